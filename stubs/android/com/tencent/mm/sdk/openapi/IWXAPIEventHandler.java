/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.sdk), which is not served by Maven Central.
 * A billing stand-in: no request leaves the device. Only the members this app calls exist.
 */
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

/**
 * Receives what {@link IWXAPI#handleIntent} finds in an intent from WeChat.
 */
public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
