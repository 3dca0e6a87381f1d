/*
 * Binds each JSONObject of the download report into row_ads_report, reusing the recycled row when
 * the list offers one. Fields are read with optString, so a missing key shows empty text instead
 * of throwing.
 */
package com.alnovex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.alnovex.R;

import org.json.JSONObject;

import java.util.ArrayList;

// One row per downloaded app: its name, the date and the amount earned.
public class AdsReportAdapter extends ArrayAdapter<JSONObject> {

    public AdsReportAdapter(Context context, ArrayList<JSONObject> adsAppList) {
        super(context, R.layout.row_ads_report, adsAppList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // attachToRoot false lets the list add the row itself while the parent's layout parameters
        // still apply.
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.row_ads_report, parent, false);
        // The amount is appended to R.string.rs, so it is expected without a currency sign: 1.50
        // shows as ₹1.50.
        JSONObject app = getItem(position);
        ((TextView) row.findViewById(R.id.tvAppName)).setText(app.optString("app_name"));
        ((TextView) row.findViewById(R.id.tvAppDate)).setText(app.optString("date"));
        ((TextView) row.findViewById(R.id.tvAppAmount)).setText(getContext().getString(R.string.rs) + app.optString("amount"));
        return row;
    }
}
