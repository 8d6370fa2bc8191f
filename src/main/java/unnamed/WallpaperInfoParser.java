/*
 * Builds a VideoItem from one JSON wallpaper object, filling in defaults for fields that are
 * absent or null.
 */
package unnamed;

import org.json.JSONObject;

public class WallpaperInfoParser {
    public VideoItem item = new VideoItem();

    public WallpaperInfoParser(JSONObject jsonObject) {
        // Fields are read in order, and an exception silently stops the rest: if width is not a
        // number, id is set but every later field keeps VideoItem's initial value. A width or
        // height that is missing or 0 becomes 1080 or 1920; {"width":0,"height":720}, for example,
        // gives width 1080 and height 720.
        try {
            item.setId(jsonObject.isNull("id")?"":jsonObject.getString("id"));
            item.setWidth(jsonObject.isNull("width")||jsonObject.getInt("width")==0?1080:jsonObject.getInt("width"));
            item.setHeight(jsonObject.isNull("height")||jsonObject.getInt("height")==0?1920:jsonObject.getInt("height"));
            item.setCategoryId(jsonObject.isNull("categoryid")?"":jsonObject.getString("categoryid"));
            item.setDuration(jsonObject.isNull("duration")?0:jsonObject.getInt("duration"));
            item.setIdentity(jsonObject.isNull("identity")?"":jsonObject.getString("identity"));
            item.setImg(jsonObject.isNull("img")?"":jsonObject.getString("img"));
            item.setName(jsonObject.isNull("name")?"":jsonObject.getString("name"));
            item.setVideo(jsonObject.isNull("video")?"":jsonObject.getString("video"));
            item.setViewVideo(jsonObject.isNull("viewVideo")?"":jsonObject.getString("viewVideo"));

        }catch (Exception e){

        }


    }
}
