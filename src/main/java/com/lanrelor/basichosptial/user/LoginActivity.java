/*
 * Shows a phone-and-password login screen, prefills it from values saved in AppConfig, and after a
 * successful login writes back the remember and auto-login choices and the encrypted password
 * before closing. onCreate binds the views and calls init, which restores state, attaches the
 * watcher that enables submit, and may start a login at once. submit, the auto-login path and the
 * forgot-password dialog all read the name and pass fields, and LoginTask reports back through
 * onLoadFinish.
 */
package com.lanrelor.basichosptial.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.model.UserModel;
import com.lanrelor.basichosptial.user.task.ForgetPassTask;
import com.lanrelor.basichosptial.user.task.LoginTask;
import com.lanrelor.hn.renming.patient.R;

import zj.health.patient.AppConfig;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.AesUtils;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.UIHelper;
import zj.health.patient.uitls.ValidUtils;

public class LoginActivity extends BaseLoadingActivity<UserModel> implements DialogInterface.OnClickListener {
    /**
     * Set as the result in onLoadFinish only when the screen was opened with a nonzero "from"
     * extra.
     */
    public static final int RESULT_CODE = 1002;

    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.header_title)
    TextView title;
    @InjectView(R.id.user_auto_login)
    CheckBox auto;
    @InjectView(R.id.user_pass)
    EditText pass;
    @InjectView(R.id.user_rember_psw)
    CheckBox rember;
    @InjectView(R.id.user_name)
    EditText name;

    private LoginTask loginTask;
    /**
     * Nonzero means the opener wants a result; it is read from the intent on a fresh start and
     * restored through Bundles after recreation.
     */
    int from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_login);
        // Injection has to come before title.setText and init, which both use the bound fields.
        ButterKnife.inject(this);
        title.setText(R.string.user_login_title);
        init(savedInstanceState);
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // A missing extra gives 0, which later means no result is set.
            from = getIntent().getIntExtra("from", 0);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        // The watchers are attached before the setText calls below, so prefilling from AppConfig
        // also updates the submit button's enabled state.
        name.addTextChangedListener(login);
        pass.addTextChangedListener(login);
        AppConfig config = AppConfig.getInstance(this);
        String rePass = config.get("re_pass");
        String userName = config.get("user_name");
        String autoLogin = config.get("auto_login");
        name.setText(userName);
        if ("1".equals(rePass)) {
            rember.setChecked(true);
            // The password is decrypted with the saved user name as the first argument, the same
            // first argument onLoadFinish gives encryptValue when it stores it.
            pass.setText(AesUtils.decryptValue(userName, config.get("pass_word")));
        }
        if ("1".equals(autoLogin)) {
            auto.setChecked(true);
            // Auto-login starts only when both prefilled values pass the same checks that submit
            // uses; otherwise the form is just filled in.
            if (ValidUtils.isValidPhoneNumber(name.getText().toString())
                    && ValidUtils.isValidPass(pass.getText().toString())) {
                login();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Takes the phone number from the new intent and clears the password, so the user must
        // type it again; from is left unchanged.
        name.setText(intent.getStringExtra("phone"));
        pass.setText(null);
    }

    @OnClick(R.id.header_left_small)
    public void back() {
        finish();
    }

    //登录按钮是否可点击
    private TextWatcher login = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            // The button is enabled while both fields are non-empty; their format is checked only
            // in submit.
            submit.setEnabled(loginEnabled());
        }
    };

    private void login() {
        // A new LoginTask is made on every call, and the field keeps only the latest one.
        loginTask = new LoginTask(this, this);
        loginTask.setClass(name.getText().toString(), pass.getText().toString());
        loginTask.requestIndex();
    }

    //返回登录按钮是否可以点击状态
    private boolean loginEnabled() {
        return !TextUtils.isEmpty(name.getText()) && !TextUtils.isEmpty(pass.getText());
    }

    @OnClick(R.id.submit)
    public void submit() {
        // The phone is checked before the password, so only the first failure is shown.
        if (!ValidUtils.isValidPhoneNumber(name.getText().toString())) {
            Toaster.show(this, R.string.valid_phone);
        } else if (!ValidUtils.isValidPass(pass.getText().toString())) {
            Toaster.show(this, R.string.valid_pass);
        } else {
            AppConfig config = AppConfig.getInstance(this);
            // The user name is saved before the request is sent, so it stays saved even if the
            // login fails.
            config.setUserName(name.getText().toString());
            login();
        }
    }

    @OnClick(R.id.user_register)
    public void register() {
        startActivity(new Intent(this, UserRegisterActivity.class));
    }

    @OnClick(R.id.user_password_find)
    public void pass() {
        if (!ValidUtils.isValidPhoneNumber(name.getText().toString())) {
            Toaster.show(this, R.string.valid_phone);
        } else {
            // This activity, as a DialogInterface.OnClickListener, is passed in; its onClick below
            // sends the reset request when the positive button is pressed.
            UIHelper.getPass(this, this).show();
        }
    }

    @OnClick(R.id.user_auto_login)
    public void auto(CheckBox box) {
        rember.setChecked(true);
    }

    @OnClick(R.id.user_rember_psw)
    public void rember() {
        // Runs after the checkbox has already toggled: unticking remember also unticks auto-login,
        // because auto-login relies on the saved password; ticking it leaves auto unchanged.
        if (!rember.isChecked()) {
            rember.setChecked(false);
            auto.setChecked(false);
        } else {
            rember.setChecked(true);
        }
    }

    @Override
    public void onLoadFinish(UserModel userModel) {
        AppConfig config = AppConfig.getInstance(this);
        String userName = name.getText().toString();
        config.setUserName(name.getText().toString());
        // With auto ticked, re_pass and auto_login become "1","1"; with only remember ticked they
        // become "1","0"; with neither they become "0","0" and pass_word is not written.
        if (auto.isChecked()) {
            config.set("re_pass", "1");
            config.set("auto_login", "1");
            config.set("pass_word", AesUtils.encryptValue(userName, pass.getText().toString()));
        } else if (rember.isChecked()) {
            config.set("re_pass", "1");
            config.set("auto_login", "0");
            config.set("pass_word", AesUtils.encryptValue(userName, pass.getText().toString()));
        } else if (!rember.isChecked()) {
            config.set("re_pass", "0");
            config.set("auto_login", "0");
        }
        userModel.store(this);
        // A caller that passed a nonzero from gets RESULT_CODE; the screen finishes either way.
        if (from != 0) {
            setResult(RESULT_CODE);
        }
        finish();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button sends the password request for the typed phone number.
        if (DialogInterface.BUTTON_POSITIVE == which) {
            new ForgetPassTask(this, this).setClass(name.getText().toString()).requestIndex();
        }
    }
}
