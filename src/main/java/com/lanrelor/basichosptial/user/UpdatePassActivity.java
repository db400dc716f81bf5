/*
 * Lets the user change the password through three fields, old, new and confirmation. All three
 * must be non-empty for submit to be enabled, and submit validates them before sending the old and
 * new values with UpdatePassTask. The screen closes with result 1002 when a RegisterSuccessEvent
 * arrives on the bus, which it listens to only between onResume and onPause.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.user.task.UpdatePassTask;
import com.lanrelor.hn.renming.patient.R;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

public class UpdatePassActivity extends BaseLoadingActivity<Void> {

    @InjectView(R.id.user_new_pass)
    EditText newPass;
    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.user_old_pass)
    EditText oldPass;
    @InjectView(R.id.user_config_pass)
    EditText configPass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_change_pass);
        new HeaderView(this)
                .setTitle(R.string.user_change_pass_title);
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        // One shared watcher on all three fields, so an edit to any of them re-checks the button.
        oldPass.addTextChangedListener(submitStatus);
        newPass.addTextChangedListener(submitStatus);
        configPass.addTextChangedListener(submitStatus);
    }

    /**
     * The initializer runs before onCreate, but the watcher reads submit only when text changes,
     * which happens after injection.
     */
    private  TextWatcherAdapter submitStatus =new  TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            submit.setEnabled(isEnable());
        }
    };

    private boolean isEnable(){
        return !TextUtils.isEmpty(oldPass.getText())&&!TextUtils.isEmpty(newPass.getText())&&!TextUtils.isEmpty(configPass.getText());
    }

    @OnClick(R.id.submit)
    public void submit() {
        // All three fields must pass isValidPass before new and confirmation are compared.
        // Example: if the old password fails, valid_pass is shown even when the other two differ.
        if (!ValidUtils.isValidPass(oldPass.getText().toString())|| !ValidUtils.isValidPass(newPass.getText().toString())||!ValidUtils.isValidPass(configPass.getText().toString())) {
            Toaster.show(this, R.string.valid_pass);
        } else if (!ValidUtils.isSame(newPass.getText().toString(),configPass.getText().toString())) {
            Toaster.show(this, R.string.user_pass_not_same);
        } else {
            // Only the old and new passwords go to the task; the confirmation is checked only
            // here.
            new UpdatePassTask(this,this).setClass(oldPass.getText().toString(),newPass.getText().toString()).requestIndex();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
        // Sets the button state on every resume so it matches the fields before any edit, for
        // example disabled while they are all empty.
        submit.setEnabled(isEnable());
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void success(Events.RegisterSuccessEvent successEvent){
        // Same value as LoginActivity.RESULT_CODE, written here as a literal.
        setResult(1002);
        finish();
    }

    @Override
    public void onLoadFinish(Void aVoid) {

    }
}
