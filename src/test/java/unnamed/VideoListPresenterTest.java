/*
 * Attaches a VideoListPresenter to a view that records each callback name in order and collects
 * the shown items, with a StubServer behind it. The tests cover the hot, new and category loads,
 * pages that have no items, and a request that fails. In every case hideLoading is the sign that a
 * reply has ended.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class VideoListPresenterTest {

    private StubServer server;
    private final List<String> calls = new ArrayList<>();
    private final List<VideoItem> shown = new ArrayList<>();
    /**
     * JUnit builds a new test instance for each test method, so every test starts with its own
     * presenter and empty lists.
     */
    private final VideoListPresenter presenter = new VideoListPresenter();

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty("videowallpaper.server", server.url());
        presenter.attachView(new VideoListContract.ContractView() {
            @Override
            public void showVideos(List<VideoItem> list) {
                calls.add("showVideos");
                shown.addAll(list);
            }

            @Override
            public void showEmpty() {
                calls.add("showEmpty");
            }

            @Override
            public void hideLoading() {
                calls.add("hideLoading");
            }
        });
    }

    @After
    public void tearDown() {
        presenter.detachView();
        server.stop();
    }

    /** Runs the main looper until the reply reached the view (every ending hides the loading). */
    private void awaitEnd() throws InterruptedException {
        for (int i = 0; i < 500 && !calls.contains("hideLoading"); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
    }

    @Test
    public void firstPagesOfHotNewAndCategoryReachShowVideos() throws Exception {
        presenter.loadHotPage(1);
        awaitEnd();
        assertEquals(10, shown.size());
        assertEquals("112", shown.get(0).getId());  // hot rank 1
        // The item's video url is built from the current server's url.
        assertEquals(server.url() + "/media/video/112.mp4", shown.get(0).getViewVideo());

        // awaitEnd stops at the first hideLoading it finds in calls. Without clearing, the next
        // wait would return at once.
        shown.clear();
        calls.clear();
        presenter.loadPage(1);
        awaitEnd();
        assertEquals(10, shown.size());
        assertEquals("116", shown.get(0).getId());  // the newest date

        shown.clear();
        calls.clear();
        presenter.loadCategoryPage(1, 2);
        awaitEnd();
        // Category 2 holds six items, fewer than a full page of 10.
        assertEquals(6, shown.size());
        for (VideoItem item : shown) {
            assertEquals("2", item.getCategoryId());
        }
        // Only the last load's calls remain here, and hideLoading comes before showVideos.
        assertEquals(List.of("hideLoading", "showVideos"), calls);
    }

    @Test
    public void pagePastTheEndAndUnknownCategoryShowEmpty() throws Exception {
        // Page 4 is past the end of the hot list, so the reply ends in showEmpty, not showVideos.
        presenter.loadHotPage(4);
        awaitEnd();
        assertEquals(List.of("hideLoading", "showEmpty"), calls);

        calls.clear();
        presenter.loadCategoryPage(1, 99);
        awaitEnd();
        assertEquals(List.of("hideLoading", "showEmpty"), calls);
    }

    @Test
    public void stoppedServerOnlyHidesLoading() throws Exception {
        // With no server the request fails. That ends in hideLoading alone, with no showEmpty,
        // which sets a failure apart from an empty page.
        server.stop();
        presenter.loadHotPage(1);
        awaitEnd();
        assertEquals(List.of("hideLoading"), calls);
        assertTrue(shown.isEmpty());
    }
}
