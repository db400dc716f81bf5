/*
 * Pages nearby places for HospitalperiheryFragment from api.hospital.perihery.list. The
 * constructor fixes the API name, and setLocation and setParams add longitude, latitude and flag
 * as string parameters. requestIndex and requestNext fetch the first and following pages. parse
 * turns each reply's "list" array into models, and result hands them to the fragment through
 * onLoadFinish. The target must be a HospitalperiheryFragment.
 */
package zj.health.patient.activitys.hospital.navigation.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.navigation.HospitalperiheryFragment;
import zj.health.patient.model.ListItemHospitalPeriheryModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Pages the places of one category (flag 1 medicine store, 2 hotel, 3 bank, 4 station), nearest
 * to the given point first.
 */
public class HospitalPeriheryListTask extends RequestCallBackAdapter<ArrayList<ListItemHospitalPeriheryModel>> implements
        ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemHospitalPeriheryModel>> appHttpPageRequest;

    public HospitalPeriheryListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemHospitalPeriheryModel>>(activity, this);
        appHttpPageRequest.setApiName("api.hospital.perihery.list");
    }

    public HospitalPeriheryListTask setParams(int flag) {
        // The flag is sent as text; for example, flag 2 goes as "2".
        appHttpPageRequest.add("flag", String.valueOf(flag));
        return this;
    }

    public HospitalPeriheryListTask setLocation(double longitude, double latitude) {
        // String.valueOf gives Java's decimal form of the double; for example, 112.9 is sent as
        // "112.9".
        appHttpPageRequest.add("longitude", String.valueOf(longitude));
        appHttpPageRequest.add("latitude", String.valueOf(latitude));
        return this;
    }

    @Override
    public int getSuccess() {
        return 0;
    }

    @Override
    public int getError() {
        return -1;
    }

    @Override
    public void requestIndex() {
        appHttpPageRequest.requestInit();
    }

    @Override
    public void requestNext() {
        appHttpPageRequest.request();
    }

    @Override
    public boolean hasMore() {
        return appHttpPageRequest.isEnd();
    }

    @Override
    public void result(ArrayList<ListItemHospitalPeriheryModel> items) {
        // A target of any other type makes this cast fail.
        HospitalperiheryFragment fragment = (HospitalperiheryFragment) getTarget();
        fragment.onLoadFinish(items);
    }

    @Override
    public ArrayList<ListItemHospitalPeriheryModel> parse(JSONObject obj) throws AppPaserException {
        // The parsed list is returned without a copy; a reply without "list" passes null to
        // ParseUtil.
        return ParseUtil.parseList(null, obj.optJSONArray("list"), ListItemHospitalPeriheryModel.class);
    }
}
