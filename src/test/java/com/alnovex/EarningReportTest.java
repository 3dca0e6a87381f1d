/*
 * Drives EarningReportFragment against the seeded server: the earning tab's totals and the balance
 * they give, the download tab's list, the server's refusal message, and the offline case. The
 * expected numbers come from stubs/server/seed.tsv for SEEDED_USER and NEW_USER, so changing that
 * file means changing these values.
 */
package com.alnovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;

import com.alnovex.activity.HomeActivity;
import com.alnovex.fragment.EarningReportFragment;
import com.alnovex.utils.Preferences;
import com.alnovex.utils.Utils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class EarningReportTest extends AppTestCase {

    private View openDownloadTab(String userId) {
        launch(userId);
        View view = open(EarningReportFragment.class).getView();
        // Tapping btnDownload may start work of its own, so settle runs again before the view is
        // read.
        view.findViewById(R.id.btnDownload).performClick();
        settle();
        return view;
    }

    @Test
    public void earningTabShowsServerTotalsAndStoresBalanceAndKeys() {
        launch(SEEDED_USER);
        View view = open(EarningReportFragment.class).getView();
        assertEquals("₹120.50", text(view, R.id.txtTotalIncome));
        assertEquals("₹30.00", text(view, R.id.txtReferralIncome));
        assertEquals("₹50.00", text(view, R.id.txtPaypalTransferTotal));
        assertEquals("₹20.00", text(view, R.id.txtPaytmTransferTotal));
        // 120.50 + 30.00 - 50.00 - 20.00
        assertEquals("₹80.50", text(view, R.id.txtAvailableBalance));
        // Beyond showing the balance, the fragment stores it, updates the static HomeActivity view
        // and saves the server's keys, so Utils.getKey is no longer empty.
        assertEquals("₹80.50", Preferences.getMainBalance());
        assertEquals("₹80.50", HomeActivity.tvMainBalance.getText().toString());
        assertFalse(Utils.getKey(home).isEmpty());
    }

    @Test
    public void downloadTabListsTheUsersApps() {
        View view = openDownloadTab(SEEDED_USER);
        ListView apps = view.findViewById(R.id.lvAdsApp);
        assertEquals(View.VISIBLE, apps.getVisibility());
        // The download list replaces the earning scroll view rather than sitting above it.
        assertEquals(View.GONE, view.findViewById(R.id.scrollEarningReport).getVisibility());
        assertEquals(2, apps.getAdapter().getCount());
        // getChildAt works because settle let the list lay out its rows; the second row's amount
        // carries the R.string.rs prefix that AdsReportAdapter adds.
        assertEquals("Ludo Star", text(apps.getChildAt(0), R.id.tvAppName));
        assertEquals("₹1.50", text(apps.getChildAt(1), R.id.tvAppAmount));
    }

    @Test
    public void refusedDownloadReportShowsServerMessage() {
        View view = openDownloadTab(NEW_USER);
        // NEW_USER has no downloads, so the server's refusal text is toasted and no adapter is
        // ever set.
        assertEquals("No app downloads yet", ShadowToast.getTextOfLatestToast());
        assertNull(((ListView) view.findViewById(R.id.lvAdsApp)).getAdapter());
    }

    @Test
    public void offlineSendsNoRequestAndSaysSo() {
        launch(SEEDED_USER);
        ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Cut only after launch, so HomeActivity itself started normally and only the report's
        // request meets the offline check.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        View view = open(EarningReportFragment.class).getView();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        // No progress dialog appeared, which shows the fragment checks the network before calling
        // Utils.pdialog.
        assertNull(ShadowDialog.getLatestDialog());
        // With no answer, the balance keeps ₹0, the text it has before any report arrives.
        assertEquals("₹0", text(view, R.id.txtAvailableBalance));
    }
}
