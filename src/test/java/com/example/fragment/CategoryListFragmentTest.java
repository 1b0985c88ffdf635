/*
 * Drives the category screen through MainActivity under Robolectric. Every AsyncTask is held on a
 * paused executor, so each test decides when requests run and can count them. Helpers open the
 * screen with given extras, run pending work and flush the main looper, type a filter and press a
 * button, and read the grid's row texts. Together the tests cover the first load, the filter and
 * All buttons, an empty filter, no network, and a failing request answered after the screen is
 * gone.
 */
package com.example.fragment;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvelia.animerevival.MainActivity;
import com.fenvelia.animerevival.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The category screen as MainActivity opens it, against the stand-in API in stubs/. */
@RunWith(RobolectricTestRunner.class)
public class CategoryListFragmentTest {
    /**
     * The grid expected for category 1, in display order; the filter tests expect subsets or all
     * of it.
     */
    private static final List<String> SERIES = asList("Star Lancers Episode 1",
            "Star Lancers Episode 2", "Star Lancers Episode 12", "River Spirits Episode 2");

    private final PausedExecutorService requests = new PausedExecutorService();
    private ActivityController<MainActivity> screen;
    private MainActivity activity;

    @Before
    public void holdRequests() {
        // From here on every AsyncTask the screen starts waits in requests instead of running,
        // until load() calls runAll.
        ShadowPausedAsyncTask.overrideExecutor(requests);
    }

    private void open(String catId, String categoryName) {
        Intent intent = new Intent().putExtra("cat_id", catId).putExtra("category_name", categoryName);
        // setup() takes the activity through create, start and resume, so the fragment's first
        // request is queued but has not run yet.
        screen = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = screen.get();
    }

    /** Runs the requests started so far and shows their results; returns how many there were. */
    private int load() {
        int count = requests.runAll();
        // runAll only does the background work; results reach the grid through posts to the main
        // looper, and idling it delivers them and lets layout happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return count;
    }

    private void click(int buttonId, String filter) {
        ((TextView) activity.findViewById(R.id.cat_search)).setText(filter);
        activity.findViewById(buttonId).performClick();
    }

    private List<String> grid() {
        ViewGroup grid = activity.findViewById(R.id.rv_video);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add(((TextView) grid.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    @Test
    public void showsTheCategoryUnderItsTitleInTwoColumns() {
        open("2", "Tagalog Anime Movies");
        // One request: the initial load of category 2.
        assertEquals(1, load());
        assertEquals("Tagalog Anime Movies", activity.getActionBar().getTitle());
        assertEquals(asList("Star Lancers The Movie", "Paper Lanterns"), grid());
        ViewGroup grid = activity.findViewById(R.id.rv_video);
        View first = grid.getChildAt(0), second = grid.getChildAt(1);
        // Equal tops and a larger left place the first two items side by side, so the grid has at
        // least two columns.
        assertEquals(first.getTop(), second.getTop());
        assertTrue(second.getLeft() > first.getLeft());
    }

    @Test
    public void filterShowsOnlyTheMatchingEpisodes() {
        open("1", "Tagalog Anime Series");
        load();
        // The lower-case filter still matches, so the expected result ignores case; Episode 12 is
        // excluded because it does not contain episode 2.
        click(R.id.btn_catfilter, "episode 2");
        assertEquals(1, load());
        assertEquals(asList("Star Lancers Episode 2", "River Spirits Episode 2"), grid());
    }

    @Test
    public void allEmptiesTheFilterAndShowsTheWholeCategory() {
        open("1", "Tagalog Anime Series");
        // Clicked before the first load ran, so the load() below runs both the initial and the
        // filter requests; only the later All request is counted.
        click(R.id.btn_catfilter, "Episode 12");
        load();
        click(R.id.btn_catAll, "Episode 12");
        assertEquals(1, load());
        // All clears the search box, even though the box held text when All was clicked.
        assertEquals("", ((TextView) activity.findViewById(R.id.cat_search)).getText().toString());
        assertEquals(SERIES, grid());
    }

    @Test
    public void emptyFilterStartsNoRequestAndKeepsTheGrid() {
        open("1", "Tagalog Anime Series");
        load();
        click(R.id.btn_catfilter, "");
        assertEquals(0, load());
        assertEquals(SERIES, grid());
    }

    @Test
    public void withoutNetworkNothingIsRequested() {
        // With no active network isNetworkAvailable returns false, so neither the first load nor
        // either button queues work, and the grid stays empty.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        open("1", "Tagalog Anime Series");
        click(R.id.btn_catfilter, "2");
        click(R.id.btn_catAll, "2");
        assertEquals(0, load());
        assertEquals(asList(), grid());
    }

    @Test
    public void unreachableApiShowsNoDataWhileOpenAndKeepsTheGrid() {
        open("1", "Tagalog Anime Series");
        load();
        // setProperty returns the previous port, which is restored in finally so later tests reach
        // the API again.
        String stubPort = System.setProperty("http.proxyPort", "1"); // a closed port
        try {
            click(R.id.btn_catfilter, "episode 2");
            assertEquals(1, load());
            // A failed request shows the no_data toast and leaves the earlier rows in place.
            assertEquals(activity.getString(R.string.no_data), ShadowToast.getTextOfLatestToast());
            assertEquals(SERIES, grid());
            click(R.id.btn_catAll, ""); // and leaves the screen before the answer
            // The All request is still queued when the activity is destroyed; load() then runs it,
            // and the test passes only if the late failure does not throw.
            screen.destroy();
            assertEquals(1, load());
        } finally {
            System.setProperty("http.proxyPort", stubPort);
        }
    }
}
