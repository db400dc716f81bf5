/*
 * Hosts a PossiableDiseaseFragment built from two id lists passed in the intent, under a header
 * titled symptom_possible_disease with SymptomCheckActivity as its back class. onCreate reads the
 * lists through init before creating the fragment, and onSaveInstanceState also hands the activity
 * to Icepick's Bundles.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.hn.renming.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class PossibleDiseaseListActivity extends BaseFragmentActivity {

    String symptom_id_list;
    String question_option_id_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        ButterKnife.inject(this);
        new HeaderView(this)
                .setTitle(R.string.symptom_possible_disease)
                .setBackClass(SymptomCheckActivity.class, true);

        // init has to run first because newInstance is given the two fields; getStringExtra leaves
        // them null when an extra is absent.
        init(savedInstanceState);
        FragmentManager fm = this.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace swaps a new fragment into list_container each time onCreate runs.
        ft.replace(R.id.list_container, PossiableDiseaseFragment.newInstance(symptom_id_list, question_option_id_list));
        ft.commit();

    }

    private void init(Bundle savedInstanceState) {
        // The lists come from the intent extras, which a recreated activity still has.
        this.symptom_id_list = getIntent().getStringExtra("symptom_id_list");
        this.question_option_id_list = getIntent().getStringExtra("question_option_id_list");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

}
