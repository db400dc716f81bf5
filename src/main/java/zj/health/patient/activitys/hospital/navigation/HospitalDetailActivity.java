/*
 * Loads the hospital's detail and prepares the hand-off to the map. onCreate sets up the layout
 * and header, wires the navigation button and starts HospitalDetailTask. Its reply arrives in
 * onLoadFinish, which shows the name and builds locationModel from the reply. The navigation
 * button does nothing until that model exists, then opens HospitalLocationActivity with it as the
 * "model" extra.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.hn.renming.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.activitys.hospital.navigation.task.HospitalDetailTask;
import zj.health.patient.model.HospitalDetail;
import zj.health.patient.model.HospitalLocationModel;
import zj.health.patient.uitls.NumberUtils;

/**
 * The hospital's detail from the server: its name, and its place on the map.
 */
public class HospitalDetailActivity extends BaseLoadViewActivity<HospitalDetail> implements View.OnClickListener {

    /**
     * Null until the detail has loaded; onClick checks it, so early taps are ignored.
     */
    private HospitalLocationModel locationModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hospital_detail);
        new HeaderView(this).setTitle(R.string.hospital_detail_title);
        findViewById(R.id.hospital_detail_navigation).setOnClickListener(this);
        // The task reports back to this activity, which receives the parsed detail in
        // onLoadFinish.
        new HospitalDetailTask(this, this).requestIndex();
    }

    @Override
    protected int loadResId() {
        return R.id.hospital_detail_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.hospital_detail_content;
    }

    @Override
    public void onLoadFinish(HospitalDetail model) {
        ((TextView) findViewById(R.id.hospital_detail_name)).setText(model.name);
        locationModel = new HospitalLocationModel();
        // NumberUtils.d turns the reply's latitude and longitude into the doubles the map needs.
        locationModel.latitude = NumberUtils.d(model.latitude);
        locationModel.longitude = NumberUtils.d(model.longitude);
        locationModel.name = model.name;
        // The city comes from a string resource, not from the reply.
        locationModel.city = getString(R.string.hospital_location_city);
    }

    @Override
    public void onClick(View v) {
        if (locationModel != null) {
            Intent intent = new Intent(this, HospitalLocationActivity.class);
            intent.putExtra("model", locationModel);
            startActivity(intent);
        }
    }
}
