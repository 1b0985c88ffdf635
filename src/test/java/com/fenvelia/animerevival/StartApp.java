/*
 * Runs the real screen once under Robolectric without pausing background work, so requests run on
 * their own threads while the test polls. The main looper is idled every 50 ms until the progress
 * bar is no longer visible or ten seconds pass, then for another 100 ms of posted work. The title,
 * grid rows and latest toast are printed whether or not loading finished in time.
 */
package com.fenvelia.animerevival;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's host: starts MainActivity with the extras cat_id and category_name from the system
 * properties of those names, waits for the list and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws InterruptedException {
        // An unset property puts a null extra, which MainActivity copies into Constant as null.
        Intent intent = new Intent().putExtra("cat_id", System.getProperty("cat_id"))
                .putExtra("category_name", System.getProperty("category_name"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        View progressBar = activity.findViewById(R.id.progressBar);
        // The sleep gives the background request time to finish, and each idle() delivers any
        // result that has been posted.
        for (long end = System.currentTimeMillis() + 10000; progressBar.getVisibility() == View.VISIBLE
                && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        System.out.println("Title: " + activity.getActionBar().getTitle());
        ViewGroup grid = activity.findViewById(R.id.rv_video);
        for (int i = 0; i < grid.getChildCount(); i++) {
            System.out.println("  " + ((TextView) grid.getChildAt(i)).getText());
        }
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
    }
}
