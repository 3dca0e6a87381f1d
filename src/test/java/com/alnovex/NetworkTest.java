/*
 * Robolectric tests of the network screen. A user with referrals sees each member with the number
 * they referred, plus a total, and a refresh click reloads the list in place. A user with no
 * referrals gets the no-data panel instead and sees the server's message as a toast.
 */
package com.alnovex;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alnovex.fragment.NetworkFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class NetworkTest extends AppTestCase {

    @Test
    public void showsMembersAndTotalAndRefreshReplacesThem() {
        launch(SEEDED_USER);
        View view = open(NetworkFragment.class).getView();
        // The checks run twice: first on the initial load, then after the refresh click and settle
        // at the end of the pass. The refreshed list must therefore replace the first one, since
        // an appended list would count 4 items, not 2.
        for (int load = 0; load < 2; load++) {
            RecyclerView list = view.findViewById(R.id.networkListView);
            assertEquals(2, list.getAdapter().getItemCount());
            assertEquals("Ravi", text(list.getChildAt(0), R.id.tvMemberName));
            assertEquals("3", text(list.getChildAt(0), R.id.tvMemberUsers));
            assertEquals("Meena", text(list.getChildAt(1), R.id.tvMemberName));
            // Ravi and the three he referred, and Meena
            assertEquals("5", text(view, R.id.tvTotalUser));
            assertEquals(View.VISIBLE, view.findViewById(R.id.llytNetwork).getVisibility());

            view.findViewById(R.id.ibtnRefresh).performClick();
            settle();
        }
    }

    @Test
    public void userWithoutNetworkSeesNoDataPanelAndServerMessage() {
        launch(NEW_USER);
        View view = open(NetworkFragment.class).getView();
        assertEquals(View.VISIBLE, view.findViewById(R.id.llytNodata).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.llytNetwork).getVisibility());
        assertEquals("No one has joined your network yet", ShadowToast.getTextOfLatestToast());
    }
}
