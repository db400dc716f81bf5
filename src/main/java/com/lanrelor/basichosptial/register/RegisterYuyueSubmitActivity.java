/*
 * Shows a booking summary built from the launch extras, fills in a treatment card and submits the
 * booking. At start it fills the labels and requests the user's card list. The first card is
 * pre-filled if none is set, and treate_card opens UserTreateCardsActivity to pick another. submit
 * sends the booking task, and onLoadFinish opens RegisterDetailActivity with the result. The
 * header back view and the back key both show one shared confirmation dialog, whose positive
 * button finishes the activity.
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
import com.lanrelor.basichosptial.model.ListItemRegisterDateModel;
import com.lanrelor.basichosptial.model.RegisterYuyueInfoModel;
import com.lanrelor.basichosptial.register.task.RegisterYuyueSubmitTask;
import com.lanrelor.basichosptial.user.UserTreateCardsActivity;
import com.lanrelor.basichosptial.user.task.ListUserTreateTask;
import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.utils.ActivityUtils;

import java.util.ArrayList;

import zj.health.patient.BI;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.model.ListItemTreateCard;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.UIHelper;

/**
 * 预约挂号-提交界面.
 * 完成预约挂号填写提交操作
 */
public class RegisterYuyueSubmitActivity extends
		BaseLoadingActivity<RegisterYuyueInfoModel> implements
		DialogInterface.OnClickListener {
    @InjectView(R.id.register_yuyue_submit_date)
	TextView date;
    @InjectView(R.id.register_yuyue_submit_depart)
	TextView yuyue_department;
    @InjectView(R.id.register_yuyue_submit_people)
	TextView yuyue_treate_card;

    @InjectView(R.id.register_yuyue_submit_time)
	TextView yuyue_time;
    @InjectView(R.id.register_yuyue_submit_doctor_name)
	TextView yuyue_doctor;
    @InjectView(R.id.register_yuyue_submit_week)
	TextView week;
    @InjectView(R.id.register_yuyue_submit_time_rang)
	TextView rang;
    @InjectView(R.id.register_yuyue_submit_fee)
	TextView yuyue_fee;
    /**
     * 职称
     */
    @InjectView(R.id.register_yuyue_submit_doctor_position)
	TextView yuyue_position;

    @InjectView(R.id.submit)
	Button submit;
    /**
     * Each of these keys must be present in the launch intent, or the extra injector throws before
     * the screen can use the values.
     */
    @InjectExtra("dept_name")
	String dept_name;
    @InjectExtra("number_id")
	String number_id;
    @InjectExtra("time_slot")
	String time_slot;
    @InjectExtra("fee")
	String fee;
    @InjectExtra(value = "isAm")
	boolean isAm;
    @InjectExtra("current_date")
	ListItemRegisterDateModel current_date;
    @InjectExtra("sche_id")
	String sche_id;

    @InjectExtra("doctor_name")
	String doctor_name;

    @InjectExtra("doctor_leave")
	String doctor_leave;
	
	/**
	 * Patient name for the chosen card, set from the loaded card list or from the picker result
	 * and sent with the booking.
	 */
	String treate_name;

	/**
	 * 取消确认框
	 */
	Dialog exitDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initData must stay last in onCreate. It writes into the view fields and reads
		// current_date, so it throws NullPointerException if either is still null.
		BI.restoreInstanceState(this, savedInstanceState);
		setContentView(R.layout.layout_register_yuyue_submit);
		new HeaderView(this).setTitle(R.string.register_submit_order_1);
		ButterKnife.inject(this);
		initData();
	}

	private void initData() {
		// Picks the morning or afternoon label and joins it to time_slot with one space. With
		// time_slot "08:00-09:00", both rang and yuyue_time show the label followed by "
		// 08:00-09:00".
		if (isAm) {
			rang.setText(new StringBuilder().append(getString(R.string.register_yuyue_am)).append(" ").append(time_slot).toString());
			yuyue_time.setText(new StringBuilder().append(getString(R.string.register_yuyue_am)).append(" ").append(time_slot).toString());
		} else {
			rang.setText(new StringBuilder().append(getString(R.string.register_yuyue_pm)).append(" ").append(time_slot).toString());
			yuyue_time.setText(new StringBuilder().append(getString(R.string.register_yuyue_pm)).append(" ").append(time_slot).toString());
		}
		week.setText(current_date.week);
		date.setText(current_date.date);
		yuyue_doctor.setText(doctor_name);
		yuyue_position.setText(doctor_leave);
		yuyue_department.setText(dept_name);
		yuyue_fee.setText(getString(R.string.register_yuyue_fee, fee));
		new ListUserTreateTask(this, this).requestIndex();
	}

    @OnClick(R.id.submit)
    public void submit() {
        // The check reads the displayed card text, not treate_card, so an empty label blocks the
        // request and only shows a toast.
        if ("".equals(yuyue_treate_card.getText().toString())) {
            Toaster.show(this, R.string.valid_treate);
        } else {
            // Parameters go in this order: schedule id, time slot, number id, date string, card,
            // patient name.
            new RegisterYuyueSubmitTask(this, this).setParams(sche_id,
                    time_slot, number_id, current_date.date, treate_card,
                    treate_name).requestIndex();
        }
    }

    @OnClick(R.id.header_left_small)
    public void back() {
        // The dialog is built once and reused, and onKeyDown shares the same field.
        if (null == exitDialog) {
            exitDialog = UIHelper.exit(this, this);
        }
        exitDialog.show();
    }

    @OnClick(R.id.layout_treate_card)
    public void treate_card() {
        Intent i = new Intent(RegisterYuyueSubmitActivity.this,
                UserTreateCardsActivity.class);
        i.putExtra("from", 1);
        // Request code 100 is also used when opening RegisterDetailActivity, so onActivityResult
        // tells the two apart only by result code.
        startActivityForResult(i, 100);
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
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result 101 with data carries the picked card. Only the name is shown, and the card
		// number is kept for submit.
		if (requestCode == 100 && resultCode == 101 && null != data) {
			treate_name = data.getStringExtra("name");
			treate_card = data.getStringExtra("card");
			yuyue_treate_card.setText(treate_name);
		}
		// Result 1002 sends the user to HomeActivity, whichever of the two screens started with
		// code 100 returned it.
		if (requestCode == 100 && resultCode == 1002) {
			ActivityUtils.startActivity(RegisterYuyueSubmitActivity.this,
					HomeActivity.class);
		}
	}

	@Override
	public void onLoadFinish(RegisterYuyueInfoModel result) {
		// The booking result is passed as the "yuyue" extra, with type 0.
		Intent i = new Intent(this, RegisterDetailActivity.class);
		i.putExtra("yuyue", result);
		i.putExtra("type", 0);
		startActivityForResult(i, 100);
	}

	String treate_card;
	int pay_id;
	int position;
	RegisterYuyueInfoModel reault;
	boolean isRun = false;

	public void onLoadTreateCardFinish(ArrayList<ListItemTreateCard> models) {
		// Pre-fills only when no card is set yet, so a card already set is kept. The first list
		// entry is shown as name, two spaces, card, and a null or empty list leaves the field
		// blank.
		if (null == treate_card || "".equals(treate_card)) {
			if (null != models && models.size() > 0) {
				treate_name = models.get(0).name;
				treate_card = models.get(0).card;
				yuyue_treate_card.setText(treate_name+"  "+treate_card);
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key, so the activity closes only through the dialog;
		// other keys go to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (null == exitDialog) {
				exitDialog = UIHelper.exit(this, this);
			}
			exitDialog.show();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Only the positive button finishes; any other button leaves the booking screen open.
		if (which == DialogInterface.BUTTON_POSITIVE) {
			finish();
		}
	}

}
