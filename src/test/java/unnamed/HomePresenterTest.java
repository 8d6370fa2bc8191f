/*
 * Runs HomePresenter's three loads at the same time against a StubServer and records one line for
 * each content callback. showLoading and hideLoading record nothing, so exactly three lines are
 * expected. Each line holds the count and the first id or name, so a single string checks both.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.torrelio.videowallpaper.bean.MainCategoryInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomePresenterTest {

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

    @Test
    public void homeShowsHotNewAndCategories() throws Exception {
        final List<String> shown = new ArrayList<>();
        HomePresenter presenter = new HomePresenter();
        presenter.attachView(new HomeContract.View() {
            @Override
            public void showCategories(MainCategoryInfo info) {
                shown.add("categories " + info.list.size() + " " + info.list.get(0).name);
            }

            @Override
            public void showHotVideos(List<VideoItem> list) {
                shown.add("hot " + list.size() + " " + list.get(0).getId());
            }

            @Override
            public void showLoading() {
            }

            @Override
            public void showNewVideos(List<VideoItem> list) {
                shown.add("new " + list.size() + " " + list.get(0).getId());
            }

            @Override
            public void showEmpty() {
                shown.add("empty");
            }

            @Override
            public void showError() {
                shown.add("error");
            }

            @Override
            public void hideLoading() {
            }
        });
        presenter.loadHot(1);
        presenter.loadNew(1);
        presenter.loadAllCategories(1);
        // This waits up to 500 rounds of 10 ms for three lines. showEmpty or showError would also
        // add a line, and the comparison that follows would then fail.
        for (int i = 0; i < 500 && shown.size() < 3; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        // The replies can arrive in any order, so the lines are sorted first. Natural order puts
        // "categories" before "hot" and "new".
        shown.sort(null);
        assertEquals(List.of("categories 4 Nature", "hot 10 112", "new 10 116"), shown);
        presenter.detachView();
    }
}
