/*
 * Calls checkUpdate twice against a server whose versionCode is 3 and records the version string
 * of each showUpdate. Only the call with 2 may show anything.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.torrelio.videowallpaper.bean.UpdateInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UpdatePresenterTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty("videowallpaper.server", server.url());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The server has versionCode 3, version "1.2": version 3 is current, version 2 is older. */
    @Test
    public void onlyANewerVersionIsShown() throws Exception {
        final List<String> shown = new ArrayList<>();
        UpdatePresenter presenter = new UpdatePresenter();
        presenter.attachView(new UpdateContract.View() {
            @Override
            public void showUpdate(UpdateInfo info) {
                shown.add(info.version);
            }

            @Override
            public void hideLoading() {
            }
        });
        presenter.checkUpdate(3);
        presenter.checkUpdate(2);
        // The loop always runs the first 100 rounds (about 1 s), even after a result, so that a
        // late showUpdate from checkUpdate(3) is still caught. Beyond that it goes on, up to 500
        // rounds, only while nothing has been shown.
        for (int i = 0; i < 100 || (i < 500 && shown.isEmpty()); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(List.of("1.2"), shown);
        presenter.detachView();
    }
}
