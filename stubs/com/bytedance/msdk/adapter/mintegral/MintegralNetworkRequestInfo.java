// Stand-in for the GroMore ad SDK's Mintegral adapter.
package com.bytedance.msdk.adapter.mintegral;

public class MintegralNetworkRequestInfo extends com.bytedance.msdk.api.v2.GMNetworkRequestInfo {
    /**
     * Ignores all three arguments, while the SDK class keeps them for its fallback request.
     */
    public MintegralNetworkRequestInfo(String appId, String appKey, String adUnitId) {
    }
}
