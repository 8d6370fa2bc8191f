/*
 * Holds one video wallpaper's fields. It travels between components as a Parcelable and
 * DownloadHelper writes it to the database. writeToParcel and the Parcel constructor must handle
 * the fields in the same order, and CREATOR lets Android rebuild single instances and arrays from
 * a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoItem implements Parcelable {

    /**
     * id alone starts as an empty string; the other strings start null and the ints start at zero.
     */
    private String id = "";
    /**
     * height and width are public and also have accessors; both paths reach the same field.
     */
    public int height;
    public int width;
    private String categoryId;
    private int duration;
    private String identity;
    private String img;
    private String name;
    private String video;
    private String viewVideo;
    /**
     * filePath is carried through parcels but is not one of the columns DownloadHelper.insert
     * writes; insert takes a file name separately.
     */
    private String filePath;

    public VideoItem() {
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getViewVideo() {
        return viewVideo;
    }

    public void setViewVideo(String viewVideo) {
        this.viewVideo = viewVideo;

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is id, height, width, categoryId, duration, identity, img, name, video,
     * viewVideo, filePath. Adding, removing or moving a field needs the same change in the Parcel
     * constructor; otherwise every later value is read into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeInt(height);
        parcel.writeInt(width);
        parcel.writeString(categoryId);
        parcel.writeInt(duration);
        parcel.writeString(identity);
        parcel.writeString(img);
        parcel.writeString(name);
        parcel.writeString(video);
        parcel.writeString(viewVideo);
        parcel.writeString(filePath);
    }

    /**
     * Parcel reads are positional: for an item with height 1920 and width 1080, the first readInt
     * after id yields 1920, and it lands in height only because height was written first.
     */
    public VideoItem(Parcel parcel) {
        id = parcel.readString();
        height = parcel.readInt();
        width = parcel.readInt();
        categoryId = parcel.readString();
        duration = parcel.readInt();
        identity = parcel.readString();
        img = parcel.readString();
        name = parcel.readString();
        video = parcel.readString();
        viewVideo = parcel.readString();
        filePath = parcel.readString();
    }

    public static final Parcelable.Creator<VideoItem> CREATOR = new Creator() {
        @Override
        public VideoItem createFromParcel(Parcel parcel) {
            return new VideoItem(parcel);
        }

        @Override
        public VideoItem[] newArray(int i) {
            return new VideoItem[i];
        }
    };

}
