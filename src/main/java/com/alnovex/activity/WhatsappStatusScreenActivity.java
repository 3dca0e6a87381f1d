/*
 * Reuses the list row layout as a whole screen, reading the statuses from DatabaseHelper in id
 * order, so an index taken from that ordered list picks the same status.
 */
package com.alnovex.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.alnovex.R;
import com.alnovex.utils.DatabaseHelper;

// Shows the status at the row index passed as extra "position".
public class WhatsappStatusScreenActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.row_status);
        // A missing extra means 0, the first status; an index past the end makes get throw.
        int position = getIntent().getIntExtra("position", 0);
        ((TextView) findViewById(R.id.tvStatus)).setText(new DatabaseHelper(this).getStatusList().get(position));
    }
}
