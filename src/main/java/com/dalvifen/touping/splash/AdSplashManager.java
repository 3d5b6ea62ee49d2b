/*
 * Holds one GMSplashAd at a time. loadSplashAd creates the ad for a unit id and attaches the show
 * listener. It then starts loading with the forced-bottom flag and SplashUtils' fallback request
 * info, and the load result goes to the callback given to the constructor. The caller then takes
 * the ad from getSplashAd to show it, and destroy releases it.
 */
package com.dalvifen.touping.splash;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;

public class AdSplashManager {
    private final Activity mActivity;
    private final boolean mForceLoadBottom;
    private final GMSplashAdLoadCallback mLoadCallback;
    private final GMSplashAdListener mListener;
    private GMSplashAd mSplashAd;

    public AdSplashManager(Activity activity, boolean forceLoadBottom, GMSplashAdLoadCallback loadCallback, GMSplashAdListener listener) {
        mActivity = activity;
        mForceLoadBottom = forceLoadBottom;
        mLoadCallback = loadCallback;
        mListener = listener;
    }

    public void loadSplashAd(String adUnitId) {
        mSplashAd = new GMSplashAd(mActivity, adUnitId);
        // The listener is attached before loading so that it is in place for any show event that
        // follows a successful load.
        mSplashAd.setAdSplashListener(mListener);
        mSplashAd.loadAd(mForceLoadBottom, SplashUtils.getGMNetworkRequestInfo(), mLoadCallback);
    }

    public GMSplashAd getSplashAd() {
        return mSplashAd;
    }

    /**
     * Valid only after loadSplashAd, because mSplashAd is null until then.
     */
    public void printInfo() {
        Log.d("======AdSplashManager", "ad load infos: " + mSplashAd.getAdLoadInfoList());
    }

    public void destroy() {
        // The null check lets destroy run even when no ad was ever loaded.
        if (mSplashAd != null) {
            mSplashAd.destroy();
        }
    }
}
