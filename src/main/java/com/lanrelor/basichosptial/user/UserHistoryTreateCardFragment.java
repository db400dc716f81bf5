/*
 * Lists the user's cards through ListUserTreateTask in the shared paged list fragment and sends a
 * tapped card to one of two screens, chosen by the type argument. The loader takes no parameters,
 * so type only affects where taps lead.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.basichosptial.adapter.ListItemTreateAdapter;
import com.lanrelor.basichosptial.user.task.ListUserTreateTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.ListItemTreateCard;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The user's bound cards; a tap opens the card's booking history (type 0) or pay records.
 */
public class UserHistoryTreateCardFragment extends PagedItemFragment<ListItemTreateCard> {

    /**
     * 0 opens UserRegisterMainActivity; any other value opens UserPayRecordActivity.
     */
    int type;

    public static UserHistoryTreateCardFragment newInstance(int type) {
        UserHistoryTreateCardFragment f = new UserHistoryTreateCardFragment();
        Bundle b = new Bundle();
        b.putInt("type", type);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getArguments().getInt("type");
    }

    @Override
    protected List<ListItemTreateCard> createListData() {
        return new ArrayList<ListItemTreateCard>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new ListUserTreateTask(getActivity(), this);
    }

    @Override
    protected FactoryAdapter<ListItemTreateCard> createAdapter(List<ListItemTreateCard> items) {
        return new ListItemTreateAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            ListItemTreateCard model = (ListItemTreateCard) l.getItemAtPosition(position);
            // Only exactly 0 picks the registration screen; for example, 1 and 2 both go to pay
            // records.
            Intent intent = new Intent(getActivity(), type == 0 ? UserRegisterMainActivity.class : UserPayRecordActivity.class);
            intent.putExtra("name", model.name);
            // Both target screens receive the card's name and number under the same two keys.
            intent.putExtra("card", model.card);
            startActivity(intent);
        }
    }
}
