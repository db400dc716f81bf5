/*
 * Starts a payment through the WeChat SDK using the fields of a server response model.
 */
package zj.health.patient.uitls;

import android.content.Context;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.lanrelor.basichosptial.model.RegisterWeixinResModel;
import com.lanrelor.hn.renming.patient.R;

public final class WeixinUtils {

    /**
     * Shows a toast and returns false if the app is not installed; otherwise it registers the
     * appid and copies each model field into a PayReq. The returned boolean reports only whether
     * the request was handed to the app, not the payment outcome.
     */
    public static boolean startWeixinPay(Context context, RegisterWeixinResModel model) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, model.appid);

        if (!wxapi.isWXAppInstalled()) {
            Toaster.show(context, R.string.note_weixin_installed);
            return false;
        }

        wxapi.registerApp(model.appid);

        PayReq req = new PayReq();
        req.appId = model.appid;
        req.partnerId = model.partnerid;
        req.prepayId = model.prepayid;
        req.nonceStr = model.noncestr;
        req.timeStamp = model.timestamp;
        req.packageValue = model.wx_package;
        req.sign = model.sign;
       return wxapi.sendReq(req);

    }

}
