/*
 * Shows the details of an online payment identified by flowId, laid out differently for the two
 * values of type, and offers a return to the home screen. onCreate restores state, sets the layout
 * and binds the views before init, which adjusts the buttons and starts the detail request.
 * onLoadFinish turns the returned model into key-value rows. Both the return button and the back
 * key go through backToHome.
 */
package zj.health.patient.activitys.onlinepay;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;
import com.lanrelor.basichosptial.adapter.DetailKeyValueNoArrowAdapter;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.basichosptial.model.RegisterReturnInfoModel;
import com.lanrelor.basichosptial.register.task.RegisterReturnInfoTask;
import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.utils.ActivityUtils;
import com.pelvofen.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.BI;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.uitls.ViewUtils;

public class OnlinePayResultDetailActivity extends BaseLoadViewActivity<RegisterReturnInfoModel> {

    @InjectView(R.id.weixin_pay) Button weixin_pay;
    @InjectExtra("flowId") String flowId;
    @InjectExtra("type") int type;
    @InjectView(R.id.register_detail_loading) ProgressBar pb_loading;
    @InjectView(R.id.submit) Button submit;
    @InjectView(R.id.register_tip) TextView tag;
    @InjectView(R.id.list_view) LinearListView list;
    String order_id;
    String phone;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved fields are restored before the layout is set and the views are bound, so init
        // already works with them.
        BI.restoreInstanceState(this,savedInstanceState);
        setContentView(R.layout.layout_register_detail);
        ButterKnife.inject(this);
        init(savedInstanceState);
    }

    private void init(Bundle savedInstanceState) {
        new HeaderView(this).setTitle(R.string.pay_detail_tag_2).setHome();
        ViewUtils.setGone(weixin_pay, true);
        ViewUtils.setGone(submit, false);
        tag.setText(R.string.pay_detail_tag_1);
        submit.setText(R.string.tip_return);
        // The request is keyed by flowId, which must be set by this point.
        new RegisterReturnInfoTask(this, this).setParams(flowId).requestIndex();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this,outState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Gives the base class the id of the progress view; the same id is bound to pb_loading.
     */
    @Override protected int loadResId() {
        return R.id.register_detail_loading;
    }

    @Override protected int contentResId() {
        return R.id.register_detail_content;
    }

    /**
     * Builds rows in a fixed order: fee, patient name, then the type-specific rows, and last the
     * time. Type 1 adds the admission number and department, and type 0 adds the patient type and
     * receipt number. For example, type 1 gives five rows ending with admission_date, type 0 gives
     * five rows ending with obilling_date, and any other type gives three rows ending with
     * admission_date.
     */
    @Override public void onLoadFinish(RegisterReturnInfoModel info) {
        ArrayList<KeyValueModel> datas = new ArrayList<KeyValueModel>();
        KeyValueModel m = new KeyValueModel();
        m.key = getString(R.string.fee_title_1);
        m.value = getString(R.string.fee_1, info.fee);
        // Only the fee row sets type, here to 1; the other rows do not set it.
        m.type = 1;
        datas.add(m);

        KeyValueModel m1 = new KeyValueModel();
        m1.key = getString(R.string.register_people_2);
        m1.value = info.patient_name;
        datas.add(m1);


        if (type == 1) {
            KeyValueModel m2 = new KeyValueModel();
            m2.key = getString(R.string.bed_title);
            m2.value = info.admission_no;
            datas.add(m2);
        }

        if (type == 1) {
            KeyValueModel m2 = new KeyValueModel();
            m2.key = getString(R.string.today_register_dept_name);
            m2.value = info.dept_name;
            datas.add(m2);
        }

        if (type == 0) {
            KeyValueModel m2 = new KeyValueModel();
            m2.key = getString(R.string.patient_type_title);
            m2.value = info.patient_type;
            datas.add(m2);
        }

        if (type == 0) {
            KeyValueModel m2 = new KeyValueModel();
            m2.key = getString(R.string.pay_flow_no_tip);
            m2.value = info.receipt_no;
            datas.add(m2);
        }


        KeyValueModel m2 = new KeyValueModel();
        m2.key = getString(R.string.register_patient_pay_time);
        // Type 0 takes obilling_date; every other type, not only 1, takes admission_date.
        if (type == 0) {
            m2.value = info.obilling_date;
        } else {
            m2.value = info.admission_date;
        }
        datas.add(m2);
        list.setAdapter(new DetailKeyValueNoArrowAdapter(this, datas));

    }


    @OnClick(R.id.submit) public void submit() {
        backToHome();
    }

    /**
     * Opens the home screen, sets result code 1002 for any caller that started this screen for a
     * result, then closes this screen.
     */
    private void backToHome() {
        ActivityUtils.startActivity(this, HomeActivity.class);
        setResult(1002);
        finish();
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed so it returns home instead of only closing. Other keys return false
        // without passing through the default key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backToHome();
            return true;
        }
        return false;
    }



    /**
     * phone and order_id are among the values the Icicle class writes to and reads from the
     * Bundle.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setOrderId(String order_id) {
        this.order_id = order_id;
    }
}
