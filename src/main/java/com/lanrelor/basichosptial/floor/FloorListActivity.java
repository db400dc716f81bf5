/*
 * Shows the layout of one floor, chosen by an integer id, as a sticky-header list built from a
 * JSON string resource. init takes id and name from saved state when there is any, otherwise from
 * the intent. initData then sets the title from name, and parse fills the list.
 * onSaveInstanceState writes both values back so a recreated activity shows the same floor.
 */
package com.lanrelor.basichosptial.floor;

import android.os.Bundle;
import android.util.Log;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.adapter.FloorListAdapter;
import com.lanrelor.basichosptial.model.ListItemFloorModel;
import com.lanrelor.hn.renming.patient.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class FloorListActivity extends BaseActivity{

    @InjectView(R.id.list_view)
    StickyListHeadersListView listview;

    /**
     * Maps a floor id to the string resource holding that floor's JSON: id 0 gives floor_1 and id
     * 9 gives floor_10.
     */
    private static int[] xmls = new int[10];

    static {
    	
    	xmls[0]=R.string.floor_1;
    	xmls[1]=R.string.floor_2;
    	xmls[2]=R.string.floor_3;
    	xmls[3]=R.string.floor_4;
    	xmls[4]=R.string.floor_5;
    	xmls[5]=R.string.floor_6;
    	xmls[6]=R.string.floor_7;
    	xmls[7]=R.string.floor_8;
    	xmls[8]=R.string.floor_9;
    	xmls[9]=R.string.floor_10;

    }

    private ArrayList<ListItemFloorModel> datas;
    private FloorListAdapter adapter;

    String name;
    int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_doctor);
        ButterKnife.inject(this);
        init(savedInstanceState);
        initData();
        Log.d("time", "onCreate" + System.currentTimeMillis());
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("time", "onResume" + System.currentTimeMillis());
        
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("id", id);
        outState.putString("name", name);
    }
 

	private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // A missing "id" extra defaults to 0, which shows the first floor.
            id = getIntent().getIntExtra("id",0);
            name = getIntent().getStringExtra("name");
        } else {
            id = savedInstanceState.getInt("id");
            name = savedInstanceState.getString("name");
        }
    }
	private void initData() {
	        datas = new ArrayList<ListItemFloorModel>();
	        new HeaderView(this).setTitle(name);
	        parse();        
	    }

    private void parse() {
        // An id of 10 or more skips parsing and leaves the list without an adapter, so nothing is
        // shown.
        if(id<xmls.length) {

            String liststr=getString(xmls[id]);
            try{
                // The resource must hold a JSON array whose elements are arrays, and each element
                // becomes one ListItemFloorModel. If the string does not parse, the catch leaves
                // datas empty and the adapter below is still set, with no rows.
                JSONArray list=new JSONArray(liststr);
                int len=list.length();
                for(int i=0;i<len;i++){
                    datas.add(new ListItemFloorModel(list.optJSONArray(i)));
                }
            }catch(JSONException e){
                e.printStackTrace();
            }

            adapter = new FloorListAdapter(this, datas);
            listview.setAdapter(adapter);
        }
    }
    
}
