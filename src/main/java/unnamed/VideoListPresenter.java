package unnamed;

import com.torrelio.videowallpaper.bean.SingleCategoryInfo;

import io.reactivex.disposables.Disposable;

/**
 * Loads pages of new, hot or category videos through VideoListRepository into the view.
 */
public class VideoListPresenter extends RequestPresenter<VideoListContract.ContractView> implements VideoListContract.ContractPresenter {

    private final VideoListRepository repository = new VideoListRepository();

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
        public void onSubscribe(Disposable request) {
            requests.add(request);
        }

        @Override
        public void onComplete() {
            view.hideLoading();
        }
    };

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
