/*
 * Lists places near the hospital. The constructor reads the distance format string once, and
 * createFactory passes it to every ViewHolder. init then fills the name, the address and the
 * distance formatted with that string.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.hn.renming.patient.R;

import java.util.List;

import zj.health.patient.model.ListItemHospitalPeriheryModel;

public class ListItemHospitalPeriheryAdapter extends FactoryAdapter<ListItemHospitalPeriheryModel> {
    private final String distanceText;

    public ListItemHospitalPeriheryAdapter(Context context, List<ListItemHospitalPeriheryModel> datas) {
        super(context, datas);
        // Read once rather than per row; any format specifier in it must match the type of the
        // model's distance field, or String.format throws when a row is bound.
        distanceText = context.getString(R.string.distance);
    }

    @Override protected ViewHolderFactory<ListItemHospitalPeriheryModel> createFactory(View view) {
        return new ViewHolder(view, distanceText);
    }

    @Override protected int getLayoutResourceId() {
        return R.layout.list_item_hospital_perihery;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemHospitalPeriheryModel> {
        private String text;
        @InjectView(R.id.hospital_perihery_distance) TextView distance;
        @InjectView(R.id.hospital_perihery_name) TextView name;
        @InjectView(R.id.hospital_perihery_address) TextView address;

        public ViewHolder(View view, String text) {
            ButterKnife.inject(this, view);
            this.text = text;
        }

        @Override public void init(ListItemHospitalPeriheryModel e) {
            name.setText(e.name);
            // The stored format string gets the raw distance value, so units and precision come
            // entirely from the resource text.
            distance.setText(String.format(text, e.distance));
            address.setText(e.address);
        }
    }
}
