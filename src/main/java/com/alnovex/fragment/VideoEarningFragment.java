/*
 * Shows the earning screen: two tab buttons switch between a list of rewarded-video providers and
 * a coming-soon image, and tapping a row starts that provider's video. Each provider method drives
 * its SDK and, when the SDK reports a finished view, starts VideoviewCreditRequest. That request
 * posts the user id, key and the static company_name to the server and stores the balance and key
 * arrays from the reply. AppLovin differs: its playback callback only sets isCreditAppLovin, and
 * onResume turns that flag into the request. The row handler writes company_name after launching
 * the video, and the request reads it only after a video ends.
 */
package com.alnovex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.adscendmedia.sdk.ui.RewardedVideoActivity;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.appnext.ads.fullscreen.FullScreenVideo;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;
import com.appnext.core.callbacks.OnVideoEnded;
import com.alnovex.MotivationalApplication;
import com.alnovex.R;
import com.alnovex.activity.GoogleRewardVideoActivity;
import com.alnovex.adapter.VideoAdsAdapter;
import com.alnovex.utils.Constants;
import com.alnovex.utils.Preferences;
import com.alnovex.utils.Utils;
import com.fyber.Fyber;
import com.fyber.ads.AdFormat;
import com.fyber.requesters.RequestCallback;
import com.fyber.requesters.RequestError;
import com.fyber.requesters.RewardedVideoRequester;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.nativex.monetization.MonetizationManager;
import com.nativex.monetization.enums.AdEvent;
import com.nativex.monetization.listeners.OnAdEventV2;
import com.nativex.monetization.mraid.AdInfo;
import com.startapp.android.publish.adsCommon.SDKAdPreferences;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.VideoListener;
import com.supersonic.mediationsdk.integration.IntegrationHelper;
import com.supersonic.mediationsdk.logger.SupersonicError;
import com.supersonic.mediationsdk.model.Placement;
import com.supersonic.mediationsdk.sdk.RewardedVideoListener;
import com.supersonic.mediationsdk.sdk.Supersonic;
import com.supersonic.mediationsdk.sdk.SupersonicFactory;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles both tab buttons itself through View.OnClickListener; list rows use a separate anonymous
 * listener set up in findViews.
 */
public class VideoEarningFragment extends Fragment implements View.OnClickListener{


    private Button btnVideoEarning,btnOfferEarning;
    private String[] videoAdsList;
    private ListView lvVideoAds;
    private ImageView ivOfferComingSoon;
    /**
     * Set by the AppLovin playback callback to whether the video was fully watched; onResume reads
     * and resets it, so each completed view produces one credit request.
     */
    private Boolean isCreditAppLovin = false;
    /**
     * Request code for the Adscend rewarded-video activity; it differs from
     * REWARDED_VIDEO_REQUEST_CODE, so onActivityResult ignores results that come back under it.
     */
    static final int PLAY_REWARDED_VIDEO = 1;
    // Name of the ad company whose video was last selected; sent with the credit request
    public static String company_name = "";
    /**
     * Supersonic
     *
     */

    private Supersonic mMediationAgent;
    /**
     * StartApp ad object created in findViews and shared by startAppRewardVideo and
     * onSaveInstanceState.
     */
    private StartAppAd startAppAd;
    /**
     * Set by the Vungle listener when no ad is available and cleared when an ad starts;
     * vungleRewardVideo reads it to decide on the no-video toast.
     */
    Boolean isVideoNotLoad = false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_earning, container, false);

        findViews(view);
        return view;
    }

    private void findViews(View rootView) {
        // Created here because it needs the attached activity; onSaveInstanceState later forwards
        // to this same instance.
        startAppAd = new StartAppAd(getActivity());
        btnVideoEarning = rootView.findViewById(R.id.btnVideoEarning);
        btnOfferEarning = rootView.findViewById(R.id.btnOfferEarning);
        // Row labels come from the arrVideo resource array; the click handler matches a row by its
        // displayed company text, not its position, so reordering the array does not change which
        // provider starts.
        videoAdsList = getResources().getStringArray(R.array.arrVideo);
        lvVideoAds = rootView.findViewById(R.id.lvVideoAds);
        ivOfferComingSoon = rootView.findViewById(R.id.ivOfferComingSoon);

        btnVideoEarning.setOnClickListener(this);
        btnOfferEarning.setOnClickListener(this);

        lvVideoAds.setAdapter(new VideoAdsAdapter(getActivity(), videoAdsList));

        lvVideoAds.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Compares the row's text with the provider names in string resources; a row
                // matching none of the three starts nothing but still sets company_name below.
                TextView tvCompanyName=view.findViewById(R.id.tvVideoCompany);
                if(tvCompanyName.getText().toString().equals(getString(R.string.AppnextVideo)))
                {
                    appnextRewardVideo();
                }
                else if(tvCompanyName.getText().toString().equals(getString(R.string.AppLovinVideo)))
                {
                    appLovinRewardVideo();
                }
                else if(tvCompanyName.getText().toString().equals(getString(R.string.GoogleVideo)))
                {
                    // Cleared before the Google reward activity starts, so that activity always
                    // begins with the flag false.
                    Utils.isGoogleAdsLoad=false;
                    Intent intent=new Intent(getActivity(),GoogleRewardVideoActivity.class);
                    startActivity(intent);
                }
                // Assigned after the provider call returns; credit requests run only from later
                // SDK callbacks or from onResume, by which time this value is in place. Example:
                // tapping the AppLovin row records its label, and the request sent on the next
                // resume carries that label as the company name.
                company_name=tvCompanyName.getText().toString();



            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shared static flag: true once this fragment has resumed and false only after onDestroy,
        // so it stays true through a pause.
        Utils.checkFullscreen=true;
        // Clears the AppLovin flag before sending, so a second resume cannot credit the same view
        // again. Example: a fully watched video sets the flag true, the next resume drops it to
        // false and sends one request; with no network the flag is still cleared and nothing is
        // sent.
        if (isCreditAppLovin) {
            isCreditAppLovin = false;
            if (Utils.isNetworkAvailable(getActivity(), true)) {
                new VideoviewCreditRequest().execute();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Utils.checkFullscreen=false;
    }

    @Override
    public void onClick(View v) {
        Utils.keyBoardHide(btnVideoEarning, getActivity());
        // Selecting a tab swaps the white and main_color roles between the two buttons' background
        // and text, and shows only the list or only the coming-soon image.
        if (v == btnVideoEarning) {
            lvVideoAds.setVisibility(View.VISIBLE);
            ivOfferComingSoon.setVisibility(View.GONE);
            btnVideoEarning.setBackgroundColor(getResources().getColor(R.color.colorWhite));
            btnOfferEarning.setBackgroundColor(getResources().getColor(R.color.main_color));
            btnVideoEarning.setTextColor(getResources().getColor(R.color.main_color));
            btnOfferEarning.setTextColor(getResources().getColor(R.color.colorWhite));
        } else if (v == btnOfferEarning) {
            lvVideoAds.setVisibility(View.GONE);
            ivOfferComingSoon.setVisibility(View.VISIBLE);
            btnOfferEarning.setBackgroundColor(getResources().getColor(R.color.colorWhite));
            btnVideoEarning.setBackgroundColor(getResources().getColor(R.color.main_color));
            btnOfferEarning.setTextColor(getResources().getColor(R.color.main_color));
            btnVideoEarning.setTextColor(getResources().getColor(R.color.colorWhite));
        }
    }

    //startapp video
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Passes the saved state on to the StartApp ad object so its state is kept along with the
        // fragment's.
        startAppAd.onSaveInstanceState(savedInstanceState);
    }

    //show startapp rewardad video ad
    private void startAppRewardVideo() {
        // Initialises the StartApp SDK with fixed age and gender targeting before the ad object
        // loads and shows.
        StartAppSDK.init(getActivity(), "YOUR_STARTAPP_APP_ID", new SDKAdPreferences().setAge(35).setGender(SDKAdPreferences.Gender.FEMALE));
        startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);
        startAppAd.showAd();

        startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);


        // Credit comes only from onVideoCompleted, and only when a network connection is
        // available; without one the completed view earns nothing.
        startAppAd.setVideoListener(new VideoListener() {
            @Override
            public void onVideoCompleted() {
                Log.e("FinishVideoStartApp","Ok");
                if (Utils.isNetworkAvailable(getActivity(), true)) {
                    new VideoviewCreditRequest().execute();
                }
            }
        });
    }

    //show vungle video ad
    private void vungleRewardVideo() {

        // initialization vungle sdk
        final VunglePub vunglePub = VunglePub.getInstance();

        // app Id
        final String appID = "YOUR_VUNGLE_APP_ID";

        // initialize the vungle ad sdk
        vunglePub.init(getActivity(), appID);

        //sets an eventlistener
        vunglePub.setEventListeners(vungleListener);

        //play
        vunglePub.playAd();
        if(isVideoNotLoad)
        {
            Utils.ShowToast(MotivationalApplication.getAppContext(),getString(R.string.NoFoundVideo));
        }
    }

    //vungle fragment listener
    private final EventListener vungleListener = new EventListener() {

        @Override
        @Deprecated
        public void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis) {
            Log.e("Video","onVideoView");
        }

        @Override
        public void onAdStart() {
            //  Called before playing an ad
            Log.e("Video","onAdStart");
            // Clears the unavailable flag once an ad actually starts, so an earlier failure does
            // not keep showing the no-video toast.
            isVideoNotLoad=false;
        }

        @Override
        public void onAdEnd(boolean wasSuccessfulView, boolean wasCallToActionClicked) {

            //  Called when the user leaves the ad and control is returned to your application.
            //  If you are incentivizing your users, make sure to check the first argument passed in before granting the
            //  reward to your user.
            Log.e("Video","onAdEnd"+wasSuccessfulView);
            // Only a view Vungle reports as successful is credited; closing early, or just tapping
            // the call to action, sends no request.
            if(wasSuccessfulView)
            {
                new VideoviewCreditRequest().execute();
            }
        }

        @Override
        public void onAdPlayableChanged(boolean isAdPlayable) {
            // Called when the ad's playability changes to true or false
            Log.e("Video","onAdPlayableChanged");
        }

        @Override
        public void onAdUnavailable(String reason) {
            // Called when ad play was called but no ad is currently available
            isVideoNotLoad = true;
            // Records the failure for vungleRewardVideo and tells the user at once.
            Log.e("Video","onAdUnavailable");
            Utils.ShowToast(getActivity(),getString(R.string.NoFoundVideo));
        }
    };


    //fyber rewared video
    String TAG = "RewardVideoFyber";
    /**
     * Request code that onActivityResult matches the Fyber result against.
     */
    int REWARDED_VIDEO_REQUEST_CODE = 5678;

    private void fyberRewardVideo() {
        Fyber.with("YOUR_FYBER_APP_ID", getActivity()).withUserId("123").withSecurityToken("YOUR_FYBER_SECURITY_TOKEN").start();
        RewardedVideoRequester.create(requestCallback).request(getActivity());

        startActivityForResult(null, REWARDED_VIDEO_REQUEST_CODE);
    }

    RequestCallback requestCallback = new RequestCallback() {
        @Override
        public void onAdAvailable(Intent intent) {
            Log.d(TAG, "Offers are available");
        }

        @Override
        public void onAdNotAvailable(AdFormat adFormat) {
            // Only a missing ad is shown to the user, as the no-video toast; availability and
            // request errors are just logged.
            Log.d(TAG, "No ad available");
            Utils.ShowToast(getActivity(),getString(R.string.NoFoundVideo));
        }

        @Override
        public void onRequestError(RequestError requestError) {
            Log.d(TAG, "Something went wrong with the request: " + requestError.getDescription());
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reacts only to a successful result under the Fyber request code. The engagement status
        // is only logged and no credit request is sent from here; statuses other than the three
        // listed fall through the switch untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == REWARDED_VIDEO_REQUEST_CODE) {
            String engagementResult = data.getStringExtra("ENGAGEMENT_STATUS");
            switch (engagementResult){
                case "CLOSE_FINISHED":
                    Log.d(TAG, "The video ad was dismissed because the user completed it");
                    break;
                case "CLOSE_ABORTED":
                    Log.d(TAG, "The video ad was dismissed because the user explicitly closed it");
                    break;
                case "ERROR":
                    Log.d(TAG, "The video ad was dismissed error during playing");
                    break;
            }
        }
    }


    //adscend video
    String publisherId = "YOUR_ADSCEND_PUBLISHER_ID";
    String profileId = "YOUR_ADSCEND_PROFILE_ID";
    String subid1 = "demo_subid1";

    private  void AdscendMediaRewardVideo() {
        // Builds the Adscend rewarded-video intent from the publisher, profile and sub ids and
        // starts it under PLAY_REWARDED_VIDEO.
        Intent intent = RewardedVideoActivity.getIntentForRewardedVideo(getActivity(), publisherId, profileId, subid1);
        startActivityForResult(intent, PLAY_REWARDED_VIDEO);
    }


    //superSonic video
    private String userId = "";
    private void supersonicRewardVideo()
    {
        // get AdvertisingId in new thread
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs on a worker thread because the advertising-id lookup blocks; any of the
                // three failures is logged and leaves userId unchanged.
                AdvertisingIdClient.Info adInfo = null;
                try {
                    adInfo = AdvertisingIdClient.getAdvertisingIdInfo(getActivity());
                    userId = adInfo.getId();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (GooglePlayServicesNotAvailableException e) {
                    e.printStackTrace();
                } catch (GooglePlayServicesRepairableException e) {
                    e.printStackTrace();
                }
            }
        }).start();


        mMediationAgent = SupersonicFactory.getInstance();
        // The listener is registered before initialisation so that init failures reach
        // onRewardedVideoInitFail.
        mMediationAgent.setRewardedVideoListener(mRewardedVideoListener);

        String mAppKey = "YOUR_SUPERSONIC_APP_KEY";
        mMediationAgent.initRewardedVideo(getActivity(), mAppKey, userId);

        IntegrationHelper.validateIntegration(getActivity());

    }

    //superSonic fragment listener
    RewardedVideoListener mRewardedVideoListener = new RewardedVideoListener() {

        /**
         * Invoked when the RewardedVideo ad view has opened.
         */
        @Override
        public void onRewardedVideoAdOpened() {
        }

        /**
         * Invoked when the RewardedVideo ad view is about to be closed.
         */
        @Override
        public void onRewardedVideoAdClosed() {
        }

        /**
         * Invoked when there is a change in the ad availability status.
         */
        @Override
        public void onVideoAvailabilityChanged(boolean available) {
            // Availability changes are only logged; they do not trigger a show.
            Log.e("SuperSonic","Availability:-"+available);
        }

        /**
         * Invoked when the video ad starts playing.
         */

        @Override
        public void onVideoStart() {
        }

        /*
         * Invoked when the video ad finishes playing.
         */

        @Override
        public void onVideoEnd() {
        }

        /**
         * Invoked when the user completed the video and should be rewarded.
         */

        @Override
        public void onRewardedVideoAdRewarded(Placement placement) {
        }

        /**
         * Invoked when RewardedVideo call to show a rewarded video has failed.
         * SupersonicError contains the reason for the failure.
         */
        @Override
        public void onRewardedVideoShowFail(SupersonicError error) {
        }

        /**
         * Invoked if the RewardedVideo initialization process has not succeeded.
         * SupersonicError contains the reason for the failure.
         */
        @Override
        public void onRewardedVideoInitFail(SupersonicError error) {
            // Init failure is the only event shown to the user, as a long toast with the SDK's
            // message; no credit request is sent through this listener.
            Toast.makeText(getActivity(), error.getErrorMessage(), Toast.LENGTH_LONG).show();
        }
        @Override
        public void onRewardedVideoInitSuccess() {
        }

    };

    private OnAdEventV2 onAdEventListener = new OnAdEventV2()
    {
        @Override
        public void onEvent(AdEvent adEvent, AdInfo adInfo, String resultString)
        {

            //  Note: this callback will be sent from the UI thread, it is recommended to have
            //  minimal processing when handling these events
            System.out.println("Placement: " + adInfo.getPlacement());
            // Credits when the event's name equals VIDEO_COMPLETED, compared as a string, and a
            // network is available; only the task is started here, and its network work runs in
            // the task's background step.
            if(adEvent.toString().equals("VIDEO_COMPLETED"))
            {
                if (Utils.isNetworkAvailable(getActivity(), true)) {
                    new VideoviewCreditRequest().execute();
                }
            }
            // AD_READY and every other event take no action.
            switch (adEvent)
            {
                case AD_READY:
                    break;
            }
        }
    };
    private void nativxRewardVideo()
    {
        // Fetches and then asks to show an ad for the same placement name, both reporting to
        // onAdEventListener, which is where completion is credited.
        MonetizationManager.fetchAdStateless(getActivity(),"YOUR_NATIVEX_APP_ID","Reward Video Only",onAdEventListener);
        MonetizationManager.showReadyAdStateless(getActivity(),"Reward Video Only",onAdEventListener);
    }


    //adcolony video

    private void adcolonyRewardVideo()
    {
    }

    //appnext video
    private void appnextRewardVideo()
    {
        // The video is shown from adLoaded, so nothing appears on screen until loading succeeds.
        final FullScreenVideo fullscreen = new FullScreenVideo(getActivity(), "YOUR_APPNEXT_PLACEMENT_ID");
        fullscreen.loadAd();

        // set this callback to know when the ad is loaded; a failed load is told by the error callback
        fullscreen.setOnAdLoadedCallback(new OnAdLoaded(){
            @Override
            public void adLoaded() {
                fullscreen.showAd();
            }
        });

        // set this callback to know when the ad is opened
        fullscreen.setOnAdOpenedCallback(new OnAdOpened(){
            @Override
            public void adOpened() {

            }
        });

        // set this callback to know when the ad is clicked
        fullscreen.setOnAdClickedCallback(new OnAdClicked(){
            @Override
            public void adClicked() {

            }
        });

        // set this callback to know when the ad is closed
        fullscreen.setOnAdClosedCallback(new OnAdClosed(){
            @Override
            public void onAdClosed() {

            }
        });

        // set this callback to know that an error has occurred
        fullscreen.setOnAdErrorCallback(new OnAdError(){
            @Override
            public void adError(String error) {
                Utils.ShowToast(getActivity(),getString(R.string.NoFoundVideo));
            }
        });

        // set this callback to know when the user ended the video
        fullscreen.setOnVideoEndedCallback(new OnVideoEnded(){
            @Override
            public void videoEnded() {
                Log.e("AppNext","VideoEnd");
                // Credit follows the video-ended callback and is sent only when a network
                // connection is available.
                if (Utils.isNetworkAvailable(getActivity(), true)) {
                    new VideoviewCreditRequest().execute();
                }
            }
        });
    }

    //appLovin video

    private void appLovinRewardVideo()
    {
        // Initialises the SDK, then shows the incentivized ad only if one is ready; otherwise the
        // no-video toast appears and the credit flag stays false.
        AppLovinSdk.initializeSdk(getActivity());

        AppLovinInterstitialAd.isAdReadyToDisplay(getActivity());

        final AppLovinIncentivizedInterstitial myIncent = AppLovinIncentivizedInterstitial.create(getActivity());

        myIncent.isAdReadyToDisplay();

        if (myIncent.isAdReadyToDisplay()) {
            // Credited on the next resume, once the video has been watched to the end
            myIncent.show(getActivity(), null, new AppLovinAdVideoPlaybackListener() {
                @Override
                public void videoPlaybackBegan(AppLovinAd ad) {
                }

                @Override
                public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) {
                    // Only records the result, and the request waits for onResume. Example:
                    // stopping at 60 percent gives fullyWatched false, so the flag stays false and
                    // no credit follows; percentViewed itself is not used.
                    isCreditAppLovin = fullyWatched;
                }
            });
        }
        else{
            // No ad available.  Check logs for possible AppLovinError
            isCreditAppLovin = false;
            Toast.makeText(getActivity(), getString(R.string.NoFoundVideo), Toast.LENGTH_SHORT).show();
        }

        // A second incentivized instance preloads an ad after the show decision; its load
        // listeners log on success and ignore failures.
        AppLovinIncentivizedInterstitial myIncent1 = AppLovinIncentivizedInterstitial.create(getActivity());
        myIncent1.preload(null);

        myIncent1.preload(new AppLovinAdLoadListener()
        {
            @Override
            public void adReceived(AppLovinAd ad)
            {
                Log.e("VideoFinish1","Complete1");
            }

            @Override
            public void failedToReceiveAd(int errorCode)
            {
            }
        });
        myIncent1.preload(applovinListner);
    }
    /**
     * Load listener passed to the last preload call; it only logs.
     */
    AppLovinAdLoadListener applovinListner = new AppLovinAdLoadListener()
    {
        @Override
        public void adReceived(AppLovinAd ad)
        {
            Log.e("VideoFinish","Complete");
        }

        @Override
        public void failedToReceiveAd(int errorCode)
        {
        }
    };

    // Video offer credit amount
    public static class VideoviewCreditRequest extends AsyncTask<Void, Void, String> {


        /**
         * The task is static, so it keeps no reference to the fragment; what it needs comes from
         * static state, preferences and the application context.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... params) {
            // Runs off the UI thread: builds the POST body from the stored user id, the key from
            // Utils.getKey and the static company_name, and returns the raw response from the
            // ExtraEarn/Video_view endpoint.
            HashMap<String, String> KeyParams = new HashMap<>();

            KeyParams.put(Constants.user_unique_id, Preferences.getUserId());
            KeyParams.put(Constants.key, Utils.getKey(MotivationalApplication.getAppContext()));
            KeyParams.put(Constants.compony_name, company_name );
            return Utils.ResponsePostMethod("ExtraEarn/Video_view", KeyParams);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                try {
                    // Runs before parsing, so it happens even when the reply is not valid JSON.
                    Utils.FullScreenAdLoad(0, MotivationalApplication.getAppContext(), true);
                    JSONObject Response = new JSONObject(result);

                    // The flag is compared as the string true; the message toast appears in both
                    // branches, and a sound is played only on success when the reply carries the
                    // play field.
                    if (Response.getString(Constants.flag).equals("true")) {
                        Utils.ShowToast(MotivationalApplication.getAppContext(), Response.getString(Constants.message));
                        if (Response.has(Constants.play)) {
                            Utils.PlaySound(Response.getBoolean(Constants.play));
                        }
                    } else {
                        Utils.ShowToast(MotivationalApplication.getAppContext(), Response.getString(Constants.message));
                    }
                    if (Response.has(Constants.balance)) {
                        // Stores the balance with the rs string in front; for example a balance of
                        // 25 is saved as that prefix followed by 25.
                        Preferences.setMainBalance(MotivationalApplication.getAppContext().getString(R.string.rs) + Response.getString(Constants.balance));
                    }
                    // The presence of key1 requires key2 to key4 as well; if one is missing, the
                    // JSONException stops the rest and keys already saved stay saved. Example:
                    // with key1 and key2 present but key3 absent, key1 and key2 are stored, and
                    // key5 to key8 are skipped.
                    if (Response.has(Constants.key1)) {
                        Preferences.setKey1(Response.getJSONArray(Constants.key1).toString());
                        Preferences.setKey2(Response.getJSONArray(Constants.key2).toString());
                        Preferences.setKey3(Response.getJSONArray(Constants.key3).toString());
                        Preferences.setKey4(Response.getJSONArray(Constants.key4).toString());

                    }
                    // key5 and key6 are saved only when both are present.
                    if (Response.has(Constants.key5) && Response.has(Constants.key6)) {
                        Preferences.setKey5(Response.getJSONArray(Constants.key5).toString());
                        Preferences.setKey6(Response.getJSONArray(Constants.key6).toString());
                    }
                    if (Response.has(Constants.key7)) {
                        // key7 requires key8 in the same way key1 requires the rest of its group.
                        Preferences.setKey7(Response.getJSONArray(Constants.key7).toString());
                        Preferences.setKey8(Response.getJSONArray(Constants.key8).toString());
                    }

                } catch (JSONException e) {
                    // Malformed JSON or a missing required field is logged, and later preferences
                    // are left unchanged.
                    e.printStackTrace();
                }
            } catch (Exception e) {
                // Any other exception, including one from Utils.FullScreenAdLoad, is logged
                // instead of being thrown out of the post-execute step.
                e.printStackTrace();
            }
        }
    }
}
