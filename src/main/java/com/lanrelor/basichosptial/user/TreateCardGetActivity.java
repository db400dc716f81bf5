/*
 * Collects name, sex, ID card, address and phone for a treatment card request, sends them with
 * TreateCardGetTask, and when a TreateSuccessEvent arrives on the bus follows up with
 * UserTreateAddTask. TextWatcherFactory watches the four text fields and the submit button. The
 * bus subscription lasts only from onResume to onPause. When the base class reports a finished
 * load, the screen shows a tip, returns result 101 and closes.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.user.task.TreateCardGetTask;
import com.lanrelor.basichosptial.user.task.UserTreateAddTask;
import com.lanrelor.hn.renming.patient.R;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.uitls.TextWatcherFactory;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

public class TreateCardGetActivity extends BaseLoadingActivity<String> {

    @InjectView(R.id.user_sex_man)
    RadioButton radio_man;
    @InjectView(R.id.user_address)
    EditText address;
    @InjectView(R.id.user_name)
    EditText name;
    @InjectView(R.id.user_id_card)
    EditText idCard;
    @InjectView(R.id.user_phone)
    EditText phone;
    @InjectView(R.id.submit)
    Button submit;

    private TextWatcherFactory watcherFactory;

    boolean isRun=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_get_treate_card);
        new HeaderView(this).setTitle(R.string.treate_card_title);
        ButterKnife.inject(this);
        // The factory has to exist before init registers the fields with it and before onResume
        // calls valid on it.
        watcherFactory=new TextWatcherFactory();
        init();
    }

    private void init() {
        submit.setText(R.string.treate_card_btn);
        watcherFactory.addEdit(name)
                .addEdit(address)
                .addEdit(idCard)
                .addEdit(phone);
        watcherFactory.setSubmit(submit);
    }

    @OnClick(R.id.submit)
    public void submit() {
        // The ID card check takes the EditText itself, while the phone check takes its text; the
        // first failing check shows its message and stops.
        if (!ValidUtils.isValidIdCard(idCard)) {
            Toaster.show(this, R.string.valid_idcard);
        } else if (!ValidUtils.isValidPhoneNumber(phone.getText().toString())) {
            Toaster.show(this, R.string.valid_phone);
        } else {
            // Worked case: the male radio checked gives "1", and any other state gives "2",
            // including neither radio checked.
            String sex = "1";
            if (!radio_man.isChecked()) {
                sex = "2";
            }
            TreateCardGetTask cardTask = new TreateCardGetTask(this, this);
            cardTask.setParams(name.getText().toString(), sex, idCard.getText().toString(), address.getText().toString(), phone.getText().toString());
            cardTask.requestIndex();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means success events are handled only
        // while the screen is in the foreground.
        BusProvider.getInstance().register(this);
        watcherFactory.valid();
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void success(Events.TreateSuccessEvent successEvent) {
        // The button stops taking clicks before the add request is sent, and the request uses the
        // field values as they are at the moment the event arrives.
        submit.setClickable(false);
        new UserTreateAddTask(this, this).setClass(name.getText().toString(), idCard.getText().toString(), phone.getText().toString()).requestIndex();
    }

    @Override
    public void onLoadFinish(String s) {
        Toaster.show(this, R.string.treate_card_new_tip);
        // The caller receives result code 101 before the screen closes.
        setResult(101);
        finish();

    }
}
