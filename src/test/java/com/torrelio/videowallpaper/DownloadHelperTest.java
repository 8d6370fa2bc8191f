/*
 * Checks DownloadHelper's records of downloaded videos on Robolectric's application: lookup by id,
 * deletion, and that id and identity must each be unique.
 */
package com.torrelio.videowallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.SQLException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DownloadHelper;
import unnamed.VideoItem;

/**
 * The records of downloaded videos.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadHelperTest {

    private final DownloadHelper helper = new DownloadHelper(RuntimeEnvironment.getApplication());

    /**
     * Only id and identity are set, because the record tests need nothing else.
     */
    private static VideoItem item(String id, String identity) {
        VideoItem item = new VideoItem();
        item.setId(id);
        item.setIdentity(identity);
        return item;
    }

    @Test
    public void aRecordIsFoundByItsIdUntilDeleted() {
        helper.insert(item("201", "vw201"), "201.mp4");

        assertTrue(helper.exists("201"));
        assertEquals("201.mp4", helper.getFileName("201"));
        assertFalse(helper.exists("202"));
        // A missing record gives an empty file name, not null.
        assertEquals("", helper.getFileName("202"));

        helper.delete("201");
        assertFalse(helper.exists("201"));
        assertEquals("", helper.getFileName("201"));
    }

    @Test
    public void idAndIdentityAreUniqueUntilTheOldRecordIsDeleted() {
        helper.insert(item("301", "vw301"), "old.mp4");

        // A second record with the same id, or with the same identity, is refused with an
        // SQLException, and neither attempt leaves a record behind.
        assertThrows(SQLException.class, () -> helper.insert(item("301", "vw302"), "new.mp4"));
        assertThrows(SQLException.class, () -> helper.insert(item("302", "vw301"), "new.mp4"));
        assertFalse(helper.exists("302"));

        helper.delete("301");
        // Once the old record is deleted, the same id and identity can be inserted again, now with
        // the new file name.
        helper.insert(item("301", "vw301"), "new.mp4");
        assertEquals("new.mp4", helper.getFileName("301"));
    }
}
