package unnamed;

import com.torrelio.videowallpaper.bean.SingleCategoryInfo;

/**
 * Result of a paged new-videos request, parsed as SingleCategoryInfo.
 */
public interface PagedCategoryCallback {
    void onError(ApiError error);

    void onSuccess(SingleCategoryInfo info);

    void onComplete();
}
