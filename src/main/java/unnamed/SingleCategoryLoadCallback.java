/*
 * Receives the home hot-videos request's Disposable, its parsed page, or onComplete on failure.
 */
package unnamed;

import com.torrelio.videowallpaper.bean.SingleCategoryInfo;
import io.reactivex.disposables.Disposable;

public interface SingleCategoryLoadCallback {
    void onSuccess(SingleCategoryInfo categoryInfo);
    void onSubscribe(Disposable request);
    void onComplete();
}
