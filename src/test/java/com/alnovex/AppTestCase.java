/*
 * Each test gets a new BackendServer read from stubs/server/seed.tsv, points Constants.BASE_URL at
 * it, and routes AsyncTask work to a PausedExecutorService, so background requests run only when a
 * test lets them. launch stores the chosen user id where Preferences.getUserId looks for it and
 * starts HomeActivity from the launcher intent. open and settle then drive taps and wait for the
 * work they cause.
 */
package com.alnovex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.alnovex.activity.HomeActivity;
import com.alnovex.server.BackendServer;
import com.alnovex.utils.Constants;

import java.io.IOException;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

// Starts the backend stand-in on a free loopback port and the app through its manifest's launcher.
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    // Seeded with earnings, two app downloads and a network of two members, one of whom referred three
    protected static final String SEEDED_USER = "u1001";
    // Seeded with no downloads and no network
    protected static final String NEW_USER = "u1003";

    /**
     * Paused: AsyncTask bodies queue here until settle calls runAll, instead of running on real
     * threads.
     */
    protected final PausedExecutorService executor = new PausedExecutorService();
    protected BackendServer server;
    protected ActivityController<HomeActivity> controller;
    protected HomeActivity home;

    @Before
    public void startServer() throws IOException {
        server = new BackendServer(Paths.get("stubs/server/seed.tsv"), 0);
        // Set before any activity starts, because requests build their address from it.
        Constants.BASE_URL = server.url();
        ShadowPausedAsyncTask.overrideExecutor(executor);
    }

    @After
    public void stopServer() {
        // Stopped after each test, so the next test's server starts on its own port with the seed
        // data read afresh.
        server.stop();
    }

    protected void launch(String userId) {
        Application app = RuntimeEnvironment.getApplication();
        // user_id is the key Preferences.getUserId reads, so the app takes this id instead of
        // making a random one; commit makes it visible before the activity starts.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("user_id", userId).commit();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Checks that the manifest's launcher is HomeActivity, so tests start the app the way the
        // system would.
        assertEquals(HomeActivity.class.getName(), launcher.getComponent().getClassName());
        // setup runs create, start, post-create, resume and visible, so HomeFragment is shown and
        // the balance is filled in before settle.
        controller = Robolectric.buildActivity(HomeActivity.class, launcher).setup();
        home = controller.get();
        settle();
    }

    // Taps the screen's button on HomeActivity and lets what it asks of the server finish.
    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T open(Class<T> screen) {
        // Buttons are found by their tag, which HomeActivity.openScreen reads as the fragment
        // class name; the cast is unchecked because findFragmentById returns a plain Fragment.
        home.getWindow().getDecorView().findViewWithTag(screen.getName()).performClick();
        settle();
        return (T) home.getSupportFragmentManager().findFragmentById(R.id.flytContainer);
    }

    // Runs the main looper and the background tasks until neither has work left.
    protected void settle() {
        // A background task may post its result to the main looper, which may start another task,
        // so the two are drained in turn until a pass runs no task.
        do {
            shadowOf(Looper.getMainLooper()).idle();
        } while (executor.runAll() > 0);
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
