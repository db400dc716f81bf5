/*
 * Hosts a two-tab home screen: a FragmentTabHost shows HomePageFragment or UserPageFragment in the
 * container view, and two clickable layouts switch between them. The position field is the chosen
 * tab index. onClick and enable() keep the chosen tab's label enabled and the other label
 * disabled, and position is carried through the instance-state bundle. Each launch or new intent
 * may start an automatic login from stored settings, and a new intent can instead send the user to
 * LoginActivity. Back must be pressed twice within three seconds to close the screen.
 */
package zj.health.patient.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.lanrelor.basichosptial.model.UserModel;
import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.basichosptial.user.task.LoginTask;
import com.lanrelor.hn.renming.patient.R;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.BI;
import zj.health.patient.BusProvider;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.UIHelper;

public class HomeActivity extends FragmentActivity implements View.OnClickListener {
    @InjectView(R.id.layout_btn_1)
    LinearLayout layout_1;
    @InjectView(R.id.layout_btn_2)
    LinearLayout layout_2;


    @InjectView(R.id.activity_1)
    TextView activity_1;

    @InjectView(R.id.activity_2)
    TextView activity_2;

    @InjectView(R.id.container)
    FrameLayout mContainer;
    // 当前选中的标签页，由 BI 保存和恢复
    int position;

    private FragmentTabHost mTabHost;

    /**
     * Time in milliseconds of the last Back press that showed the exit tip; because it starts at
     * 0, the first press falls outside the three-second window.
     */
    private long currentTime;

    public CompoundButton currentButtonView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BI.restoreInstanceState(this, savedInstanceState);
        setContentView(R.layout.layout_home_tab);
        // Views are looked up in the layout set just above, so this must follow setContentView and
        // come before any use of the bound fields.
        ButterKnife.inject(this);
        UpdateUitl.update(this, false);

        layout_1.setOnClickListener(this);
        layout_2.setOnClickListener(this);
        initTab();

        // The labels start in the first tab's state; when saved state exists,
        // onRestoreInstanceState later applies the saved position through enable().
        activity_1.setEnabled(true);
        activity_2.setEnabled(false);

        autoLogin(getIntent());
    }

    public void onloadWeixinPayTest() {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // Nothing is registered or sent unless the WeChat app is installed.
        if (msgApi.isWXAppInstalled()) {
            msgApi.registerApp("YOUR_WECHAT_APP_ID");

            PayReq req = new PayReq();
            req.appId = "YOUR_WECHAT_APP_ID";//微信appkey
            req.partnerId = "YOUR_PARTNER_ID";//商户id
            req.prepayId = "wx201503231420530caf7717b90230233655";//预付款码
            req.nonceStr = "aaaccd2766ec67aecbe26459bb828d81";//随机数
            req.timeStamp = "1427091675";//时间戳
            req.packageValue = "Sign=WXPay";//传Sign=WXPay
            req.sign = "YOUR_SIGN";

            req.extData = "app data";
            msgApi.sendReq(req);
        }
    }


    private void initTab() {
        mTabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        // Tab content goes into the same container view that is bound to mContainer.
        mTabHost.setup(this, getSupportFragmentManager(), R.id.container);
        // Tabs are added in this order so that index 0 is HomePageFragment and index 1 is
        // UserPageFragment, which matches the position values set in onClick and read by enable().
        mTabHost.addTab(mTabHost.newTabSpec("HomePageFragment").setIndicator("HomePageFragment"),
                HomePageFragment.class, null);
        mTabHost.addTab(mTabHost.newTabSpec("UserPageFragment").setIndicator("UserPageFragment"),
                UserPageFragment.class, null);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        BI.restoreInstanceState(this, savedInstanceState);
        enable();
    }

    /**
     * Enables both labels, then disables the one for the tab that is not chosen; a position other
     * than 0 or 1 leaves both enabled.
     */
    private void enable() {
        activity_1.setEnabled(true);
        activity_2.setEnabled(true);
        switch (position) {
            case 0:
                activity_2.setEnabled(false);
                break;
            case 1:
                activity_1.setEnabled(false);
                break;
            default:
                break;
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 判断是否需要退出
        if (intent.getBooleanExtra("exit", false)) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else {
            // 处理自动登录
            autoLogin(intent);
        }
        // 显示Message Dialog
        String title = intent.getStringExtra("extra_title");
        String msg = intent.getStringExtra("extra_mes");
        // The title may be null; only a non-null, non-empty message opens the dialog.
        if (msg != null && !"".equals(msg)) {
            UIHelper.info(this, title, msg, null).show();
        }
    }

    private void autoLogin(Intent intent) {
        if (intent != null) {
            AppConfig config = AppConfig.getInstance(this);
            String auto = config.get("auto_login");
            String reme = config.get("re_pass");
            // Login starts only when both stored flags equal "1"; any other or missing value skips
            // it, as does a null intent.
            if ("1".equals(auto) && "1".equals(reme)) {
                String user_name = config.get("user_name");
                String pass_word = config.getDecrypt("pass_word");
                new LoginTask(this, this).setClass(user_name, pass_word).requestIndex();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration lasts only while the activity is resumed, because onPause unregisters it.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // A click on another view leaves position as it is, keeps both labels enabled and
        // reselects the current tab.
        activity_1.setEnabled(true);
        activity_2.setEnabled(true);
        switch (v.getId()) {
            case R.id.layout_btn_1:
                position = 0;
                activity_2.setEnabled(false);
                break;
            case R.id.layout_btn_2:
                position = 1;
                activity_1.setEnabled(false);
                break;
            default:
                break;
        }
        mTabHost.setCurrentTab(position);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean state = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // For example, after a tip at 8000 ms, a press at 10000 ms is 2000 ms later, which is
            // under 3000, so the screen closes. A press at 12000 ms would be 4000 ms later, so the
            // tip shows again and the window restarts.
            if ((System.currentTimeMillis() - currentTime) < 3 * 1000) {
                AppContext.isLogin = false;
                finish();
            } else {
                currentTime = System.currentTimeMillis();
                Toaster.show(this, R.string.exit_tip);
                // Returning true consumes this press so the activity stays open; the closing
                // branch and any other key return false.
                state = true;
            }
        }
        return state;
    }

    public void onLoadFinish(UserModel model) {
        // Persists the received model through its own store method, with this activity as context.
        model.store(this);
    }


}
