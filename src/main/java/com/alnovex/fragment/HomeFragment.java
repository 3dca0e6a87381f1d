/*
 * Lists status strings read from a local DatabaseHelper, and opens WhatsappStatusScreenActivity
 * with the tapped row's position. The list is rebuilt in onResume rather than in onCreateView, so
 * the rows are read again each time the fragment returns to the foreground. The sensor-portrait
 * orientation is requested at creation and again on each orientation change.
 */
package com.alnovex.fragment;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alnovex.R;
import com.alnovex.activity.WhatsappStatusScreenActivity;
import com.alnovex.adapter.StatusAdapter;
import com.alnovex.utils.DatabaseHelper;
import com.alnovex.utils.Utils;

import java.util.ArrayList;

public class HomeFragment extends Fragment {

    private ListView lvWhatsappStatus;
    private ArrayList<String> whatsappStatusList;
    DatabaseHelper db;
    /**
     * The inflated root is kept so that onResume can pass it to findViews on every resume.
     */
    View view;

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_home, container, false);

        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        return view;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Both branches request the same sensor-portrait mode, so a change to landscape is pushed
        // back to portrait.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

    private void findViews(final View rootView) {
        // A new helper, list and adapter are created on every resume, replacing the previous
        // adapter on the ListView.
        db = new DatabaseHelper(getActivity());
        whatsappStatusList = db.getStatusList();
        lvWhatsappStatus = rootView.findViewById(R.id.lvWhatsappStatus);
        StatusAdapter adapter = new StatusAdapter(getActivity(), whatsappStatusList);
        lvWhatsappStatus.setAdapter(adapter);
        lvWhatsappStatus.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    Intent i = new Intent(getActivity(), WhatsappStatusScreenActivity.class);
                    // Only the row index is passed, not the status text, so the receiving screen
                    // gets a position within the list order returned by getStatusList.
                    i.putExtra("position", position);
                    startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.checkFullscreen = true;
        findViews(view);
    }

    @Override
    public void onDestroy() {
        // The shared flag is cleared before super.onDestroy, while the other fragments clear it
        // after theirs.
        Utils.checkFullscreen = false;
        super.onDestroy();
    }
}
