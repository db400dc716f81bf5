/*
 * Builds one schedule entry from JSON. Text fields are copied from their keys, and a display
 * weekday is derived from week_day through DateUtils.week. The "times" array goes to
 * ParseUtil.parseList to produce the queues list of ListItemScheduleQueues. id and session_name
 * are not read here and keep their defaults.
 */
package com.lanrelor.basichosptial.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.uitls.DateUtils;
import zj.health.patient.uitls.ParseUtil;

public class ListItemSchedulesModel {
    public String order_date;
    public long id;
    public String week_day;
    public ArrayList<ListItemScheduleQueues> queues;
    public String schedult_id;

    public String start_time;
    public String end_time;
    public String session_name;
    public String dept_code;

    public String doctor_id;
    public String doctor_name;
    public String doctor_title;
    public String sess_type;
    public String fee;
    public String dept_name;
    public String showWeek;

    public ListItemSchedulesModel(JSONObject obj) {
        this.order_date = obj.optString("order_date");
        this.week_day = obj.optString("week_day");

        this.schedult_id = obj.optString("schedult_id");
        this.start_time = obj.optString("start_time");
        this.end_time = obj.optString("end_time");
        this.dept_code = obj.optString("dept_code");
        this.dept_name = obj.optString("dept_name");

        this.doctor_id = obj.optString("doctor_id");
        this.doctor_name = obj.optString("doctor_name");
        this.doctor_title = obj.optString("doctor_title");
        this.sess_type = obj.optString("sess_type");

        this.fee = obj.optString("fee");

        // showWeek depends on week_day, so it has to be computed after the string reads above.
        this.showWeek = DateUtils.week(this.week_day);

        // optJSONArray gives null when "times" is absent or not an array, and that value is passed
        // on unchanged.
        JSONArray list = obj.optJSONArray("times");

        // queues is still null here, so the list kept is whatever parseList returns, not one
        // created in this constructor.
        queues = ParseUtil.parseList(queues, list, ListItemScheduleQueues.class);
    }
}
