/*
 * Registers a new account by phone number. Asking for a verification code sends the phone number
 * to PhoneValidTask and starts a 60 second countdown on the code button. Submitting checks the
 * input locally, then sends phone, password and code through UserRegisterTask. The code button is
 * enabled only while the phone field is non-empty and no countdown is running. A UserModel posted
 * on the bus while the screen is resumed is taken as success: the credentials go to AppConfig, the
 * model is stored and the card-adding screen opens.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.model.UserModel;
import com.lanrelor.basichosptial.register.task.PhoneValidTask;
import com.lanrelor.basichosptial.user.task.UserRegisterTask;
import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.utils.ActivityUtils;

import zj.health.patient.AppConfig;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.AesUtils;
import zj.health.patient.uitls.TextWatcherFactory;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

public class UserRegisterActivity extends BaseLoadingActivity<Void> {
    @InjectView(R.id.user_phone)
    EditText name;
    @InjectView(R.id.user_config_num)
    Button number;
    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.user_config_pass)
    EditText Configpass;
    @InjectView(R.id.user_pass)
    EditText pass;
    @InjectView(R.id.user_ver)
    EditText user_ver;
    /**
     * True while a countdown is ticking. The phone watcher and onResume skip update then, so
     * typing cannot re-enable the code button mid-countdown.
     */
    boolean isRun = false;
    private TimeCount time;
    /**
     * Given the four input fields and the submit button in init, and its valid is called on each
     * resume.
     */
    private TextWatcherFactory watcherFactory;
    /**
     * Format string loaded once in init. onTick fills it with the seconds left, passed as a
     * string.
     */
    private String nextTimes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_register);
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.user_register_title);
        watcherFactory = new TextWatcherFactory();
        init();
    }

    @Override
    public void onLoadFinish(Void result) {

    }

    private void init() {
        nextTimes = getString(R.string.user_next_times);
        watcherFactory.addEdit(name).
                addEdit(user_ver).
                addEdit(pass).
                addEdit(Configpass);
        watcherFactory.setSubmit(submit);
        // Only the phone field drives the code button. The other fields are handed to
        // watcherFactory instead.
        name.addTextChangedListener(phoneWatcher);
    }

    private TextWatcher phoneWatcher = new TextWatcherAdapter() {

        @Override
        public void afterTextChanged(Editable s) {
            if (!isRun) {
                update();
            }
        }

    };

    private void update() {
        number.setEnabled(validName());
    }

    private boolean validName() {
        // Checks only that the field is non-empty. The phone format is checked again when the
        // button is clicked.
        return !TextUtils.isEmpty(name.getText());
    }

    @OnClick(R.id.submit)
    public void submit() {
        // Checks stop at the first failure and show a single toast. The order is phone format,
        // then the password rule, then whether the two password fields match. The code field is
        // not checked here.
        if (!ValidUtils.isValidPhoneNumber(name.getText().toString())) {
            Toaster.show(this, R.string.valid_phone);
        } else if (!ValidUtils.isValidPass(pass.getText().toString())) {
            Toaster.show(this, R.string.valid_pass);
        } else if (!ValidUtils.isSame(pass.getText().toString(), Configpass.getText().toString())) {
            Toaster.show(this, R.string.valid_pass_same);
        } else {
            UserRegisterTask registerTask = new UserRegisterTask(this, this);
            registerTask.setParams(name.getText().toString(), pass.getText().toString(), user_ver.getText().toString());
            registerTask.requestIndex();
        }
    }

    @OnClick(R.id.user_config_num)
    public void getNum() {
        if (!ValidUtils.isValidPhoneNumber(name.getText().toString())) {
            Toaster.show(this, R.string.valid_phone);
        } else {
            new PhoneValidTask(this, this).setClass(name.getText().toString()).requestIndex();
            // The countdown starts as soon as the request is sent, not when it succeeds.
            start();
        }

    }

    public void start() {
        //总时间 60s，每 1s 调用一次 onTick
        time = new TimeCount(60 * 1000, 1000);
        time.start();
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//millisInFuture 总时间 //countDownInterval 间隔
        }

        @Override
        public void onFinish() {// 完成
            // When the countdown ends the button is re-enabled whatever the phone field holds, and
            // isRun is cleared so the watcher takes over again.
            number.setEnabled(true);
            number.setText(R.string.user_ver_tip);
            isRun = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {//每个间隔调用一次
            number.setEnabled(false);
            isRun = true;
            // Example: with 42500 ms left, integer division gives 42, so the button shows the
            // nextTimes text filled with "42".
            number.setText(String.format(nextTimes, String.valueOf(millisUntilFinished / 1000)));
        }
    }


    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from touching the button after the activity is gone.
        if (time != null)
            time.cancel();
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The bus registration lasts from onResume to onPause, so success runs only while the
        // screen is in the foreground.
        BusProvider.getInstance().register(this);
        watcherFactory.valid();
        // Brings the code button back in line with the phone field after returning, unless the
        // countdown still runs.
        if (!isRun) {
            update();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void success(UserModel model) {
        // This local name shadows the field. It holds the phone text, which is saved as the user
        // name and passed with the password to AesUtils.encryptValue.
        String name = this.name.getText().toString();
        AppConfig appConfig = AppConfig.getInstance(this);
        appConfig.setUserName(name);
        appConfig.set("re_pass", "1");
        appConfig.set("auto_login", "0");
        appConfig.set("pass_word", AesUtils.encryptValue(name, pass.getText().toString()));
        // The model is stored only after the AppConfig values are written, and the next screen
        // opens after both.
        model.store(this);
        ActivityUtils.startActivity(this, UserTreateCardsAddActivity.class, new ActivityUtils.OnIntentPutListener() {
            @Override
            public void put(Intent intent) {
                intent.putExtra("from", 1);
            }
        });

    }
}
