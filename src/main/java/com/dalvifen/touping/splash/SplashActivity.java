/*
 * Gates startup behind a privacy consent, then shows one splash ad or moves straight on to
 * MainActivity. Consent is kept under the "isFirst" preference: declining finishes the activity,
 * while accepting saves it and calls initSplash. initSplash builds the ad listener, then the
 * AdSplashManager, then starts a 3 s polling timer that either skips ads or requests one once the
 * mediation config is ready. Load timeouts, load failures, skips and dismissals each route through
 * goToMainActivity, which launches MainActivity and finishes this screen.
 */
package com.dalvifen.touping.splash;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.dalvifen.touping.MainActivity;
import com.dalvifen.touping.R;
import com.dalvifen.touping.fragment.PrivacyDialogFragment;
import com.dalvifen.touping.utils.AppImmersiveUtils;
import com.dalvifen.touping.utils.SPUtils;

public class SplashActivity extends AppCompatActivity {
    private static final String TAG = "======" + SplashActivity.class.getSimpleName();
    private FrameLayout mSplashContainer;
    private AdSplashManager mAdSplashManager;
    /**
     * Read from the launching intent in initSplash and passed unchanged to the AdSplashManager
     * constructor.
     */
    private boolean mForceLoadBottom;
    private GMSplashAdListener mSplashAdListener;
    /**
     * Starts empty and is set from the "screenId" preference when the timer requests an ad, so
     * onAdShowFail retries the same unit.
     */
    private String mAdUnitId = "";
    public static final String EXTRA_FORCE_LOAD_BOTTOM = "extra_force_load_bottom";
    public static final String KEY_USER_AGREE_PRIVACY = "user_agree_privacy";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AppImmersiveUtils.startImmersiveMode(this, Color.TRANSPARENT, false);
        showPrivacyDialog();
    }

    private void showPrivacyDialog() {
        Log.e("===SplashActivity", "=====显示隐私弹窗");
        // Despite the key name, "isFirst" is true once the user has agreed; it defaults to false,
        // so a fresh install always sees the dialog.
        boolean agreed = (boolean) SPUtils.getSP(this, "isFirst", false);
        if (!agreed) {
            Log.e("===SplashActivity", "=====第一次进入");
            PrivacyDialogFragment.showPrivacyDialog(this, new PrivacyDialogFragment.PrivacyReadStateListener() {
                @Override
                public void onNotAccept() {
                    Log.e("===SplashActivity", "=====隐私弹窗——不同意");
                    SplashActivity.this.finish();
                }

                @Override
                public void onAccept() {
                    Log.e("===SplashActivity", "=====隐私弹窗——同意");
                    // Saved before initSplash so later launches take the else branch and skip the
                    // dialog.
                    SPUtils.setSP(SplashActivity.this, "isFirst", true);
                    initSplash();
                }
            });
        } else {
            Log.e("===SplashActivity", "=====第n次进入");
            initSplash();
        }
    }

    public void initSplash() {
        Log.e("InitChecker", "加載開屏廣告");
        mSplashContainer = findViewById(R.id.splash_container);
        Intent intent = getIntent();
        // Must be read before initAdLoader, which hands it to the manager at construction.
        mForceLoadBottom = intent.getBooleanExtra(EXTRA_FORCE_LOAD_BOTTOM, false);
        // Order matters: initAdLoader passes mSplashAdListener into AdSplashManager, so calling it
        // first would hand over null.
        initListener();
        initAdLoader();

        if (mAdSplashManager != null) {
            // Both one-shot flags live in SharedPreferences and survive restarts, so they are
            // cleared each launch; a stale true would block the ad request or the jump to
            // MainActivity.
            SPUtils.setSP(this, "config_a", false);
            SPUtils.setSP(this, "config_b", false);
            // Polls every 500 ms for 3 s. If "appSwitch" is not "0", it goes straight to
            // MainActivity. Otherwise it waits for the ad config and requests one ad. If the
            // config never loads, onFinish opens MainActivity.
            CountDownTimer countDownTimer = new CountDownTimer(3000, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Example: with appSwitch "0", ticks before configLoadSuccess do nothing; the
                    // first tick after it sets config_b and requests the ad, and later ticks see
                    // config_b true and stop.
                    if (((String) SPUtils.getSP(SplashActivity.this, "appSwitch", getResources().getString(R.string.appSwitch))).equals("0")) {
                        if (GMMediationAdSdk.configLoadSuccess()) {
                            String screenId = (String) SPUtils.getSP(SplashActivity.this, "screenId", getResources().getString(R.string.screenId));
                            if (!(Boolean) SPUtils.getSP(SplashActivity.this, "config_b", false)) {
                                SPUtils.setSP(SplashActivity.this, "config_b", true);
                                mAdSplashManager.loadSplashAd(mAdUnitId = screenId);
                            }
                        }
                    } else {
                        // config_a keeps a later tick from launching MainActivity a second time
                        // before finish takes effect.
                        if (!(Boolean) SPUtils.getSP(SplashActivity.this, "config_a", false)) {
                            SPUtils.setSP(SplashActivity.this, "config_a", true);
                            goToMainActivity();
                            finish();
                        }
                    }
                }

                @Override
                public void onFinish() {
                    // Only falls back when no ad object exists and nothing has already closed this
                    // activity, such as the appSwitch branch or a load callback.
                    if (!isFinishing() && mAdSplashManager.getSplashAd() == null) {
                        goToMainActivity();
                    }
                }
            };
            countDownTimer.start();
        }
    }

    public void initListener() {
        mSplashAdListener = new GMSplashAdListener() {
            @Override
            public void onAdClicked() {
                Log.d(TAG, "onAdClicked");
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow");
            }

            @Override
            public void onAdShowFail(AdError adError) {
                Log.d(TAG, "onAdShowFail");
                // A failed show triggers a fresh load of the same unit; the load callback then
                // shows it or moves on.
                if (mAdSplashManager != null) {
                    mAdSplashManager.loadSplashAd(mAdUnitId);
                }
            }

            @Override
            public void onAdSkip() {
                Log.d(TAG, "onAdSkip");
                goToMainActivity();
            }

            @Override
            public void onAdDismiss() {
                Log.d(TAG, "onAdDismiss");
                goToMainActivity();
            }
        };
    }

    public void initAdLoader() {
        mAdSplashManager =
                new AdSplashManager(this, mForceLoadBottom, new GMSplashAdLoadCallback() {
                    @Override
                    public void onAdLoadTimeout() {
                        goToMainActivity();
                    }

                    @Override
                    public void onSplashAdLoadFail(AdError adError) {
                        Log.e(TAG, adError.message);
                        Log.e(TAG, "load splash ad error : " + adError.code + ", " + adError.message);
                        // The ad object can exist even after a failed load, so its per-network
                        // load info is logged before leaving.
                        if (mAdSplashManager.getSplashAd() != null) {
                            Log.e(TAG, "ad load infos: " + mAdSplashManager.getSplashAd().getAdLoadInfoList());
                        }
                        goToMainActivity();
                    }

                    @Override
                    public void onSplashAdLoadSuccess() {
                        Log.e(TAG, "load splash ad success ");
                        mAdSplashManager.printInfo();
                        // Displays the ad inside the splash_container view looked up in
                        // initSplash.
                        mAdSplashManager.getSplashAd().showAd(mSplashContainer);
                    }
                }, mSplashAdListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAdSplashManager != null) {
            // Null check covers a user who declined the privacy dialog, since initSplash and
            // initAdLoader then never ran.
            mAdSplashManager.destroy();
        }
    }

    private void goToMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Clears the ad views from the container before the activity finishes.
        mSplashContainer.removeAllViews();
        this.finish();
    }

}
