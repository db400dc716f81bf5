/*
 * Pages one card's history in the shared paged list fragment, using an int type passed to
 * ListUserBookHistoryTask to choose the kind of list. card and type arrive as arguments and are
 * copied in onCreate. A tap starts UserRegisterDetailActivity for a result, and onActivityResult
 * reloads the list through forceRefresh.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.basichosptial.adapter.ListItemBookHistoryAdapter;
import com.lanrelor.basichosptial.model.ListItemRegisterBookHistoryModel;
import com.lanrelor.basichosptial.user.task.ListUserBookHistoryTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * Bookings (type 0) or registrations of one card; a tap opens the record, and a cancel or payment
 * there (result 1002) reloads the list.
 */
public class UserBookHistoryFragment extends PagedItemFragment<ListItemRegisterBookHistoryModel> {

    String card;
    /**
     * Set from the pager position in UserRegisterPagerAdapter: 0 for the first tab, 1 for the
     * second.
     */
    int type;

    public static UserBookHistoryFragment newInstance(String card, int type) {
        UserBookHistoryFragment f = new UserBookHistoryFragment();
        Bundle b = new Bundle();
        b.putString("card", card);
        b.putInt("type", type);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        card = getArguments().getString("card");
        type = getArguments().getInt("type");
    }

    @Override
    protected List<ListItemRegisterBookHistoryModel> createListData() {
        return new ArrayList<ListItemRegisterBookHistoryModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // type goes to the task's constructor, while card goes through setParams.
        return new ListUserBookHistoryTask(getActivity(), this, type).setParams(card);
    }

    @Override
    protected FactoryAdapter<ListItemRegisterBookHistoryModel> createAdapter(List<ListItemRegisterBookHistoryModel> items) {
        return new ListItemBookHistoryAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            ListItemRegisterBookHistoryModel model = (ListItemRegisterBookHistoryModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), UserRegisterDetailActivity.class);
            // The tapped item's own type is sent, not this fragment's, together with order_id
            // under the key "id".
            intent.putExtra("type", model.type);
            intent.putExtra("id", model.order_id);
            // Request code 1000 is never checked on return; only the result code matters.
            startActivityForResult(intent, 1000);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A resultCode of 1002 triggers a reload whatever the request code. Any other result,
        // including a cancel, leaves the list as it is.
        if (resultCode == 1002) {
            forceRefresh();
        }
    }
}
