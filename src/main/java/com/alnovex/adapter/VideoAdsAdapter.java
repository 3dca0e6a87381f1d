/*
 * Shows each string of a fixed array in the tvVideoCompany text of row_video_ads.
 */
package com.alnovex.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.alnovex.R;

public class VideoAdsAdapter extends ArrayAdapter<String> {

    public VideoAdsAdapter(Context context, String[] videoAdsList) {
        super(context, R.layout.row_video_ads, R.id.tvVideoCompany, videoAdsList);
    }
}
