package unnamed;

import com.torrelio.videowallpaper.bean.UpdateInfo;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Checks for a newer version through UpdateRepository and shows it when there is one.
 */
public class UpdatePresenter implements UpdateContract.Presenter {

    private UpdateContract.View view;
    private final UpdateRepository repository = new UpdateRepository();
    private final CompositeDisposable requests = new CompositeDisposable();

    @Override
    public void init() {
    }

    @Override
    public void attachView(UpdateContract.View view) {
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

    /**
     * No newer version and a failed request both end in onComplete, which shows nothing.
     */
    @Override
    public void checkUpdate(int appVersion) {
        repository.checkUpdate(new UpdateCallback() {
            @Override
            public void onSuccess(UpdateInfo updateInfo) {
                view.showUpdate(updateInfo);
            }

            @Override
            public void onError(Disposable error) {
                requests.add(error);
            }

            @Override
            public void onComplete() {
            }
        }, appVersion);
    }
}
