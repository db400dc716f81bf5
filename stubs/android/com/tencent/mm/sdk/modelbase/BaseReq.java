/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.sdk), which is not served by Maven Central.
 * A billing stand-in: no request leaves the device. Only the members this app calls exist.
 */
package com.tencent.mm.sdk.modelbase;

/**
 * A request sent to WeChat.
 */
public abstract class BaseReq {
}
