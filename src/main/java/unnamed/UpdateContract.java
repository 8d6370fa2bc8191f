/*
 * The presenter checks for an update from the current app version; the view shows any update
 * found.
 */
package unnamed;

import com.torrelio.videowallpaper.bean.UpdateInfo;

public interface UpdateContract {

    interface Presenter extends BasePresenter<View>{

        void checkUpdate(int appVersion);

    }


    interface  View extends BaseView{

        void showUpdate(UpdateInfo info);

    }
}
