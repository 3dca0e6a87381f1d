/*
 * Shows each status string in the tvStatus text of row_status, the same layout the single-status
 * screen uses.
 */
package com.alnovex.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.alnovex.R;

import java.util.ArrayList;

public class StatusAdapter extends ArrayAdapter<String> {

    public StatusAdapter(Context context, ArrayList<String> statusList) {
        super(context, R.layout.row_status, R.id.tvStatus, statusList);
    }
}
