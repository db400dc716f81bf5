/*
 * Shows a department call queue through three chained requests that share deptCode. onCreate hides
 * the call layout and starts CallNumberDeptTask. onLoadFinish takes the department list, selects
 * the first entry, lists the departments and requests CallNumberDepSecondTask.
 * onLoadStepSecondFinish fills the second list and requests CallNumberDepThirdTask for the same
 * deptCode. onLoadStepThirdFinish shows the current number. Tapping a department resets the
 * number, moves the selection and restarts from the second request.
 */
package com.lanrelor.basichosptial.call;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.adapter.ListItemSampleCallDeptAdapter;
import com.lanrelor.basichosptial.adapter.ListItemSampleCallSecondAdapter;
import com.lanrelor.basichosptial.call.task.CallNumberDepSecondTask;
import com.lanrelor.basichosptial.call.task.CallNumberDepThirdTask;
import com.lanrelor.basichosptial.call.task.CallNumberDeptTask;
import com.lanrelor.basichosptial.model.ListItemCallNumTwoModel;
import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.model.ListItemCallDepartModel;
import zj.health.patient.uitls.ViewUtils;

public class CallNumberQueueActivity extends BaseLoadingActivity<ArrayList<ListItemCallDepartModel>>
        implements LinearListView.OnItemClickListener {
    @InjectView(android.R.id.list)
    ListView second_listview;
    @InjectView(R.id.layout_call)
    View layout_call;
    @InjectView(R.id.call_cur_num)
    TextView cur_num;
    @InjectView(R.id.list_view)
    LinearListView dept_listview;
    @InjectView(android.R.id.empty)
    TextView empty;

    /**
     * Holds the selected department's code; the second and third requests are both sent with it.
     */
    String deptCode;
    boolean isLoading = true;

    ArrayList<ListItemCallDepartModel> dept_list;
    ListItemSampleCallDeptAdapter deptAdapter;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_queue_call);
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.call_queue_title).setHome();
        init();
        // Runs after init, so the layout is hidden and the placeholders are set before the first
        // request goes out.
        new CallNumberDeptTask(this, this).requestIndex();
    }

    private void init() {
        // The call layout stays hidden until a non-empty department list arrives in onLoadFinish.
        ViewUtils.setGone(layout_call, true);
        empty.setText(R.string.call_queue_no_data);
        // "--" stays shown until the third step delivers a number.
        cur_num.setText("--");
    }

    @Override
    public void onItemClick(LinearListView parent, View view, int position, long id) {
        // Ignores taps that come before a department list has loaded, or when that list is empty.
        if (deptAdapter == null || dept_list == null || dept_list.size() < 1)
            return;
        cur_num.setText("--");
        // Clears every flag first so that only the tapped department stays selected.
        for (int i = 0; i < dept_list.size(); i++){
            dept_list.get(i).isSelected = false;
        }

        dept_list.get(position).isSelected = true;

        deptAdapter.notifyDataSetChanged();

        // The code is stored before the request because onLoadStepSecondFinish reads the field to
        // send the third request.
        deptCode = dept_list.get(position).deptCode;
        new CallNumberDepSecondTask(this, this).setParams(deptCode).requestIndex();

    }

    @Override
    public void onLoadFinish(ArrayList<ListItemCallDepartModel> models) {
        // On null or empty input the empty text is shown, the call layout stays hidden and no
        // further request is sent.
        if (models == null || models.size() < 1) {
            ViewUtils.setGone(empty, false);
            return;
        }
        ViewUtils.setGone(layout_call, false);
        dept_list = models;
        // The first department is the default selection, and its code drives the first second-step
        // request.
        deptCode = models.get(0).deptCode;
        dept_list.get(0).isSelected = true;
        deptAdapter = new ListItemSampleCallDeptAdapter(this, dept_list);
        dept_listview.setAdapter(deptAdapter);
        dept_listview.setOnItemClickListener(this);
        new CallNumberDepSecondTask(this, this).setParams(deptCode).requestIndex();
    }

    public void onLoadStepSecondFinish(ArrayList<ListItemCallNumTwoModel> models) {
        second_listview.setAdapter(new ListItemSampleCallSecondAdapter(this, models));
        // Sends the field deptCode rather than a value tied to these models, so it uses whichever
        // department was selected last.
        new CallNumberDepThirdTask(this, this).setParams(deptCode).requestIndex();
    }

    public void onLoadStepThirdFinish(String[] data) {
        // Only index 1 of the array is shown, as the current number.
        cur_num.setText(data[1]);
    }
}
