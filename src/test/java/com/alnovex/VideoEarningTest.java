/*
 * Robolectric tests of the video earning screen. Tapping each company row must credit the seeded
 * user once with 0.25 on the server, and the app must show the same balance and leave Utils.getKey
 * non-empty. The offer tab swaps the list for a coming-soon image. Every check compares against
 * the balance read in @Before, not a fixed amount.
 */
package com.alnovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import com.alnovex.activity.GoogleRewardVideoActivity;
import com.alnovex.fragment.VideoEarningFragment;
import com.alnovex.utils.Preferences;
import com.alnovex.utils.Utils;
import com.applovin.adview.AppLovinIncentivizedInterstitial;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

public class VideoEarningTest extends AppTestCase {

    private ListView videoList;
    private double balanceBefore;

    @Before
    public void openVideoEarning() {
        // Registers the raw coin resource with ShadowMediaPlayer, 100 ms long with no preparation
        // delay, because Robolectric's player rejects a data source that has no registered info.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.alnovex/" + R.raw.coin),
                new ShadowMediaPlayer.MediaInfo(100, 0));
        launch(SEEDED_USER);
        videoList = open(VideoEarningFragment.class).getView().findViewById(R.id.lvVideoAds);
        // This is read after launch and after the screen opens, so each test measures only what
        // its own taps add.
        balanceBefore = server.balance(SEEDED_USER);
    }

    private void tapRow(int position) {
        videoList.performItemClick(videoList.getChildAt(position), position, position);
        settle();
    }

    private void assertCredited() {
        // One credit adds 0.25, so 10.00 before must give 10.25. A second credit would fail this,
        // and the 1e-9 delta only absorbs floating-point error.
        assertEquals(balanceBefore + 0.25, server.balance(SEEDED_USER), 1e-9);
        // The stored balance must match the server's, rupee-prefixed and formatted by
        // Utils.getFormatAndTwoDigit.
        assertEquals("₹" + Utils.getFormatAndTwoDigit(balanceBefore + 0.25), Preferences.getMainBalance());
        assertFalse(Utils.getKey(home).isEmpty());
    }

    @Test
    public void listShowsCompaniesAndOfferTabShowsComingSoon() {
        String[] companies = {"Appnext", "AppLovin", "Google"};
        assertEquals(companies.length, videoList.getCount());
        for (int i = 0; i < companies.length; i++) {
            assertEquals(companies[i], text(videoList.getChildAt(i), R.id.tvVideoCompany));
        }
        // The list's parent is taken as the screen holding the tab buttons, so findViewById
        // searches below it.
        View screen = (View) videoList.getParent();
        screen.findViewById(R.id.btnOfferEarning).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ivOfferComingSoon).getVisibility());
        assertEquals(View.GONE, videoList.getVisibility());
    }

    @Test
    public void appnextVideoIsCredited() {
        tapRow(0);
        assertCredited();
        assertEquals("You earned 0.25 for watching a video from Appnext", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void appLovinVideoIsCreditedOnNextResumeOnlyWhenWatched() {
        // percentWatched is static and shared by every test, so it is restored in finally;
        // otherwise later tests would see 0% watched.
        AppLovinIncentivizedInterstitial.percentWatched = 0;
        try {
            tapRow(1);
            // Any credit is expected only on the resume after the video, not when it is tapped.
            controller.pause().resume();
            settle();
            // At 0% watched, the resume must leave the balance unchanged.
            assertEquals(balanceBefore, server.balance(SEEDED_USER), 1e-9);
        } finally {
            AppLovinIncentivizedInterstitial.percentWatched = 100;
        }
        tapRow(1);
        // At 100%, the tap alone still credits nothing; only the following resume does.
        assertEquals(balanceBefore, server.balance(SEEDED_USER), 1e-9);
        controller.pause().resume();
        settle();
        assertCredited();
    }

    @Test
    public void googleVideoIsCreditedThroughItsActivity() {
        tapRow(2);
        // The tap only records the started intent, so building the activity from it is what runs
        // the rewarded video.
        GoogleRewardVideoActivity google = Robolectric.buildActivity(GoogleRewardVideoActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        settle();
        assertTrue(Utils.isGoogleAdsLoad);
        assertCredited();
        // The activity must close itself once the reward is handled.
        assertTrue(google.isFinishing());
    }
}
