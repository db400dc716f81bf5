/*
 * Backs a two-level tree view. Groups are departments given through setItems. Each group's
 * children arrive separately through addChild, keyed by group position, which stores them and
 * refreshes the view. A header click with action 1 on a group that has no children yet posts
 * OnUpdateDoctorEvents on the BusProvider bus. Group rows show dept_name with an arrow drawable
 * that follows the expanded state, and child rows show dept_name in their time view. updateHeader
 * applies the alpha passed by the tree view on Honeycomb and later.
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
import com.lanrelor.basichosptial.model.ListItemRegisterDepartModel;
import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.widget.treeview.BaseTreeViewAdapter;
import com.pelvofen.widget.treeview.TreeView;

import java.util.ArrayList;

import zj.health.patient.AppContext;
import zj.health.patient.BusProvider;

public class ListItemRegisterDepartTreeAdapter extends BaseTreeViewAdapter {
    /**
     * The group rows. setItems stores the reference without notifying the view, and getGroupCount
     * treats null as zero groups.
     */
    private ArrayList<ListItemRegisterDepartModel> items;
    /**
     * Child lists keyed by group position. A group with no entry counts as having zero children.
     */
    private SparseArray<ArrayList<ListItemRegisterDepartModel>> listItems;
    private LayoutInflater mInflater;

    public ListItemRegisterDepartTreeAdapter(TreeView treeView, Context context) {
        super(treeView);
        mInflater = LayoutInflater.from(context);
        listItems = new SparseArray<>();
    }

    public void setItems(ArrayList<ListItemRegisterDepartModel> items) {
        this.items = items;
    }

    public void addChild(int group, ArrayList<ListItemRegisterDepartModel> ls) {
        // Replaces any children stored earlier for that group. The refresh makes the tree read
        // getChildrenCount again.
        listItems.put(group, ls);
        notifyDataSetChanged();
    }

    @Override
    public void onHeaderClick(int group, int action) {
        // The base class handles the click before the event check runs.
        super.onHeaderClick(group, action);
        // Only when action is 1 and no children exist yet: posts the group position and dept_code.
        // Clicks keep posting until addChild supplies children.
        if (action == 1 && getChildrenCount(group) == 0) {
            ListItemRegisterDepartModel item = getGroup(group);
            BusProvider.getInstance().post(new Events.OnUpdateDoctorEvents(group, item.dept_code));
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void updateHeader(View header, int group, int child, int alpha) {
        // View.setAlpha exists only from Honeycomb on, and older versions keep full opacity. The
        // alpha is divided by 255, so 255 gives 1.0 and 128 gives about 0.5.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            header.setAlpha(alpha / 255f);
        }
    }


    @Override
    public ListItemRegisterDepartModel getChild(int group, int child) {
        // Reads the list that addChild stored for this group, then takes the child at that index.
        ArrayList<ListItemRegisterDepartModel> childs = listItems.get(group, null);
        return childs.get(child);
    }

    @Override
    public long getChildId(int group, int child) {
        // Both child and group ids are plain positions, and hasStableIds reports true for them.
        return child;
    }

    @Override
    public View getChildView(int group, int child, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_item_register_scheduling, parent, false);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        holder.init(getChild(group, child));

        return convertView;
    }

    @Override
    public int getChildrenCount(int group) {
        ArrayList<ListItemRegisterDepartModel> childs = listItems.get(group, null);
        // A group that addChild has not filled yet reports zero children. That zero is the state
        // that makes onHeaderClick post its event.
        return childs == null ? 0 : childs.size();
    }

    @Override
    public ListItemRegisterDepartModel getGroup(int group) {
        return items.get(group);
    }

    @Override
    public int getGroupCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getGroupId(int group) {
        return group;
    }

    @Override
    public View getGroupView(int group, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_item_key_value, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Passing isExpanded on every bind lets a recycled row pick up the right arrow for its
        // current group.
        holder.init(getGroup(group), group, this, isExpanded);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int group, int child) {
        return true;
    }

    static class ChildViewHolder {
        @InjectView(R.id.register_list_time_desc)
        TextView desc;
        @InjectView(R.id.register_list_time)
        TextView time;
        @InjectView(R.id.register_list_type)
        TextView type;

        public ChildViewHolder(View v) {
            ButterKnife.inject(this, v);
        }

        public void init(ListItemRegisterDepartModel item) {
            // Only the time view gets text here, and that text is the child's dept_name.
            time.setText(item.dept_name);
        }
    }

    static class ViewHolder {
        @InjectView(R.id.key)
        TextView key;
        @InjectView(R.id.value)
        TextView value;

        public ViewHolder(View v) {
            ButterKnife.inject(this, v);
        }

        public void init(ListItemRegisterDepartModel item, int groupPosition, ListItemRegisterDepartTreeAdapter adapter, boolean expand) {
            key.setText(item.dept_name);


            // Both branches set the right-hand drawable, ico_list_item_1 when expanded and
            // ico_list_item when collapsed. This means a recycled row never keeps the other
            // state's arrow.
            if (expand) {
                value.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        AppContext.appContext().getResources().getDrawable(R.drawable.ico_list_item_1),
                        null);
            } else {
                value.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        AppContext.appContext().getResources().getDrawable(R.drawable.ico_list_item),null);
            }
        }
    }
}
