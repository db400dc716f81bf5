/*
 * Confirms an outpatient registration and pays for it through the weixin flow. onCreate restores
 * saved fields, binds views, fills them from the injected model and dept_name, and then requests
 * the user's treatment cards. The first card is chosen unless one is already set or the user picks
 * another through UserTreateCardsActivity. submit checks that a card is shown and the weixin
 * option is checked, then opens a pay dialog; confirming it runs RegisterCurSubmitTask, and the
 * String handed to onLoadFinish starts a RegisterWeixinSubmitTask. The payment outcome arrives
 * through onNewIntent as a "code" extra and leads to either the detail screen or a retry dialog.
 */
package com.lanrelor.basichosptial.register;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;
import com.lanrelor.basichosptial.model.ListItemCurOutpatientModel;
import com.lanrelor.basichosptial.register.task.RegisterCurSubmitTask;
import com.lanrelor.basichosptial.user.UserTreateCardsActivity;
import com.lanrelor.basichosptial.user.task.ListUserTreateTask;
import com.lanrelor.basichosptial.weixin.task.RegisterWeixinSubmitTask;
import com.lanrelor.hn.renming.patient.R;

import java.util.ArrayList;

import zj.health.patient.BI;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.model.ListItemTreateCard;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.UIHelper;

public class RegisterCurSubmitActivity extends
        BaseLoadingActivity<String> implements DialogInterface.OnClickListener {
    @InjectView(R.id.register_yuyue_submit_date)
    TextView date;
    @InjectView(R.id.weixin_pay_box)
    RadioButton weixinRadio;
    @InjectView(R.id.register_yuyue_submit_doctor_position)
    TextView yuyue_position;
    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.register_yuyue_submit_time_rang)
    TextView rang;
    @InjectView(R.id.register_yuyue_submit_depart)
    TextView yuyue_department;
    @InjectView(R.id.register_yuyue_submit_people)
    TextView yuyue_treate_card;
    @InjectExtra("model")
    ListItemCurOutpatientModel model;
    @InjectView(R.id.register_yuyue_submit_time)
    TextView yuyue_time;
    @InjectView(R.id.register_yuyue_submit_fee)
    TextView yuyue_fee;
    @InjectView(R.id.register_yuyue_submit_address)
    TextView yuyue_address;
    @InjectView(R.id.register_yuyue_submit_doctor_name)
    TextView yuyue_doctor;
    @InjectView(R.id.register_yuyue_submit_week)
    TextView week;
    @InjectExtra("dept_name")
    String dept_name;

    /**
     * Dialogs are built on first use and then reused; onClick tells them apart by comparing
     * identity against exitDialog.
     */
    Dialog exitDialog;
    Dialog payDialog;
    Dialog repayDialog;

    String treate_card;
    String treate_name;
    /**
     * Set in onLoadFinish and read in onNewIntent for the flowId of the finished order.
     */
    RegisterWeixinSubmitTask guahaoTask;
    int position;
    boolean isRun = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BI.restoreInstanceState(this, savedInstanceState);
        setContentView(R.layout.layout_register_cur_submit);
        new HeaderView(this).setTitle(R.string.register_submit_order_2);
        // This must run before initData, which writes to the view fields.
        ButterKnife.inject(this);
        initData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing "code" extra reads as 0 and takes the success path.
        final int code = intent.getIntExtra("code", 0);
        if (code == 0) {
            Intent detail = new Intent(this, RegisterDetailActivity.class);
            detail.putExtra("flowId", guahaoTask.flowId);
            detail.putExtra("type", 1);
            startActivity(detail);
        } else {
            if (repayDialog == null)
                repayDialog = UIHelper.weixin_repay(this, this);

            repayDialog.show();
        }
    }

    private void initData() {

        // The week line is the today label followed directly by model.time_range, with no
        // separator.
        week.setText(getString(R.string.register_yuyue_today)
                + model.time_range);
        yuyue_address.setText(model.addr);
        yuyue_doctor.setText(model.doctor_name);
        yuyue_position.setText(model.doctor_desc);
        yuyue_department.setText(dept_name);
        yuyue_fee.setText(getString(R.string.register_yuyue_fee, model.sum_fee));
        new ListUserTreateTask(this, this).requestIndex();
    }

    @OnClick(R.id.submit)
    public void submit() {

        // The check reads the displayed card text, not treate_card, so a card is required whether
        // it came from the list load or from onActivityResult.
        if ("".equals(yuyue_treate_card.getText().toString())) {
            Toaster.show(this, R.string.valid_treate);
            return;
        }

        if (!weixinRadio.isChecked()) {
            Toaster.show(this, R.string.valid_weixin_radio);
            return;
        }

        if (payDialog == null)
            payDialog = UIHelper.weixin_pay(this, this);

        payDialog.show();

    }


    @OnClick(R.id.header_left_small)
    public void back() {

        if (exitDialog == null)
            exitDialog = UIHelper.exit1(this, this);

        exitDialog.show();
    }

    @OnClick(R.id.layout_treate_card)
    public void treate_card() {
        Intent intent = new Intent(this, UserTreateCardsActivity.class);
        intent.putExtra("from", 1);
        // Request code 100 is matched in onActivityResult, which also requires result code 101
        // before it reads the chosen card.
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 101) {
            if (data != null) {
                treate_name = data.getStringExtra("name");
                treate_card = data.getStringExtra("card");
                // Only the name is shown here, while onLoadTreateCardFinish shows both the name
                // and the card.
                yuyue_treate_card.setText(treate_name
                );

            }
        }

    }

    @Override
    public void onLoadFinish(String result) {
        guahaoTask = new RegisterWeixinSubmitTask(this, this);
        // The result string is parsed with Integer.valueOf and passed alongside PAY_TYPE_GUAHAO
        // and the constant 2.
        guahaoTask.setWeixinPay(RegisterWeixinSubmitTask.PAY_TYPE_GUAHAO, Integer.valueOf(result),
                2)
                .requestIndex();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (exitDialog == null)
                    exitDialog = UIHelper.exit1(this, this);

                exitDialog.show();
                result = true;
                break;
            default:
                return super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Negative or neutral buttons do nothing. The exit dialog finishes the activity, and a
        // positive click on any other dialog, pay or repay, submits the registration with the
        // schedule id and the selected card and name.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            if (dialog == exitDialog) {
                finish();
            } else {
                RegisterCurSubmitTask task = new RegisterCurSubmitTask(this, this);
                task.setParams(model.sche_id, treate_card, treate_name).requestIndex();
            }
        }
    }

    public void onLoadTreateCardFinish(ArrayList<ListItemTreateCard> cards) {
        // An existing selection is kept, so a card picked in UserTreateCardsActivity or restored
        // from state is not replaced by the first card in the list.
        if (treate_card == null || "".equals(treate_card)) {
            if (cards != null && cards.size() > 0) {
                String name = cards.get(0).name;
                String card = cards.get(0).card;
                treate_card = card;
                treate_name = name;
                yuyue_treate_card.setText(name
                        + "  " + card);
            }
        }

    }
}
