/*
 * Parses the remote settings response on the splash screen. Each field of each "Ads" entry is
 * copied into static AppConfig fields, which other screens, such as the category list, read later.
 * After the loop it initializes ActivityHelper with the splash activity. Then, depending on
 * AppConfig.selectMainAds, it either asks AlienOpenAds.a_2 to show an open ad with a callback for
 * that network, or it starts the splash countdown at once. A JSON parse error also leads to the
 * countdown.
 */
package app.json.callback;

import com.aliendroid.alienads.AlienOpenAds;
import com.lanvalin.walljson.ui.SplashActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import helpers.ActivityHelper;
import com.android.volley.Response;

import app.task.AppConfig;

public final class SplashResponseHandler implements Response.Listener<String> {
    public final SplashActivity activity;

    public SplashResponseHandler(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String json) {
        try {
            // Every entry overwrites the same AppConfig fields, so the last entry wins. The ad or
            // countdown step then runs once, also for an empty array, with what AppConfig holds.
            JSONArray jsonArray = new JSONObject(json).getJSONArray("Ads");

            // If a key is missing or has the wrong type, a JSONException is thrown. The rest of
            // that entry and the ad step are then skipped, but the fields assigned before the
            // error keep their new values.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                AppConfig.statusApp = object.getString("status_app");
                AppConfig.linkRedirect = object.getString("link_redirect");
                AppConfig.selectMainAds = object.getString("select_main_ads");
                AppConfig.selectBackupAds = object.getString("select_backup_ads");
                AppConfig.mainAdsBanner = object.getString("main_ads_banner");
                AppConfig.mainAdsInterstitial = object.getString("main_ads_intertitial");
                AppConfig.mainAdsRewards = object.getString("main_ads_rewards");
                AppConfig.mainAdsNatives = object.getString("main_ads_natives");
                AppConfig.backupAdsBanner = object.getString("backup_ads_banner");
                AppConfig.backupAdsInterstitial = object.getString("backup_ads_intertitial");
                AppConfig.backupAdsNatives = object.getString("backup_ads_natives");
                AppConfig.backupAdsRewards = object.getString("backup_ads_rewards");
                AppConfig.openAdsAdmob = object.getString("open_ads_admob");
                AppConfig.openAdsAlien = object.getString("open_ads_alien");
                AppConfig.openAdsMax = object.getString("open_ads_max");
                AppConfig.onOffNativeListview = object.getString("on_off_native_listview");
                // getInt accepts a JSON number or a numeric string such as "3". Any other value
                // throws.
                AppConfig.intervalNative = object.getInt("interval_native");
                AppConfig.initializeSdk = object.getString("initialize_sdk");
                AppConfig.initializeSdkBackupAds = object.getString("initialize_sdk_backup_ads");
                AppConfig.intervalInterstitial = object.getInt("interval_intertitial");
                AppConfig.highPayingKeyword1 = object.getString("high_paying_keyword_1");
                AppConfig.highPayingKeyword2 = object.getString("high_paying_keyword_2");
                AppConfig.highPayingKeyword3 = object.getString("high_paying_keyword_3");
                AppConfig.highPayingKeyword4 = object.getString("high_paying_keyword_4");
                AppConfig.highPayingKeyword5 = object.getString("high_paying_keyword_5");
                AppConfig.onOffCategory = object.getString("on_off_category");
                // getBoolean accepts true or false, or the strings "true" and "false" in any case.
                // Any other value throws.
                AppConfig.protectApp = object.getBoolean("protect_app");
                AppConfig.base64LicenseKey = object.getString("base_64_license_key");
                AppConfig.oneSignalApiKey = object.getString("one_signal_api_key");
            }

            // Initialize ActivityHelper
            ActivityHelper.initialize(this.activity);

            // Load the open ad of the selected main network
            if ("ADMOB".equals(AppConfig.selectMainAds)) {
                // This branch runs only for the exact value "ADMOB". Putting the constant first
                // keeps the check from throwing when selectMainAds is null.
                String openAdsId = AppConfig.openAdsAdmob;
                // Both static fields on AlienOpenAds are set before showAdIfAvailable is called.
                AlienOpenAds.network = AppConfig.selectMainAds;
                try {
                    AlienOpenAds.adUnitId = openAdsId;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // What happens after the ad is left to AdmobOpenAdCallback, which receives the
                // activity.
                AlienOpenAds.a_2.showAdIfAvailable(activity, new AdmobOpenAdCallback(activity));
            } else if ("APPLOVIN-M".equals(AppConfig.selectMainAds)) {
                // The steps match the branch above, but the ad unit comes from openAdsMax and the
                // callback is MaxOpenAdCallback.
                String openAdsId = AppConfig.openAdsMax;
                AlienOpenAds.network = AppConfig.selectMainAds;
                try {
                    AlienOpenAds.adUnitId = openAdsId;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AlienOpenAds.a_2.showAdIfAvailable(activity, new MaxOpenAdCallback(activity));
            } else {
                // No open ad for other networks, start the countdown directly
                activity.startCountdown();
            }

        } catch (JSONException e) {
            // The countdown starts before the trace is printed, so the splash screen still moves
            // on when the settings response is malformed or missing a key.
            activity.startCountdown();
            e.printStackTrace();
        }
    }
}
