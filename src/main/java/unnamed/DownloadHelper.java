/*
 * Reads and writes rows of videowallpapertable through the shared DatabaseHelper, keyed by the
 * item id. insert stores a VideoItem together with the file name it was saved under, exists and
 * getFileName look a row up by id, and delete removes it. Each method asks the helper for the
 * database again and keeps it in the database field.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class DownloadHelper {

    private DatabaseHelper helper;

    private SQLiteDatabase database;

    public DownloadHelper(Context context) {
        this.helper = DatabaseHelper.getInstance(context);
    }

    /**
     * Columns and values must stay in the same order. id and identity are keys, so inserting an
     * item whose id or identity is already stored makes execSQL throw SQLException. The int
     * height, width and duration values go into VARCHAR columns.
     */
    public void insert(VideoItem item ,String fileName) {
        database = helper.getWritableDatabase();
        String sql = "INSERT INTO videowallpapertable (id ," +
                "img ," +
                "video ," +
                "viewVideo ," +
                "height ," +
                "width ," +
                "duration ," +
                "identity ," +
                "categoryid ," +
                "name ," +
                "fileName)" +
                " values (?,?,?,?,?,?,?,?,?,?,?)";
        Object[] objects = new Object[]{
                item.getId(),
                item.getImg(),
                item.getVideo(),
                item.getViewVideo(),
                item.getHeight(),
                item.getWidth(),
                item.getDuration(),
                item.getIdentity(),
                item.getCategoryId(),
                item.getName(),
                fileName
        };
        database.execSQL(sql, objects);
        Logger.log("vwp-db","insert db name = "+fileName);
    }

    /**
     * True when at least one row has this id; the finally block closes the cursor on both return
     * paths.
     */
    public boolean exists(String id){
        database = helper.getReadableDatabase();
        String sql = "select * from videowallpapertable where  id = ?";
        Cursor c = database.rawQuery(sql,new String[]{String.valueOf(id)});
        try {
            if(c.moveToFirst()){
                return true;
            }
            return false;
        } finally {
            c.close();
        }
    }

    /**
     * Returns the stored fileName for this id, or an empty string rather than null when no row
     * matches.
     */
    public String getFileName(String id){
        database = helper.getReadableDatabase();
        String sql = "select * from videowallpapertable where  id = ?";
        Cursor c = database.rawQuery(sql,new String[]{String.valueOf(id)});
        try {
            if(c.moveToFirst()){
                return c.getString(c.getColumnIndex("fileName"));
            }
            return "";
        } finally {
            c.close();
        }

    }

    /**
     * Removes the row with this id; nothing happens when there is none.
     */
    public void delete(String id){
        database = helper.getWritableDatabase();
        String sql = "delete from videowallpapertable where  id = ?";
        database.execSQL(sql,new Object[]{id});
        Logger.log("vwp-db","delete db id = "+id);
    }

}
