package unnamed;

import com.torrelio.videowallpaper.bean.SingleCategoryInfo;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Loads pages of new, hot or category videos through VideoListRepository into the view.
 */
public class VideoListPresenter implements VideoListContract.ContractPresenter {

    private VideoListContract.ContractView view;
    private final VideoListRepository repository = new VideoListRepository();
    private final CompositeDisposable requests = new CompositeDisposable();

    /**
     * An empty page means there is no more data; a failed request only hides the loading.
     */
    private final SingleCategoryCallback callback = new SingleCategoryCallback() {
        @Override
        public void onSuccess(SingleCategoryInfo categoryInfo) {
            view.hideLoading();
            if (categoryInfo.list.isEmpty()) {
                view.showEmpty();
            } else {
                view.showVideos(categoryInfo.list);
            }
        }

        @Override
        public void onError(Disposable error) {
            requests.add(error);
        }

        @Override
        public void onComplete() {
            view.hideLoading();
        }
    };

    @Override
    public void init() {
    }

    @Override
    public void attachView(VideoListContract.ContractView view) {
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

    @Override
    public void loadPage(int page) {
        repository.loadNew(page, callback);
    }

    @Override
    public void loadCategoryPage(int page, int currentCategory) {
        repository.loadCategory(page, currentCategory, callback);
    }

    @Override
    public void loadHotPage(int page) {
        repository.loadHot(page, callback);
    }
}
