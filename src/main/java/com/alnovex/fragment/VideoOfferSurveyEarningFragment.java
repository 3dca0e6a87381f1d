/*
 * Inflates the combined video, offer and survey earning layout without binding any views, and
 * keeps the shared Utils.checkFullscreen flag in step with VideoEarningFragment: true once
 * resumed, false after destroy.
 */
package com.alnovex.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnovex.R;
import com.alnovex.utils.Utils;

public class VideoOfferSurveyEarningFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_v_o_s_earning, container, false);

        findViews(view);
        return view;
    }

    private void findViews(View view)
    {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Stays true through a pause until onDestroy clears it.
        Utils.checkFullscreen=true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Utils.checkFullscreen=false;
    }
}
