/*
 * Shows a dialog that lists appointment number items under department and doctor name headers, and
 * passes a tapped row on to a listener. The constructor inflates and binds the layout, and
 * setDatas fills the headers and the list. setDialogEditListener has to be called before any row
 * is tapped, because onItemClick forwards straight to it.
 */
package zj.health.patient.uitls.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.adapter.ListItemRegisterYuyueNumAdapter;
import com.lanrelor.basichosptial.model.ListItemYuyueNumModel;
import com.lanrelor.hn.renming.patient.R;

import zj.health.patient.event.DoctorYuyueEvent;

public class EditDialog extends Dialog implements AdapterView.OnItemClickListener {

    private OnDialogEditListener dialogEditListener;
    @InjectView(R.id.doctor_name)
    TextView doctor_name;
    @InjectView(R.id.list_view)
    ListView listview;
    @InjectView(R.id.dept_name)
    TextView dept_name;
    Context context;
    /**
     * Views are injected from the inflated layout before the list gets its click listener, since
     * listview stays null until then. The window size is set after setContentView to 90% of the
     * screen width and 60% of its height. For example, a 1080 by 1920 display gives 972 by 1152
     * pixels, with the int cast dropping any fraction.
     */
    public EditDialog(Context context) {
        super(context, R.style.loading_dialog);
        this.context = context;
        this.setCanceledOnTouchOutside(true);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_edit_type_2, null);
        ButterKnife.inject(this, v);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        int rootWidth = (int) (metrics.widthPixels * 0.9);
        int rootHeight = (int) (metrics.heightPixels * 0.6);
        this.setContentView(v);
        listview.setOnItemClickListener(this);
        getWindow().setLayout(rootWidth, rootHeight);
    }

    public void setDatas(DoctorYuyueEvent event, ListItemYuyueNumModel baseModel) {
        dept_name.setText(event.dept_name);
        doctor_name.setText(event.doctor_name);
        // The AM flag is set through a static method on the adapter class, before the adapter is
        // built from baseModel.list.
        ListItemRegisterYuyueNumAdapter.setAmFlag(event.isAm);
        ListItemRegisterYuyueNumAdapter  adapter = new ListItemRegisterYuyueNumAdapter(context,baseModel.list);
        listview.setAdapter(adapter);
    }
    public void setDialogEditListener(OnDialogEditListener dialogEditListener){
        this.dialogEditListener = dialogEditListener;
    }
    public interface OnDialogEditListener{
        public void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    /**
     * Forwards every row click unchanged to the listener given by setDialogEditListener.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dialogEditListener.onItemClick(parent,view,position,id);
    }
}
