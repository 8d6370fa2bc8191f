package unnamed;

import com.torrelio.videowallpaper.bean.MainCategoryInfo;

/**
 * Result of the all-categories request, parsed as MainCategoryInfo.
 */
public interface MainCategoryCallback {
    void onSuccess(MainCategoryInfo info);
    void onError(ApiError error);
    void onComplete();
}
