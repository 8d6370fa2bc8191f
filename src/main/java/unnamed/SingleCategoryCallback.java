/*
 * Receives a category, hot or new page request's Disposable, its parsed page, or onComplete on
 * failure.
 */
package unnamed;

import com.torrelio.videowallpaper.bean.SingleCategoryInfo;
import io.reactivex.disposables.Disposable;

public interface SingleCategoryCallback{
    void onSuccess(SingleCategoryInfo categoryInfo);

    void onSubscribe(Disposable request);

    void onComplete();

}
