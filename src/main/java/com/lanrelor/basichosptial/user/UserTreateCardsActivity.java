/*
 * Shows the user's treatment cards in a list loaded by ListUserTreateTask. It lets the user delete
 * a card after confirming, and opens screens to add a card or fetch one. Both screens start with
 * request code 100, and a result code of 101 triggers a reload. When from is 1 the screen also
 * works as a picker: tapping a row returns that card's name, card, id_card and phone to the caller
 * with result 101. Deletes come from a long press, or from a TreatCardEvent posted on the Otto bus
 * while the activity is resumed.
 */
package com.lanrelor.basichosptial.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;
import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.adapter.ListItemTreateAdapter;
import com.lanrelor.basichosptial.user.task.ListUserTreateTask;
import com.lanrelor.basichosptial.user.task.UserTreateDelTask;
import com.lanrelor.hn.renming.patient.R;

import java.util.ArrayList;

import zj.health.patient.BI;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.ListItemTreateCard;

public class UserTreateCardsActivity extends BaseLoadViewActivity<ArrayList<ListItemTreateCard>> implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    @InjectView(R.id.list_view)
    ListView listView;
    ListItemTreateAdapter adapter;
    @InjectView(R.id.submit)
    Button submit;
    @InjectView(android.R.id.empty)
    View empty;
    /**
     * Set only in onLoadFinish, so delItem and the adapter assume that a load has finished.
     */
    ArrayList<ListItemTreateCard> list;
    /**
     * Defaults to 0 when the extra is missing; a value of 1 picks the other title and turns on
     * picker mode in onItemClick.
     */
    @InjectExtra(value = "from")
    @Optional
    int from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BI.restoreInstanceState(this, savedInstanceState);
        setContentView(R.layout.layout_list_treater_card_bottom);
        // Views must be bound before initUI, which uses submit.
        ButterKnife.inject(this);
        initUI();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    private void initUI() {
        if(from==1){
            new HeaderView(this).setTitle(R.string.user_scheduling_logs4);
        }else{
            new HeaderView(this).setTitle(R.string.user_scheduling_logs3);
        }
        submit.setText(R.string.user_treate_card_add);
        // Starts the first load; its result arrives in onLoadFinish, which sets list and adapter.
        new ListUserTreateTask(this, this).requestIndex();
    }

    @OnClick(R.id.treate_card_get)
    public void treate_card() {
        startActivityForResult(new Intent(this, TreateCardGetActivity.class), 100);
    }

    @OnClick(R.id.submit)
    public void submit() {
        startActivityForResult(new Intent(this, UserTreateCardsAddActivity.class), 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked, so both child screens share this path. Only result 101
        // reloads; any other code, such as a cancelled screen, leaves the list as it is.
        if (resultCode == 101)
            new ListUserTreateTask(this, this).requestIndex();
    }

    @Override
    protected int loadResId() {
        return R.id.pb_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.list_view;
    }


    /**
     * The id is the row's card value, passed in from onItemLongClick; Cancel closes the dialog and
     * does nothing else.
     */
    public void showDelDialog(final String id, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(R.string.tip);
        builder.setMessage(R.string.report_card_del_tip);
        builder.setCancelable(true);
        builder.setPositiveButton(R.string.tip_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                delItem(id, position);
            }
        }).setNegativeButton(R.string.tip_cancel, null).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so events posted while paused are not
        // delivered here.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Called by the bus for each TreatCardEvent, and deletes without showing the confirmation
     * dialog.
     */
    @Subscribe
    public void success(ListItemTreateAdapter.TreatCardEvent e) {

        delItem(e.id, e.position);
    }


    /**
     * Sends the delete request and removes the row locally at once, without waiting for the task's
     * result. position must be a valid index into list, or remove throws
     * IndexOutOfBoundsException.
     */
    private void delItem(String id, int position) {
        new UserTreateDelTask(this, this).setClass(id).requestIndex();
        list.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadFinish(ArrayList<ListItemTreateCard> data) {
        // Each load replaces list and builds a new adapter, so after a result of 101 the rows come
        // only from the freshly loaded data.
        list = data;
        adapter = new ListItemTreateAdapter(this, list);
        listView.setAdapter(adapter);
        // The empty view shows whenever the loaded list has no items.
        listView.setEmptyView(empty);
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        showDelDialog(adapter.getItem(position).card, position);
        // Returning true consumes the long press, so onItemClick does not also fire for it.
        return true;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only picker mode acts on taps; with from 0 a tap does nothing. With from 1 the caller
        // gets result 101 and the four string extras to fill in its own fields.
        if(from==1){
            String name = adapter.getItem(position).name;
            String card = adapter.getItem(position).card;
            String id_card = adapter.getItem(position).id_card;
            String phone = adapter.getItem(position).phone;
            Intent i = new Intent();
            i.putExtra("name",name);
            i.putExtra("card",card);
            i.putExtra("id_card",id_card);
            i.putExtra("phone",phone);
            setResult(101,i);  //带数据回调
            finish();
        }
    }
}
