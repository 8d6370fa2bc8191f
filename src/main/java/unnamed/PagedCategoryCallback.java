package unnamed;

import com.torrelio.videowallpaper.bean.SingleCategoryInfo;
import io.reactivex.disposables.Disposable;

/**
 * Result of a paged new-videos request, parsed as SingleCategoryInfo.
 */
public interface PagedCategoryCallback {
    void onError(Disposable error);

    void onSuccess(SingleCategoryInfo info);

    void onComplete();
}
