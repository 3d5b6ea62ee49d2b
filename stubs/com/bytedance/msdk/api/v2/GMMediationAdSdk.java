// Stand-in for the GroMore ad SDK.
package com.bytedance.msdk.api.v2;

public class GMMediationAdSdk {
    public static boolean configLoadSuccess() {
        // Always true here, while the SDK reports whether its mediation config has been fetched.
        return true;
    }
}
