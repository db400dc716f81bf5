/*
 * Runs a floor search in which each keyword from the search box is shown in a
 * FloorSearchListFragment placed in the list container. The first search creates and inserts the
 * fragment. Later searches with a different keyword reuse it: they update its keyword and its
 * FloorSearchTask loader parameters, then force a refresh.
 */
package com.lanrelor.basichosptial.floor;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import butterknife.ButterKnife;

import com.lanrelor.basichosptial.floor.task.FloorSearchTask;
import com.lanrelor.hn.renming.patient.R;

import zj.health.patient.BI;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class FloorSearchActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener{
    private CustomSearchView searchView;
    String keywrod;
    FloorSearchListFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BI.restoreInstanceState(this, savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.hospital_floor_search_title);
        searchView=new CustomSearchView(this);
        searchView.setGoneButton(false)
                .setHint(R.string.register_search_key)
                .setOnSearchListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @Override
    public void search(String text) {
        // Repeating the current keyword does nothing. With no fragment yet, the else branch
        // creates one for the text; once a fragment exists, for example after searching "A", a
        // search for "B" updates that fragment instead of replacing it.
        if (keywrod == null || !(text.equals(keywrod))) {
            if (fragment != null && !(keywrod.equals(text))) {
                keywrod = text;
                fragment.setKeyword(text);
                ((FloorSearchTask) fragment.getLoader()).setParams(text);
                fragment.forceRefresh();
            } else {
                keywrod = text;
                fragment = FloorSearchListFragment.newInstance(text);
                replace(fragment);
            }
        }
    }


    private void replace(Fragment f) {
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, f).commit();

    }
    @Override
    public boolean verify(String text) {
        return true;
    }
}
