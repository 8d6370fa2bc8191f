/*
 * Parses a category-list reply into Category entries, one per element of its "data" array, kept in
 * the order the array gives.
 */
package com.torrelio.videowallpaper.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All categories: the entries of the reply's "data" array.
 */
public class MainCategoryInfo {
    public List<Category> list = new ArrayList<>();

    public MainCategoryInfo(JSONObject jsonObject) throws JSONException {
        // getJSONArray throws JSONException when "data" is missing or is not an array, so such a
        // reply fails the whole parse; optString instead gives "" for a field an entry lacks.
        JSONArray data = jsonObject.getJSONArray("data");
        for (int i = 0; i < data.length(); i++) {
            JSONObject item = data.getJSONObject(i);
            Category category = new Category();
            category.id = item.optString("id");
            category.name = item.optString("name");
            category.img = item.optString("img");
            list.add(category);
        }
    }

    public static class Category {
        public String id;
        public String name;
        public String img;
    }
}
