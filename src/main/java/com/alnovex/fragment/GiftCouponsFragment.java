/*
 * Inflates the gift coupons layout and sets the shared static Utils.checkFullscreen flag, true on
 * resume and false on destroy. findViews binds nothing, so the screen shows the layout exactly as
 * inflated.
 */
package com.alnovex.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnovex.R;
import com.alnovex.utils.Utils;

public class GiftCouponsFragment extends Fragment {

    public GiftCouponsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gift_coupons, container, false);

        findViews(view);
        return view;
    }

    private void findViews(View rootView) {
    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.checkFullscreen = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Utils.checkFullscreen = false;
    }
}
