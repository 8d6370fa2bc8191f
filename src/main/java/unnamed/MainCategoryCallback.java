/*
 * Receives an all-categories request's Disposable, its parsed result, or onComplete on failure.
 */
package unnamed;

import com.torrelio.videowallpaper.bean.MainCategoryInfo;
import io.reactivex.disposables.Disposable;

public interface MainCategoryCallback {
    void onSuccess(MainCategoryInfo info);
    void onSubscribe(Disposable request);
    void onComplete();
}
