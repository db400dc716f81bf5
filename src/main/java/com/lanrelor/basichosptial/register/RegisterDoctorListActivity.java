/*
 * Shows a department's bookable dates as a week strip and swaps in a
 * RegisterYuyueDoctorListFragment for the chosen date. The date list and the department arrive as
 * intent extras, and BI saves and restores state across recreation. Date changes stay blocked
 * until a RegisterLoadingFinshSuccess arrives on the Otto bus, which the activity listens to only
 * between onResume and onPause. A DoctorYuyueEvent starts ListRegisterYuyueDoctorNumTask, and
 * onLoadYuyueNumFinish shows the numbers in an EditDialog. Picking a slot there starts
 * RegisterYuyueSubmitActivity.
 */
package com.lanrelor.basichosptial.register;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;
import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.adapter.ListItemRegisterWeekAdapter;
import com.lanrelor.basichosptial.model.ListItemRegisterDateModel;
import com.lanrelor.basichosptial.model.ListItemYuyueNumModel;
import com.lanrelor.basichosptial.register.task.ListRegisterYuyueDoctorNumTask;
import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.utils.ViewUtils;
import com.pelvofen.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.BI;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.DoctorYuyueEvent;
import zj.health.patient.uitls.dialog.EditDialog;

public class RegisterDoctorListActivity extends BaseFragmentActivity implements OnLoadingDialogListener<Void>,
        LinearListView.OnItemClickListener, EditDialog.OnDialogEditListener {
    @InjectView(R.id.tv_date)
    TextView yearAndMonth;
    @InjectView(R.id.register_week_list)
    LinearListView week_list_view;
    @InjectExtra("dept_code")
    String dept_code;//科室id
    @InjectExtra("dept_name")
    String dept_name;//科室名称
    @InjectView(R.id.pb_loading)
    ProgressBar pb_loading;
    @InjectExtra("dates")
    ArrayList<ListItemRegisterDateModel> dates;//日期状态表
    ListItemRegisterWeekAdapter weekAdapter;
    ListItemRegisterDateModel current_date;//当前的日期
    private HeaderView headerView;
    ListItemYuyueNumModel model;
    DoctorYuyueEvent event;
    /**
     * Reset to false whenever a new fragment is loaded and set by onLoadingFinish. onItemClick
     * ignores taps while it is false, so one date's list finishes before another is requested.
     */
    boolean isLoadingFinish = false; //判断门诊数据是否加载成功
    EditDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initUI, because initBaseDateList picks the first date only when
        // current_date is still null.
        BI.restoreInstanceState(this, savedInstanceState);
        setContentView(R.layout.layout_register_yuyue_outpatient);
        ButterKnife.inject(this);
        headerView = new HeaderView(this);
        headerView.setTitle(dept_name);
        initUI();
    }


    /**
     * dates must hold at least one entry, because the first one is selected and loaded on a first
     * start; a restored screen loads the date chosen before. An empty list throws here.
     */
    private void initUI() {
        initBaseDateList();
        initOutPatientList(current_date.date);//设置日期的下的门诊列表
    }

    /**
     * 放置出日期列表
     */
    private void initBaseDateList() {
        dialog =new EditDialog(this);
        if (current_date == null) {
            // isSelected uses 1 for the highlighted date and 0 for the others, the same convention
            // onItemClick follows.
            dates.get(0).isSelected = 1;
            current_date = dates.get(0);
        }
        weekAdapter = new ListItemRegisterWeekAdapter(this, dates);
        setYearAndMonth(current_date.date);
        week_list_view.setAdapter(weekAdapter);
        week_list_view.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(LinearListView parent, View view, int position, long id) {
        ListItemRegisterDateModel model = dates.get(position);
        // Taps are dropped while the current date's list is still loading, which leaves the old
        // selection in place.
        if (model == null || !isLoadingFinish)
            return;
        // Clears every flag first so that exactly one date is highlighted after
        // notifyDataSetChanged.
        for (int i = 0; i < dates.size(); i++) {
            dates.get(i).isSelected = 0;
        }
        dates.get(position).isSelected = 1;
        weekAdapter.notifyDataSetChanged();
        current_date = model;
        setYearAndMonth(model.date);
        initOutPatientList(model.date);
    }

    //把指定日期的数据返回给fragment，进行设置显示
    private void initOutPatientList(String date) {
        isLoadingFinish = false;//日期换了之后，就代表以前的数据失效
        // Each date gets a fresh fragment, built from the department code and the date string. It
        // replaces the previous fragment without a back-stack entry, so Back leaves the activity
        // instead of stepping through dates.
        Fragment newFragment = RegisterYuyueDoctorListFragment.newInstance(dept_code, date);
        replace(newFragment, false);
    }

    private void setYearAndMonth(String currentDate) {
        // Expects year-month-day text separated by dashes. arr[0] and arr[1] fill the year and
        // month arguments of register_yuyue_tip_1, and the day is ignored. Text with no dash
        // leaves a single element, so arr[1] throws.
        String[] arr = currentDate.split("-");
        yearAndMonth.setText(getString(R.string.register_yuyue_tip_1, arr[0], arr[1]));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    private void replace(Fragment f, boolean isBack) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.list_container, f);
        if (isBack) {
            ft.addToBackStack(null);
        }
        ft.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while resumed, so this activity does not receive loading-finished and
        // booking events posted while it is paused.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * 门诊列表数据加载完成后，允许切换日期
     *
     */
    @Subscribe
    public void onLoadingFinish(RegisterLoadingFinshSuccess successEvent) {
        isLoadingFinish = true;
    }

    @Subscribe
    public void onItemOnYuyueClick(DoctorYuyueEvent event) {
        // The event is kept because the dialog and the later submit intent both read its doctor,
        // schedule and fee fields.
        this.event = event;
        ViewUtils.setGone(pb_loading, false);
        new ListRegisterYuyueDoctorNumTask(this, this).setParams(event.sche_id).requestIndex();
    }

    public void onLoadYuyueNumFinish(ListItemYuyueNumModel  model) {
            // Stored so that the slot pick can read sche_id and the chosen entry's time slot and
            // number id.
            this.model = model ;
            dialog.setDatas(event, model);
            dialog.setDialogEditListener(this);
            dialog.show();
    }

    /**
     * Handles a pick in the dialog, which has this activity as its edit listener. position indexes
     * model.list, so model and event must come from the same onItemOnYuyueClick round.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        Intent intent = new Intent(this, RegisterYuyueSubmitActivity.class);
        intent.putExtra("isAm", event.isAm);
        intent.putExtra("doctor_name", event.doctor_name);
        intent.putExtra("doctor_leave", event.doctor_leave);
        intent.putExtra("sche_id", model.sche_id);
        intent.putExtra("time_slot", model.list.get(position).time_slot);
        intent.putExtra("number_id", model.list.get(position).number_id);
        // current_date is passed as a whole object, so putExtra needs ListItemRegisterDateModel to
        // be Serializable or Parcelable.
        intent.putExtra("current_date", current_date);
        intent.putExtra("dept_name", dept_name);
        intent.putExtra("fee", event.fee);

        startActivity(intent);
    }

    @Override
    public void show() {
        ViewUtils.setGone(pb_loading, false);
    }

    @Override
    public void dismiss(Message msg) {
        ViewUtils.setGone(pb_loading, true);
    }

    @Override
    public void onLoadFinish(Void t) {

    }

    @Override
    public int getLoadingText() {
        return 0;
    }

    /**
     * 发送广播,所有的门诊列表的数据都加载成功,那么为true
     *
     */
    public static class RegisterLoadingFinshSuccess {
    }
}
