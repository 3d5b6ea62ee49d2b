/*
 * Starts the local info server once, then checks that the application's start-up request ends with
 * the server's appSwitch and screenId saved in preferences.
 */
package com.dalvifen.touping;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.dalvifen.touping.utils.SPUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BasicInfoServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // The arguments are the appSwitch and screenId values that the server sends back, and they
        // match the assertions below.
        BasicInfoServer.main(new String[]{"0", "887000001"});
    }

    @Test
    public void startStoresServerParameters() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The request runs asynchronously, so the test polls up to 50 times at 100 ms (5 s in all)
        // until screenId leaves its empty default.
        for (int i = 0; i < 50 && "".equals(SPUtils.getSP(context, "screenId", "")); i++) {
            Thread.sleep(100);
        }
        assertEquals("0", SPUtils.getSP(context, "appSwitch", ""));
        assertEquals("887000001", SPUtils.getSP(context, "screenId", ""));
    }
}
