/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.sdk), which is not served by Maven Central.
 * A billing stand-in: no request leaves the device. Only the members this app calls exist.
 */
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * A payment order prepared by the merchant's server, for WeChat to pay.
 */
public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
    public String extData;
}
