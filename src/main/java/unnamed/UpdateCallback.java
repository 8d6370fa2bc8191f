/*
 * Receives an update check's Disposable, a found update, or onComplete when none is found.
 */
package unnamed;

import com.torrelio.videowallpaper.bean.UpdateInfo;
import io.reactivex.disposables.Disposable;

public interface UpdateCallback {
    void onSuccess(UpdateInfo updateInfo);

    void onSubscribe(Disposable request);

    void onComplete();
}
