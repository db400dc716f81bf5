/*
 * Drives an expandable tree list in which each group is a doctor and each child is one of that
 * doctor's scheduling entries, loaded on demand. The caller supplies the doctors with setItems.
 * When a group with no cached children is expanded, onHeaderClick posts an OnUpdateDoctorEvents on
 * the BusProvider bus carrying the group position and doctor name. Schedule lists come back in
 * through addChild, which stores them per group position and refreshes the tree. Group rows show
 * the name and title with an arrow icon that follows the expanded state, and child rows show date,
 * date description and registration type.
 */
package com.lanrelor.basichosptial.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.model.ListItemDoctorSchedulingModel;
import com.lanrelor.basichosptial.model.ListItemRegisterDoctor;
import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.widget.treeview.BaseTreeViewAdapter;
import com.pelvofen.widget.treeview.TreeView;

import java.util.ArrayList;

import zj.health.patient.AppContext;
import zj.health.patient.BusProvider;

public class ListItemRegisterDoctorAdapter extends BaseTreeViewAdapter {

    private LayoutInflater mInflater;
    private ArrayList<ListItemRegisterDoctor> items;
    /**
     * Children cached by group position. A group absent from this map reports 0 children, and
     * onHeaderClick treats that as not yet loaded.
     */
    private SparseArray<ArrayList<ListItemDoctorSchedulingModel>> listItems;

    public ListItemRegisterDoctorAdapter(TreeView treeView, Context context) {
        super(treeView);
        this.mInflater = LayoutInflater.from(context);
        listItems = new SparseArray<>();
    }

    /**
     * Does not call notifyDataSetChanged, so the caller must refresh the view. Children already in
     * listItems stay keyed to their old positions.
     */
    public void setItems(ArrayList<ListItemRegisterDoctor> items) {
        this.items = items;
    }

    /**
     * Adds or replaces the children for one group position, then redraws. An empty list leaves
     * getChildrenCount at 0, so the next expansion of that group posts the load event again.
     */
    public void addChild(int position, ArrayList<ListItemDoctorSchedulingModel> ls) {
        listItems.put(position, ls);
        this.notifyDataSetChanged();
    }

    @Override
    public void onHeaderClick(int groupPosition, int action) {
        // The base class handles the click first. The request below is made only when action
        // equals 1 and nothing is cached for the group, so re-expanding a loaded group posts
        // nothing.
        super.onHeaderClick(groupPosition, action);

        // Load the doctor's schedule the first time the group is expanded
        if (action == 1 && getChildrenCount(groupPosition) == 0) {
            ListItemRegisterDoctor item = getGroup(groupPosition);
            // groupPosition travels in the event because it is the key addChild stores the
            // children under.
            BusProvider.getInstance().post(new Events.OnUpdateDoctorEvents(groupPosition, item.doctor_name));
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void updateHeader(View header, int groupPosition, int childPosition, int alpha) {
        // View.setAlpha needs API 11, hence the guard; older releases leave the header unchanged.
        // Dividing by 255f maps a 0-255 alpha to the 0-1 float, e.g. 128 gives about 0.50.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            header.setAlpha(alpha / 255f);
        }
    }

    @Override
    public ListItemDoctorSchedulingModel getChild(int groupPosition, int childPosition) {
        // Precondition: children for groupPosition were stored with addChild, otherwise l is null.
        ArrayList<ListItemDoctorSchedulingModel> l = listItems.get(groupPosition, null);
        return l.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are positions and are unique only within their group.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder h;
        // A row is inflated and its holder attached as tag only once. Recycled rows reuse the
        // tagged holder, so convertView must come from the child layout.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_item_register_scheduling, parent, false);
            h = new ChildViewHolder(convertView);
            convertView.setTag(h);
        } else {
            h = (ChildViewHolder) convertView.getTag();
        }

        h.init(getChild(groupPosition, childPosition));

        return convertView;
    }

    /**
     * Holds the child row's TextViews, which ButterKnife fills in the constructor. init can run
     * many times on the same holder as the row is recycled.
     */
    static class ChildViewHolder {

        // 日期
        @InjectView(R.id.register_list_time)
        TextView time;

        // 日期描述
        @InjectView(R.id.register_list_time_desc)
        TextView desc;

        // 挂号类型
        @InjectView(R.id.register_list_type)
        TextView type;

        public ChildViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        public void init(ListItemDoctorSchedulingModel m) {
            time.setText(m.clinic_date);
            desc.setText(m.time_desc);
            type.setText(m.clinic_type);
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null entry means the group was never loaded and is reported as 0 children.
        ArrayList<ListItemDoctorSchedulingModel> l = listItems.get(groupPosition, null);
        return l == null ? 0 : l.size();
    }

    @Override
    public ListItemRegisterDoctor getGroup(int groupPosition) {
        // Requires setItems to have been given a list containing groupPosition.
        return items.get(groupPosition);
    }

    @Override
    public int getGroupCount() {

        // Before setItems, or after setItems(null), the tree shows no groups.
        return items == null ? 0 : items.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder h;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_item_key_value, parent, false);
            h = new ViewHolder(convertView);
            convertView.setTag(h);
        } else {
            h = (ViewHolder) convertView.getTag();
        }

        // The expanded flag is passed through so the row's arrow icon is chosen on every bind,
        // including for recycled views.
        h.init(getGroup(groupPosition), groupPosition, this, isExpanded);

        return convertView;
    }

    static class ViewHolder {

        @InjectView(R.id.key)
        TextView key;

        @InjectView(R.id.value)
        TextView value;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        /**
         * Loads the icon through the application context's resources on each bind: ico_list_item_1
         * when expanded, ico_list_item when collapsed.
         */
        public void init(ListItemRegisterDoctor m, int position, ListItemRegisterDoctorAdapter adapter, boolean isExpanded) {
            key.setText(m.doctor_name);
            value.setText(m.doctor_title);
            if (isExpanded) {
                value.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        AppContext.appContext().getResources().getDrawable(R.drawable.ico_list_item_1), null);
            } else {
                value.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        AppContext.appContext().getResources().getDrawable(R.drawable.ico_list_item), null);
            }
        }
    }

    @Override
    public boolean hasStableIds() {
        // Both id methods return positions, so ids stay stable only while the group order and
        // child lists are unchanged.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
