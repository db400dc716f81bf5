/*
 * Checks that WXPayEntryActivity forwards a payment answer to the screen picked by its static from
 * field, for every index from 0 to 4. Because from is static and shared between tests, the @After
 * method resets it to 0.
 */
package com.lanrelor.hn.renming.patient.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lanrelor.basichosptial.model.RegisterWeixinResModel;
import com.lanrelor.basichosptial.register.RegisterCurSubmitActivity;
import com.lanrelor.basichosptial.register.RegisterDetailActivity;
import com.lanrelor.basichosptial.user.UserRegisterDetailActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import zj.health.patient.AppTest;
import zj.health.patient.activitys.onlinepay.OnlineMZDetailActivity;
import zj.health.patient.activitys.onlinepay.OnlineZYPayActivity;
import zj.health.patient.uitls.WeixinUtils;

public class WXPayEntryActivityTest extends AppTest {

    @After
    public void resetFrom() {
        WXPayEntryActivity.from = 0;
    }

    @Test
    public void anUnpaidAnswerGoesBackToTheScreenThatFromNames() throws Exception {
        Activity payer = Robolectric.buildActivity(Activity.class).setup().get();
        // A minimal prepay order. startWeixinPay must accept it, and the answer intent it starts
        // targets WXPayEntryActivity.
        RegisterWeixinResModel order = new RegisterWeixinResModel(new JSONObject().put("appid", "wx1")
                .put("prepayid", "p1").put("package", "Sign=WXPay").put("flowId", "f1"));
        Class<?>[] screens = {OnlineZYPayActivity.class, RegisterDetailActivity.class, RegisterCurSubmitActivity.class,
                UserRegisterDetailActivity.class, OnlineMZDetailActivity.class};
        // Array order is the mapping under test: from 0 goes to OnlineZYPayActivity, 3 to
        // UserRegisterDetailActivity and 4 to OnlineMZDetailActivity.
        for (int from = 0; from < screens.length; from++) {
            WXPayEntryActivity.from = from;
            assertTrue(WeixinUtils.startWeixinPay(payer, order));
            Intent answer = shadowOf(payer).getNextStartedActivity();
            assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
            // Only create() is run, so the entry must forward and finish during onCreate.
            WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, answer).create().get();
            Intent back = shadowOf(entry).getNextStartedActivity();
            assertEquals(screens[from].getName(), back.getComponent().getClassName());
            assertEquals(-2, back.getIntExtra("code", 0));
            // CLEAR_TOP together with SINGLE_TOP makes an existing instance of the target screen
            // receive the answer as a new intent instead of a second copy being stacked.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, back.getFlags());
            assertTrue(entry.isFinishing());
        }
    }
}
