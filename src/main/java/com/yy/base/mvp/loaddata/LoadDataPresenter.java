/*
 * Builds each request from BaseRetrofit's current API. onNext or onError turns the reply into a
 * single callback on the view.
 */
package com.yy.base.mvp.loaddata;

import com.yy.base.entity.BaseResult;
import com.yy.base.entity.LoadDataEntity;
import com.yy.base.net.BaseRetrofit;
import com.yy.base.utils.GsonUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends the load-data request on the io scheduler and answers the view on the main thread.
 */
public class LoadDataPresenter {
    /**
     * BaseResult code that marks success. Any other code goes to loadDataFiled with the server's
     * message.
     */
    private static final int SUCCESS = 200;
    private final LoadDataView view;

    public LoadDataPresenter(LoadDataView view) {
        this.view = view;
    }

    public void getLoadData(String packageName, String parentId, String versionId, String appId, String uniquedId) {
        BaseRetrofit.getInstance().getApi()
                .loadData(packageName, parentId, versionId, appId, uniquedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        if (result.getCode() == SUCCESS) {
                            // The result field holds JSON text. Blank or unparsable text yields
                            // null, which is passed to loadDataSuccess as it is.
                            view.loadDataSuccess(GsonUtil.GsonToBean(result.getResult(), LoadDataEntity.class));
                        } else {
                            view.loadDataFiled(result, result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors and non-2xx HTTP replies arrive here, so baseResult is
                        // null. msg is the exception's message, which can itself be null.
                        view.loadDataFiled(null, e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
