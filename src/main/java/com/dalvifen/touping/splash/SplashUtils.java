/*
 * Builds the Mintegral network request info for splash ad mediation from the app id, app key and
 * ad unit id strings set in getGMNetworkRequestInfo.
 */
package com.dalvifen.touping.splash;

import com.bytedance.msdk.adapter.mintegral.MintegralNetworkRequestInfo;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;

public class SplashUtils {
    public static GMNetworkRequestInfo getGMNetworkRequestInfo() {
        //网盟开屏 appId appKey adUnitId
        String appId = "YOUR_MINTEGRAL_APP_ID";
        String appKey = "YOUR_MINTEGRAL_APP_KEY";
        String adUnitId = "YOUR_MINTEGRAL_AD_UNIT_ID";

        return new MintegralNetworkRequestInfo(appId, appKey, adUnitId);
    }

}
