/*
 * Loads the home screen's three sections through HomeRepository and reports each result to the
 * attached HomeContract.View. Each load shows the loading state and adds its request handle to the
 * requests inherited from RequestPresenter. On success it hands the items to the view, or shows
 * the empty state when the list is empty; onComplete reports the error state. The view must be
 * attached before any load is called, since each load uses view at once.
 */
package unnamed;

import com.torrelio.videowallpaper.bean.MainCategoryInfo;
import com.torrelio.videowallpaper.bean.SingleCategoryInfo;

import io.reactivex.disposables.Disposable;

import java.util.List;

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
                if (showsItems(categoryInfo.list)) {
                    view.showHotVideos(categoryInfo.list);
                }
            }

            @Override
            public void onSubscribe(Disposable request) {
                requests.add(request);
            }

            @Override
            public void onComplete() {
                // Here onComplete is the failure path: the loading ends and the error message
                // shows.
                showFailure();
            }
        });
    }

    @Override
    public void loadNew(int page) {
        view.showLoading();
        repository.loadNew(page, new PagedCategoryCallback() {
            @Override
            public void onSuccess(SingleCategoryInfo info) {
                if (showsItems(info.list)) {
                    view.showNewVideos(info.list);
                }
            }

            @Override
            public void onSubscribe(Disposable request) {
                requests.add(request);
            }

            @Override
            public void onComplete() {
                showFailure();
            }
        });
    }

    @Override
    public void loadAllCategories(int page) {
        view.showLoading();
        repository.loadAllCategories(page, new MainCategoryCallback() {
            @Override
            public void onSuccess(MainCategoryInfo info) {
                if (showsItems(info.list)) {
                    view.showCategories(info);
                }
            }

            @Override
            public void onSubscribe(Disposable request) {
                requests.add(request);
            }

            @Override
            public void onComplete() {
                showFailure();
            }
        });
    }

    /**
     * Ends the loading; an empty list shows the empty state. True when there are items to show.
     */
    private boolean showsItems(List<?> list) {
        // Runs before the empty test, so the loading ends for empty and non-empty replies alike.
        view.hideLoading();
        if (list.isEmpty()) {
            view.showEmpty();
            return false;
        }
        return true;
    }

    private void showFailure() {
        view.hideLoading();
        view.showError();
    }
}
