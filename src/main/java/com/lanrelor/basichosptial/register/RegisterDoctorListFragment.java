/*
 * Loads a department's doctors once the fragment's activity is created and shows them in a
 * TreeView. onCreateView finds the tree, onActivityCreated starts ListRegisterDoctorTask with the
 * department code, and the task calls onLoadFinish with the results.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrelor.basichosptial.adapter.ListItemRegisterDoctorAdapter;
import com.lanrelor.basichosptial.model.ListItemRegisterDoctor;
import com.lanrelor.basichosptial.register.task.ListRegisterDoctorTask;
import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.widget.treeview.TreeView;

import java.util.ArrayList;

import zj.health.patient.activitys.base.BaseFragment;

/**
 * The doctors of the department in the "dept_code" argument, as a tree.
 */
public class RegisterDoctorListFragment extends BaseFragment {

    /**
     * Set in onCreateView and used by onLoadFinish, so results must arrive after the view exists.
     */
    private TreeView tree;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_register_doctor, container, false);
        tree = (TreeView) view.findViewById(R.id.tree_view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needs a "dept_code" argument, because getArguments() is null for a fragment created
        // without arguments. The request runs every time the activity is created, including after
        // recreation.
        new ListRegisterDoctorTask(getActivity(), this).setParams(getArguments().getString("dept_code")).requestIndex();
    }

    public void onLoadFinish(ArrayList<ListItemRegisterDoctor> list) {
        // A new adapter is built for each load, so each result replaces the whole tree rather than
        // adding to it.
        ListItemRegisterDoctorAdapter adapter = new ListItemRegisterDoctorAdapter(tree, getActivity());
        adapter.setItems(list);
        tree.setAdapter(adapter);
    }
}
