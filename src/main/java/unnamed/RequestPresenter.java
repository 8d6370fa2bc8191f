package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The lifecycle the presenters share: the attached view, and the requests started for it, which
 * end when the view detaches.
 */
public abstract class RequestPresenter<V extends BaseView> implements BasePresenter<V> {

    protected V view;
    protected final CompositeDisposable requests = new CompositeDisposable();

    @Override
    public void init() {
    }

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void detachView() {
        requests.clear();
        view = null;
    }

    @Override
    public void destroy() {
        requests.dispose();
    }
}
