/*
 * Checks base-module helpers against the stub server. It covers Gson parsing, SharedPreferences
 * defaults, AES decoding of the served config and the stored API address. It also covers how
 * LoadDataPresenter reports failures. The Answers class records the presenter's callbacks, and the
 * test polls them with waitUntil.
 */
package com.yy.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.yy.base.aes.AESStringUtil;
import com.yy.base.entity.BaseResult;
import com.yy.base.entity.LoadDataEntity;
import com.yy.base.mvp.loaddata.LoadDataPresenter;
import com.yy.base.mvp.loaddata.LoadDataView;
import com.yy.base.net.BaseRetrofit;
import com.yy.base.net.GetUrlEntity;
import com.yy.base.net.UrlValueUtils;
import com.yy.base.utils.GsonUtil;
import com.yy.base.utils.SharedPreferencesUtil;
import com.yy.tool.AppTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class BaseRulesTest extends AppTestBase {

    /**
     * Blocking OkHttp call that returns the response body as text.
     */
    private static String fetch(String url) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
    }

    @Test
    public void gsonGivesNullForEmptyOrBadText() {
        // Empty, null and non-JSON text all give null instead of throwing. Valid JSON gives the
        // parsed entity.
        assertNull(GsonUtil.GsonToBean("", LoadDataEntity.class));
        assertNull(GsonUtil.GsonToBean(null, LoadDataEntity.class));
        assertNull(GsonUtil.GsonToBean("<html>404</html>", LoadDataEntity.class));
        assertEquals(7, GsonUtil.GsonToBean("{\"uniqueId\":7}", LoadDataEntity.class).getUniqueId());
    }

    @Test
    public void sharedPreferencesDefaultsWhenAbsent() {
        // An absent key gives 0, an empty string and false.
        assertEquals(0, SharedPreferencesUtil.getSPLong("f", "k"));
        assertEquals("", SharedPreferencesUtil.getSPString("f", "k"));
        assertFalse(SharedPreferencesUtil.getSPBoolean("f", "k"));
    }

    @Test
    public void aesDecryptsTheServersConfigAndRefusesOtherText() throws Exception {
        // The url2 body is decrypted, then parsed. Its pact and domain parts joined make up the
        // stub's /api/ address.
        GetUrlEntity config = GsonUtil.GsonToBean(AESStringUtil.responseString(fetch(server.url("/cdn/url2.jpg"))), GetUrlEntity.class);
        assertEquals(server.url("/api/"), config.getPact_url() + config.getDomain_url());
        // Both a missing path's body and other Base64 text must give null.
        assertNull(AESStringUtil.responseString(fetch(server.url("/cdn/missing.jpg"))));
        assertNull(AESStringUtil.responseString("QUJDREVGR0hJSktMTU5PUA=="));
    }

    @Test
    public void apiUrlIsKeptInPreferences() {
        assertEquals("", UrlValueUtils.getApiUrl());
        UrlValueUtils.setApiUrl("http://127.0.0.1:1/api/");
        assertEquals("http://127.0.0.1:1/api/", RuntimeEnvironment.getApplication()
                .getSharedPreferences("ApiUrl", Context.MODE_PRIVATE).getString("apiUrl", null));
    }

    /** Keeps what the presenter answered. */
    private static class Answers implements LoadDataView {
        /**
         * The presenter's callbacks write these fields, and the test thread reads them from the
         * waitUntil condition.
         */
        volatile LoadDataEntity success;
        volatile boolean failed;
        volatile BaseResult failure;
        volatile String message;

        @Override
        public void loadDataSuccess(LoadDataEntity loadDataEntity) {
            success = loadDataEntity;
        }

        @Override
        public void loadDataFiled(BaseResult baseResult, String msg) {
            // A separate flag is needed because a network failure reports a null result.
            failed = true;
            failure = baseResult;
            message = msg;
        }
    }

    @Test
    public void loadDataFailsWithoutResultWhenNothingAnswersAndWithResultOnOtherCode() throws Exception {
        Answers answers = new Answers();
        // deadUrl's port has been released, so the request fails without any server answer.
        UrlValueUtils.setApiUrl(deadUrl());
        new LoadDataPresenter(answers).getLoadData("p", "1.0.3", "huawei", "app", "");
        waitUntil(() -> answers.failed);
        assertNull(answers.failure);

        answers.failed = false;
        UrlValueUtils.setApiUrl(server.url("/api/"));
        // Drops the API client built against the dead address, so the next call uses the stub.
        BaseRetrofit.getInstance().destroyApi();
        LoadDataPresenter presenter = new LoadDataPresenter(answers);
        presenter.getLoadData("p", "1.0.3", "huawei", "app", "");
        waitUntil(() -> answers.success != null);
        String id = String.valueOf(answers.success.getUniqueId());
        // Sending the returned uniqueId back makes the stub answer code 10010 with a result
        // containing that id.
        presenter.getLoadData("p", "1.0.3", "huawei", "app", id);
        waitUntil(() -> answers.failed);
        assertEquals(10010, answers.failure.getCode());
        assertTrue(answers.failure.getResult().contains(id));
        assertEquals(answers.failure.getMessage(), answers.message);
    }
}
