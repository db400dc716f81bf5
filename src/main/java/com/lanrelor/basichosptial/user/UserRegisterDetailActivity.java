/*
 * Shows the details of one booking (type 0) or one registration record (any other type), and lets
 * the user cancel or pay for it. onCreate restores state, binds the views, hides both buttons and
 * requests the record by id through UserBookHistoryDetailTask. The result comes back in
 * onLoadFinish as a String array, and book or register turn it into label/value rows and a status
 * text. The buttons and their dialogs then start CancelRegisterTask or RegisterWeixinSubmitTask
 * with order_id, and onNewIntent handles the outcome of the payment.
 */
package com.lanrelor.basichosptial.user;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;
import com.lanrelor.basichosptial.adapter.DetailKeyValueNoArrowAdapter;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.basichosptial.user.task.CancelRegisterTask;
import com.lanrelor.basichosptial.user.task.UserBookHistoryDetailTask;
import com.lanrelor.basichosptial.weixin.task.RegisterWeixinSubmitTask;
import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.AppContext;
import zj.health.patient.BI;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.uitls.UIHelper;
import zj.health.patient.uitls.ViewUtils;

public class UserRegisterDetailActivity extends BaseLoadViewActivity<String[]> implements DialogInterface.OnClickListener {
    @InjectExtra("type")
    int type;
    @InjectExtra("id")
    int id; //挂号序号

    /**
     * These are set only through setPhone and setOrderId. order_id must hold a decimal integer
     * string before a payment starts, because both payment paths parse it with Integer.valueOf.
     */
    String phone;
    String order_id;

    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.register_tip)
    TextView tag;
    @InjectView(R.id.weixin_pay)
    Button weixin_pay;
    @InjectView(R.id.register_detail_loading)
    ProgressBar pb_loading;
    @InjectView(R.id.list_view)
    LinearListView list;

    /**
     * While this is true, show and dismiss toggle pb_loading instead of the base loading view. It
     * is set before each payment request and nothing in this class clears it, so any later load
     * also uses the progress bar.
     */
    boolean isWeixinTask = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // State is restored before the views are bound and before init() reads type and id to
        // choose the request.
        BI.restoreInstanceState(this, savedInstanceState);
        setContentView(R.layout.layout_register_detail);
        // This must come after setContentView, because the view injector throws
        // IllegalStateException when a required view is not yet in the layout.
        ButterKnife.inject(this);
        init(savedInstanceState);
        init();
    }

    private void init(Bundle savedInstanceState) {
        // Both action buttons start hidden. Only setTag can show them again, and it does so only
        // for a booking whose status is 1.
        ViewUtils.setGone(weixin_pay, true);
        ViewUtils.setGone(submit, true);
        submit.setText(R.string.register_cancle);
    }

    private void init() {
        // Type 0 requests the booking record kind and every other type requests the registration
        // record kind. onLoadFinish uses the same split to choose how the rows are laid out.
        switch (type) {
            case 0: // 预约
                tag.setText(R.string.register_detail_tag);
                new HeaderView(this).setTitle(R.string.register_info);
                new UserBookHistoryDetailTask(this, this).setClass(id, UserBookHistoryDetailTask.RECORD_YUYUE).requestIndex();
                break;
            default: // 取号&挂号记录
                tag.setText(R.string.register_detail_tag_1);
                new HeaderView(this).setTitle(R.string.register_info_1);
                new UserBookHistoryDetailTask(this, this).setClass(id, UserBookHistoryDetailTask.RECORD_GUAHAO).requestIndex();
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing "code" extra counts as 0, so the activity reports result 1002 and closes. Any
        // other code shows the repay dialog, which is created once and reused on later intents.
        if (intent.getIntExtra("code", 0) == 0) {
            setResult(1002);
            finish();
        } else {
            // 跳转微信失败
            if (repayDialog == null) {
                repayDialog = UIHelper.weixin_repay(this, this);
            }
            repayDialog.show();
        }
    }

    @Override
    protected int loadResId() {
        return R.id.register_detail_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.register_detail_content;
    }

    @Override
    public void show() {
        if (isWeixinTask)
            ViewUtils.setGone(pb_loading, false);
        else
            super.show();
    }

    @Override
    public void dismiss(Message msg) {
        if (isWeixinTask)
            ViewUtils.setGone(pb_loading, true);
        else
            super.dismiss(msg);
    }


    @Override
    public void onLoadFinish(String[] infos) {
        switch (type) {
            case 0:
                book(infos);
                break;
            default:
                register(infos);
                break;
        }
    }

    /**
     * Hides both buttons first and shows them again only for status 1, so reloading with a new
     * status cannot leave stale buttons visible. Statuses 0 to 4 each get their own text, and any
     * other number falls to the last text. A non-numeric status throws NumberFormatException.
     */
    private void setTag(String status) {
        ViewUtils.setGone(weixin_pay, true);
        ViewUtils.setGone(submit, true);
        switch (Integer.valueOf(status)) {
            case 0:
                tag.setText(R.string.register_yuyue_status_1);
                break;
            case 1:
                ViewUtils.setGone(weixin_pay, false);
                ViewUtils.setGone(submit, false);
                tag.setText(R.string.register_yuyue_status_2);
                break;
            case 2:
                tag.setText(R.string.register_yuyue_status_3);
                break;
            case 3:
                tag.setText(R.string.register_yuyue_status_4);
                break;
            case 4:
                tag.setText(R.string.register_yuyue_status_5);
                break;
            default:
                tag.setText(R.string.register_yuyue_status_6);
                break;
        }
    }

    /**
     * Takes the status from infos[10] and builds seven fixed rows from indexes 0 to 5 and 7. It
     * then adds rows by status: for "4" the address from infos[12] and the sequence code from
     * infos[6], for "1" the password from infos[8]. For example, status "1" gives eight rows and
     * shows both buttons, "4" gives nine rows, and "2" gives seven. Index 12 is read only for
     * status "4", so other statuses need just eleven entries.
     */
    private void book(String[] infos) {
        setTag(infos[10]);
        ArrayList<KeyValueModel> items = new ArrayList<KeyValueModel>();

        KeyValueModel m = new KeyValueModel();
        m.value = infos[0];
        m.key(R.string.register_doctor_dept);
        items.add(m);

        m = new KeyValueModel();
        m.value = infos[1];
        m.key(R.string.register_doctor_name);
        items.add(m);

        m = new KeyValueModel();
        m.value = infos[2];
        m.key(R.string.register_doctor_look_time);
        items.add(m);

        m = new KeyValueModel();
        m.value = infos[3];
        m.key(R.string.register_patient_name);
        items.add(m);

        m = new KeyValueModel();
        m.value = infos[4];
        m.key(R.string.user_treate_card_text_1);
        items.add(m);

        m = new KeyValueModel();
        m.value = infos[5];
        m.key(R.string.register_patient_phone);
        items.add(m);

        m = new KeyValueModel();
        m.value = getString(R.string.register_yuyue_fee, infos[7]);
        m.type = 1;
        m.key(R.string.register_fee);
        items.add(m);

        if ("4".equals(infos[10])) {
            KeyValueModel m2 = new KeyValueModel();
            m2.value = infos[12];
            m2.type = 1;
            m2.key(R.string.register_address_1);
            items.add(m2);

            KeyValueModel m3 = new KeyValueModel();
            m3.value = infos[6];
            m3.key(R.string.register_seq_code);
            m3.type = 1;
            items.add(m3);
        }

        if ("1".equals(infos[10])) {
            KeyValueModel m4 = new KeyValueModel();
            m4.value = infos[8];
            m4.key(R.string.register_patient_password);
            m4.type = 1;
            items.add(m4);
        }
        list.setAdapter(new DetailKeyValueNoArrowAdapter(this, items));
    }

    /**
     * Always builds ten rows from indexes 0 to 7, 11 and 12, so the array needs at least thirteen
     * entries; infos[11] is placed third, between the doctor and the visit time. The status in
     * infos[10] only chooses between two texts: 1 gives the first and any other number the second.
     * setTag is never called here, so both buttons stay hidden.
     */
    private void register(String[] infos) {
        switch (Integer.valueOf(infos[10])) {
            case 1:
                tag.setText(AppContext.getAppContext().getString(R.string.register_guahao_status_1));
                break;
            default:
                tag.setText(AppContext.getAppContext().getString(R.string.register_guahao_status_2));
                break;
        }
        ArrayList<KeyValueModel> items = new ArrayList<KeyValueModel>();

        KeyValueModel m = new KeyValueModel();
        m.value = infos[0];
        m.key(R.string.today_register_dept_name);
        items.add(m);

        m = new KeyValueModel();
        m.value = infos[1];
        m.key(R.string.register_doctor_name_1);
        items.add(m);

        m = new KeyValueModel();
        m.value = infos[11];
        m.key(R.string.register_doctor_guahao_time);
        items.add(m);

        m = new KeyValueModel();
        m.value = infos[2];
        m.key(R.string.register_doctor_time);
        items.add(m);

        m = new KeyValueModel();
        m.value = infos[3];
        m.key(R.string.register_patient_name);
        items.add(m);

        m = new KeyValueModel();
        m.value = infos[4];
        m.key(R.string.user_treate_card_text_1);
        items.add(m);

        m = new KeyValueModel();
        m.value = infos[5];
        m.key(R.string.register_patient_phone);
        items.add(m);

        m = new KeyValueModel();
        m.value = getString(R.string.register_yuyue_fee, infos[7]);
        m.type = 1;
        m.key(R.string.register_fee);
        items.add(m);

        m = new KeyValueModel();
        m.value = infos[12];
        m.key(R.string.register_address_1);
        items.add(m);

        m = new KeyValueModel();
        m.value = infos[6];
        m.type = 1;
        m.key(R.string.register_seq_code);
        items.add(m);

        list.setAdapter(new DetailKeyValueNoArrowAdapter(this, items));
    }

    @OnClick(R.id.weixin_pay)
    public void weixinPay() {
        // Set before the request, so any show or dismiss while it runs uses pb_loading.
        isWeixinTask = true;
        String pay_type;
        // Type 0 pays as a booking and any other type as a registration, matching the split in
        // init.
        if (type == 0) {
            pay_type = RegisterWeixinSubmitTask.PAY_TYPE_YUYUE;
        } else {
            pay_type = RegisterWeixinSubmitTask.PAY_TYPE_GUAHAO;
        }
        new RegisterWeixinSubmitTask(this, this).setWeixinPay(pay_type, Integer.valueOf(order_id), 3).requestIndex();
    }

    @OnClick(R.id.submit)
    public void cancle() {
        // The dialog is created once, with this activity as its listener, and then reused, so
        // onClick can tell it apart from repayDialog by reference.
        if (cancelDialog == null) {
            cancelDialog = UIHelper.cancel(this, this);
        }
        cancelDialog.show();
    }

    Dialog repayDialog;
    Dialog cancelDialog;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setOrderId(String order_id) {
        this.order_id = order_id;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button does anything here.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // Any positive click that does not come from cancelDialog comes from repayDialog, the
            // only other dialog this class creates, and it sends the same payment request as
            // weixinPay.
            if (dialog == cancelDialog) {
                new CancelRegisterTask(this, this).setClass(order_id).requestIndex();
            } else {
                isWeixinTask = true;
                String pay_type;
                if (type == 0) {
                    pay_type = RegisterWeixinSubmitTask.PAY_TYPE_YUYUE;
                } else {
                    pay_type = RegisterWeixinSubmitTask.PAY_TYPE_GUAHAO;
                }
                new RegisterWeixinSubmitTask(this, this).setWeixinPay(pay_type, Integer.valueOf(order_id), 3).requestIndex();
            }
        }
    }
}
