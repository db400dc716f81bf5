/*
 * Shows a list of records fetched for the card number passed in as an extra, with a header filled
 * from the first record. onCreate inflates the layout, injects the views and starts the list
 * request, and onLoadFinish receives the loaded list, fills the header and sets the adapter. While
 * resumed, the activity listens on the shared event bus. A clicked item posted there opens either
 * the pay screen or the detail screen for a result. A result code of 1002 from that screen sends
 * the list request again.
 */
package zj.health.patient.activitys.onlinepay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;
import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.adapter.ListItemOnlineZYAdapter;
import com.lanrelor.basichosptial.model.ListItemZYModel;
import com.lanrelor.hn.renming.patient.R;

import java.util.ArrayList;

import zj.health.patient.BI;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.activitys.onlinepay.task.ListOnlineZYTask;
import zj.health.patient.uitls.ViewUtils;

public class OnlineZYActivity extends BaseLoadViewActivity<ArrayList<ListItemZYModel>> {

    @InjectView(android.R.id.list)
    ListView listView;

    @InjectView(R.id.list_header)
    View listHeader;

    @InjectView(R.id.name)
    TextView patientName;

    @InjectView(R.id.sex)
    TextView patientSex;

    @InjectView(R.id.age)
    TextView patientAge;

    @InjectView(R.id.fee)
    TextView patientFee;

    @InjectView(R.id.fee_img)
    TextView patientFeeImg;

    @InjectView(android.R.id.empty)
    TextView emptyView;

    /**
     * May be null because the extra is optional. It is passed to the list request as it is.
     */
    @InjectExtra("card")
    @Optional
    String card;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BI.restoreInstanceState(this, savedInstanceState);
        setContentView(R.layout.layout_online_zy_list);
        // Views must be injected before init runs, because init hides listHeader and the request's
        // result writes into the views.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        // The header stays hidden until onLoadFinish receives a non-empty list.
        ViewUtils.setGone(listHeader, true);
        new HeaderView(this).setTitle(R.string.online_pay_zy_list);
        new ListOnlineZYTask(this, this).setParams(card).requestIndex();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 matches the one used in onItemOnClick. The detail screen sets 1002
        // after a payment returns to it, and that code triggers a new request with the same card.
        if (requestCode == 1000 && resultCode == 1002) {
            new ListOnlineZYTask(this, this).setParams(card).requestIndex();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration lasts only from resume to pause, so item events posted while this screen is
        // paused are not delivered here.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected int loadResId() {
        return R.id.pb_loading;
    }

    @Override
    protected int contentResId() {
        return android.R.id.list;
    }

    @Subscribe
    public void onItemOnClick(ListItemZYModel model) {
        Intent i = new Intent();
        // flag is read from the model class rather than from the clicked item, so every click goes
        // to the same screen until flag changes.
        if (ListItemZYModel.flag == 0) {
            i.setClass(this, OnlineZYPayActivity.class);
        } else {
            i.setClass(this, OnlineZYDetailActivity.class);
        }
        // The clicked record travels under "model", the key that both target screens inject from.
        i.putExtra("model", model);
        startActivityForResult(i, 1000);
    }

    @Override
    public void onLoadFinish(ArrayList<ListItemZYModel> data) {
        // Header text comes from the first item only. With null or empty data the header is
        // hidden and the empty view is shown instead.
        if (data != null && data.size() > 0) {
            ViewUtils.setGone(listHeader, false);
            patientName.setText(data.get(0).patient_name);
            patientSex.setText(data.get(0).sex);
            patientAge.setText(data.get(0).age);
            // The admission number is formatted into the note_zyh string resource instead of being
            // shown raw.
            patientFee.setText(getString(R.string.note_zyh, data.get(0).admission_no));
            patientFeeImg.setText(data.get(0).balance_type);
        } else {
            ViewUtils.setGone(listHeader, true);
            ViewUtils.setGone(emptyView, false);
        }

        // An adapter is built and set on every load, including null or empty data, so each load
        // replaces the previous list.
        ListItemOnlineZYAdapter adapter = new ListItemOnlineZYAdapter(this, data);
        listView.setAdapter(adapter);
    }
}
