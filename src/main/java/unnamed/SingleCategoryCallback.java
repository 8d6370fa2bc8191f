package unnamed;

import com.torrelio.videowallpaper.bean.SingleCategoryInfo;

/**
 * Result of one category page. onSuccess carries the parsed info.
 */
public interface SingleCategoryCallback{
    void onSuccess(SingleCategoryInfo categoryInfo);

    void onError(ApiError error);

    void onComplete();

}
