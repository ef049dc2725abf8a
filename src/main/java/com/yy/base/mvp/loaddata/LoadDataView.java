package com.yy.base.mvp.loaddata;

import com.yy.base.entity.BaseResult;
import com.yy.base.entity.LoadDataEntity;

public interface LoadDataView {
    void loadDataSuccess(LoadDataEntity loadDataEntity);

    /**
     * baseResult is null when no answer came at all.
     */
    void loadDataFiled(BaseResult baseResult, String msg);
}
