/*
 * Receives a new-videos request's Disposable, its parsed page, or onComplete when it fails.
 */
package unnamed;

import com.torrelio.videowallpaper.bean.SingleCategoryInfo;
import io.reactivex.disposables.Disposable;

public interface PagedCategoryCallback {
    void onSubscribe(Disposable request);

    void onSuccess(SingleCategoryInfo info);

    void onComplete();
}
