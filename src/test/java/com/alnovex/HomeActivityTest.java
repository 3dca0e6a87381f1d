/*
 * Checks that HomeActivity shows the balance already stored in preferences and starts on
 * HomeFragment. It then taps every screen button in turn and expects that fragment, with a view,
 * in the container.
 */
package com.alnovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v4.app.Fragment;

import com.alnovex.activity.HomeActivity;
import com.alnovex.fragment.EarningReportFragment;
import com.alnovex.fragment.GiftCouponsFragment;
import com.alnovex.fragment.HomeFragment;
import com.alnovex.fragment.NetworkFragment;
import com.alnovex.fragment.VideoEarningFragment;
import com.alnovex.fragment.VideoOfferSurveyEarningFragment;
import com.alnovex.utils.Preferences;

import java.util.Arrays;

import org.junit.Test;

public class HomeActivityTest extends AppTestCase {

    @Test
    public void startShowsStoredBalanceAndOpensEachScreen() {
        // Stored before launch so that onResume reads it; launch itself changes only user_id.
        Preferences.setMainBalance("₹12.34");
        launch(SEEDED_USER);
        Fragment first = home.getSupportFragmentManager().findFragmentById(R.id.flytContainer);
        // Printed only for the test log; the assertions below check the same values.
        System.out.println("HomeActivity shows balance " + HomeActivity.tvMainBalance.getText()
                + " over " + first.getClass().getSimpleName());
        assertEquals("₹12.34", HomeActivity.tvMainBalance.getText().toString());
        assertEquals(HomeFragment.class, first.getClass());

        // HomeFragment comes last to check that its button also returns to the first screen.
        for (Class<? extends Fragment> screen : Arrays.asList(VideoEarningFragment.class,
                VideoOfferSurveyEarningFragment.class, EarningReportFragment.class, NetworkFragment.class,
                GiftCouponsFragment.class, HomeFragment.class)) {
            Fragment shown = open(screen);
            assertEquals(screen, shown.getClass());
            assertNotNull(shown.getView());
        }
    }
}
