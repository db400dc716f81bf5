/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.sdk), which is not served by Maven Central.
 * A billing stand-in: no request leaves the device. Only the members this app calls exist.
 */
package com.tencent.mm.sdk.modelbase;

/**
 * WeChat's answer to a request. errCode 0 means done (for a payment: paid); -2 means the user
 * cancelled.
 */
public class BaseResp {
    public int errCode;
}
