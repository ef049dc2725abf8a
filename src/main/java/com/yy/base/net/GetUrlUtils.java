/*
 * Fetches remote settings over HTTP. checkUrl looks up a service address by trying two URLs in
 * turn, and getProtocol loads an article from Constant.PROXY_SERVER_PROTOCOL. Each response body
 * is passed through AESStringUtil.responseString and then parsed from JSON by GsonUtil. checkUrl
 * keeps its URLs, listener and attempt count in static fields, and getUrl feeds its failures back
 * into them through failListener, so only one check can run at a time.
 */
package com.yy.base.net;

import com.yy.base.Constant;
import com.yy.base.aes.AESStringUtil;
import com.yy.base.entity.ArticleVo;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.GsonUtil;
import com.yy.base.utils.Logutil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GetUrlUtils {
    /**
     * State of the running check. A new checkUrl call overwrites all four fields, and any retry
     * left over from an earlier check then uses the new values.
     */
    private static String checkUrl1 = "";
    private static String checkUrl2 = "";
    private static GetUrlListener successListener;
    private static int requestTimes = 0;

    public static void checkUrl(String url1, String url2, GetUrlListener listener) {
        successListener = listener;
        checkUrl1 = url1;
        checkUrl2 = url2;
        // The first attempt counts as 1, so failListener's parity sends even attempts to url2 and
        // odd ones to url1.
        requestTimes = 1;
        Logutil.printE("48:" + url1 + "    " + url2);
        getUrl(checkUrl1, successListener);
    }

    /**
     * Each attempt runs a blocking request on its own new thread, so success is reported on that
     * thread and not on the main thread. The reported URL is pact_url followed directly by
     * domain_url. Failures go to failListener, which retries with the listener saved by checkUrl
     * rather than the one passed here.
     */
    public static void getUrl(String url, GetUrlListener listener) {
        Logutil.printE("53:" + url);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder().url(url).get().build();
                    Response response = client.newCall(request).execute();
                    String body = null;
                    if (response.body() != null)
                        body = response.body().string();
                    else
                        failListener.fail();
                    // The body is decrypted before it is parsed as a GetUrlEntity.
                    body = AESStringUtil.responseString(body);
                    GetUrlEntity getUrlEntity = GsonUtil.GsonToBean(body, GetUrlEntity.class);
                    if (getUrlEntity != null)
                        listener.success(getUrlEntity.getPact_url() + getUrlEntity.getDomain_url());
                    else failListener.fail();
                } catch (Exception e) {
                    // An exception, such as a refused connection, counts as a failed attempt.
                    e.printStackTrace();
                    failListener.fail();
                }
            }
        }).start();
    }


    // 失败后在两个地址间交替重试，最多到第 8 次
    private static CheckUrlListener failListener = new CheckUrlListener() {
        @Override
        public void fail() {
            // Attempt 2 goes to url2, 3 to url1, and so on. Once the count reaches 8 nothing more
            // is sent, so url1 is tried at most 4 times (1, 3, 5, 7) and url2 3 times (2, 4, 6),
            // and the listener is told that no URL answered.
            requestTimes++;
            if (requestTimes >= 8) {
                // fali is called once, and no further request is made for this check.
                successListener.fali();
                return;
            }
            if (requestTimes % 2 == 0)
                getUrl(checkUrl2, successListener);
            else
                getUrl(checkUrl1, successListener);
        }
    };

    /**
     * Requests on the io scheduler and delivers on the main thread. A parsed article goes to
     * AppUtil.saveProtocolVo before listener.success; a failed request goes to listener.fail.
     */
    public static void getProtocol(GetprotocolListener listener) {
        Observable.create(new ObservableOnSubscribe<ArticleVo>() {
                    @Override
                    public void subscribe(ObservableEmitter<ArticleVo> emitter) throws Exception {
                        OkHttpClient client = new OkHttpClient();
                        // The URL is read when the subscription runs, so a change to the static
                        // field before then takes effect.
                        String url = Constant.PROXY_SERVER_PROTOCOL;
                        Request request = new Request.Builder().url(url).get().build();
                        Response response = client.newCall(request).execute();
                        String body = null;
                        if (response.body() != null)
                            body = response.body().string();
                        else
                            emitter.onError(new Exception("请求失败"));
                        body = AESStringUtil.responseString(body);
                        ArticleVo article = GsonUtil.GsonToBean(body, ArticleVo.class);
                        if (article != null) {
                            // The article is stored before it is emitted, so it is already saved
                            // when listener.success runs.
                            AppUtil.saveProtocolVo(article);
                            emitter.onNext(article);
                        } else
                            emitter.onError(new Exception("请求失败"));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArticleVo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ArticleVo articleVo) {
                        listener.success(articleVo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any exception thrown inside subscribe, such as a network error, also
                        // ends up here.
                        listener.fail();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Result callback for checkUrl. success gets the combined URL, and fali is called after seven
     * failed attempts.
     */
    public interface GetUrlListener {
        void success(String url);

        void fali();
    }

    public interface GetprotocolListener {
        void success(ArticleVo articleVo);

        void fail();
    }

    /**
     * Internal hook through which getUrl reports a failed attempt.
     */
    public interface CheckUrlListener {
        void fail();
    }

}
