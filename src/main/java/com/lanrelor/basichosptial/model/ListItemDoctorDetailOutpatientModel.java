/*
 * Holds one day of a doctor's outpatient schedule with its nested session entries.
 */
package com.lanrelor.basichosptial.model;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.uitls.ParseUtil;

public class ListItemDoctorDetailOutpatientModel
{
    public String date;
    public String day;
    public String week;
    public String count;
    public String used;
    public String leave;
    /**
     * Created empty at declaration, so it exists before parsing starts; the constructor appends
     * the entries parsed from the list array.
     */
    public ArrayList<DoctorDetailOutpatientSep> list_items = new ArrayList<DoctorDetailOutpatientSep>();

    public ListItemDoctorDetailOutpatientModel(JSONObject obj)
    {
        date = obj.optString("date");
        day = obj.optString("day");
        week = obj.optString("week");
        count = obj.optString("count");
        used = obj.optString("used");
        leave = obj.optString("leave");
        ParseUtil.parseList(list_items, obj.optJSONArray("list"), DoctorDetailOutpatientSep.class);
    }
}
