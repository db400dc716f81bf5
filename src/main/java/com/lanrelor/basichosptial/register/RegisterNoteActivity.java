/*
 * Shows the registration notes screen with a collapsible details panel and three entries: ordinary
 * registration, same-day registration and the notice list. Both registration entries first pass
 * isLogin, which sends a logged-out user to LoginActivity instead. The notice list opens without
 * that check.
 */
package com.lanrelor.basichosptial.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.basichosptial.register.notice.RegisterNoticeListActivity;
import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.hn.renming.patient.R;

import zj.health.patient.AppContext;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.ViewUtils;

/**
 * 用户开始挂号时的说明界面
 */
public class RegisterNoteActivity extends BaseActivity {

    @InjectView(R.id.register_note_more)
    View more; //用于判断是否展开说明

    @InjectView(R.id.register_note_open)
    ImageView open; // 展开说明的按钮


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_note);
        ButterKnife.inject(this);
        new HeaderView(this).setHome().setTitle(R.string.register_note_title);
    }

    @OnClick(R.id.register_note_submit_1)
    public void submit() { //普通挂号
        if (isLogin()) {
            startActivity(new Intent(this, RegisterDepartListStackActivity.class));

        }
    }

    @OnClick(R.id.register_note_submit_2)
    public void todayRegister() {//当日挂号
        if (isLogin()) {
            Intent intent = new Intent(this, RegisterDepartListStackActivity.class);
            // The type extra of 1 is the only difference from the ordinary path, which starts the
            // same activity without it.
            intent.putExtra("type", 1);
            startActivity(intent);
        }
    }

    @OnClick(R.id.register_note_submit_3)
    public void call() {//挂号须知列表

        startActivity(new Intent(this, RegisterNoticeListActivity.class));
    }

    @OnClick(R.id.register_note_open)
    public void open() {
        // Visibility alone holds the expanded state. A visible panel is hidden and the button
        // switches to the open image; otherwise the panel is shown with the close image.
        if (more.getVisibility() == View.VISIBLE) {
            ViewUtils.setGone(more, true);
            open.setImageResource(R.drawable.btn_register_note_open_selector);
        } else {
            ViewUtils.setGone(more, false);
            open.setImageResource(R.drawable.btn_register_note_close_selector);
        }
    }


    // 判断用户状态
    private boolean isLogin() {
        if (!AppContext.isLogin) {
            Intent intent = new Intent(RegisterNoteActivity.this, LoginActivity.class);
            // Starts login and returns false, so the caller skips registration on this tap. The
            // from extra of 1 goes to LoginActivity as is.
            intent.putExtra("from", 1);
            startActivity(intent);
            return false;
        }

        return true;
    }

}
