/*
 * Read-only holder for the consent prompt texts and the two agreements. With no setters, GsonUtil
 * fills the fields by matching JSON keys to these field names, and a missing key leaves that field
 * null.
 */
package com.yy.base.entity;

/**
 * 协议内容：启动弹窗、登录页提示和两份协议正文
 */
public class ArticleVo {
    private String userAuthTipTitle;
    private String userAuthTip;
    private String refuseButtonTitle;
    private String agreeButtonTitle;
    private String pactTipTitle;
    private String userProtocol;
    private String secrecyProtocol;

    public String getUserAuthTipTitle() {
        return userAuthTipTitle;
    }

    public String getUserAuthTip() {
        return userAuthTip;
    }

    public String getRefuseButtonTitle() {
        return refuseButtonTitle;
    }

    public String getAgreeButtonTitle() {
        return agreeButtonTitle;
    }

    public String getPactTipTitle() {
        return pactTipTitle;
    }

    public String getUserProtocol() {
        return userProtocol;
    }

    public String getSecrecyProtocol() {
        return secrecyProtocol;
    }
}
