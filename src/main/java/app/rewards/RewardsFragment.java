/*
 * Shows a rewards screen where a tap on the video button plays a rewarded ad and the user earns
 * coins. The click handler reads the primary ad network from AppConfig and shows that network's ad
 * if one is loaded. Otherwise it falls back to the configured backup network. It then asks
 * AdManager to load the next ad and calls ActivityHelper.refresh. The coin balance lives in the
 * static AppConfig.coins. When AdManager.rewardPending has been set, onResume credits 100 coins,
 * saves the balance to the "Settings" preferences and updates the label.
 */
package app.rewards;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.andilantech.superherowallpapershd4k.R;
import com.bumptech.glide.Glide;
import com.ironsource.mediationsdk.IronSource;

import ads.AdmobRewardListener;
import ads.AlienMediaListener;
import ads.AlienVideoListener;
import ads.AdManager;
import ads.AppLovinAdListener;
import ads.AppLovinDisplayListener;
import ads.AppLovinRewardCallback;
import ads.AppLovinRewardListener;
import ads.GoogleRewardListener;
import ads.StartAppAdListener;
import ads.StartAppRewardListener;

import app.task.AppConfig;
import app.task.RewardCallback;

import helpers.ActivityHelper;

import alien.AlienVideoAds;
import alien.AlienInterstitialAds;

/**
 * Keeps no ad or balance state of its own apart from coinsLabel. Ad objects, network settings and
 * the coin count are static fields of AdManager and AppConfig, which this fragment reads and
 * writes directly.
 */
public class RewardsFragment extends Fragment {

    /**
     * Assigned in onCreateView and read in onResume, so onResume relies on the view having been
     * created first. The fragment lifecycle runs onCreateView before onResume.
     */
    public TextView coinsLabel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout with attachToRoot false, because the fragment manager attaches the
     * returned view itself. It then wires the video and survey buttons, sets the activity title,
     * loads the coin image and shows the current balance.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rewards, container, false);

        // Video
        TextView videoText = view.findViewById(R.id.txtVideo);

        // The 100 in this label matches the amount onResume adds when it consumes a pending
        // reward.
        videoText.setText("Video (100) Coins");

        ImageView vidBtn = view.findViewById(R.id.imgHover4);
        // Each tap runs one whole cycle: try to show an ad, request the next one, then refresh the
        // activity.
        vidBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, so act is the activity the fragment is attached to when the
                // tap happens. The same object is passed to every show and load call below.
                FragmentActivity act = getActivity();
                String primary = AppConfig.selectMainAds;

                // The primary network chooses which ad to try first. AppConfig.selectBackupAds is the
                // backup, used only when the primary ad is not ready. A null selectMainAds makes
                // the String switch throw NullPointerException; an unknown value does nothing at
                // all.
                switch (primary) {
                    // Case labels are compared with String.equals, so the configured value must
                    // match exactly, including case and hyphens. For example, "google-ads" matches
                    // no case here.
                    case "GOOGLE-ADS": {
                        // The three configuration values are read once into locals, so the show
                        // attempt and the reload after the try use the same values.
                        String backup = AppConfig.selectBackupAds;
                        String placementId = AppConfig.mainAdsRewards;
                        String instanceId = AppConfig.backupAdsRewards;

                        // Every call that may throw sits inside this try. A failure only prints a
                        // stack trace, and the reload and refresh after the catch still run.
                        try {
                            // A non-null admobRewardedAd is treated as a loaded ad. Its listener
                            // is given the backup network name and both ids.
                            if (AdManager.admobRewardedAd != null) {
                                AdManager.admobRewardedAd.show(act, new GoogleRewardListener(act, backup, placementId, instanceId));
                            } else {
                                // AppConfig.selectBackupAds must not be null. A switch on a null String
                                // throws, and that exception is caught below.
                                switch (backup) {
                                    // isReady() is called without a null check. If
                                    // appLovinInterstitial is null, the NullPointerException is
                                    // absorbed by the catch below and no ad is shown.
                                    case "APPLOVIN-M": {
                                        if (AdManager.appLovinInterstitial.isReady()) {
                                            AdManager.appLovinInterstitial.showAd();
                                        }
                                        break;
                                    }
                                    // UNITY as a backup shows nothing, so the tap only leads to
                                    // the reload and refresh below.
                                    case "UNITY": {
                                        break;
                                    }
                                    case "APPLOVIN-D": {
                                        // Here readiness is a null check on the incentivized ad
                                        // rather than an isReady() call.
                                        if (AdManager.appLovinIncentivized != null) {
                                            AdManager.appLovinIncentivized.show(act, new AppLovinAdListener(), null, new AppLovinRewardListener());
                                        }
                                        break;
                                    }
                                    case "IRON": {
                                        // No readiness check comes first. The show call gets
                                        // backupAdsRewards as its only argument.
                                        IronSource.showRewardedVideo(instanceId);
                                        break;
                                    }
                                    case "STARTAPP": {
                                        if (AdManager.startAppAd.isReady()) AdManager.startAppAd.showAd();
                                        break;
                                    }
                                    case "ALIEN-V": {
                                        // showRewarded() runs before the listener field is
                                        // assigned. If showRewarded() throws, the assignment is
                                        // skipped.
                                        AlienInterstitialAds.showRewarded();
                                        AlienInterstitialAds.listener = new AppLovinAdListener();
                                        break;
                                    }
                                    case "ALIEN-M": {
                                        AlienVideoAds.show();
                                        break;
                                    }
                                    default: {
                                        break;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Runs after the try whether the show succeeded, was skipped or threw. So
                        // every tap that reaches this case requests a new rewarded ad.
                        AdManager.loadGoogleAdsRewarded(act, backup, placementId, instanceId);
                        ActivityHelper.refresh(act);
                        break;
                    }
                    // A UNITY primary shows and loads nothing. The tap only refreshes the
                    // activity.
                    case "UNITY": {
                        ActivityHelper.refresh(act);
                        break;
                    }
                    // Follows the GOOGLE-ADS structure, with a different listener and reload call
                    // and one extra "ADMOB" backup case.
                    case "ADMOB": {
                        String backup = AppConfig.selectBackupAds;
                        String placementId = AppConfig.mainAdsRewards;
                        String instanceId = AppConfig.backupAdsRewards;

                        try {
                            if (AdManager.admobRewardedAd != null) {
                                AdManager.admobRewardedAd.show(act, new AdmobRewardListener(act, backup, placementId, instanceId));
                            } else {
                                switch (backup) {
                                    case "APPLOVIN-M": {
                                        if (AdManager.appLovinInterstitial.isReady()) {
                                            AdManager.appLovinInterstitial.showAd();
                                        }
                                        break;
                                    }
                                    case "ADMOB": {
                                        // With ADMOB as both primary and backup, this second
                                        // attempt uses the separate admobFallbackAd, because
                                        // admobRewardedAd has already been found null.
                                        if (AdManager.admobFallbackAd != null) {
                                            AdManager.admobFallbackAd.show(act, new RewardCallback());
                                        }
                                        break;
                                    }
                                    case "UNITY": {
                                        break;
                                    }
                                    case "APPLOVIN-D": {
                                        if (AdManager.appLovinIncentivized != null) {
                                            AdManager.appLovinIncentivized.show(act, new AppConfig(), null, new RewardCallback());
                                        }
                                        break;
                                    }
                                    case "IRON": {
                                        IronSource.showRewardedVideo(instanceId);
                                        break;
                                    }
                                    case "STARTAPP": {
                                        if (AdManager.startAppAd.isReady()) AdManager.startAppAd.showAd();
                                        break;
                                    }
                                    case "ALIEN-V": {
                                        AlienInterstitialAds.showRewarded();
                                        AlienInterstitialAds.listener = new AppConfig();
                                        break;
                                    }
                                    case "ALIEN-M": {
                                        AlienVideoAds.show();
                                        break;
                                    }
                                    default: {
                                        break;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        AdManager.loadAdmobRewarded(act, backup, placementId, instanceId);
                        ActivityHelper.refresh(act);
                        break;
                    }
                    // FACEBOOK and APPLOVIN-M-NB have no code of their own and fall through to the
                    // APPLOVIN-M path.
                    case "FACEBOOK":
                    case "APPLOVIN-M-NB":
                    case "APPLOVIN-M": {
                        String backup = AppConfig.selectBackupAds;
                        String placementId = AppConfig.mainAdsRewards;
                        String instanceId = AppConfig.backupAdsRewards;

                        try {
                            // Unlike the AdMob primaries, readiness here comes from isReady()
                            // rather than a null check. A null appLovinInterstitial throws into
                            // the catch, and then no backup is tried.
                            if (AdManager.appLovinInterstitial.isReady()) {
                                AdManager.appLovinInterstitial.showAd();
                            } else {
                                switch (backup) {
                                    // GOOGLE-ADS and ADMOB as backups are handled the same way in
                                    // this branch.
                                    case "GOOGLE-ADS":
                                    case "ADMOB": {
                                        if (AdManager.admobRewardedAd != null) {
                                            AdManager.admobRewardedAd.show(act, new AppLovinRewardListener());
                                        }
                                        break;
                                    }
                                    case "UNITY": {
                                        break;
                                    }
                                    case "APPLOVIN-D": {
                                        if (AdManager.appLovinIncentivized != null) {
                                            AdManager.appLovinIncentivized.show(act, new AppLovinDisplayListener(), null, new AppLovinRewardCallback());
                                        }
                                        break;
                                    }
                                    case "IRON": {
                                        IronSource.showRewardedVideo(instanceId);
                                        break;
                                    }
                                    case "STARTAPP": {
                                        if (AdManager.startAppAd.isReady()) AdManager.startAppAd.showAd();
                                        break;
                                    }
                                    case "ALIEN-V": {
                                        AlienInterstitialAds.showRewarded();
                                        AlienInterstitialAds.listener = new AppLovinDisplayListener();
                                        // The flag is set right after the show call, and onResume
                                        // pays it out when the fragment next resumes. Within this
                                        // file it is set only here and in the matching ALIEN-V
                                        // branch of the APPLOVIN-D case.
                                        AdManager.rewardPending = true;
                                        break;
                                    }
                                    case "ALIEN-M": {
                                        AlienVideoAds.show();
                                        break;
                                    }
                                    default: {
                                        break;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        AdManager.loadAppLovinMaxRewarded(act, backup, placementId, instanceId);
                        ActivityHelper.refresh(act);
                        break;
                    }
                    // APPLOVIN-D and APPLOVIN-D-NB share one path.
                    case "APPLOVIN-D":
                    case "APPLOVIN-D-NB": {
                        String backup = AppConfig.selectBackupAds;
                        String placementId = AppConfig.mainAdsRewards;
                        String instanceId = AppConfig.backupAdsRewards;

                        try {
                            // The primary ad counts as ready whenever appLovinIncentivized is
                            // non-null.
                            if (AdManager.appLovinIncentivized != null) {
                                AdManager.appLovinIncentivized.show(act, new RewardCallback(), null, new AppConfig());
                            } else {
                                switch (backup) {
                                    case "APPLOVIN-M": {
                                        if (AdManager.appLovinInterstitial.isReady()) {
                                            AdManager.appLovinInterstitial.showAd();
                                        }
                                        break;
                                    }
                                    // Both names show admobRewardedAd, only if it is non-null.
                                    case "GOOGLE-ADS":
                                    case "ADMOB": {
                                        if (AdManager.admobRewardedAd != null) {
                                            AdManager.admobRewardedAd.show(act, new AppLovinRewardCallback());
                                        }
                                        break;
                                    }
                                    case "UNITY": {
                                        break;
                                    }
                                    case "IRON": {
                                        IronSource.showRewardedVideo(instanceId);
                                        break;
                                    }
                                    case "STARTAPP": {
                                        if (AdManager.startAppAd.isReady()) AdManager.startAppAd.showAd();
                                        break;
                                    }
                                    case "ALIEN-V": {
                                        AlienInterstitialAds.showRewarded();
                                        AlienInterstitialAds.listener = new AlienVideoListener();
                                        // Same flag as in the APPLOVIN-M path. For example, with
                                        // coins at 250, the next onResume after this branch raises
                                        // the balance to 350 and saves it.
                                        AdManager.rewardPending = true;
                                        break;
                                    }
                                    case "ALIEN-M": {
                                        AlienVideoAds.show();
                                        break;
                                    }
                                    default: {
                                        break;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        AdManager.loadAppLovinDiscoveryRewarded(act, backup, placementId, instanceId);
                        ActivityHelper.refresh(act);
                        break;
                    }
                    // The "IRON" primary has no backup branch. The show call is made with
                    // AppConfig.backupAdsRewards, and no readiness check is done first.
                    case "IRON": {
                        // No placementId local here. The IronSource reload takes only the backup
                        // name and the instance id.
                        String backup = AppConfig.selectBackupAds;
                        String instanceId = AppConfig.backupAdsRewards;

                        try {
                            IronSource.showRewardedVideo(instanceId);
                            // The reload sits inside the try after the show call, so a throwing
                            // showRewardedVideo skips it. In the other cases the reload follows
                            // the try.
                            AdManager.loadIronSourceRewarded(act, backup, instanceId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ActivityHelper.refresh(act);
                        break;
                    }
                    // StartApp readiness comes from isReady(). A null startAppAd throws into the
                    // catch, and then the backup switch is not reached.
                    case "STARTAPP": {
                        String backup = AppConfig.selectBackupAds;
                        String instanceId = AppConfig.backupAdsRewards;

                        try {
                            if (AdManager.startAppAd.isReady()) {
                                AdManager.startAppAd.showAd();
                            } else {
                                switch (backup) {
                                    case "APPLOVIN-M": {
                                        if (AdManager.appLovinInterstitial.isReady()) {
                                            AdManager.appLovinInterstitial.showAd();
                                        }
                                        break;
                                    }
                                    // ADMOB and GOOGLE-ADS backups in this branch both show
                                    // admobRewardedAd with a StartAppRewardListener.
                                    case "ADMOB": {
                                        if (AdManager.admobRewardedAd != null) {
                                            AdManager.admobRewardedAd.show(act, new StartAppRewardListener());
                                        }
                                        break;
                                    }
                                    case "UNITY": {
                                        break;
                                    }
                                    case "APPLOVIN-D": {
                                        if (AdManager.appLovinIncentivized != null) {
                                            AdManager.appLovinIncentivized.show(act, new AppLovinRewardListener(), null, new AppLovinAdListener());
                                        }
                                        break;
                                    }
                                    case "GOOGLE-ADS": {
                                        if (AdManager.admobRewardedAd != null) {
                                            AdManager.admobRewardedAd.show(act, new StartAppRewardListener());
                                        }
                                        break;
                                    }
                                    case "IRON": {
                                        IronSource.showRewardedVideo(instanceId);
                                        break;
                                    }
                                    case "ALIEN-V": {
                                        AlienInterstitialAds.showRewarded();
                                        AlienInterstitialAds.listener = new StartAppAdListener();
                                        break;
                                    }
                                    case "ALIEN-M": {
                                        AlienVideoAds.show();
                                        break;
                                    }
                                    default: {
                                        break;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Like the IRON reload, this call takes no placementId.
                        AdManager.loadStartAppRewarded(act, backup, instanceId);
                        ActivityHelper.refresh(act);
                        break;
                    }
                    // An ALIEN-M primary shows its ad with no readiness check and has no backup
                    // branch.
                    case "ALIEN-M": {
                        String backup = AppConfig.selectBackupAds;
                        String placementId = AppConfig.mainAdsRewards;
                        String instanceId = AppConfig.backupAdsRewards;

                        try {
                            AlienVideoAds.show();
                            // The media listener is assigned after show() returns and carries the
                            // backup name and instance id. If show() throws, it is never assigned.
                            AlienVideoAds.mediaListener = new AlienMediaListener(act, backup, instanceId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Outside the try, so the reload runs even when show() threw.
                        AdManager.loadAlienMediationRewarded(act, backup, placementId, instanceId);
                        ActivityHelper.refresh(act);
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
        });

        // getActivity() is used without a null check. The fragment is attached while it builds its
        // view, so this runs on the hosting activity.
        getActivity().setTitle("Get Coins");

        ImageView coinsImage = view.findViewById(R.id.imgCoins);
        String url = "file:///android_asset/dollar.png";
        FragmentActivity act = getActivity();
        // Glide.with(act) ties the image request to the activity's lifecycle.
        Glide.with(act).load(url).into(coinsImage);

        // Survey
        ImageView surBtn = view.findViewById(R.id.imgHover4x);
        // The survey button gets its listener even though the survey card is set to GONE a few
        // lines later.
        surBtn.setOnClickListener(new SurveyClickListener());

        coinsLabel = view.findViewById(R.id.txtCoins);
        // Concatenating with an empty string turns the int balance into its decimal text, so 250
        // is shown as "250".
        coinsLabel.setText(AppConfig.coins + "");

        // Disable Surveys
        CardView surCard = view.findViewById(R.id.cdSurvey);
        // GONE removes the survey card from the layout, so it takes up no space.
        surCard.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onResume() {
        // The activity serves only as the Context for reading and writing preferences.
        Context context = getActivity();
        // A pending reward is paid whatever the backup network.
        if (AdManager.rewardPending) {
            // The flag is cleared before the coins are added, so one pending reward pays once even
            // if onResume runs again.
            AdManager.rewardPending = false;
            // Provide ad completion bonus
            AppConfig.coins += 100;
            // The balance is stored under the key "id" in the private "Settings" preferences.
            // apply() writes it in the background. For example, 250 plus 100 saves 350.
            SharedPreferences pref = context.getSharedPreferences("Settings", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt("id", AppConfig.coins);
            editor.apply();
        }

        // Runs on every resume, so the label shows the current static balance. Unlike
        // onCreateView, this text starts with a space, for example " 350".
        coinsLabel.setText(" " + AppConfig.coins);
        super.onResume();
    }

}
