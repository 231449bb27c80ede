/*
 * Static WeChat settings; the payment screen reads the shared, mutable orderId.
 */
package cn.jalmetia.yilian.app.utils;

public class WeiXinInfo {
    public static final String APP_ID = "wxYourAppId";
    public static String orderId;
}
