/*
 * Shows the fee detail for one record passed in as the "model" extra and lets the user go on to
 * pay it. onCreate injects the views, shows the header and the pay button, and then requests the
 * detail by model.patient_id. onLoadFinish fills the totals and sets the line-item list. The pay
 * button opens the pay screen for a result. When that screen returns 1002, the detail is reloaded
 * and 1002 is passed back to the list screen.
 */
package zj.health.patient.activitys.onlinepay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;
import com.lanrelor.basichosptial.adapter.ListItemOnlineZYDetailAdapter;
import com.lanrelor.basichosptial.model.ListItemZYModel;
import com.lanrelor.basichosptial.model.ZYDetailModel;
import com.lanrelor.hn.renming.patient.R;

import zj.health.patient.BI;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.activitys.onlinepay.task.OnlineZYDetailTask;
import zj.health.patient.uitls.ViewUtils;

public class OnlineZYDetailActivity extends BaseLoadViewActivity<ZYDetailModel> {

    @InjectView(R.id.name)
    TextView name;

    @InjectView(R.id.fee_last)
    TextView fee_last;

    @InjectView(R.id.fee_img)
    TextView pay_type;

    @InjectView(R.id.list_header)
    View listHeader;

    @InjectView(R.id.time)
    TextView time;

    @InjectView(R.id.fee)
    TextView fee;

    @InjectView(android.R.id.list)
    ListView listView;

    @InjectExtra("model")
    @Optional
    ListItemZYModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BI.restoreInstanceState(this, savedInstanceState);
        setContentView(R.layout.layout_pay_detail);
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.user_pay_history_detail_2);
        init();
        // model must be set before this line, either from the extra or from the restored bundle,
        // because its patient_id is read here.
        new OnlineZYDetailTask(this, this).setParams(model.patient_id).requestIndex();
    }

    private void init() {
        // Unlike the list screen, the header is shown at once, because its name and department
        // come from model rather than from the request.
        ViewUtils.setGone(listHeader, false);
        // The pay_type view is relabelled as the pay button, and clicks on it reach toPay.
        pay_type.setText(R.string.online_zy_pay_btn);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == 1002) {
            // Reloads with the same patient_id so the totals reflect the payment just made.
            new OnlineZYDetailTask(this, this).setParams(model.patient_id).requestIndex();
            // Passing 1002 on makes the list screen reload when this screen finishes, since the
            // list screen checks for that code.
            setResult(1002);
        }
    }

    @OnClick(R.id.fee_img)
    public void toPay() {
        Intent i = new Intent(this, OnlineZYPayActivity.class);
        i.putExtra("model", model);
        startActivityForResult(i, 1000);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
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
    public void onLoadFinish(ZYDetailModel data) {
        // Header text comes from two sources: name, sex, age and department from the model extra,
        // and the totals from the loaded data.
        initBaseData(data);
        // data.list is handed to the adapter as it is.
        ListItemOnlineZYDetailAdapter adapter = new ListItemOnlineZYDetailAdapter(this, data.list);
        listView.setAdapter(adapter);
    }

    private void initBaseData(ZYDetailModel data) {
        // The three parts are joined with single spaces. For example, "A", "M" and "30" show as "A
        // M 30".
        name.setText(model.patient_name + " " + model.sex + " " + model.age);
        // The time view shows the department name.
        time.setText(model.dept_name);
        fee.setText(data.sum_fee);
        fee_last.setText(data.deposit);
    }

}
