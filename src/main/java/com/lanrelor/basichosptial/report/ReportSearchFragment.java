/*
 * Lets the user pick a treatment card and open the report list of one report type for it. On first
 * creation the type comes from the newInstance arguments; on recreation BI.restoreInstanceState is
 * handed the saved bundle instead. Once the views are bound, a ListUserTreateTask is started with
 * this fragment as its target, and onLoadFinish fills in the first card of a list only if no card
 * is set yet. Tapping the card row opens UserTreateCardsActivity after a login check, and its
 * reply replaces the card. submit passes type and card on to ReportListActivity.
 */
package com.lanrelor.basichosptial.report;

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

import zj.health.patient.BI;
import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.basichosptial.user.UserTreateCardsActivity;
import com.lanrelor.basichosptial.user.task.ListUserTreateTask;
import com.lanrelor.hn.renming.patient.R;

import java.util.ArrayList;

import zj.health.patient.AppContext;
import zj.health.patient.activitys.base.BaseFragment;
import zj.health.patient.model.ListItemTreateCard;

public class ReportSearchFragment extends BaseFragment {
    @InjectView(R.id.submit)
    Button submit;
    /**
     * Report type forwarded on submit; it stays 0 if the fragment was created without arguments.
     */
    int type;
    /**
     * Card sent as patientId on submit; null or empty means none is chosen yet, which lets
     * onLoadFinish pick a default.
     */
    String card;
    @InjectView(R.id.report_input)
    TextView input;

    public static ReportSearchFragment newInstance(int type) {
        ReportSearchFragment f = new ReportSearchFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            if (args != null) {
                type = args.getInt("type");
            }
        } else {
            BI.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_fragment_report, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before the task starts, because onLoadFinish and onActivityResult
        // both write into input.
        ButterKnife.inject(this, view);
        new ListUserTreateTask(getActivity(), this).requestIndex();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a reply to the card request made by treateCard (request code 100) that has result
        // code 101 and data is used; any other reply leaves the card unchanged. Example: name "A"
        // and card "123" are shown as "A  123", with two spaces.
        if (requestCode == 100 && resultCode == 101 && data != null) {
            String name = data.getStringExtra("name");
            String card = data.getStringExtra("card");
            this.card = card;
            input.setText(name + "  " + card);
        }
    }

    @OnClick(R.id.lay_treate_card)
    public void treateCard() {
        // When not logged in, isLogin has already opened LoginActivity and no card picker starts,
        // so the user has to tap again after logging in.
        if (isLogin()) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), UserTreateCardsActivity.class);
            intent.putExtra("from", 1);
            startActivityForResult(intent, 100);
        }
    }

    /**
     * Reads the shared AppContext.isLogin flag; a false result also starts LoginActivity as a side
     * effect.
     */
    private boolean isLogin() {
        if (AppContext.isLogin) {
            return true;
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return false;
        }
    }

    @OnClick(R.id.submit)
    public void submit() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), ReportListActivity.class);
        intent.putExtra("type", type);
        // card is sent as it is, so it is null here if no card was loaded or picked.
        intent.putExtra("patientId", card);
        startActivity(intent);
    }

    public void onLoadFinish(ArrayList<ListItemTreateCard> t) {
        // A default is filled in only when no card is set, so a card that was picked or restored
        // is not overwritten; a null or empty list changes nothing. Example: a list whose first
        // entry has name "A" and card "1" sets card to "1" and shows "A  1".
        if (this.card == null || "".equals(card)) {
            if (t != null && t.size() > 0) {
                String name = t.get(0).name;
                String card = t.get(0).card;
                this.card = card;
                input.setText(name + "  " + card);
            }
        }
    }
}
