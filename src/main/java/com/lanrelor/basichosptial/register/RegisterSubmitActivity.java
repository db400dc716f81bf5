/*
 * Collects patient details for a booking chosen earlier and submits it. The booking arrives as a
 * RegisterInfoModel intent extra and fills read-only text views, while the patient fields are
 * prefilled from stored account values. A popup lets the user pick one of the model's queues,
 * which writes that queue's time range and number back into the model. Requesting a phone code
 * starts a 60-second countdown that locks the code button. submit validates the ID card and phone,
 * copies the fields into the model and sends it. onLoadFinish then packs booking and result values
 * into a string array and opens RegisterDetailActivity.
 */
package com.lanrelor.basichosptial.register;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.basichosptial.model.ListItemScheduleQueues;
import com.lanrelor.basichosptial.model.RegisterInfoModel;
import com.lanrelor.basichosptial.register.task.PhoneValidTask;
import com.lanrelor.basichosptial.register.task.RegisterSubmitTask;
import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.widget.titlepup.ActionItem;
import com.pelvofen.widget.titlepup.TitlePopup;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.BI;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.uitls.TextWatcherFactory;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.UIHelper;
import zj.health.patient.uitls.ValidUtils;

/**
 * 提交信息
 */
public class RegisterSubmitActivity extends BaseLoadingActivity<String[]> implements DialogInterface.OnClickListener, TitlePopup.OnItemOnClickListener {

    @InjectView(R.id.register_submit_patient_id)
    EditText patientId;
    @InjectView(R.id.register_submit_name)
    EditText patientName;

    @InjectView(R.id.submit)
    Button submit;

    @InjectView(R.id.register_submit_doctor_admit_date)
    TextView registerAdmit;
    @InjectView(R.id.register_submit_doctor_admit_date)
    Button times;

    @InjectView(R.id.user_update_sex)
    RadioButton man;
    @InjectView(R.id.register_submit_doctor_time)
    TextView registerTime;
    @InjectView(R.id.register_submit_phone)
    EditText patientPhone;
    @InjectView(R.id.register_submit_v)
    Button vfButton;
    @InjectView(R.id.register_submit_doctor_name)
    TextView registerName;
    @InjectView(R.id.user_update_sex_1)
    RadioButton feman;
    @InjectView(R.id.register_submit_valid)
    EditText patientVf;
    @InjectView(R.id.register_submit_doctor_depart)
    TextView registerDepart;
    @InjectView(R.id.register_submit_doctor_type)
    TextView registerType;
    @InjectView(R.id.register_submit_doctor_price)
    TextView registerPrice;
    @InjectView(R.id.register_submit_idcard)
    EditText idCard;
    @InjectView(R.id.register_submit_address)
    EditText address;

    /**
     * Booking being submitted. It comes from the intent on a fresh start, is otherwise restored by
     * BI, and gets the patient fields in submit before sending.
     */
    RegisterInfoModel model;
    private TextWatcherFactory watcherFactory;
    private TitlePopup popup;
    private TimeCount timeCount;
    /**
     * Index into model.queues of the chosen time. It is 0 on a fresh start, so pop preselects the
     * first queue.
     */
    int position;
    /**
     * True while the countdown runs. While it is set, phone edits and onResume leave the code
     * button alone.
     */
    boolean isRun = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_submit);
        new HeaderView(this).setTitle(R.string.register_submit_order);
        // Views must be injected after setContentView, and model must be set by init before
        // initData and pop read it.
        ButterKnife.inject(this);
        init(savedInstanceState);
        watcherFactory = new TextWatcherFactory();
        initData();
        putView();
        pop();
    }

    private void pop() {
        popup = new TitlePopup(this, R.layout.layout_register_time);
        popup.setItemOnClickListener(this);
        popup.setDirection(4);
        popup.setListresId(R.id.list_view);
        popup.setItemLayoutId(R.layout.list_item_symptom_age);
        popup.setItemContentId(R.id.symptom_list_item_age);
        // Builds one label per queue in list order, so a popup row index equals the queue index
        // that onItemClick reads.
        String[] times = new String[model.queues.size()];
        int i = 0;
        for (ListItemScheduleQueues info : model.queues) {
            times[i++] = info.time;
        }
        popup.addActions(times);
        // Writes the preselected queue into model, so a submit made without opening the popup
        // still carries a time range and queue number.
        model.admit_range = times[position];
        model.queue_no = model.queues.get(position).queue_no;
        this.times.setText(times[position]);
    }

    private void putView() {
        watcherFactory.addEdit(patientName);
        watcherFactory.addEdit(patientPhone).addEdit(patientVf).addEdit(idCard).addEdit(address);
        watcherFactory.setSubmit(submit);
        patientPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // Skipped during the countdown, so typing cannot re-enable the button that
                // TimeCount has disabled.
                if (!isRun)
                    isEnable();
            }
        });
    }

    private void isEnable() {
        // The code button is enabled whenever the phone field has any text. The number format is
        // checked later, in valid.
        vfButton.setEnabled(!TextUtils.isEmpty(patientPhone.getText()));
    }

    @OnClick(R.id.register_submit_doctor_admit_date)
    public void time(View v) {
        popup.show(v, v);
    }

    /**
     * 验证码
     */
    @OnClick(R.id.register_submit_v)
    public void valid() {
        if (!ValidUtils.isValidPhoneNumber(patientPhone.getText().toString())) {
            Toaster.show(this, R.string.valid_phone);
        } else {
            // The timer is created once and restarted on each request. Each start runs a full
            // 60000 ms with ticks every 1000 ms.
            if (timeCount == null) {
                timeCount = new TimeCount(60000, 1000);
            }
            timeCount.start();
            // The code request is sent after the countdown has started, so the button is already
            // locked while it is pending.
            new PhoneValidTask(this, this).setClass(patientPhone.getText().toString()).requestIndex();
        }
    }

    @OnClick(R.id.submit)
    public void submit() {
        // The ID card is checked before the phone, so only the first failing check shows a toast.
        // Name, code and address are not validated in this method.
        if (!ValidUtils.isValidIdCard(idCard)) {
            Toaster.show(this, R.string.valid_idcard);
        } else if (!ValidUtils.isValidPhoneNumber(patientPhone.getText().toString())) {
            Toaster.show(this, R.string.valid_phone);
        } else {
            model.name = patientName.getText().toString();
            model.phone = patientPhone.getText().toString();
            model.valid = patientVf.getText().toString();
            model.address = address.getText().toString();
            // Gender is M when man is checked and F otherwise, including when neither button is
            // checked.
            model.gender = man.isChecked() ? "M" : "F";
            model.idcard = idCard.getText().toString();
            new RegisterSubmitTask(this, this).setClass(model).requestIndex();
        }
    }


    private void initData() {
        registerDepart.setText(model.dept_name);
        registerName.setText(model.doctor_name);
        registerType.setText(model.doctor_title);
        registerPrice.setText(getString(R.string.fee, model.fee));
        registerTime.setText(model.admit_date);
        AppConfig config = AppConfig.getInstance(this);
        // The phone field is prefilled from the stored user name, and the other patient fields
        // from decrypted stored values.
        String pname = config.getDecrypt("real_name");
        String pphone = config.getUserName();
        String pidcard = config.getDecrypt("id_card");
        patientName.setText(pname);
        patientPhone.setText(pphone);
        idCard.setText(pidcard);
        address.setText(config.getDecrypt("addresss"));
        // Only a stored user_sex of "1" selects man. Any other value, or none at all, selects
        // feman.
        if ("1".equals(config.get("user_sex"))) {
            man.setChecked(true);
        } else {
            feman.setChecked(true);
        }
    }

    private void init(Bundle savedInstanceState) {
        // On a fresh start the booking comes from the model intent extra. After recreation it is
        // restored by BI, which is paired with the save in onSaveInstanceState.
        if (null == savedInstanceState) {
            model = (RegisterInfoModel) getIntent().getParcelableExtra("model");
        } else {
            BI.restoreInstanceState(this, savedInstanceState);
        }
    }

    @OnClick(R.id.header_left_small)
    public void back() {
        UIHelper.exit(this, this).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecks the watched fields on every resume, and also refreshes the code button unless
        // the countdown owns it.
        watcherFactory.valid();
        if (!isRun)
            isEnable();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @Override
    public void onLoadFinish(String[] result) {
        Intent intent = new Intent(this, RegisterDetailActivity.class);
        // Slots 0 to 9 are filled and slot 10 stays null. Result entries 0, 1 and 3 are copied, so
        // result must hold at least four elements. Slot 2 joins admit_date and admit_range with a
        // single space.
        String[] infos = new String[11];
        infos[0] = model.dept_name;
        infos[1] = model.doctor_name;
        infos[2] = model.admit_date + " " + model.admit_range;
        infos[3] = model.name;
        infos[4] = model.idcard;
        infos[5] = model.phone;
        infos[6] = model.address;
        infos[7] = result[0];
        infos[8] = result[1];
        infos[9] = result[3];
        intent.putExtra("infos", infos);
        intent.putExtra("type", 1); // required by RegisterDetailActivity: its registration branch
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key shows the same exit dialog as the header button and consumes the event, so
        // this screen closes only through the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            UIHelper.exit(this, this).show();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any other button keeps the screen open.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timeCount is null if no code was ever requested. Cancelling stops later ticks or
        // onFinish from touching the button after destroy.
        if (timeCount != null) {
            timeCount.cancel();
        }
    }

    /**
     * Drives the code button during the countdown. Each tick disables it and shows the seconds
     * left; onFinish re-enables it, restores its label and clears isRun.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            vfButton.setEnabled(true);
            vfButton.setText(R.string.user_ver_tip);
            isRun = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            vfButton.setEnabled(false);
            isRun = true;
            // Integer division truncates, so with 59500 ms left the label shows 59.
            vfButton.setText(AppContext.getAppContext().getString(R.string.user_next_times, (millisUntilFinished / 1000) + ""));
        }
    }

    @Override
    public void onItemClick(ActionItem item, int position) {
        // Stores the picked queue's range and number in model and remembers its index in position.
        // The index must match the order of model.queues used to build the popup.
        times.setText(item.getText());
        model.admit_range = item.getText().toString();
        model.queue_no = model.queues.get(position).queue_no;
        this.position = position;
    }
}
