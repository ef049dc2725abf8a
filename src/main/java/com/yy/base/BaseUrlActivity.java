package com.yy.base;

import com.yy.base.net.GetUrlUtils;

/**
 * A screen that resolves the API base URL from the config files; the answer comes on the main
 * thread.
 */
public class BaseUrlActivity extends BaseActivity {

    protected void checkUrl(String url1, String url2, RequestListener listener) {
        GetUrlUtils.checkUrl(url1, url2, new GetUrlUtils.GetUrlListener() {
            @Override
            public void success(String url) {
                runOnUiThread(() -> listener.success(url));
            }

            @Override
            public void fali() {
                runOnUiThread(listener::fail);
            }
        });
    }

    public interface RequestListener {
        void success(String url);

        void fail();
    }
}
