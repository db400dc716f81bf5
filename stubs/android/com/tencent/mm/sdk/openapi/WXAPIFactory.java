/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.sdk), which is not served by Maven Central.
 * A billing stand-in: no request leaves the device and no money moves. WeChat counts as
 * installed; a payment request is answered at once by starting the app's
 * <package>.wxapi.WXPayEntryActivity with the answer, which is "cancelled" (errCode -2, unpaid)
 * unless a test has called setAnswer. No app code calls setAnswer.
 */
package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;

public final class WXAPIFactory {
    private static final String EXTRA_ERR_CODE = "_wxapi_payresp_errcode";
    private static final int ERR_USER_CANCEL = -2;

    private static int answer = ERR_USER_CANCEL;

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new StandInApi(context);
    }

    /**
     * For tests only: the errCode later payments are answered with (0 = paid).
     */
    public static void setAnswer(int errCode) {
        answer = errCode;
    }

    /**
     * What WeChat answers about a payment: also asked by the replacement hospital server before it
     * takes a pay flow as paid.
     */
    public static int getAnswer() {
        return answer;
    }

    private static class StandInApi implements IWXAPI {
        private final Context context;

        StandInApi(Context context) {
            this.context = context;
        }

        @Override
        public boolean isWXAppInstalled() {
            return true;
        }

        @Override
        public boolean registerApp(String appId) {
            // Registers nothing and always succeeds; the SDK registers the app id with WeChat
            // here.
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            // Any request other than PayReq is dropped and gives false; the SDK sends every
            // request type to WeChat.
            if (!(req instanceof PayReq))
                return false;
            String pkg = context.getPackageName();
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(pkg, pkg + ".wxapi.WXPayEntryActivity"));
            intent.putExtra(EXTRA_ERR_CODE, answer);
            if (!(context instanceof Activity))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !intent.hasExtra(EXTRA_ERR_CODE))
                return false;
            BaseResp resp = new BaseResp();
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, ERR_USER_CANCEL);
            // Only onResp is ever called; the SDK also calls onReq for requests that WeChat sends
            // to the app.
            handler.onResp(resp);
            return true;
        }
    }
}
