/*
 * Hosts the notice list. It sets the layout and header, builds a search view, hands that view to a
 * new RegisterNoticelistFragment and places the fragment in the list container.
 */
package com.lanrelor.basichosptial.register.notice;

import android.os.Bundle;

import com.lanrelor.hn.renming.patient.R;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * 挂号须知列表
 */
public class RegisterNoticeListActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);
        new HeaderView(this).setTitle(R.string.register_note_submit_3);
        CustomSearchView searchView = new CustomSearchView(this);
        // The hidden-button setting and the hint are applied before the fragment receives the
        // view.
        searchView.setGoneButton(true).setHint(R.string.register_notice_search);
        // The search view goes to the fragment before it builds its adapter.
        RegisterNoticelistFragment f = RegisterNoticelistFragment.newInstance();
        f.setCustomSearchView(searchView);
        // Runs on every onCreate, including after recreation, and replace removes any fragment
        // already in list_container.
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, f).commit();
    }
}
