/*
 * Builds a Retrofit client for the base URL held in resources and sends one parameters request
 * with the version code, package name and channel string. On success it saves the reply's
 * appSwitch and screenId through SPUtils. A failed call or a failed setup is only logged, so
 * start-up never stops here and values saved on an earlier run stay in place.
 */
package com.dalvifen.touping;

import android.app.Application;
import android.util.Log;

import com.dalvifen.touping.service.YKQService;
import com.dalvifen.touping.utils.SPUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// Fetches the app's parameters at start for the splash.
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        try {
            int versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            // createAsync runs the request on OkHttp's own threads, so onCreate returns before any
            // reply arrives and the preferences fill in later.
            YKQService service = new Retrofit.Builder().baseUrl(getString(R.string.baseUrl))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync()).build().create(YKQService.class);
            service.getParameters(String.valueOf(versionCode), getPackageName(), getString(R.string.channel)).subscribe(result -> {
                SPUtils.setSP(this, "appSwitch", result.data.appSwitch);
                SPUtils.setSP(this, "screenId", result.data.screenId);
            }, throwable -> Log.e("===App", "获取参数失败: " + throwable));
        } catch (Exception e) {
            Log.e("===App", e.toString());
        }
    }
}
