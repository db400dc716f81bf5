/*
 * Receives WeChat payment results and forwards each one to the screen that started the payment.
 * onCreate and onNewIntent both pass the incoming intent to the WeChat API with this activity as
 * handler, and the API calls onResp with the result. onResp picks the target screen from the
 * static from value, which must be set before the payment as RegisterWeixinSubmitTask does. It
 * then puts the result code in the code extra, starts that screen and finishes itself. onReq
 * ignores requests.
 */
package com.lanrelor.hn.renming.patient.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.lanrelor.basichosptial.register.RegisterCurSubmitActivity;
import com.lanrelor.basichosptial.register.RegisterDetailActivity;
import com.lanrelor.basichosptial.user.UserRegisterDetailActivity;

import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.activitys.onlinepay.OnlineMZDetailActivity;
import zj.health.patient.activitys.onlinepay.OnlineZYPayActivity;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private IWXAPI api;
    /**
     * Caller codes are 0 for a hospital stay, 1 for an appointment, 2 for same-day registration
     * and 3 for registration detail, and any other value means outpatient payment. The value stays
     * as set until it is written again.
     */
    public static int from = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WEIXIN_APP_ID");

        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent when the activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(final BaseResp resp) {
        Log.v("BaseResp", String.valueOf(resp.errCode));
        // 0 is also the starting value, so a reply that arrives with from never set goes to the
        // hospital stay screen.
        if (from == 0) {
            //住院
            Intent intent = new Intent(WXPayEntryActivity.this, OnlineZYPayActivity.class);
            // If the target screen is already in the task, the screens above it are cleared and it
            // receives this intent in onNewIntent instead of being created again.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("code", resp.errCode);
            startActivity(intent);
            finish();

        } else if (from == 1) {
            //预约挂号
            Intent intent = new Intent(WXPayEntryActivity.this, RegisterDetailActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("code", resp.errCode);
            startActivity(intent);
            finish();
        } else if (from == 2) {
            //当日挂号
            Intent intent = new Intent(WXPayEntryActivity.this, RegisterCurSubmitActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("code", resp.errCode);
            startActivity(intent);
            finish();
        } else if (from == 3) {
            //挂号详情
            Intent intent = new Intent(WXPayEntryActivity.this, UserRegisterDetailActivity.class);
            intent.putExtra("code", resp.errCode);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        } else {
            //门诊缴费
            Intent intent = new Intent(WXPayEntryActivity.this, OnlineMZDetailActivity.class);
            intent.putExtra("code", resp.errCode);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
    }
}
