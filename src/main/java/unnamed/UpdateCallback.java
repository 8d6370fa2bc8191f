package unnamed;

import com.torrelio.videowallpaper.bean.UpdateInfo;

/**
 * Update check result. The repository calls onSuccess only with a non-empty version.
 */
public interface UpdateCallback {
    void onSuccess(UpdateInfo updateInfo);

    void onError(ApiError error);

    void onComplete();
}
