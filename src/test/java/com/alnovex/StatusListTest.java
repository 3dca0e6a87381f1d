/*
 * Checks that the home screen's status list shows the arrStatus strings in order, and that tapping
 * a row starts the status screen showing the tapped text.
 */
package com.alnovex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.alnovex.activity.WhatsappStatusScreenActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StatusListTest extends AppTestCase {

    @Test
    public void listShowsShippedStatusesAndTapOpensOne() {
        launch(SEEDED_USER);
        List<String> shipped = Arrays.asList(home.getResources().getStringArray(R.array.arrStatus));
        ListView list = home.findViewById(R.id.lvWhatsappStatus);
        List<Object> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            shown.add(list.getAdapter().getItem(i));
        }
        assertEquals(shipped, shown);

        // Position 2 is also passed as the id, so the third string of arrStatus is the one
        // expected on the status screen.
        list.performItemClick(list.getChildAt(2), 2, 2);
        Intent opened = shadowOf(home).getNextStartedActivity();
        // Robolectric only records a started activity, so the test builds one from the captured
        // intent to read its views.
        WhatsappStatusScreenActivity status = Robolectric.buildActivity(WhatsappStatusScreenActivity.class, opened).setup().get();
        assertEquals(shipped.get(2), text(status.getWindow().getDecorView(), R.id.tvStatus));
    }
}
