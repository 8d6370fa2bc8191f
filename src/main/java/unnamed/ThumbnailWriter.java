/*
 * Saves a bitmap as a JPEG file at a given path, first making any missing parent folders.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a thumbnail bitmap to a JPEG file, creating its folder.
 */
public class ThumbnailWriter {

    public void saveBitmap(Bitmap bitmap, String path) throws FileNotFoundException {
        File file = new File(path);
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        // Uses quality 90 of 100; the stream is closed after compressing, and a failed close is
        // only printed.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        try {
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
