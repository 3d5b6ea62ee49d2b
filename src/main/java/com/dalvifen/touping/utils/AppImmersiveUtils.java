/*
 * One static helper that styles an activity window's status bar.
 */
package com.dalvifen.touping.utils;

import android.app.Activity;
import android.view.View;

public class AppImmersiveUtils {
    // Lays the content under a status bar of the given colour; dark icons when lightStatusBar.
    public static void startImmersiveMode(Activity activity, int statusBarColor, boolean lightStatusBar) {
        activity.getWindow().setStatusBarColor(statusBarColor);
        // LAYOUT_STABLE keeps the reported insets fixed while LAYOUT_FULLSCREEN extends the
        // content under the status bar. The light flag is added only on request and makes the
        // icons dark. setStatusBarColor needs API 21 and the light flag needs API 23.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | (lightStatusBar ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0));
    }
}
