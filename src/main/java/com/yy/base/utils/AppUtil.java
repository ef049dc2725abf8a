/*
 * Stores and reads the signed-in user's profile fields, the login flag, the first-launch flag,
 * cached lists and protocol content through static helpers over two key-value stores. Most methods
 * pass a fixed pair of names to SharedPreferencesUtil, one pair per value, so a getter only sees
 * what its matching saver wrote under the same pair. The first-launch flag and the protocol
 * content go through the PropertiesUtil singleton instead, and its init must have run before they
 * are touched. Objects are turned into JSON with GsonUtil on save and parsed back on read. The
 * heart, message, conversation, fabulous and article values are kept as plain strings that the
 * caller encodes.
 */
package com.yy.base.utils;

import com.yy.base.entity.ArticleVo;
import com.yy.base.entity.LoadDataEntity;

public class AppUtil {

    /**
     * Key under which saveProtocolVo writes an ArticleVo's JSON into the PropertiesUtil store and
     * getProtocolVo reads it back, so both must keep using this same constant.
     */
    public static final String PROTOCOL_RESPONSE = "protocolResponse";

    /**
     * 设置用户编号
     */
    public static void saveUserSelfId(Long userId) {
        SharedPreferencesUtil.saveSPLong("UserId", "userId", userId);
    }

    /**
     * 获取用户编号
     */
    public static Long getUserSelfId() {
        return SharedPreferencesUtil.getSPLong("UserId", "userId");
    }

    /**
     * 设置用户头像
     */
    public static void saveUserSelfFace(String userFace) {
        SharedPreferencesUtil.saveSPString("UserFace", "userFace", userFace);
    }

    /**
     * 获取用户头像
     */
    public static String getUserSelfFace() {
        return SharedPreferencesUtil.getSPString("UserFace", "userFace");
    }

    /**
     * 设置用户名称
     */
    public static void saveUserSelfNick(String userName) {
        SharedPreferencesUtil.saveSPString("UserName", "userName", userName);
    }

    /**
     * 获取用户名称
     */
    public static String getUSerSelfNick() {
        return SharedPreferencesUtil.getSPString("UserName", "userName");
    }

    /**
     * 设置用户签名
     */
    public static void saveUserSign(String userSign) {
        SharedPreferencesUtil.saveSPString("UserSign", "userSign", userSign);
    }

    /**
     * 获取用户签名
     */
    public static String getUSerSign() {
        return SharedPreferencesUtil.getSPString("UserSign", "userSign");
    }

    /**
     * 保存加载数据
     */
    public static void saveLoadData(LoadDataEntity loadData) {
        // The entity is serialised to a JSON string so it fits a string slot, and getLoadData
        // parses it back into the same class.
        SharedPreferencesUtil.saveSPString("LoadData", "loadData", GsonUtil.GsonToString(loadData));
    }

    /**
     * 获取加载数据
     */
    public static LoadDataEntity getLoadData() {
        LoadDataEntity bean = GsonUtil.GsonToBean(SharedPreferencesUtil.getSPString("LoadData", "loadData"), LoadDataEntity.class);
        // When parsing yields null, an empty LoadDataEntity is returned instead, so callers always
        // get an object rather than null.
        if (bean != null) {
            return bean;
        } else {
            return new LoadDataEntity();
        }
    }

    /**
     * 判断是否为第一次启动
     */
    public static boolean isFirst() {
        // Defaults to true when nothing is stored, so a fresh install reports a first launch until
        // setFirst(false) has been called.
        return PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.isFirst, true);
    }

    /**
     * 设置是否为第一次启动
     */
    public static void setFirst(boolean first) {
        PropertiesUtil.getInstance().setBoolean(PropertiesUtil.SpKey.isFirst, first);
    }

    /**
     * 保存点赞数据
     */
    public static void saveHeartData(String data) {
        // The string is stored exactly as given, so the caller must encode the list before saving
        // and decode what getHeartData returns.
        SharedPreferencesUtil.saveSPString("HeartList", "heartList", data);
    }

    /**
     * 获取点赞数据
     */
    public static String getHeartData() {
        return SharedPreferencesUtil.getSPString("HeartList", "heartList");
    }

    /**
     * 保存消息数据
     */
    public static void saveMessageData(String data) {
        SharedPreferencesUtil.saveSPString("ConversationList", "conversationList", data);
    }

    /**
     * 获取消息数据
     */
    public static String getMessageData() {
        return SharedPreferencesUtil.getSPString("ConversationList", "conversationList");
    }

    /**
     * 保存数据的会话
     */
    public static void saveConversationData(String data) {
        SharedPreferencesUtil.saveSPString("Conversation", "conversation", data);
    }

    /**
     * 获取数据的会话
     */
    public static String getConversationData() {
        return SharedPreferencesUtil.getSPString("Conversation", "conversation");
    }

    /**
     * 点赞作品
     */
    public static void saveFabulousData(String data) {
        SharedPreferencesUtil.saveSPString("Fabulous", "fabulous", data);
    }

    /**
     * 获取点赞作品
     */
    public static String getFabulousData() {
        return SharedPreferencesUtil.getSPString("Fabulous", "fabulous");
    }

    /**
     * 保存文章数据
     */
    public static void saveArticle(String data) {
        SharedPreferencesUtil.saveSPString("Article", "article", data);
    }

    /**
     * 获取文章数据
     */
    public static String getArticle() {
        return SharedPreferencesUtil.getSPString("Article", "article");
    }

    /**
     * 保存登录状态
     */
    public static void saveLoginIn(boolean state) {
        SharedPreferencesUtil.saveSPBoolean("LoginIn", "loginIn", state);
    }

    /**
     * 获取登录状态
     */
    public static boolean getLoginIn() {
        return SharedPreferencesUtil.getSPBoolean("LoginIn", "loginIn");
    }

    /**
     * 保存协议内容
     */
    public static void saveProtocolVo(ArticleVo vo) {
        // A null object is ignored, so any protocol content saved earlier stays in place.
        if (vo == null) {
            return;
        }
        String json = GsonUtil.GsonToString(vo);
        PropertiesUtil.getInstance().setString(PROTOCOL_RESPONSE, json);
    }

    /**
     * 获取协议内容对象
     */
    public static ArticleVo getProtocolVo() {
        String json = PropertiesUtil.getInstance().getString(PROTOCOL_RESPONSE, "");
        if (StringUtil.isBlank(json)) {
            return new ArticleVo();
        }
        return GsonUtil.GsonToBean(json, ArticleVo.class);
    }

}
