// Stand-in for the GroMore ad SDK.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;

public class GMSplashAd {
    private final String mAdUnitId;
    private GMSplashAdListener mListener;
    private final Handler mHandler = new Handler();

    public GMSplashAd(Activity activity, String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        mListener = listener;
    }

    public void loadAd(boolean forceLoadBottom, GMNetworkRequestInfo bottomInfo, GMSplashAdLoadCallback callback) {
        // Answers synchronously and fails only on an empty unit id, while the SDK loads over the
        // network asynchronously and can call onAdLoadTimeout.
        if (mAdUnitId.isEmpty()) {
            callback.onSplashAdLoadFail(new AdError(1, "empty ad unit id"));
        } else {
            callback.onSplashAdLoadSuccess();
        }
    }

    public java.util.List<String> getAdLoadInfoList() {
        return java.util.Collections.singletonList(mAdUnitId);
    }

    public void showAd(ViewGroup container) {
        // Shows a plain text view in place of the SDK's ad creative.
        TextView view = new TextView(container.getContext());
        view.setText("广告");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.BLUE);
        view.setOnClickListener(v -> mListener.onAdSkip());
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mListener.onAdShow();
        mHandler.postDelayed(mListener::onAdDismiss, 5000);
    }

    public void destroy() {
        mHandler.removeCallbacksAndMessages(null);
    }
}
