/*
 * Drives the splash screen under Robolectric through four launches: a first launch where the
 * privacy dialog is accepted, one where it is refused, a later launch with ads switched off, and a
 * later launch whose ad fails to load. Each test reads state back through SPUtils or the dialog
 * shadows. It then checks that some activity was started after the main looper has run for a set
 * time.
 */
package com.dalvifen.touping.splash;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;

import com.dalvifen.touping.R;
import com.dalvifen.touping.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Context mContext = RuntimeEnvironment.getApplication();

    private void assertStartsMainAfter(SplashActivity activity, long millis) {
        // Runs main-thread tasks due within millis, so delayed posts such as the ad's 5000 ms
        // dismiss fire before the check.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void firstLaunchAgreeShowsAdThenMain() {
        SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the tasks posted by the accept handler run before anything is checked.
        ShadowLooper.idleMainLooper();
        assertTrue((Boolean) SPUtils.getSP(mContext, "isFirst", false));
        // Exactly one child is expected: the view that the ad's showAd adds to splash_container.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.splash_container)).getChildCount());
        assertStartsMainAfter(activity, 5000);
    }

    @Test
    public void disagreeFinishesAndAsksAgain() {
        SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        // A fresh launch after a refusal must show the privacy dialog again.
        Robolectric.setupActivity(SplashActivity.class);
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
    }

    @Test
    public void laterLaunchWithAdsOffStartsMain() {
        // Robolectric gives each test fresh preferences, so these writes set up a launch that is
        // not the first.
        SPUtils.setSP(mContext, "isFirst", true);
        // This test expects appSwitch "1" to mean no ad, so the main screen must start with no
        // idling at all.
        SPUtils.setSP(mContext, "appSwitch", "1");
        SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
        assertNull(ShadowAlertDialog.getLatestDialog());
        assertStartsMainAfter(activity, 0);
    }

    @Test
    public void failedAdLoadStillStartsMain() {
        SPUtils.setSP(mContext, "isFirst", true);
        // With screenId empty the ad load is expected to fail, and the main screen must still
        // start with no wait.
        SPUtils.setSP(mContext, "screenId", "");
        assertStartsMainAfter(Robolectric.setupActivity(SplashActivity.class), 0);
    }
}
