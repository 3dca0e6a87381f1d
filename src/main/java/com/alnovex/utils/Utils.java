/*
 * Static helpers shared by the screens: a connectivity check, one app-wide progress dialog, a
 * blocking form POST to the backend, number formatting, keyboard hiding, reading the stored credit
 * key, Google interstitial loading and a coin sound. The two public flags are global state that
 * other code sets; FullScreenAdLoad does nothing until checkFullscreen is true. ResponsePostMethod
 * does network I/O on the calling thread, so callers must run it off the main thread, where
 * Android refuses network access.
 */
package com.alnovex.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.alnovex.MotivationalApplication;
import com.alnovex.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;

public class Utils {

    // True while a screen that may show full-screen ads is in use
    public static boolean checkFullscreen = false;
    // True once a Google rewarded video has loaded
    public static boolean isGoogleAdsLoad = false;

    /**
     * At most one dialog exists at a time, because pdialog dismisses any previous one before it
     * makes a new one.
     */
    private static ProgressDialog progressDialog;

    public static boolean isNetworkAvailable(Context context, boolean showMessage) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // With no network, getActiveNetworkInfo returns null; both null and not connected count as
        // offline.
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        if (showMessage) {
            ShowToast(context, context.getString(R.string.no_internet));
        }
        return false;
    }

    public static void pdialog(Context context) {
        pdialog_dismiss();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.please_wait));
        // Not cancelable, so Back cannot close it; it stays until pdialog_dismiss runs.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void pdialog_dismiss() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Nulled even when it is not showing, so the next pdialog starts fresh and no old Context
        // stays referenced.
        progressDialog = null;
    }

    // Posts the parameters as a form to the backend path and returns the answer's body, or "" when it can't be had.
    public static String ResponsePostMethod(String path, HashMap<String, String> params) {
        try {
            StringBuilder form = new StringBuilder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                // A separator goes before every pair but the first, in HashMap order: a=1 and b="x
                // y" become a=1&b=x+y.
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(param.getValue(), "UTF-8"));
            }
            // BASE_URL ends with a slash and paths don't start with one, so BASE_URL +
            // check_network gives .../User/check_network.
            HttpURLConnection connection = (HttpURLConnection) new URL(Constants.BASE_URL + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes("UTF-8"));
            }
            // getInputStream throws IOException for an HTTP error status such as 404 or 500, so
            // those answers also return "".
            try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
                // The \A delimiter matches only at the start of input, so next() returns the whole
                // body as one token; an empty body gives "".
                return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Callers can't tell a failed request from an empty answer, since both give "".
            return "";
        }
    }

    public static void ShowToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static String getFormatAndTwoDigit(double value) {
        // Locale.US keeps a dot as the decimal separator whatever the device locale: 80.5 gives
        // 80.50 and 2 gives 2.00.
        return String.format(Locale.US, "%.2f", value);
    }

    public static void keyBoardHide(View view, Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Any view in the window works, because only its window token is used.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // The key sent with a credit request: the first of key1 from the server's last answer, "" before any.
    public static String getKey(Context context) {
        try {
            // key1 holds JSON array text. A missing value parses as [], and optString(0) on an
            // empty array gives ""; text that is not an array also gives "".
            return new JSONArray(PreferenceManager.getDefaultSharedPreferences(context)
                    .getString(Constants.key1, "[]")).optString(0);
        } catch (JSONException e) {
            return "";
        }
    }

    // Loads a full-screen ad and, when showAd is set, shows it delayMillis after it has loaded.
    public static void FullScreenAdLoad(final int delayMillis, Context context, final boolean showAd) {
        // While checkFullscreen is false, no ad is even requested.
        if (!checkFullscreen) {
            return;
        }
        final InterstitialAd interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getString(R.string.google_interstitial_unit));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (showAd) {
                    // The Handler uses the looper of the thread running onAdLoaded and shows the
                    // ad delayMillis later; a delay of 0 shows it at once.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            interstitialAd.show();
                        }
                    }, delayMillis);
                }
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public static void PlaySound(boolean play) {
        if (play) {
            // The application context lets this run without any Context being passed in.
            MediaPlayer player = MediaPlayer.create(MotivationalApplication.getAppContext(), R.raw.coin);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // Each call makes its own player and releases it when the sound ends, so calls
                    // that overlap play together.
                    mediaPlayer.release();
                }
            });
            player.start();
        }
    }
}
