/*
 * Collects an amount for one record and starts a payment for it. onCreate fills the header from
 * the "model" extra and requests the detail by patient_id. onLoadFinish keeps only the detail's
 * id, in pay_id. toPay sends pay_id and the entered amount through RegisterWeixinSubmitTask and
 * keeps the task. When the activity later receives a new intent whose code is 0 or missing, it
 * opens the result screen with that task's flowId.
 */
package zj.health.patient.activitys.onlinepay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;
import com.lanrelor.basichosptial.model.ListItemZYModel;
import com.lanrelor.basichosptial.model.ZYDetailModel;
import com.lanrelor.basichosptial.weixin.task.RegisterWeixinSubmitTask;
import com.lanrelor.hn.renming.patient.R;

import zj.health.patient.BI;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.activitys.onlinepay.task.OnlineZYDetailTask;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ViewUtils;

public class OnlineZYPayActivity extends BaseLoadingActivity<ZYDetailModel> {

    @InjectView(R.id.pay_fee)
    EditText pay_fee;

    @InjectView(R.id.name)
    TextView name;

    @InjectView(R.id.admit_no)
    TextView admit_no;

    @InjectView(R.id.list_header)
    View listHeader;

    @InjectView(R.id.bed_no)
    TextView bed_no;

    @InjectView(R.id.dept_name)
    TextView dept;

    @InjectExtra("model")
    @Optional
    ListItemZYModel model;

    /**
     * Set from the loaded detail's id or from a restored bundle, and 0 until one of those happens.
     */
    int pay_id;

    /**
     * Kept so that onNewIntent can read the flowId of the most recent submission. It is null until
     * the first submit.
     */
    RegisterWeixinSubmitTask payTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BI.restoreInstanceState(this, savedInstanceState);
        setContentView(R.layout.layout_online_zy_pay);
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.online_pay_note_3);
        init();
        new OnlineZYDetailTask(this, this).setParams(model.patient_id).requestIndex();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing "code" extra defaults to 0, so an intent without it is handled the same as
        // code 0.
        int code = intent.getIntExtra("code", 0);
        if (code == 0) {
            // With no earlier submit there is no flowId to show, so the result screen is not
            // opened.
            if (payTask != null) {
                Intent i = new Intent(this, OnlinePayResultDetailActivity.class);
                i.putExtra("type", 1);
                i.putExtra("flowId", payTask.flowId);
                startActivityForResult(i, 1000);
            }
        }
    }

    private void init() {
        ViewUtils.setGone(listHeader, false);
        // model must be set here, because all four header views read from it.
        name.setText(model.patient_name + " " + model.sex + " " + model.age);
        dept.setText(model.dept_name);
        admit_no.setText(getString(R.string.note_zyh, model.admission_no));
        bed_no.setText(getString(R.string.note_bed, model.bed_no));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @OnClick(R.id.submit)
    public void toPay() {
        // The text is trimmed, so input made only of spaces counts as empty and shows the warning
        // instead of submitting.
        String fee = pay_fee.getText().toString().trim();
        if ("".equals(fee)) {
            Toaster.show(this, R.string.online_pay_warn_1);
        } else {
            // The amount is sent as the trimmed text and is not parsed or range-checked here. Each
            // submit replaces payTask, so onNewIntent uses the latest flowId.
            payTask = new RegisterWeixinSubmitTask(this, this).setWeixinPayForFee(
                RegisterWeixinSubmitTask.PAY_TYPE_ZY, pay_id, fee, 0);
            payTask.requestIndex();
        }
    }

    @Override
    public void onLoadFinish(ZYDetailModel data) {
        // Only the id is taken from the detail. The totals and the list are not shown on this
        // screen.
        pay_id = data.id;
    }
}
