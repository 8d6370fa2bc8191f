/*
 * Parses one page of videos: each element of the reply's "data" array goes through
 * WallpaperInfoParser and its item is added to list, in array order. A reply without a "data"
 * array makes the constructor throw JSONException.
 */
package com.torrelio.videowallpaper.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.VideoItem;
import unnamed.WallpaperInfoParser;

/**
 * One page of videos: the items of the reply's "data" array.
 */
public class SingleCategoryInfo {
    public List<VideoItem> list = new ArrayList<>();

    public SingleCategoryInfo(JSONObject jsonObject) throws JSONException {
        JSONArray data = jsonObject.getJSONArray("data");
        for (int i = 0; i < data.length(); i++) {
            list.add(new WallpaperInfoParser(data.getJSONObject(i)).item);
        }
    }
}
