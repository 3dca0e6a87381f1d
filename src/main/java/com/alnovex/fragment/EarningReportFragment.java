/*
 * Shows a user's earning summary and, on request, a list of app download records, each fetched
 * from the server by a POST carrying the stored user id. onCreateView binds the views, sets every
 * amount to the currency prefix plus "0", and starts EarningReportOperation if the network check
 * passes. onClick switches between the scrolling summary and the list, recoloring the two buttons
 * as tabs, and starts AdsAppReportOperation only while the list is still empty. Both tasks parse
 * their results on the main thread in onPostExecute; the summary task also writes the balance and
 * several server values into Preferences and HomeActivity.
 */
package com.alnovex.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.alnovex.R;
import com.alnovex.activity.HomeActivity;
import com.alnovex.adapter.AdsReportAdapter;
import com.alnovex.utils.Constants;
import com.alnovex.utils.Preferences;
import com.alnovex.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EarningReportFragment extends Fragment implements View.OnClickListener {

    /**
     * Rows of the download report. It starts empty in findViews and is replaced whole on each
     * successful AdsAppReportOperation, so its size tells onClick whether a fetch is still needed.
     */
    private ArrayList<JSONObject> AdsAppJObjList;
    private ListView lvAdsApp;
    private AdsReportAdapter adapter;
    private LinearLayout banner1;
    private TextView txtTotalIncome, txtAvailableBalance, txtReferralIncome, txtPaytmTransferTotal, txtPaypalTransferTotal;
    private Button btnEarningReport, btnDownload;
    private ScrollView scrollEarningReport;

    public EarningReportFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_earning_report, container, false);

        findViews(view);

        // The summary request runs only when the network check returns true; otherwise the "0"
        // placeholders set in findViews stay on screen.
        if (Utils.isNetworkAvailable(getActivity(), true))
            new EarningReportOperation().execute();

        return view;
    }

    private void findViews(View view) {
        AdsAppJObjList = new ArrayList<>();
        lvAdsApp = view.findViewById(R.id.lvAdsApp);
        scrollEarningReport = view.findViewById(R.id.scrollEarningReport);
        btnEarningReport = view.findViewById(R.id.btnEarningReport);
        btnDownload = view.findViewById(R.id.btnDownload);
        banner1 = view.findViewById(R.id.banner1);

        txtAvailableBalance = view.findViewById(R.id.txtAvailableBalance);
        txtTotalIncome = view.findViewById(R.id.txtTotalIncome);
        txtReferralIncome = view.findViewById(R.id.txtReferralIncome);
        txtPaytmTransferTotal = view.findViewById(R.id.txtPaytmTransferTotal);
        txtPaypalTransferTotal = view.findViewById(R.id.txtPaypalTransferTotal);

        // Placeholders shown until EarningReportOperation fills them. R.string.rs is put in front
        // of every amount, here and after the fetch.
        txtAvailableBalance.setText(getString(R.string.rs) + "0");
        txtTotalIncome.setText(getString(R.string.rs) + "0");
        txtReferralIncome.setText(getString(R.string.rs) + "0");
        txtPaytmTransferTotal.setText(getString(R.string.rs) + "0");
        txtPaypalTransferTotal.setText(getString(R.string.rs) + "0");


        btnEarningReport.setOnClickListener(this);
        btnDownload.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Utils.checkFullscreen is a static flag written by each of these fragments, true while
        // resumed and false once destroyed, so the last fragment to write it decides its value.
        Utils.checkFullscreen = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Utils.checkFullscreen = false;
    }

    @Override
    public void onClick(View v) {
        // Compared by reference, because this listener is registered only on these two buttons in
        // findViews.
        if (v == btnEarningReport) {
            scrollEarningReport.setVisibility(View.VISIBLE);
            lvAdsApp.setVisibility(View.GONE);
            btnEarningReport.setBackgroundColor(getResources().getColor(R.color.colorWhite));
            btnDownload.setBackgroundColor(getResources().getColor(R.color.main_color));
            btnEarningReport.setTextColor(getResources().getColor(R.color.main_color));
            btnDownload.setTextColor(getResources().getColor(R.color.colorWhite));
        } else if (v == btnDownload) {
            // The list is fetched only while empty, so switching tabs back and forth reuses the
            // rows already loaded. A failed flag or an empty data array leaves the list empty, and
            // the next tap on this tab requests it again.
            if (AdsAppJObjList.size() == 0) {
                if (Utils.isNetworkAvailable(getActivity(), true))
                    new AdsAppReportOperation().execute();
            }
            // The panels switch at once, before the asynchronous fetch finishes, so the list can
            // show nothing until onPostExecute sets the adapter.
            scrollEarningReport.setVisibility(View.GONE);
            lvAdsApp.setVisibility(View.VISIBLE);
            btnDownload.setBackgroundColor(getResources().getColor(R.color.colorWhite));
            btnEarningReport.setBackgroundColor(getResources().getColor(R.color.main_color));
            btnDownload.setTextColor(getResources().getColor(R.color.main_color));
            btnEarningReport.setTextColor(getResources().getColor(R.color.colorWhite));
        }
    }

    /**
     * Loads the download report from the Application/AppDownloadListAndroid endpoint and fills
     * lvAdsApp with one JSONObject per row.
     */
    private class AdsAppReportOperation extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Utils.pdialog(getActivity());
        }

        @Override
        protected String doInBackground(Void... params) {
            HashMap<String, String> KeyParams = new HashMap<String, String>();
            KeyParams.put(Constants.user_unique_id, Preferences.getUserId());
            // Runs on a background thread. The response string goes unchanged to onPostExecute,
            // which runs on the main thread.
            return Utils.ResponsePostMethod("Application/AppDownloadListAndroid", KeyParams);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            try {

                // The dialog opened in onPreExecute is dismissed before any parsing, so it closes
                // even when parsing later throws.
                Utils.pdialog_dismiss();

                try {
                    // Malformed JSON throws JSONException, which the inner handler catches. Any
                    // other exception reaches the outer catch. In both cases the list keeps its
                    // previous contents.
                    JSONObject Response = new JSONObject(result);

                    if (Response.getString(Constants.flag).equals("true")) {

                        // A fresh list, so a repeated fetch replaces the old rows instead of
                        // adding to them.
                        AdsAppJObjList = new ArrayList<>();
                        JSONArray jRHistoryArr = Response.getJSONArray(Constants.data);

                        for (int i = 0; i < jRHistoryArr.length(); i++) {
                            AdsAppJObjList.add(jRHistoryArr.getJSONObject(i));
                        }

                        adapter = new AdsReportAdapter(getActivity(), AdsAppJObjList);
                        lvAdsApp.setAdapter(adapter);

                    } else {
                        Utils.ShowToast(getActivity(), Response.getString(Constants.message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }

    /**
     * Loads the totals for the summary tab from Constants.Earned_Histry. It works out the
     * available balance from them and stores several server-supplied settings in Preferences.
     */
    private class EarningReportOperation extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Utils.pdialog(getActivity());
        }

        @Override
        protected String doInBackground(Void... params) {
            HashMap<String, String> KeyParams = new HashMap<String, String>();
            KeyParams.put(Constants.user_unique_id, Preferences.getUserId());
            return Utils.ResponsePostMethod(Constants.Earned_Histry, KeyParams);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            try {

                Utils.pdialog_dismiss();

                try {
                    JSONObject Response = new JSONObject(result);
                    if (Response.getString(Constants.flag).equals("true")) {

                        // Each amount is read as a string under the data object and parsed with
                        // Double.valueOf. A non-numeric value throws NumberFormatException, which
                        // the outer catch handles. That leaves the placeholders in place and skips
                        // every Preferences update below.
                        double TotalIncome = Double.valueOf(Response.getJSONObject(Constants.data).getString(Constants.self_income));
                        double TotalReferral = Double.valueOf(Response.getJSONObject(Constants.data).getString(Constants.referral));
                        double TotalPaypalTransfer = Double.valueOf(Response.getJSONObject(Constants.data).getString(Constants.paypal_withdrawal));
                        double TotalWalletWithdraw = Double.valueOf(Response.getJSONObject(Constants.data).getString(Constants.wallet_withdrawal));
                        // Income minus withdrawals. For example, self income 120.50 plus referral
                        // 30 gives 150.50, and PayPal 50 plus wallet 25.25 gives 75.25, so the
                        // balance is 75.25. If withdrawals exceed income the result is negative.
                        double AvailableBalance = (TotalIncome + TotalReferral) - (TotalPaypalTransfer + TotalWalletWithdraw);

                        txtTotalIncome.setText(getString(R.string.rs) + Utils.getFormatAndTwoDigit(TotalIncome));
                        txtReferralIncome.setText(getString(R.string.rs) + Utils.getFormatAndTwoDigit(TotalReferral));
                        txtPaypalTransferTotal.setText(getString(R.string.rs) + Utils.getFormatAndTwoDigit(TotalPaypalTransfer));
                        txtPaytmTransferTotal.setText(getString(R.string.rs) + Utils.getFormatAndTwoDigit(TotalWalletWithdraw));
                        txtAvailableBalance.setText(getString(R.string.rs) + Utils.getFormatAndTwoDigit(AvailableBalance));
                        // The formatted string, including the currency prefix, is stored and then
                        // copied to the static HomeActivity.tvMainBalance, so the home screen
                        // shows the same balance without another request.
                        Preferences.setMainBalance(getString(R.string.rs) + Utils.getFormatAndTwoDigit(AvailableBalance));
                        HomeActivity.tvMainBalance.setText(Preferences.getMainBalance());

                    } else {
                        Toast.makeText(getActivity(), Response.getString(Constants.message), Toast.LENGTH_LONG).show();
                    }


                    // The settings below are read whether the flag is true or false. They are
                    // reached only if the steps above did not throw.
                    if (Response.has(Constants.min_ad_second)) {
                        // The value is parsed from a string with Long.valueOf. When the key is
                        // absent, the stored value is left unchanged.
                        Preferences.setMinSecond(Long.valueOf(Response.getString(Constants.min_ad_second)));
                    }

                    if (Response.has(Constants.max_ad_second)) {
                        Preferences.setMaxSecond(Long.valueOf(Response.getString(Constants.max_ad_second)));
                    }

                    // Only key1 is tested. key2 to key4 are read with getJSONArray, which throws
                    // JSONException if one is absent and skips every step after it.
                    if (Response.has(Constants.key1)) {
                        Preferences.setKey1(Response.getJSONArray(Constants.key1).toString());
                        Preferences.setKey2(Response.getJSONArray(Constants.key2).toString());
                        Preferences.setKey3(Response.getJSONArray(Constants.key3).toString());
                        Preferences.setKey4(Response.getJSONArray(Constants.key4).toString());
                    }

                    // key5 and key6 are both tested, so neither is stored unless both are present.
                    if (Response.has(Constants.key5) && Response.has(Constants.key6)) {
                        Preferences.setKey5(Response.getJSONArray(Constants.key5).toString());
                        Preferences.setKey6(Response.getJSONArray(Constants.key6).toString());
                    }

                    // Only key7 is tested here. key8 is read with getJSONArray in the same way as
                    // key2 to key4.
                    if (Response.has(Constants.key7)) {
                        Preferences.setKey7(Response.getJSONArray(Constants.key7).toString());
                        Preferences.setKey8(Response.getJSONArray(Constants.key8).toString());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }
}
