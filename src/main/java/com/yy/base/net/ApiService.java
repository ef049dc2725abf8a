/*
 * Declares the two form-encoded POST calls. Retrofit appends each relative path to BaseRetrofit's
 * base URL and sends the @Field values as the form body. Each call returns an Observable that
 * sends the request when it is subscribed to.
 */
package com.yy.base.net;

import com.yy.base.entity.BaseResult;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {

    /**
     * 加载数据；uniqueId 为空表示新安装
     */
    @FormUrlEncoded
    @POST("app/loadData")
    Observable<BaseResult> loadData(@Field("packageName") String packageName,
                                    @Field("parentId") String parentId,
                                    @Field("versionId") String versionId,
                                    @Field("appId") String appId,
                                    @Field("uniqueId") String uniqueId);

    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("app/feedback")
    Observable<BaseResult> feedback(@Field("content") String content);
}
