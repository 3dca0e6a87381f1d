/*
 * Fetches the user's network from the server and shows it in a RecyclerView with a total member
 * count, or shows a no-data panel when the list is empty. onCreateView sets up the list and starts
 * NetworkListTask on the thread-pool executor, and the refresh button starts it again.
 * onPostExecute stores each entry as a JSON string row, adds up the member counts, and wraps the
 * adapter in two animation adapters. The fragment passes itself to NetworkListAdapter and casts
 * its host to HomeActivity.
 */
package com.alnovex.fragment;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alnovex.R;
import com.alnovex.activity.HomeActivity;
import com.alnovex.adapter.AlphaInAnimationAdapter;
import com.alnovex.adapter.NetworkListAdapter;
import com.alnovex.adapter.SlideInRightAnimationAdapter;
import com.alnovex.utils.Constants;
import com.alnovex.utils.DividerItemRecyclerview;
import com.alnovex.utils.Preferences;
import com.alnovex.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NetworkFragment extends Fragment {
    private RecyclerView networkListView;
    private RecyclerView.LayoutManager myLayoutManager;
    /**
     * Set in onAttach by a cast. A host that is not HomeActivity throws ClassCastException there.
     */
    private HomeActivity mainActivity;
    private NetworkListAdapter adapter;
    private ArrayList<String> networkList;
    private String unique_id;
    private TextView tvTotalUser;
    /**
     * Running member total. It is reset to zero at the start of each successful parse, so
     * refreshing does not add to the old count.
     */
    int totalUser=0;
    private ImageButton ibtnRefresh;
    private LinearLayout llytNetwork,llytNodata;
    public NetworkFragment() {

        Log.e("Network", "Method");
    }

    public void setUnique_id(String unique_id) {
        this.unique_id = unique_id;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mainActivity = (HomeActivity) activity;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_network, container, false);
        networkListView = view.findViewById(R.id.networkListView);
        tvTotalUser=view.findViewById(R.id.tvTotalUser);
        llytNodata=view.findViewById(R.id.llytNodata);
        llytNetwork=view.findViewById(R.id.llytNetwork);
        // The RecyclerView is told its size does not depend on the adapter contents, so changes to
        // the item count do not trigger a new layout pass for the view.
        networkListView.setHasFixedSize(true);

        // Depends on mainActivity, which onAttach has already set because attachment comes before
        // onCreateView.
        myLayoutManager = new LinearLayoutManager(mainActivity);
        networkListView.setLayoutManager(myLayoutManager);
        networkListView.addItemDecoration(new DividerItemRecyclerview(getActivity()));
        networkList = new ArrayList<>();

        // The thread-pool executor lets this task run alongside other AsyncTasks instead of
        // queuing behind them. Repeated refresh taps can therefore overlap, and whichever finishes
        // last sets the list.
        if (Utils.isNetworkAvailable(getActivity(), true))
                new NetworkListTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);


        view.setFocusableInTouchMode(true);
        view.requestFocus();

        ibtnRefresh = view.findViewById(R.id.ibtnRefresh);

        ibtnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isNetworkAvailable(getActivity(), true))
                        new NetworkListTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        });


        return view;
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

    private class NetworkListTask extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Utils.pdialog(getActivity());
        }

        @Override
        protected String doInBackground(Void... params) {
            HashMap<String, String> KeyParams = new HashMap<>();
            // The user id is sent under Constants.unique_id, while the earning report tasks use
            // Constants.user_unique_id.
            KeyParams.put(Constants.unique_id, Preferences.getUserId());
            return Utils.ResponsePostMethod(Constants.check_network, KeyParams);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            try {
                Utils.pdialog_dismiss();
                try {
                    JSONObject Response = new JSONObject(result);
                    if (Response.getString(Constants.flag).equals("true")) {
                        // A new list for each successful response. On a false flag the previous
                        // list is kept.
                        networkList = new ArrayList<>();
                        totalUser = 0;

                        JSONArray data = Response.getJSONArray("data");

                        for (int i = 0; i < data.length(); i++) {

                        networkList.add(data.getJSONObject(i).toString());


                            // A missing or null user_count counts as zero.
                            int userCount=0;
                            if (data.getJSONObject(i).has("user_count")) {
                                if (data.getJSONObject(i).isNull("user_count")) {

                                } else {
                                    userCount = data.getJSONObject(i).getInt("user_count");
                                }
                            }


                            // Each entry counts itself plus its user_count. For example, entries
                            // with counts 3, null and absent give 4 + 1 + 1 = 6.
                            totalUser=totalUser+userCount+1;
                        }

                        tvTotalUser.setText(""+totalUser);
                        // NetworkListAdapter is wrapped first in the alpha adapter and then in the
                        // slide-in adapter. The outermost wrapper is the one set on the
                        // RecyclerView.
                        adapter = new NetworkListAdapter(mainActivity, networkList, NetworkFragment.this);
                        AlphaInAnimationAdapter alphaAdapter = new AlphaInAnimationAdapter(adapter);
                        SlideInRightAnimationAdapter slideInAdapter = new SlideInRightAnimationAdapter(alphaAdapter);
                        slideInAdapter.setFirstOnly(false);
                        slideInAdapter.setInterpolator(new OvershootInterpolator());
                        networkListView.setAdapter(slideInAdapter);

                    } else {
                        Toast.makeText(getActivity(), Response.getString(Constants.message), Toast.LENGTH_LONG).show();
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // This runs after the inner catch, so even malformed JSON reaches here. With
                // nothing loaded yet, the list is empty and the no-data panel is shown.
                if (networkList.size()==0){
                    llytNodata.setVisibility(View.VISIBLE);
                    llytNetwork.setVisibility(View.GONE);
                }else {
                    llytNodata.setVisibility(View.GONE);
                    llytNetwork.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
