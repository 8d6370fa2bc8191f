package unnamed;

import com.torrelio.videowallpaper.bean.UpdateInfo;

import io.reactivex.disposables.Disposable;

/**
 * Checks for a newer version through UpdateRepository and shows it when there is one.
 */
public class UpdatePresenter extends RequestPresenter<UpdateContract.View> implements UpdateContract.Presenter {

    private final UpdateRepository repository = new UpdateRepository();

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
            public void onSubscribe(Disposable request) {
                requests.add(request);
            }

            @Override
            public void onComplete() {
            }
        }, appVersion);
    }
}
