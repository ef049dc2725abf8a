/*
 * Shows either the user agreement or the privacy policy in a WebView. Which one is decided by the
 * `type` extra injected by ARouter, and the text comes from the protocol data that AppUtil holds.
 */
package com.yy.tool.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;
import com.yy.base.entity.ArticleVo;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.WebViewSettingUtil;
import com.yy.tool.R;
import com.yy.tool.databinding.ActivityTermsBinding;

@Route(path = "/app/terms_activity")
public class TermsActivity extends BaseActivity {

    private ActivityTermsBinding termsBinding;

    /**
     * ARouter fills this from the extra of the same name. It keeps the agreement value when no
     * extra is sent. Any value other than TERMS_AGREEMENT selects the privacy policy.
     */
    @Autowired
    int type = Constant.TERMS_AGREEMENT; // 0:用户协议 1.隐私政策

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTransparent();
        setStatusBarTextBlack();
        super.onCreate(savedInstanceState);
        termsBinding = DataBindingUtil.setContentView(this, R.layout.activity_terms);
        // Injection has to run before init, because init reads `type`. Otherwise the default would
        // always pick the agreement.
        ARouter.getInstance().inject(this);
        init();
    }

    private void init() {
        termsBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        termsBinding.title.setText(type == Constant.TERMS_AGREEMENT ? "用户协议" : "隐私政策");
        ArticleVo protocolVo = AppUtil.getProtocolVo();
        // With no stored protocol, the title is still set but the WebView stays blank.
        if (protocolVo != null) {
            WebViewSettingUtil.setWebViewSetting(termsBinding.webView.getSettings());
            // The HTML is passed as it is, so a '#' or '%' in it is not read as a URL escape.
            termsBinding.webView.loadDataWithBaseURL(null, type == Constant.TERMS_AGREEMENT ? protocolVo.getUserProtocol() : protocolVo.getSecrecyProtocol(), "text/html", "UTF-8", null);
        }
    }

}
