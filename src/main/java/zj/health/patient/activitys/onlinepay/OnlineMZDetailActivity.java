/*
 * Shows the fee detail for one ListItemMZModel and lets the user pay it. onCreate binds views,
 * styles the pay button from model.status and runs OnlineMZDetailTask with the card and
 * model.regist_no. onLoadFinish fills department, time, fee and pay_id, then picks a list adapter
 * by status. A pay tap submits RegisterWeixinSubmitTask with pay_id, and the payment outcome
 * returns through onNewIntent, which opens OnlinePayResultDetailActivity. A 1002 result from that
 * screen finishes this one with 1002.
 */
package zj.health.patient.activitys.onlinepay;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;
import com.lanrelor.basichosptial.adapter.ListItemPayDetailAdapter;
import com.lanrelor.basichosptial.adapter.ListItemSampleFeeAdapter;
import com.lanrelor.basichosptial.model.ListItemMZModel;
import com.lanrelor.basichosptial.model.OnlineMZDetail;
import com.lanrelor.basichosptial.weixin.task.RegisterWeixinSubmitTask;
import com.lanrelor.hn.renming.patient.R;

import zj.health.patient.BI;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.activitys.onlinepay.task.OnlineMZDetailTask;
import zj.health.patient.uitls.ViewUtils;

public class OnlineMZDetailActivity extends BaseLoadViewActivity<OnlineMZDetail> {
    @InjectView(R.id.list_header) View listHeader;
    @InjectView(R.id.pb_loading) ProgressBar pb_loading;
    @InjectView(R.id.layout_fee_last) View layout_fee_last;
    @InjectView(R.id.fee) TextView fee;
    @InjectView(R.id.fee_img) TextView pay_type;
    @InjectView(R.id.name) TextView name;
    @InjectView(android.R.id.list) ListView listView;
    @InjectView(R.id.time) TextView time;
    @Optional @InjectExtra("card") String card;
    @Optional @InjectExtra("model") ListItemMZModel model;
    @Optional @InjectExtra("name") String patient;

    OnlineMZDetail onlineMZDetail;
    /**
     * Kept so onNewIntent can read its flowId; it is null until toPay submits and is not saved, so
     * it is also null after recreation.
     */
    RegisterWeixinSubmitTask payTask;

    /**
     * Set from the detail title in initBaseData; it stays 0 until data loads, so a tap before then
     * sends pay_id 0.
     */
    int pay_id;
    /**
     * Set to true in toPay and never reset, after which show and dismiss toggle only pb_loading.
     */
    boolean isWeixinTask = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BI.restoreInstanceState(this, savedInstanceState);
        this.setContentView(R.layout.layout_pay_detail);
        ButterKnife.inject(this);

        new HeaderView(this).setTitle(R.string.user_pay_history_detail_2);

        init();

        // init and this call both dereference model, so if no model extra or saved model is
        // present, onCreate throws NullPointerException.
        new OnlineMZDetailTask(this, this).setParams(card, model.regist_no).requestIndex();
    }

    private void init() {
        ViewUtils.setGone(listHeader, false);

        ViewUtils.setGone(layout_fee_last, true);
        // Only status "0" gets the button drawable and first status label; any other value, null
        // included, gets the muted color and second label.
        if ("0".equals(model.status)) {
            pay_type.setBackgroundResource(R.drawable.color_type_button_login);
            pay_type.setText(R.string.pay_detail_status_1);
        } else {
            pay_type.setBackgroundResource(R.color.article_sub_text);
            pay_type.setText(R.string.pay_detail_status_2);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A missing code extra counts as 0, so only a nonzero code skips the result screen; a null
        // payTask means no payment was started in this instance.
        if (intent.getIntExtra("code", 0) == 0 && payTask != null) {
            Intent i = new Intent(this, OnlinePayResultDetailActivity.class);
            i.putExtra("type", 0);
            i.putExtra("flowId", payTask.flowId);
            // Request code 1000 is matched in onActivityResult below.
            this.startActivityForResult(i, 1000);
        }
    }

    @OnClick(R.id.fee_img) public void toPay() {
        isWeixinTask = true;
        // isWeixinTask is set even when status is "1", but only a status other than "1" builds and
        // sends the payment request.
        if (!"1".equals(model.status)) {
            payTask = new RegisterWeixinSubmitTask(this, this).setWeixinPay(
                    RegisterWeixinSubmitTask.PAY_TYPE_ZJ, pay_id, 4);
            payTask.requestIndex();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @Override
    public void show() {
        // While a payment is running, only pb_loading is shown and the base class's show is
        // skipped.
        if (isWeixinTask) {
            ViewUtils.setGone(pb_loading, false);
        } else {
            super.show();
        }
    }

    @Override
    public void dismiss(Message msg) {
        // Mirrors show: after a pay tap, only pb_loading is hidden and the base dismiss is
        // skipped.
        if (isWeixinTask) {
            ViewUtils.setGone(pb_loading, true);
        } else {
            super.dismiss(msg);
        }
    }

    @Override
    protected int loadResId() {
        return R.id.pb_loading;
    }

    @Override
    protected int contentResId() {
        return android.R.id.list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Passing 1002 up before finishing makes OnlineMZActivity reload its list.
        if (requestCode == 1000 && resultCode == 1002) {
            setResult(1002);
            this.finish();
        }
    }

    @Override
    public void onLoadFinish(OnlineMZDetail data) {
        onlineMZDetail = data;
        // initBaseData runs first so pay_id is set as soon as data arrives; a null data throws
        // NullPointerException here.
        initBaseData(data.title);
        // model here is the list item field, not the title: status "0" lists detailTotalList and
        // any other status lists payDetailList.
        if ("0".equals(model.status)) {
            ListItemSampleFeeAdapter adapter = new ListItemSampleFeeAdapter(this, data.detailTotalList);
            listView.setAdapter(adapter);
        } else {
            ListItemPayDetailAdapter adapter = new ListItemPayDetailAdapter(this, data.payDetailList);
            listView.setAdapter(adapter);
        }
    }

    /**
     * The parameter shadows the model field, so model inside this method means the title data.
     */
    private void initBaseData(OnlineMZDetail.MZTitleModel model) {
        pay_id = model.id;
        name.setText(model.dept_name);
        // Joins date and range with one space, so date "D" and range "R" give "D R"; a null range
        // appends the text "null".
        time.setText(new StringBuilder(String.valueOf(model.date)).append(" ").append(model.range).toString());
        fee.setText(model.fee);
    }

}
