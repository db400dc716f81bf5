/*
 * Reads the entry kind and id from its arguments in onCreate and, when the list asks for a loader,
 * picks the task that matches the kind. Medicine and vaccine entries have their own tasks.
 * Disease, first aid and assay entries share PediaDetailTask with different api names. The loaded
 * rows go into a multi-type list through ListItemDetailAdapter, and no loading text is given.
 */
package zj.health.patient.activitys.healthpedia;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.medicine.task.MedicineDetailTask;
import zj.health.patient.activitys.healthpedia.task.PediaDetailTask;
import zj.health.patient.activitys.healthpedia.vaccine.task.VaccineDetailTask;
import zj.health.patient.adapter.ListItemDetailAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.model.DetailModel;
import zj.health.patient.ui.ItemListMultiTypeFragment;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * The rows (section titles and texts) of one encyclopedia entry, loaded by the task of its kind.
 */
public class DetailFragment extends ItemListMultiTypeFragment<List<DetailModel>, DetailModel> {
    /**
     * Kinds of entry, numbered as the rows of HealthCategoryActivity.
     */
    public static final int DISEASE = 0, MEDICINE = 1, FRIST_AID = 2, ASSAY = 3, VACCINE = 5;

    /**
     * Set in onCreate from the arguments; createLoader reads them, so the loader must be created
     * after onCreate.
     */
    int kind;
    long id;

    public static DetailFragment newInstance(int kind, long id) {
        Bundle args = new Bundle();
        args.putInt("kind", kind);
        args.putLong("id", id);
        DetailFragment f = new DetailFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        kind = getArguments().getInt("kind");
        id = getArguments().getLong("id");
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // Any kind not listed here, for example 3 for ASSAY or an unlisted value such as 4, falls
        // to the default and loads api.assay.detail.
        switch (kind) {
            case MEDICINE:
                return new MedicineDetailTask(getActivity(), this).setClass(id);
            case VACCINE:
                return new VaccineDetailTask(getActivity(), this).setClass(id);
            case DISEASE:
                return new PediaDetailTask(getActivity(), this, "api.disease.detail").setClass(id);
            case FRIST_AID:
                return new PediaDetailTask(getActivity(), this, "api.aid.detail").setClass(id);
            default:
                return new PediaDetailTask(getActivity(), this, "api.assay.detail").setClass(id);
        }
    }

    @Override
    protected MultiTypeFactoryAdapter<DetailModel> createAdapter(List<DetailModel> items) {
        return new ListItemDetailAdapter(getActivity(), items);
    }

    @Override
    protected List<DetailModel> createListData() {
        return new ArrayList<DetailModel>();
    }

    @Override
    public int getLoadingText() {
        // 0 means no loading text is shown for this list.
        return 0;
    }
}
