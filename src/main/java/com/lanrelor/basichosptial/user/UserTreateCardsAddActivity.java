/*
 * Collects a name, card number and phone, checks the phone format, and sends them with
 * UserTreateAddTask; onLoadFinish handles success. The submit button is enabled only while name,
 * card and phone are all non-empty, and this is rechecked on every text change and on resume. The
 * from extra selects one of two flows. With 0 the screen returns result 101 to its caller and
 * closes. With 1 it is a binding flow: the back actions ask for confirmation, and success goes to
 * HomeActivity with a message.
 */
package com.lanrelor.basichosptial.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;
import com.lanrelor.basichosptial.user.task.UserTreateAddTask;
import com.lanrelor.hn.renming.patient.R;

import zj.health.patient.BI;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.ActivityUtils;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.UIHelper;
import zj.health.patient.uitls.ValidUtils;
import zj.health.patient.uitls.ViewUtils;

public class UserTreateCardsAddActivity extends BaseLoadingActivity<String> implements DialogInterface.OnClickListener {
    @InjectView(R.id.treate_card_get)
    View layout_card_get;
    @InjectView(R.id.user_real_name)
    EditText name;
    @InjectView(R.id.user_ver)
    EditText ver;
    @InjectView(R.id.user_treate_card)
    EditText card;
    @InjectView(R.id.user_config_num)
    Button number;
    @InjectView(R.id.lay_bind_tip)
    View layout_bind_tip;
    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.user_treate_phone)
    EditText phone;
    @InjectExtra(value = "from")
    @Optional
    int from;
    /**
     * Created by start() and kept so that onDestroy can cancel a running countdown.
     */
    private TimeCount timeCount;
    /**
     * True while the countdown is ticking; set back to false when it finishes.
     */
    boolean isRun = false;

    /**
     * Format string for the countdown label, read in init; TimeCount passes it the remaining
     * seconds as its one argument.
     */
    private String nextTimes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BI.restoreInstanceState(this, savedInstanceState);
        setContentView(R.layout.layout_user_add_treate);
        new HeaderView(this).setTitle(R.string.user_treate_card_add_title);
        // Views must be bound before init and initUI, which both use them.
        ButterKnife.inject(this);
        init();
        initUI();
    }

    private void init() {
        nextTimes = getString(R.string.user_next_times);
        // ver has no watcher, so it never affects whether submit is enabled.
        name.addTextChangedListener(submitStatus);
        card.addTextChangedListener(submitStatus);
        phone.addTextChangedListener(submitStatus);
    }

    private TextWatcherAdapter submitStatus = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            submit.setEnabled(isEnable());
        }
    };

    /**
     * For example, with name and card filled and phone empty this returns false, so submit stays
     * disabled.
     */
    private boolean isEnable() {
        return !TextUtils.isEmpty(name.getText()) &&
        !TextUtils.isEmpty(card.getText())           &&
        !TextUtils.isEmpty(phone.getText());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the card-fetch screen, started with request code 100, counts, and only when it
        // returns 101. It sends the user home with the bind-success message.
        if (requestCode == 100 && resultCode == 101) {
            backToHomeWithBindMes(getString(R.string.tip_treate_card_bind_success));
        }
    }

    @OnClick(R.id.header_left_small)
    public void back() {
        // from 0 closes at once. Any other value shows a dialog with this activity as its
        // listener, and onClick goes home on the positive button.
        if(from==0){
            finish();
        }else{
            UIHelper.info(this, R.string.tip_exist,R.string.tip_treate_card_bind,this).show();
        }
    }

    @OnClick(R.id.treate_card_get)
    public void card_get() {
        startActivityForResult(new Intent(this, TreateCardGetActivity.class), 100);
    }

    @OnClick(R.id.submit)
    public void submit() {
        // An invalid phone shows a toast and sends nothing; a valid one sends the trimmed-free
        // text of the three fields as typed.
        if (!ValidUtils.isValidPhoneNumber(phone.getText().toString())) {
            Toaster.show(this, R.string.valid_phone);
        } else {
            new UserTreateAddTask(this, this).setClass(
                    name.getText().toString(),
                    card.getText().toString(),
                    phone.getText().toString()
            ).requestIndex();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is intercepted only when from is 1. The same dialog as in back() is shown, and
        // returning true stops the default finish.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (from == 1)) {
            UIHelper.info(this, R.string.tip_exist, R.string.tip_treate_card_bind, this).show();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
        // Sets the starting enabled state, because the watchers fire only when text changes.
        submit.setEnabled(isEnable());
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks that would otherwise update number after the activity is
        // destroyed.
        if (timeCount != null)
            timeCount.cancel();
        super.onDestroy();
    }


    public void start() {
        // Counts 60 seconds down in 1-second steps; each tick keeps number disabled and shows the
        // seconds left.
        timeCount = new TimeCount(60000, 1000);
        timeCount.start();
    }

    private void initUI() {
        // Only from 1 changes these views; with from 0 they keep their layout defaults.
        if(from==1){
            ViewUtils.setGone(layout_bind_tip,false);
            ViewUtils.setGone(layout_card_get, false);
            submit.setBackgroundResource(R.drawable.color_type_button_right);
        }
    }



    @Override
    public void onLoadFinish(String data) {
        Toaster.show(this, R.string.treate_card_new_tip);
        // The list screen starts this activity without the from extra, so from is 0 there, and its
        // onActivityResult reloads on 101. Any other value goes home instead.
        if(from==0){
            setResult(101);
            finish();
        }else{
            backToHomeWithBindMes(getString(R.string.tip_treate_card_bind_success_1));
        }
    }



    /**
     * Opens HomeActivity with the extras extra_title, set to the success title, and extra_mes, set
     * to the given message.
     */
    private void backToHomeWithBindMes(final String message) {
        ActivityUtils.startActivity(this, HomeActivity.class, new ActivityUtils.OnIntentPutListener() {
            @Override
            public void put(Intent intent) {
                intent.putExtra("extra_title", getString(R.string.tip_success));
                intent.putExtra("extra_mes", message);
            }
        });
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button acts; the other buttons just close the dialog.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            ActivityUtils.startActivity(this, HomeActivity.class);
        }
    }

    /**
     * Countdown that locks the number button and shows the seconds left. When it finishes, it
     * re-enables the button with the user_ver_tip text and clears isRun.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);

        }

        @Override
        public void onFinish() {
            number.setEnabled(true);
            number.setText(R.string.user_ver_tip);
            isRun = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            number.setEnabled(false);
            isRun = true;
            // For example, 59500 ms left gives 59 by integer division, so the label shows whole
            // seconds rounded down.
            number.setText(String.format(nextTimes, String.valueOf(millisUntilFinished / 1000)));
        }
    }

}
