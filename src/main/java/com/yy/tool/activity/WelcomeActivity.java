/*
 * Splash screen that gets the app to either login or home. It first fetches the protocol text. On
 * first run it shows a consent dialog that cannot be canceled, and only agreeing moves on.
 * initConfig uses a cached API URL, or resolves one from two proxy URLs through checkUrl, whose
 * listener stores the URL and then calls loadData. loadData sends the app identifiers to the
 * presenter. A success, or a failure result with code 10010, stores the unique id and the data as
 * JSON, then routes by the saved login flag. Any other failure clears the URL and resolves it
 * again.
 */
package com.yy.tool.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.BaseUrlActivity;
import com.yy.base.Constant;
import com.yy.base.entity.ArticleVo;
import com.yy.base.entity.BaseResult;
import com.yy.base.entity.LoadDataEntity;
import com.yy.base.mvp.loaddata.LoadDataPresenter;
import com.yy.base.mvp.loaddata.LoadDataView;
import com.yy.base.net.BaseRetrofit;
import com.yy.base.net.GetUrlUtils;
import com.yy.base.net.UrlValueUtils;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.GsonUtil;
import com.yy.base.utils.SharedPreferencesUtil;
import com.yy.base.utils.SystemUtil;
import com.yy.tool.R;
import com.yy.tool.dialog.PPDialog;
import com.yy.tool.utils.ContentParse;
import com.yy.base.utils.Logutil;

@Route(path = "/app/welcome_activity")
public class WelcomeActivity extends BaseUrlActivity implements LoadDataView {
    private LoadDataPresenter loadDataPresenter;

    /**
     * Storing the resolved URL lets later calls to initConfig skip the lookup. A failed lookup
     * only shows a toast, so the screen waits with no retry.
     */
    BaseUrlActivity.RequestListener urlReqListener = new RequestListener() {

        @Override
        public void success(String url) {
            UrlValueUtils.setApiUrl(url);
            loadData();
        }

        @Override
        public void fail() {
            showToast(getString(R.string.network_error));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setContentView(R.layout.activity_welcome);
        loadDataPresenter = new LoadDataPresenter(this);
        Logutil.printE("onCreate");

        GetUrlUtils.getProtocol(new GetUrlUtils.GetprotocolListener() {
            @Override
            public void success(ArticleVo articleVo) {
                // The first-run flag is cleared only when the user agrees, so later launches skip
                // the dialog.
                if (AppUtil.isFirst()){
                    showPPUA(articleVo);
                }else {
                    initConfig();
                }
            }

            @Override
            public void fail() {
                showToast(getString(R.string.network_error));
            }
        });
    }

    private void showPPUA(ArticleVo vo) {
        PPDialog ppDialog = new PPDialog(WelcomeActivity.this);
        ppDialog.titleTv.setText(vo.getUserAuthTipTitle());
        ppDialog.contentTv.setText(ContentParse.getRichText(this,vo.getUserAuthTip()));
        ppDialog.contentTv.setMovementMethod(LinkMovementMethod.getInstance() );

        // Turning off cancel means Back and outside taps cannot close the dialog. The user has to
        // press one of its two buttons.
        AlertDialog dialog = new AlertDialog.Builder(WelcomeActivity.this)
                .setView(ppDialog)
                .setCancelable(false)
                .create();
        dialog.getWindow().setBackgroundDrawableResource(R.color.trans);
        // Refusing only closes the dialog. It neither calls initConfig nor clears the first-run
        // flag, so the prompt appears again on the next launch.
        ppDialog.dismissTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ppDialog.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreeing starts the URL and data loading before the first-run flag is turned
                // off.
                initConfig();
                AppUtil.setFirst(false);
                dialog.dismiss();
            }
        });
        ppDialog.dismissTv.setText(vo.getRefuseButtonTitle());
        ppDialog.confirmTv.setText(vo.getAgreeButtonTitle());
        dialog.show();
    }

    //切换URL
    private void initConfig() {
        Logutil.printE("initConfig");
        //是否加载缓存的URL
        if ("".equals(UrlValueUtils.getApiUrl())) {
            checkUrl(Constant.PROXY_SERVER_URL1,Constant.PROXY_SERVER_URL2, urlReqListener);//获取url
        } else {
            loadData();
        }
    }

    private void loadData() {
        Logutil.printD("loadData");
        String packageName = getPackageName();
        String parentId = SystemUtil.getAppVersion(getBaseContext());
        String versionId = SystemUtil.getAppChannelData(getBaseContext());
        String appId = getString(R.string.app_name);
        // A stored id of 0 means none is saved, so an empty string is sent. A stored id of 12345
        // would be sent as "12345".
        String uniquedId = SharedPreferencesUtil.getSPLong("UniquedId", "uuid") == 0 ? "" : SharedPreferencesUtil.getSPLong("UniquedId", "uuid") + "";

        loadDataPresenter.getLoadData(packageName, parentId, versionId, appId, uniquedId);
    }

    private void next() {
        if (!AppUtil.getLoginIn()) {
            ARouter.getInstance().build("/app/login_activity").navigation();
        } else {
            ARouter.getInstance().build("/app/home_activity").navigation();
        }
        // Finishing removes the splash from the back stack, so Back from login or home does not
        // return to it.
        finish();
    }

    @Override
    public void loadDataSuccess(LoadDataEntity loadDataEntity) {
        // A null entity leads to nothing being stored and no navigation.
        if (loadDataEntity != null) {
            String result = GsonUtil.GsonToString(loadDataEntity);
            SharedPreferencesUtil.saveSPLong("UniquedId", "uuid", loadDataEntity.getUniqueId());
            SharedPreferencesUtil.saveSPString("LoadData", "loadData", result);
            next();
        }
    }

    @Override
    public void loadDataFiled(BaseResult baseResult, String msg) {
        // A null result, or any code other than 10010, drops the current API client and clears the
        // cached URL, then starts a new lookup through both proxies.
        if (baseResult == null) {
            BaseRetrofit.getInstance().destroyApi();
            UrlValueUtils.setApiUrl("");
            checkUrl(Constant.PROXY_SERVER_URL1,Constant.PROXY_SERVER_URL2, urlReqListener);//获取url
        } else {
            // For this code, the failure's result string still holds the load data. It is parsed
            // and stored just as in loadDataSuccess, and the screen then moves on.
            if (baseResult.getCode() == 10010) {
                String data = baseResult.getResult();
                LoadDataEntity loadDataEntity = GsonUtil.GsonToBean(data, LoadDataEntity.class);
                SharedPreferencesUtil.saveSPLong("UniquedId", "uuid", loadDataEntity.getUniqueId());
                SharedPreferencesUtil.saveSPString("LoadData", "loadData", GsonUtil.GsonToString(loadDataEntity));
                next();
            } else {
                BaseRetrofit.getInstance().destroyApi();
                UrlValueUtils.setApiUrl("");
                checkUrl(Constant.PROXY_SERVER_URL1,Constant.PROXY_SERVER_URL2, urlReqListener);//获取url
            }
        }
    }
}
