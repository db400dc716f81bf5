/*
 * Shows the details of one booking and handles its payment or cancellation. onCreate binds the
 * views and then fills the list, either at once from yuyue_model or later in onLoadFinish once
 * RegisterReturnInfoTask delivers a model. Dialogs are created on demand and all report to a
 * single onClick, which tells them apart by identity. A payment result comes back through
 * onNewIntent: a code of 0 sets hasPay and reloads the details using the flowId held by the
 * payment task.
 */
package com.lanrelor.basichosptial.register;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;
import com.lanrelor.basichosptial.adapter.DetailKeyValueNoArrowAdapter;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.basichosptial.model.RegisterReturnInfoModel;
import com.lanrelor.basichosptial.model.RegisterYuyueInfoModel;
import com.lanrelor.basichosptial.register.task.RegisterReturnInfoTask;
import com.lanrelor.basichosptial.user.task.CancelRegisterTask;
import com.lanrelor.basichosptial.weixin.task.RegisterWeixinSubmitTask;
import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.BI;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.uitls.ActivityUtils;
import zj.health.patient.uitls.UIHelper;
import zj.health.patient.uitls.ViewUtils;

/**
 * Screen for one booking. A type of 0 is an unpaid appointment built from the yuyue extra; any
 * other type is a registration loaded by flowId. The back and home actions treat every non-zero
 * type as finished and go home without asking.
 */
public class RegisterDetailActivity extends BaseLoadingActivity<RegisterReturnInfoModel> implements DialogInterface.OnClickListener {
    /**
     * 0 selects the appointment path in almost every branch below. Any other value selects the
     * registration path.
     */
    @InjectExtra("type")
    int type;
    @InjectExtra("flowId")
    @Optional
    String flowId;
    @InjectExtra("yuyue")
    @Optional
    RegisterYuyueInfoModel yuyue_model;
    @InjectView(R.id.register_tip_more)
    TextView tag_more;
    @InjectView(R.id.list_view)
    LinearListView list;
    @InjectView(R.id.register_tip)
    TextView tag;
    @InjectView(R.id.weixin_pay)
    Button weixin_pay;
    @InjectView(R.id.submit)
    Button submit;
    /**
     * Set only in onNewIntent when code is 0. Once true, back, home and the back key go straight
     * home even when type is 0.
     */
    boolean hasPay = false;
    private ArrayList<KeyValueModel> items;
    /**
     * Kept so onNewIntent can read the flowId it holds. It is assigned only in the payment branch
     * of onClick.
     */
    RegisterWeixinSubmitTask weixinTask;
    /**
     * Result of the details load. onLoadWeixinPayFinish reads this field, so that method can run
     * only after onLoadFinish has set it.
     */
    RegisterReturnInfoModel model;
    /**
     * Each dialog is created lazily and then reused. onClick compares the dialog it receives
     * against these fields to pick an action. A positive click on any dialog other than exitDialog
     * or cancelDialog, meaning pay or repay, starts payment.
     */
    Dialog payDialog, repayDialog, cancelDialog, exitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BI.restoreInstanceState(this, savedInstanceState);
        setContentView(R.layout.layout_register_detail);
        initHeaderView();
        // Views must be bound before initBaseData runs, because it uses tag, submit and
        // weixin_pay.
        ButterKnife.inject(this);
        initBaseData();
    }

    private void initHeaderView() {
        if (type == 0) {
            new HeaderView(this)
                    .setTitle(R.string.register_info)
                    .setHome();
        } else {
            new HeaderView(this)
                    .setTitle(R.string.register_info_1)
                    .setHome();
        }
    }

    private void initBaseData() {
        // The pay button starts hidden. Only yuyue() shows it again.
        ViewUtils.setGone(weixin_pay, true);
        submit.setText(R.string.back_home);
        if (type == 0) {
            tag.setText(R.string.register_tag_1);
            yuyue();
        } else {
            tag.setText(R.string.register_success_guahao);
            // On the registration path the list stays empty here and is filled in onLoadFinish
            // once a model arrives.
            new RegisterReturnInfoTask(this, this)
                    .setParams(flowId)
                    .requestIndex();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing code extra defaults to 0 and is treated as paid.
        if (intent.getIntExtra("code", 0) == 0) {
            hasPay = true;
            // flowId is taken from the payment task rather than from the extras, so weixinTask
            // must already have been created by a positive pay or repay click.
            flowId = weixinTask.flowId;
            new RegisterReturnInfoTask(this, this)
                    .setParams(flowId)
                    .requestIndex();
        } else {
            // A non-zero code shows the repay dialog. Its positive click reaches the payment
            // branch of onClick and starts a new payment.
            if (repayDialog == null) repayDialog = UIHelper.weixin_repay(this, this);
            repayDialog.show();
        }
    }

    /**
     * Builds nine rows from model. The type parameter shadows the field: 0 chooses the appointment
     * labels for department, doctor and creation time, and 1 chooses the registration labels.
     */
    private void onLoadWeixinPayFinish(int type) {
        ViewUtils.setGone(weixin_pay, true);
        // Unlike yuyue(), this shows tag_more and keeps the pay button hidden.
        ViewUtils.setGone(tag_more, false);
        submit.setText(R.string.back_home);
        if (type == 0) {
            tag.setText(R.string.register_tag_2);
        } else {
            tag.setText(R.string.register_tag_3);
        }
        tag_more.setText(R.string.register_tag_more_1);
        items = new ArrayList<KeyValueModel>();
        KeyValueModel m = new KeyValueModel();
        m.value = model.dept_name;
        if (type == 0) {
            m.key(R.string.register_doctor_dept);
        } else {
            m.key(R.string.register_doctor_dept_1);
        }
        items.add(m);
        m = new KeyValueModel();
        m.value = model.doctor_name;
        if (type == 0) {
            m.key(R.string.register_doctor_name);
        } else {
            m.key(R.string.register_doctor_name_1);
        }
        items.add(m);
        KeyValueModel m1 = new KeyValueModel();
        m1.value = model.patient_name;
        m1.key(R.string.register_patient_name);
        items.add(m1);
        KeyValueModel m2 = new KeyValueModel();
        m2.value = model.card;
        m2.key(R.string.user_treate_card_text_1);
        items.add(m2);
        m = new KeyValueModel();
        m.value = model.create_time;
        if (type == 0) {
            m.key(R.string.register_doctor_yuyue_time);
        } else {
            m.key(R.string.register_doctor_guahao_time);
        }
        items.add(m);
        KeyValueModel m3 = new KeyValueModel();
        // clinic_date and time_desc are joined by a space on the first line, and time_slot goes on
        // a second line.
        m3.value = model.clinic_date + " " + model.time_desc + "\n" + model.time_slot;
        m3.key(R.string.register_doctor_time);
        items.add(m3);
        KeyValueModel m4 = new KeyValueModel();
        m4.value = model.addr;
        m4.key(R.string.register_address_1);
        items.add(m4);
        KeyValueModel m5 = new KeyValueModel();
        m5.value = getString(R.string.fee_1, model.fee);
        m5.key(R.string.register_fee);
        // The fee row and the sequence row are both marked with type 1 for the adapter.
        m5.type = 1;
        items.add(m5);
        KeyValueModel m6 = new KeyValueModel();
        m6.value = model.clinic_no;
        m6.type = 1;
        m6.key(R.string.register_seq_code);
        items.add(m6);
        list.setAdapter(new DetailKeyValueNoArrowAdapter(this, items));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    /**
     * Builds the eight-row unpaid view from the injected yuyue_model, so that extra must be
     * present whenever type is 0. It shows the pay button, hides tag_more and labels submit as
     * cancel.
     */
    private void yuyue() {
        ViewUtils.setGone(tag_more, true);
        ViewUtils.setGone(weixin_pay, false);
        tag.setText(R.string.register_tag_1);
        submit.setText(R.string.register_cancle);
        items = new ArrayList<KeyValueModel>();
        KeyValueModel m = new KeyValueModel();
        m.value = yuyue_model.dept_name;
        m.key(R.string.register_doctor_dept);
        items.add(m);
        KeyValueModel m1 = new KeyValueModel();
        m1.value = yuyue_model.doctor_name;
        m1.key(R.string.register_doctor_name);
        items.add(m1);
        KeyValueModel m2 = new KeyValueModel();
        m2.value = yuyue_model.clinic_date + " " + yuyue_model.time_range + "\n" + yuyue_model.time_slot;
        m2.key(R.string.register_doctor_look_time);
        items.add(m2);
        KeyValueModel m3 = new KeyValueModel();
        m3.value = yuyue_model.name;
        m3.key(R.string.register_patient_name);
        items.add(m3);
        KeyValueModel m4 = new KeyValueModel();
        m4.value = yuyue_model.card;
        m4.key(R.string.user_treate_card_text);
        items.add(m4);
        KeyValueModel m5 = new KeyValueModel();
        m5.value = yuyue_model.phone;
        m5.key(R.string.register_patient_phone);
        items.add(m5);
        KeyValueModel m6 = new KeyValueModel();
        m6.value = yuyue_model.pass_word;
        m6.key(R.string.register_patient_password);
        items.add(m6);
        KeyValueModel m7 = new KeyValueModel();
        // own_cost is formatted into the register_yuyue_fee string, while the paid view formats
        // model.fee with fee_1.
        m7.value = getString(R.string.register_yuyue_fee, yuyue_model.own_cost);
        m7.key(R.string.register_fee);
        m7.type = 1;
        items.add(m7);
        list.setAdapter(new DetailKeyValueNoArrowAdapter(this, items));
    }

    @OnClick(R.id.header_left_small)
    public void back() {
        // A paid appointment or any registration leaves at once. An unpaid appointment first asks
        // through exitDialog, whose positive click goes home.
        if (hasPay || type != 0) {
            ActivityUtils.startActivity(this, HomeActivity.class);
        } else {
            if (exitDialog == null)
                exitDialog = UIHelper.info(this, R.string.tip_exist, R.string.tip_register_3, this);
            exitDialog.show();
        }
    }

    @OnClick(R.id.weixin_pay)
    public void weixin_pay() {
        if (payDialog == null) payDialog = UIHelper.weixin_pay(this, this);
        payDialog.show();
    }

    @OnClick(R.id.submit)
    public void home() {
        // Uses the same test as back(), but in the unpaid case it offers cancelDialog, whose
        // positive click cancels the booking by yuyue_model.id.
        if (hasPay || type != 0) {
            ActivityUtils.startActivity(this, HomeActivity.class);
        } else {
            if (cancelDialog == null) cancelDialog = UIHelper.exit(this, this);
            cancelDialog.show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = true;
        // Only the back key is consumed, using the same rule as back(). Any other key returns
        // false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (hasPay || type != 0) {
                ActivityUtils.startActivity(this, HomeActivity.class);
            } else {
                if (exitDialog == null)
                    exitDialog = UIHelper.info(this, R.string.tip_exist, R.string.tip_register_3, this);
                exitDialog.show();
            }
        } else {
            flag = false;
        }
        return flag;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only positive clicks act. Any other button does nothing here.
        if (which == Dialog.BUTTON_POSITIVE) {
            if (dialog == exitDialog) {
                ActivityUtils.startActivity(this, HomeActivity.class);
            } else if (dialog == cancelDialog) {
                new CancelRegisterTask(this, this).setClass(yuyue_model.id).requestIndex();
            } else {
                int pay_id = Integer.valueOf(yuyue_model.id);
                // Replaces any earlier task, so onNewIntent reads the flowId of the latest payment
                // attempt.
                weixinTask = new RegisterWeixinSubmitTask(this, this);
                weixinTask.setWeixinPay(RegisterWeixinSubmitTask.PAY_TYPE_YUYUE, pay_id, 1)
                        .requestIndex();
            }
        }
    }

    @Override
    public void onLoadFinish(RegisterReturnInfoModel info) {
        // Stored first because onLoadWeixinPayFinish reads the field, not the argument.
        model = info;
        // Maps the type field to the method's two label sets: 0 stays 0, and any non-zero value,
        // for example 2, becomes 1.
        if (type == 0) {
            onLoadWeixinPayFinish(0);
        } else {
            onLoadWeixinPayFinish(1);
        }
    }
}
