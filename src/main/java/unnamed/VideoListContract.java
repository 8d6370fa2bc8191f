/*
 * The presenter loads pages of all, category or hot videos by page number; the view shows the list
 * or an empty state.
 */
package unnamed;

import java.util.List;

public interface VideoListContract {

    interface ContractPresenter extends BasePresenter<ContractView> {

        void loadPage(int page);

        void loadCategoryPage(int page ,int currentCategory);

        void loadHotPage(int page);
    }

    interface ContractView extends BaseView {

        void showVideos(List<VideoItem> list);

        void showEmpty();

    }
}
