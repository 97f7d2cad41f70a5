/*
 * Acts as the launch screen: decodes the stored data URL and package name into ActivityHelper's
 * shared fields, runs AppInitializer and sets up push notifications with the configured app id. It
 * goes on only when the decoded package name equals one expected value, and otherwise shows a
 * closable warning. With a connection it fetches the data URL through Volley and hands the result
 * to SplashResponseHandler; without one it offers Close and Reload. startCountdown opens
 * MainActivity two seconds after it is called and finishes this screen.
 */
package com.lanvalin.walljson.ui;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.andilantech.superherowallpapershd4k.R;
import com.onesignal.OneSignal;

import state.OneSignalSettings;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import app.task.AppConfig;

import helpers.ActivityHelper;

import core.AppInitializer;
import core.StringDecoder;

import app.json.callback.SplashResponseHandler;
import app.json.callback.SplashErrorHandler;
import app.json.callback.NoConnectionCloseListener;
import app.json.callback.ReloadClickListener;
import app.json.callback.WrongPackageCloseListener;

public class SplashActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Must run before anything reads ActivityHelper.dataUrl, including the request below and
        // CategoryActivity's online request.
        ActivityHelper.dataUrl = StringDecoder.decode(ActivityHelper.encodedDataUrl);
        ActivityHelper.packageName = StringDecoder.decode(ActivityHelper.encodedPackageName);

        AppInitializer.init(this);

        // OneSignalSettings holds the id and context for the calls below; the context passed to
        // initWithContext is read from that shared field, not from this activity.
        OneSignalSettings.appId = AppConfig.oneSignalApiKey;

        // Log levels counted from 1: 7 is VERBOSE, 1 is NONE.
        OneSignal.logCatLevel = 7;
        OneSignal.visualLogLevel = 1;
        OneSignal.initWithContext(OneSignalSettings.context);
        OneSignal.setAppId(OneSignalSettings.appId);
        // The first argument false means no fallback to the settings screen, and null means no
        // callback for the answer.
        OneSignal.promptForPushNotifications(false, null);

        // Putting the constant on the left keeps a null decoded name from throwing; it simply
        // takes the warning branch.
        if ("com.example.superherowallpapershd4k".equals(ActivityHelper.packageName)) {

            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable();
            if (isConnected) {
                StringRequest stringRequest = new StringRequest(ActivityHelper.dataUrl, new SplashResponseHandler(this), new SplashErrorHandler(this));
                Volley.newRequestQueue(this).add(stringRequest);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // The dialog is configured by writing the builder's AlertParams fields directly;
                // the positive button is Close and the negative is Reload.
                AlertController.AlertParams params = builder.P;
                // Cancelable, so tapping outside or pressing back dismisses it without running
                // either button's listener.
                params.mCancelable = true;
                params.mIconId = R.drawable.ic_baseline_network_check_24;
                params.mTitle = "Bad Connection";
                params.mMessage = "No internet access, please activate the internet to use the app!";
                NoConnectionCloseListener closeListener = new NoConnectionCloseListener(this);
                params.mPositiveButtonText = "Close";
                params.mPositiveButtonListener = closeListener;
                ReloadClickListener reloadListener = new ReloadClickListener(this);
                params.mNegativeButtonText = "Reload";
                params.mNegativeButtonListener = reloadListener;
                builder.create().show();
            }

        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            AlertController.AlertParams params = builder.P;
            params.mCancelable = true;
            params.mIconId = R.drawable.ic_baseline_warning_24;
            params.mTitle = getString(R.string.wrong_pn);
            params.mMessage = getString(R.string.wrong_pn_description);
            WrongPackageCloseListener closeListener = new WrongPackageCloseListener(this);
            params.mPositiveButtonText = "Close";
            params.mPositiveButtonListener = closeListener;
            builder.create().show();
        }

    }

    /**
     * The timer lasts 2000 ms with 1000 ms ticks; onTick does nothing, and onFinish starts
     * MainActivity and then finishes this activity so back does not return to the splash.
     */
    public final void startCountdown() {
        CountDownTimer countDownTimer = new CountDownTimer(2000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                Context context = getBaseContext();
                Intent intent = new Intent(context, MainActivity.class);
                startActivity(intent);
                finish();
            }
        };
        countDownTimer.start();
    }

}
