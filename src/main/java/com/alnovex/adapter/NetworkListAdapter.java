/*
 * Each list entry is a JSON text that is parsed again on every bind, and its name and user_count
 * fill row_network; a missing user_count shows 0. Rows use an anonymous ViewHolder that caches
 * nothing, so both TextViews are looked up on each bind.
 */
package com.alnovex.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnovex.R;
import com.alnovex.activity.HomeActivity;
import com.alnovex.fragment.NetworkFragment;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

// One row per member of the user's network, from the member's JSON text: who it is and how many it referred.
public class NetworkListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final HomeActivity activity;
    private final ArrayList<String> networkList;

    public NetworkListAdapter(HomeActivity activity, ArrayList<String> networkList, NetworkFragment fragment) {
        this.activity = activity;
        this.networkList = networkList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(activity).inflate(R.layout.row_network, parent, false);
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            JSONObject member = new JSONObject(networkList.get(position));
            ((TextView) holder.itemView.findViewById(R.id.tvMemberName)).setText(member.optString("name"));
            ((TextView) holder.itemView.findViewById(R.id.tvMemberUsers)).setText(member.optString("user_count", "0"));
        } catch (JSONException e) {
            // Text that does not parse is only logged; a recycled row keeps the texts it showed
            // before.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return networkList.size();
    }
}
