/*
 * Pairs the home screen presenter, which requests hot, new and category listings by page number,
 * with the view that shows those lists or a loading, empty or error state.
 */
package unnamed;

import com.torrelio.videowallpaper.bean.MainCategoryInfo;

import java.util.List;

public interface HomeContract {


    interface Presenter extends BasePresenter<View>{

        void loadHot(int page);

        void loadNew(int page);

        void loadAllCategories(int page);
    }


    interface View extends BaseView{

        void showCategories(MainCategoryInfo info);

        void showHotVideos(List<VideoItem> list);

        void showLoading();

        void showNewVideos(List<VideoItem> list);

        void showEmpty();

        void showError();
    }


}
