package unnamed;

import com.torrelio.videowallpaper.bean.SingleCategoryInfo;

/**
 * Result of the home hot list, parsed as SingleCategoryInfo.
 */
public interface SingleCategoryLoadCallback {
    void onSuccess(SingleCategoryInfo categoryInfo);
    void onError(ApiError error);
    void onComplete();
}
