/*
 * Shows the user center: a header with a title, either a login button or the user's name with a
 * logout button, and menu entries. The login-dependent widgets are refreshed from
 * AppContext.isLogin on every resume and after logout. Menu handlers pass through isLogin(), which
 * starts LoginActivity when the user is logged out and lets the handler proceed only when logged
 * in. Instance state goes through BI.
 */
package zj.health.patient.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.basichosptial.user.UpdatePassActivity;
import com.lanrelor.basichosptial.user.UpdateUserInfoActivity;
import com.lanrelor.basichosptial.user.UserHistoryTreateCardActivity;
import com.lanrelor.basichosptial.user.UserTreateCardsActivity;
import com.lanrelor.hn.renming.patient.R;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.BI;
import zj.health.patient.activitys.base.BaseFragment;
import zj.health.patient.uitls.ViewUtils;

public class UserPageFragment extends BaseFragment {

    @InjectView(R.id.header_title)
    TextView title;

    @InjectView(R.id.user_center_login)
    Button login;

    @InjectView(R.id.header_left_small)
    View header_left;

    @InjectView(R.id.submit)
    Button logout;


    @InjectView(R.id.user_center_name)
    TextView name;

    /**
     * Set in onViewCreated and read by initStatus; onResume runs after onViewCreated, so it is set
     * before the first refresh.
     */
    private AppConfig config;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_user_center, container,false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The left header control is hidden on this screen, and the title is set from a string
        // resource.
        ViewUtils.setGone(header_left,true);
        title.setText(R.string.user_info_center_title);

        config = AppConfig.getInstance(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        initStatus();
    }

    /**
     * When logged in, the login button is gone and the name is shown. When logged out, the name is
     * gone and logout is made invisible, which still keeps its layout space.
     */
    private void initStatus(){

        ViewUtils.setGone(login,AppContext.isLogin);

        ViewUtils.setGone(name,!AppContext.isLogin);

        ViewUtils.setInvisible(logout,!AppContext.isLogin);

        if(AppContext.isLogin) {
            // The displayed name comes from the "login_name" value read through config.getDecrypt,
            // and only while logged in.
            String loginName = config.getDecrypt(
                    "login_name"
            );
            name.setText(loginName);
        }
    }

    /**
     * Has a side effect: when logged out, it starts LoginActivity before returning false, so
     * callers only decide whether to continue.
     */
    private boolean isLogin(){

        if(AppContext.isLogin){
            return true;
        }else{
            startActivity(new Intent(getActivity(),LoginActivity.class));
        }
        return false;
    }

    @OnClick(R.id.submit)
    public void logout(){
        // Logging out clears the in-memory flag and session and stores auto_login as "0", then
        // initStatus updates the widgets right away without waiting for a resume.
        AppConfig config =  AppConfig.getInstance(getActivity());
        AppContext.isLogin = false;
        AppContext.session=null;
        config.set("auto_login","0");
        initStatus();
    }


    /**
     * Bound to two ids, so both the change-info entry and the name text open user info.
     */
    @OnClick({R.id.user_change_user_info,R.id.user_center_name})
    public void info(){
        if(isLogin()) {
            startActivity(new Intent(getActivity(), UpdateUserInfoActivity.class));
        }
    }

    @OnClick(R.id.user_treate_cards)
    public void treateCards(){
        if(isLogin()) {
            startActivity(new Intent(getActivity(), UserTreateCardsActivity.class));
        }
    }


    @OnClick(R.id.user_change_pass)
    public void updatePass(){
        if(isLogin()) {
            startActivity(new Intent(getActivity(), UpdatePassActivity.class));
        }
    }

    @OnClick(R.id.user_book_history)
    public void bookHistory(){
        if(isLogin()) {
            Intent history = new Intent(getActivity(), UserHistoryTreateCardActivity.class);
            // Booking history and payment history share one activity, which receives type 0 here
            // and type 1 in payHistory.
            history.putExtra("type", 0);
            startActivity(history);
        }
    }

    @OnClick(R.id.user_pay_history)
    public void payHistory(){
        if(isLogin()) {
            Intent pay = new Intent(getActivity(), UserHistoryTreateCardActivity.class);
            pay.putExtra("type", 1);
            startActivity(pay);
        }
    }

    @OnClick(R.id.user_center_login)
    public void login(){
        // The result is ignored; this only triggers isLogin's redirect, and nothing happens when
        // the user is already logged in.
        isLogin();
    }
}
