/*
 * Pairs a schedule id and time range with its numbered slots, parsed from the "number" array into
 * ListItemYuyueNumArrModel entries.
 */
package com.lanrelor.basichosptial.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.uitls.ParseUtil;

public class ListItemYuyueNumModel {
    public String sche_id ;
    public String time_range;
    public ArrayList<ListItemYuyueNumArrModel> list;

    public ListItemYuyueNumModel(JSONObject optObj) {
        this.sche_id = optObj.optString("sche_id");
        this.time_range = optObj.optString("time_range");
        JSONArray numJArr = optObj.optJSONArray("number");
        // The list is created here and kept. parseList's return value is not assigned, so the list
        // holds only what parseList adds to it in place.
        list = new ArrayList<>();
        ParseUtil.parseList(list,numJArr, ListItemYuyueNumArrModel.class);
    }
}
