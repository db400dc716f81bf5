/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.sdk), which is not served by Maven Central.
 * A billing stand-in: no request leaves the device. Only the members this app calls exist.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * The app's side of WeChat. Made by {@link WXAPIFactory}.
 */
public interface IWXAPI {
    boolean isWXAppInstalled();

    boolean registerApp(String appId);

    /**
     * Hands the request to WeChat; true when it was sent. The answer comes back later as an
     * intent to the app's .wxapi.WXPayEntryActivity.
     */
    boolean sendReq(BaseReq req);

    /**
     * Passes the answer an intent from WeChat carries to handler.onResp; false when the intent
     * carries none.
     */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
