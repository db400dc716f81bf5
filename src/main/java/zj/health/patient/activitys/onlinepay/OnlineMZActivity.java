/*
 * Shows the ListItemMZModel records for one card. onCreate restores saved fields, binds the
 * layout, fills the name and card header, then starts ListOnlineMZTask with the card; its result
 * arrives in onLoadFinish and becomes the list adapter. While the activity is resumed,
 * ListItemMZModel events on the Otto bus open OnlineMZDetailActivity for a result. A 1002 result
 * for request 1000 reruns the task to reload the list.
 */
package zj.health.patient.activitys.onlinepay;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;
import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.adapter.ListItemOnlineMZAdapter;
import com.lanrelor.basichosptial.model.ListItemMZModel;
import com.lanrelor.hn.renming.patient.R;

import java.util.ArrayList;

import zj.health.patient.BI;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.activitys.onlinepay.task.ListOnlineMZTask;
import zj.health.patient.uitls.ViewUtils;

public class OnlineMZActivity extends BaseLoadViewActivity<ArrayList<ListItemMZModel>> {
    @InjectView(R.id.card) TextView cardText;
    @InjectView(android.R.id.empty) TextView emptyView;
    @InjectView(android.R.id.empty) View empty;
    @InjectView(R.id.name) TextView nameText;
    @InjectView(android.R.id.list) ListView listView;
    @InjectView(R.id.list_header) View list_header;
    ArrayList<ListItemMZModel> list;
    @Optional @InjectExtra("position") int position;
    @Optional @InjectExtra("card") String card;
    @Optional @InjectExtra("name") String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before init, so values restored from a saved bundle are in place when the header
        // text is set.
        BI.restoreInstanceState(this, savedInstanceState);
        this.setContentView(R.layout.layout_online_pay_list);
        // Must follow setContentView so the ids exist in the inflated layout; a missing one throws
        // IllegalStateException.
        ButterKnife.inject(this);

        new HeaderView(this).setTitle(R.string.online_pay_type_1);
        init();

        // Loading starts only after init, so the header is already filled when data arrives.
        new ListOnlineMZTask(this, this).setParams(card).requestIndex();
    }

    private void init() {
        ViewUtils.setGone(list_header, false);
        nameText.setText(name);
        // getString formats note_card with card as the argument, so a null card is shown as the
        // text "null".
        cardText.setText(this.getString(R.string.note_card, card));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @Override
    protected int loadResId() {
        return R.id.pb_loading;
    }

    @Override
    protected int contentResId() {
        return android.R.id.list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so item events posted while paused do not
        // reach onItemOnClick.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onLoadFinish(ArrayList<ListItemMZModel> data) {
        // A null or empty result shows the empty view; the adapter is still built from the same
        // data, null included.
        if (data == null || data.size() < 1) {
            ViewUtils.setGone(empty, false);
        }
        list = data;
        ListItemOnlineMZAdapter adapter = new ListItemOnlineMZAdapter(this, data);
        listView.setAdapter(adapter);
    }

    @Override
    public void dismiss(Message msg) {
        super.dismiss(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1000 is the detail screen opened in onItemOnClick. It returns 1002 when its own
        // payment result screen returned 1002, and that triggers a fresh load with the same card.
        if (requestCode == 1000 && resultCode == 1002) {
            new ListOnlineMZTask(this, this).setParams(card).requestIndex();
        }
    }

    /**
     * Otto calls this for each ListItemMZModel posted on the bus while registered. The model
     * travels as an Intent extra, and card and name are forwarded for the detail screen.
     */
    @Subscribe public void onItemOnClick(ListItemMZModel model) {
        Intent intent = new Intent(this, OnlineMZDetailActivity.class);
        intent.putExtra("card", card);
        intent.putExtra("name", name);
        intent.putExtra("model", model);
        this.startActivityForResult(intent, 1000);
    }

}
