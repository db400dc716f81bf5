/*
 * Shows one card's payment records in the shared paged list fragment. The card number arrives as
 * an argument, is copied to a field in onCreate and is passed to ListUserPayRecordTask. A tap
 * sends the whole tapped model to UserPayRecordDetailActivity.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.basichosptial.adapter.ListItemPayRecordAdapter;
import com.lanrelor.basichosptial.model.ListItemPayReocrdModel;
import com.lanrelor.basichosptial.user.task.ListUserPayRecordTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * Payment records of one card; a tap opens the record's lines.
 */
public class UserPayRecordFragment extends PagedItemFragment<ListItemPayReocrdModel> {

    String card;

    public static UserPayRecordFragment newInstance(String card) {
        UserPayRecordFragment f = new UserPayRecordFragment();
        Bundle b = new Bundle();
        b.putString("card", card);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments set by newInstance; a missing card key gives null.
        card = getArguments().getString("card");
    }

    @Override
    protected List<ListItemPayReocrdModel> createListData() {
        return new ArrayList<ListItemPayReocrdModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // The card is captured when the loader is built, so onCreate must have run first.
        return new ListUserPayRecordTask(getActivity(), this).setParams(card);
    }

    @Override
    protected FactoryAdapter<ListItemPayReocrdModel> createAdapter(List<ListItemPayReocrdModel> items) {
        return new ListItemPayRecordAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // The base handler runs first, and no screen opens unless isUsable() holds.
        if (isUsable()) {
            Intent intent = new Intent(getActivity(), UserPayRecordDetailActivity.class);
            // The model travels whole as the "model" extra, so its class must stay Serializable or
            // Parcelable for putExtra to accept it.
            intent.putExtra("model", (ListItemPayReocrdModel) l.getItemAtPosition(position));
            startActivity(intent);
        }
    }
}
