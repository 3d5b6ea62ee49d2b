/*
 * Declares a Retrofit endpoint that POSTs to system/basicinfo with the version code, application
 * id and channel as headers, and emits the wrapped ResponsesBean as an RxJava Flowable.
 */
package com.dalvifen.touping.service;

import com.dalvifen.touping.bean.ResponsesBean;

import io.reactivex.Flowable;

import retrofit2.http.Header;
import retrofit2.http.POST;

public interface YKQService {

    @POST("system/basicinfo")
    Flowable<BaseHttpResult<ResponsesBean>> getParameters(@Header("androidVersionCode") String versionCode,
                                                          @Header("applicationId") String applicationId,
                                                          @Header("channel") String channel);
}
