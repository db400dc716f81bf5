/*
 * Runs the symptom check on one screen. A BodyEvent from the event bus starts a SymptomListTask,
 * and the result comes back to onLoadFinish, which offers the symptoms in a dialog. Each pick goes
 * into the picked list, which the on-screen list shows. The submit button sends the picked ids to
 * a QuestionListTask, and onQuestionLoadFinish then chains one dialog per question through ask.
 * CheckEvents gather the checked option ids in options, and after the last question both joined id
 * lists open PossibleDiseaseListActivity. Bus events reach the activity only between onResume and
 * onPause.
 */
package zj.health.patient.activitys.symptom;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lanrelor.hn.renming.patient.R;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.symptom.task.QuestionListTask;
import zj.health.patient.activitys.symptom.task.SymptomListTask;
import zj.health.patient.adapter.ListItemCheckAdapter;
import zj.health.patient.adapter.ListItemPossibleSymptomAdapter;
import zj.health.patient.adapter.ListItemSymptomAdapter;
import zj.health.patient.event.BodyEvent;
import zj.health.patient.event.CheckEvent;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.model.ListItemQuestion;
import zj.health.patient.uitls.SharedPresUtils;
import zj.health.patient.uitls.Toaster;

/**
 * Symptom self-check: a tapped body part offers its symptoms to pick; then the questions about
 * the picked symptoms are asked one by one, and the answers lead to the possible diseases.
 */
public class SymptomCheckActivity extends BaseFragmentActivity implements
        OnLoadingDialogListener<ArrayList<ListItemPossibleSymptomModel>>, View.OnClickListener {

    private BodyPhotoFragment body;
    private HeaderView headerView;
    private String partName;
    /**
     * The same list instance backs pickedAdapter, so every change here must be followed by
     * notifyDataSetChanged for the list view to show it.
     */
    private final ArrayList<ListItemPossibleSymptomModel> picked = new ArrayList<ListItemPossibleSymptomModel>();
    private ListItemSymptomAdapter pickedAdapter;
    /**
     * Null until the first question load; ask indexes into it, so ask must never run before
     * onQuestionLoadFinish has set it.
     */
    private ArrayList<ListItemQuestion> questions;
    /**
     * A LinkedHashSet drops a second check of the same option and keeps the order in which options
     * were first checked, which is the order they are joined in.
     */
    private final LinkedHashSet<Long> options = new LinkedHashSet<Long>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_symptom_check);
        headerView = new HeaderView(this).setTitle(R.string.symptom_title);
        // On a fresh start a new fragment is added. After recreation the fragment manager has
        // already restored one, so it is looked up instead of a second one being made.
        if (savedInstanceState == null) {
            body = BodyPhotoFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.symptom_body, body).commit();
        } else {
            body = (BodyPhotoFragment) getSupportFragmentManager().findFragmentById(R.id.symptom_body);
        }
        // The adapter wraps picked itself rather than a copy, which is why pick and delete only
        // need to notify it.
        pickedAdapter = new ListItemSymptomAdapter(this, picked);
        ((ListView) findViewById(R.id.list_view)).setAdapter(pickedAdapter);
        findViewById(R.id.submit).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while resumed, so a body tap, a delete or a check posted while the
        // activity is paused never reaches it; onPause must keep the matching unregister.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * The sex is read from the body screen's switch: it stores the sex only when it pauses.
     */
    @Subscribe
    public void bodyPart(BodyEvent event) {
        partName = event.name;
        // The activity is both the loading listener and the task's target, so the task's result
        // comes back through onLoadFinish and its loading state through show and dismiss.
        new SymptomListTask(this, this).setParams(event.id, body.sex.isChecked(),
                SharedPresUtils.getSymptomAge(this)).requestIndex();
    }

    @Override
    public void show() {
        // Loading is shown in the header bar, not in a dialog; dismiss turns it off whatever the
        // message.
        headerView.setLoad(true);
    }

    @Override
    public void dismiss(Message msg) {
        headerView.setLoad(false);
    }

    @Override
    public int getLoadingText() {
        return R.string.dialog_loading_text;
    }

    @Override
    public void onLoadFinish(final ArrayList<ListItemPossibleSymptomModel> symptoms) {
        // An empty result only shows a toast; no dialog opens and picked is unchanged.
        if (symptoms.isEmpty()) {
            Toaster.show(this, R.string.list_no_data);
            return;
        }
        new AlertDialog.Builder(this).setTitle(partName)
                .setAdapter(new ListItemPossibleSymptomAdapter(this, symptoms), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog's adapter is built on the same symptoms list, so which is a
                        // valid index into it.
                        pick(symptoms.get(which));
                    }
                }).show();
    }

    private void pick(ListItemPossibleSymptomModel symptom) {
        // Duplicates are found by id, not by object. For example, if id 5 is already picked,
        // tapping id 5 again from another body part returns here without adding it.
        for (ListItemPossibleSymptomModel m : picked) {
            if (m.id == symptom.id) {
                return;
            }
        }
        picked.add(symptom);
        pickedAdapter.notifyDataSetChanged();
    }

    /**
     * Posted by the delete button of a picked symptom.
     */
    @Subscribe
    public void delete(ListItemPossibleSymptomModel symptom) {
        // Removes the first entry equal to the posted symptom. If there is none, ArrayList.remove
        // leaves the list as it was, and the refresh is harmless.
        picked.remove(symptom);
        pickedAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // With nothing picked no request is sent, so the question flow always starts with at least
        // one symptom id.
        if (picked.isEmpty()) {
            Toaster.show(this, R.string.symptom_pick_first);
            return;
        }
        new QuestionListTask(this, this).setParams(symptomIds()).requestIndex();
    }

    private String symptomIds() {
        ArrayList<Long> ids = new ArrayList<Long>();
        for (ListItemPossibleSymptomModel m : picked) {
            ids.add(m.id);
        }
        // Joins in pick order; for example ids 3 and 7 become "3,7".
        return TextUtils.join(",", ids);
    }

    public void onQuestionLoadFinish(ArrayList<ListItemQuestion> list) {
        questions = list;
        // Cleared so that answers from an earlier run of the questions are not sent with this one.
        options.clear();
        ask(0);
    }

    /**
     * Asks question index; after the last one the possible diseases open.
     */
    private void ask(final int index) {
        // Reaching the end of the list opens the diseases. With two questions, ask(0) and ask(1)
        // show dialogs and ask(2) starts the activity; an empty question list goes straight there.
        if (index == questions.size()) {
            Intent intent = new Intent(this, PossibleDiseaseListActivity.class);
            intent.putExtra("symptom_id_list", symptomIds());
            // The option ids are joined in first-check order; for example checking 12 and then 4
            // sends "12,4".
            intent.putExtra("question_option_id_list", TextUtils.join(",", options));
            startActivity(intent);
            return;
        }
        ListItemQuestion question = questions.get(index);
        // Each question gets its own adapter over its own items, so one question's check state
        // never carries over to the next.
        final ListItemCheckAdapter adapter = new ListItemCheckAdapter(this, question.items);
        ListView list = new ListView(this);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tap is handed to the adapter along with the row's view, and the adapter
                // updates that row.
                adapter.update(position, view);
            }
        });
        // Only the positive button calls the next ask. Closing the dialog any other way stops the
        // chain, and no disease list opens.
        new AlertDialog.Builder(this).setTitle(question.title).setView(list)
                .setPositiveButton(R.string.symptom_next, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ask(index + 1);
                    }
                }).show();
    }

    @Subscribe
    public void check(CheckEvent event) {
        // A checked option is added to options and an unchecked one removed; removing an id that
        // is not in the set changes nothing.
        if (event.isCheck) {
            options.add(event.id);
        } else {
            options.remove(event.id);
        }
    }
}
