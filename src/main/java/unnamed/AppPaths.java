package unnamed;

import android.os.Environment;

/**
 * Folders on external storage and the ad unit ids.
 */
public class AppPaths {

    public static final String rootDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/VideoWallpaper";

    public static final String thumbnailDir = rootDir + "/thumbnails";

    /**
     * The one folder downloads are saved in.
     */
    public static final String VIDEO_DIR = rootDir + "/download";
    public static final String DOWNLOAD_DIR = VIDEO_DIR;

    public static final String INTERSTITIAL_AD_ID = "ca-app-pub-interstitial";
    public static final String INTERSTITIAL_AD_UNIT_ID = INTERSTITIAL_AD_ID;
    public static final String AD_UNIT_ID_INTERSTITIAL = INTERSTITIAL_AD_ID;
}
