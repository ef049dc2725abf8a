/*
 * Filled by GsonUtil; a missing key leaves uniqueId at 0.
 */
package com.yy.base.entity;

/**
 * 加载数据：服务端给本次安装分配的编号
 */
public class LoadDataEntity {
    private long uniqueId;

    public long getUniqueId() {
        return uniqueId;
    }
}
