package unnamed;

import android.content.Context;

/**
 * Boolean settings kept in a named SharedPreferences file.
 */
public class SettingsStore {

    /**
     * Each setting's key and the value it has before it is first stored.
     */
    public enum SettingKeys {
        Sound("sound", false),
        Guide("guide", true),
        WallpaperSet("wallpaper_set", false),
        RATED_US("rated_us", false);

        public final String key;
        public final boolean defaultValue;

        SettingKeys(String key, boolean defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }
    }

    public static boolean getBoolean(Context context, String name, String key, boolean defaultValue) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    public static void put(Context context, String name, String key, boolean value) {
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }
}
