/*
 * Lets a user choose a treatment card and go on to one of two online payment screens, chosen by
 * the position argument. Position comes from the newInstance arguments on first creation and from
 * saved state afterwards. Card and name are filled either from the first entry of the loaded card
 * list or from the result of the card picker, and submit needs a card before it opens the next
 * screen. A card picked before the list loads is kept, because onLoadFinish only fills an empty
 * card.
 */
package zj.health.patient.activitys.onlinepay;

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
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ViewUtils;

public class OnlinePayFragment extends BaseFragment {

    @InjectView(R.id.report_input) TextView input;
    @InjectView(R.id.submit) Button submit;
    @InjectView(R.id.mes_tip) TextView tip;
    /**
     * 0 selects the first tip and OnlineMZActivity; any other value selects the second tip and
     * OnlineZYActivity.
     */
    int position;
    String card;
    String name;

    public static OnlinePayFragment newInstance(int position) {
        OnlinePayFragment f = new OnlinePayFragment();
        // Supply position as an argument.
        Bundle args = new Bundle();
        args.putInt("position", position);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read only on a fresh start; on recreation the saved position, name and
        // card are restored instead.
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            if (args != null) {
                position = args.getInt("position");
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
        ButterKnife.inject(this, view);

        ViewUtils.setGone(tip, false);
        if (position == 0) {
            tip.setText(getString(R.string.online_pay_title_tip_1));
        } else {
            tip.setText(getString(R.string.online_pay_title_tip_2));
        }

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
        // Only a result from the picker started in treateCard (request 100) that returns code 101
        // with data is applied, and the text shows name, two spaces, then card.
        if (requestCode == 100 && resultCode == 101 && data != null) {
            String name = data.getStringExtra("name");
            String card = data.getStringExtra("card");
            this.card = card;
            this.name = name;
            input.setText(name + "  " + card);
        }
    }

    @OnClick(R.id.lay_treate_card) public void treateCard() {
        if (isLogin()) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), UserTreateCardsActivity.class);
            intent.putExtra("from", 1);
            startActivityForResult(intent, 100);
        }
    }

    /**
     * Returns true when logged in. Otherwise it opens the login screen as a side effect and
     * returns false, so treateCard goes no further.
     */
    private boolean isLogin() {
        if (AppContext.isLogin) {
            return true;
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return false;
        }
    }

    @OnClick(R.id.submit) public void submit() {
        // A null or empty card shows a prompt instead of navigating.
        if (card == null || "".equals(card)) {
            Toaster.show(getActivity(), R.string.report_treate_select_tip);
        } else {
            Intent intent = new Intent();
            if (position == 0) {
                intent.setClass(getActivity(), OnlineMZActivity.class);
                intent.putExtra("card", card);
                intent.putExtra("name", name);
                startActivity(intent);
            } else {
                intent.setClass(getActivity(), OnlineZYActivity.class);
                intent.putExtra("card", card);
                startActivity(intent);
            }
        }
    }


    public void onLoadFinish(ArrayList<ListItemTreateCard> items) {
        // Only fills the card when none is chosen yet, so a choice from the picker is not
        // overwritten. For example, items whose first entry has name A and card 123 set input to
        // "A  123".
        if (card == null || "".equals(card)) {
            if (items != null && items.size() > 0) {
                String name= items.get(0).name;
                String card = items.get(0).card;
                this.card = card;
                this.name=name;
                input.setText(name + "  " + card);
            }
        }
    }
}
