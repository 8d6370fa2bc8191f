/*
 * Opens the local SQLite database that stores saved video wallpapers, creating their table on
 * first use and rebuilding it when the version changes. The constructor is private, so every
 * caller shares the single instance from getInstance.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static DatabaseHelper instance;
    private static final String DATABASE_NAME = "videowallpaperdb";
    private static final int DATABASE_VERSION = 2;

    /**
     * Synchronized so that two threads calling at once cannot each create a helper; later calls
     * return the first instance, whatever context they pass.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
       if(instance==null){
           instance = new DatabaseHelper(context);
       }
       return instance;
    }

    private DatabaseHelper(Context context) {

        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // identity is UNIQUE and id is the primary key, so inserting either value a second time
        // fails.
        String WALLPAPER_TABLE_CREATE =
                "CREATE TABLE videowallpapertable (id integer primary key," +
                        "img VARCHAR(300)," +
                        "video VARCHAR(300)," +
                        "viewVideo VARCHAR(300)," +
                        "height VARCHAR(50)," +
                        "width VARCHAR(50)," +
                        "duration VARCHAR(50)," +
                        "identity VARCHAR(50) UNIQUE," +
                        "categoryid VARCHAR(50)," +
                        "name VARCHAR(300) ," +
                        "fileName VARCHAR(300));";
        sqLiteDatabase.execSQL(WALLPAPER_TABLE_CREATE);
    }

    /**
     * Runs when the stored version is below DATABASE_VERSION, for example 1 to 2; dropping the
     * table discards every saved row before onCreate rebuilds it empty.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS videowallpapertable");
        onCreate(sqLiteDatabase);
    }
}
