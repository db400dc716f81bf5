/*
 * Account hub screen. onResume switches between a login button and the name-plus-logout views
 * according to AppContext.isLogin. Each menu click goes through isLogin, which opens LoginActivity
 * instead of the chosen screen when nobody is signed in. logout clears the global login flag and
 * session and sets auto_login to "0" before closing.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.hn.renming.patient.R;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.ViewUtils;

public class UserCenterActivity extends BaseActivity{

    @InjectView(R.id.submit)
    Button logout;
    @InjectView(R.id.user_center_login)
    Button login;
    @InjectView(R.id.user_center_name)
    TextView name;

    private AppConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_center);
        ButterKnife.inject(this);
        new HeaderView(this).setHome().setTitle(R.string.user_info_center_title);
        config = AppConfig.getInstance(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from LoginActivity or another screen picks up a
        // changed flag; login gets the flag itself while name and logout get its negation, so the
        // two sides are always set oppositely.
        ViewUtils.setGone(login, AppContext.isLogin);
        ViewUtils.setGone(name, !AppContext.isLogin);
        ViewUtils.setGone(logout, !AppContext.isLogin);
        if (AppContext.isLogin) {
            name.setText(config.getDecrypt("login_name"));
        }
    }

    /**
     * Acts as a gate: when not signed in it starts LoginActivity and returns false, and callers
     * then skip their own navigation, so this code does not open the chosen screen after login.
     */
    private boolean isLogin() {
        if (!AppContext.isLogin) {
            startActivity(new Intent(this, LoginActivity.class));
            return false;
        }else {
            return true;
        }
    }

    @OnClick(R.id.submit)
    public void logout(){
        AppConfig config = AppConfig.getInstance(this);
        AppContext.isLogin = false;
        AppContext.session = null;
        config.set("auto_login", "0");
        finish();
    }

    @OnClick({R.id.user_center_name,R.id.user_change_user_info})
    public void info() {
        if (isLogin()) {
            startActivity(new Intent(UserCenterActivity.this, UpdateUserInfoActivity.class));
        }
    }

    @OnClick(R.id.user_treate_cards)
    public void treateCards(){
        if (isLogin()) {
            Intent intent = new Intent(UserCenterActivity.this, UserTreateCardsActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.user_change_pass)
    public void updatePass() {
        if (isLogin()) {
            Intent intent = new Intent(UserCenterActivity.this, UpdatePassActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.user_book_history)
    public void bookHistory() {
        if (isLogin()) {
            Intent intent = new Intent(UserCenterActivity.this, UserHistoryTreateCardActivity.class);
            // Type 0 makes UserHistoryTreateCardActivity show the register record; payHistory
            // passes 1, which falls to its default pay-record branch.
            intent.putExtra("type", 0);
            startActivity(intent);
        }
    }

    @OnClick(R.id.user_pay_history)
    public void payHistory() {
        if (isLogin()) {
            Intent intent = new Intent(UserCenterActivity.this, UserHistoryTreateCardActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        }
    }

    @OnClick(R.id.user_center_login)
    public void login(){
        // Called only for its side effect of opening LoginActivity; when already signed in nothing
        // happens.
        isLogin();
    }
}
