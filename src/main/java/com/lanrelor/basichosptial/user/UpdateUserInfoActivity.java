/*
 * Shows the profile values stored in AppConfig in an editable form and sends changes through
 * UpdateUserInfoTask. init fills the form from AppConfig, and a text watcher enables the submit
 * button only while name and ID card are non-empty. submit validates the ID card before building
 * the task. The activity listens on the Otto bus only between onResume and onPause. While it
 * listens, a RegisterSuccessEvent writes the form back under the keys init read, may set
 * RESULT_CODE, and closes the screen.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.user.task.UpdateUserInfoTask;
import com.lanrelor.hn.renming.patient.R;

import zj.health.patient.AppConfig;
import zj.health.patient.BI;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

public class UpdateUserInfoActivity extends BaseLoadingActivity<Void> {
    @InjectView(R.id.user_update_treate)
    EditText identifyNo;
    @InjectView(R.id.user_update_address)
    EditText address;
    @InjectView(R.id.user_update_sex)
    RadioButton man;
    @InjectView(R.id.user_update_name)
    EditText name;
    @InjectView(R.id.user_update_idcard)
    EditText idcard;
    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.user_update_sex_1)
    RadioButton feman;

    private AppConfig config;

    public static final int RESULT_CODE = 1003;
    /**
     * Reruns isEnable after every edit of the three fields it is attached to; identifyNo is among
     * them, but isEnable never reads it, so editing it cannot change the outcome.
     */
    private TextWatcherAdapter submitStatus = new TextWatcherAdapter() {

        @Override
        public void afterTextChanged(Editable s) {
            submit.setEnabled(isEnable());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must exist before ButterKnife.inject, whose injector throws on any missing
        // view, and config must be set before init reads from it.
        setContentView(R.layout.layout_user_change_info);
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.user_change_info_title);
        config = AppConfig.getInstance(this);
        init(savedInstanceState);
    }

    /**
     * Non-zero only when the caller passed a "from" extra, and then success sets RESULT_CODE. It
     * is read from the intent on first creation and kept in the saved state.
     */
    int from;

    private void init(Bundle savedInstanceState) {

        if (savedInstanceState == null) {
            from = getIntent().getIntExtra("from", 0);
        } else {
            BI.restoreInstanceState(this, savedInstanceState);
        }

        // Watchers are attached before the setText calls below, so filling the fields already
        // fires afterTextChanged and sets the button's enabled state.
        name.addTextChangedListener(submitStatus);
        idcard.addTextChangedListener(submitStatus);
        identifyNo.addTextChangedListener(submitStatus);
        String idCard = config.getDecrypt("id_card");
        String realName = config.getDecrypt("real_name");
        String treateCard = config.getDecrypt("treate_card");
        // The key "addresss" is read here and written in success; both spellings must stay
        // identical for the address to round-trip.
        address.setText(config.getDecrypt("addresss"));
        // Only the stored value "1" checks man; "2", a missing value or anything else checks
        // feman.
        if ("1".equals(config.get("user_sex"))) {
            man.setChecked(true);
        } else {
            feman.setChecked(true);
        }
        name.setText(realName);
        idcard.setText(idCard);
        identifyNo.setText(treateCard);
    }

    private boolean isEnable() {
        return !TextUtils.isEmpty(name.getText()) && !TextUtils.isEmpty(idcard.getText());
    }

    @OnClick(R.id.submit)
    public void submit() {
        // An invalid ID card only shows a toast and creates no task. A valid one passes name,
        // identifyNo text, ID card, the sex code ("1" when man is checked, else "2") and address,
        // in that order.
        if (!ValidUtils.isValidIdCard(idcard)) {
            Toaster.show(this, R.string.valid_idcard);
        } else
            new UpdateUserInfoTask(this, this).setClass(

                    name.getText().toString(),
                    identifyNo.getText().toString(),
                    idcard.getText().toString(),
            man.isChecked() ? "1" : "2",
            address.getText().toString()).requestIndex();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means success is delivered only while the
        // screen is in the foreground; the button state is also recomputed on each return.
        BusProvider.getInstance().register(this);
        submit.setEnabled(isEnable());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void success(Events.RegisterSuccessEvent event) {
        // Saves what the form currently holds, not data from the event, so the next init shows
        // exactly what was submitted.
        config.storeEncrypt("real_name", name.getText().toString());
        config.storeEncrypt("id_card", idcard.getText().toString());
        config.storeEncrypt("treate_card", identifyNo.getText().toString());
        config.storeEncrypt("addresss", address.getText().toString());
        config.set("user_sex", man.isChecked() ? "1" : "2");

        if (from != 0)
            setResult(RESULT_CODE);
        finish();
    }

    @Override
    public void onLoadFinish(Void data) {

    }
}
