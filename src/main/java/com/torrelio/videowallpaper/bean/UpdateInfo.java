package com.torrelio.videowallpaper.bean;

import org.json.JSONObject;

/**
 * The update check's reply. version is "" when there is no newer one.
 */
public class UpdateInfo {
    public String version;

    public UpdateInfo(JSONObject jsonObject) {
        version = jsonObject.optString("version", "");
    }
}
