/*
 * Pages the places of one category near a point and reports them to the map side over the Otto
 * bus. newInstance puts the category flag and the coordinates into the arguments, onCreate copies
 * them to fields, and createLoader builds a HospitalPeriheryListTask from them. Each page that
 * arrives is posted together with its flag. Each finished request is posted with its message code
 * and whether the list is empty. A tapped row only posts a LocationEvent.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.hospital.navigation.task.HospitalPeriheryListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemHospitalPeriheryAdapter;
import zj.health.patient.event.HospitalPeriheryEvent;
import zj.health.patient.event.LocationEvent;
import zj.health.patient.model.ListItemHospitalPeriheryModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The places of one category around the hospital; each loaded page and the end of each request
 * are posted for the map.
 */
public class HospitalperiheryFragment extends PagedItemFragment<ListItemHospitalPeriheryModel> {

    /**
     * Category flag sent with every request; see setFlag for changing it later.
     */
    int flag;
    double longitude;
    double latitude;

    public static HospitalperiheryFragment newInstance(int flag, double longitude, double latitude) {
        HospitalperiheryFragment f = new HospitalperiheryFragment();
        Bundle b = new Bundle();
        b.putInt("flag", flag);
        b.putDouble("longitude", longitude);
        b.putDouble("latitude", latitude);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        flag = b.getInt("flag");
        longitude = b.getDouble("longitude");
        latitude = b.getDouble("latitude");
    }

    /**
     * The caller sets the loader's flag too, then refreshes.
     */
    public void setFlag(int flag) {
        this.flag = flag;
        // The argument is updated too, so if the fragment is recreated, onCreate reads the new
        // flag instead of the one from newInstance.
        getArguments().putInt("flag", flag);
    }

    @Override
    protected List<ListItemHospitalPeriheryModel> createListData() {
        return new ArrayList<ListItemHospitalPeriheryModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new HospitalPeriheryListTask(getActivity(), this).setLocation(longitude, latitude).setParams(flag);
    }

    @Override
    protected FactoryAdapter<ListItemHospitalPeriheryModel> createAdapter(List<ListItemHospitalPeriheryModel> items) {
        return new ListItemHospitalPeriheryAdapter(getActivity(), items);
    }

    @Override
    public void onLoadFinish(List<ListItemHospitalPeriheryModel> newItems) {
        // The base class takes the page first; then the same page goes out with the flag, so
        // listeners can tell categories apart.
        super.onLoadFinish(newItems);
        BusProvider.getInstance().post(new HospitalPeriheryEvent(flag, newItems));
    }

    @Override
    public void dismiss(Message msg) {
        super.dismiss(msg);
        // isEmpty is read after super.dismiss, so it reflects the list once the base class has
        // finished with this request.
        BusProvider.getInstance().post(new HospitalPeriheryEvent(msg.what, isEmpty()));
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // The tapped row is not passed on; listeners receive a bare LocationEvent.
        BusProvider.getInstance().post(new LocationEvent());
    }
}
