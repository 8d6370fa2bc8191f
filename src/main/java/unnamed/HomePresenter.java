package unnamed;

import com.torrelio.videowallpaper.bean.MainCategoryInfo;
import com.torrelio.videowallpaper.bean.SingleCategoryInfo;

import io.reactivex.disposables.Disposable;

/**
 * Loads the home screen's hot list, new list and categories through HomeRepository.
 */
public class HomePresenter extends RequestPresenter<HomeContract.View> implements HomeContract.Presenter {

    private final HomeRepository repository = new HomeRepository();

    @Override
    public void loadHot(int page) {
        view.showLoading();
        repository.loadHot(page, new SingleCategoryLoadCallback() {
            @Override
            public void onSuccess(SingleCategoryInfo categoryInfo) {
                view.hideLoading();
                if (categoryInfo.list.isEmpty()) {
                    view.showEmpty();
                } else {
                    view.showHotVideos(categoryInfo.list);
                }
            }

            @Override
            public void onError(Disposable error) {
                requests.add(error);
            }

            @Override
            public void onComplete() {
                view.hideLoading();
                view.showError();
            }
        });
    }

    @Override
    public void loadNew(int page) {
        view.showLoading();
        repository.loadNew(page, new PagedCategoryCallback() {
            @Override
            public void onSuccess(SingleCategoryInfo info) {
                view.hideLoading();
                if (info.list.isEmpty()) {
                    view.showEmpty();
                } else {
                    view.showNewVideos(info.list);
                }
            }

            @Override
            public void onError(Disposable error) {
                requests.add(error);
            }

            @Override
            public void onComplete() {
                view.hideLoading();
                view.showError();
            }
        });
    }

    @Override
    public void loadAllCategories(int page) {
        view.showLoading();
        repository.loadAllCategories(page, new MainCategoryCallback() {
            @Override
            public void onSuccess(MainCategoryInfo info) {
                view.hideLoading();
                if (info.list.isEmpty()) {
                    view.showEmpty();
                } else {
                    view.showCategories(info);
                }
            }

            @Override
            public void onError(Disposable error) {
                requests.add(error);
            }

            @Override
            public void onComplete() {
                view.hideLoading();
                view.showError();
            }
        });
    }
}
