/*
 * Holds one time slot of a numbering list read from JSON. The counts stay strings, so arithmetic
 * needs parsing first.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

public class ListItemYuyueNumArrModel {
    public String time_slot;
    public String register_count;
    public String sum_count;
    public String number_id;

    public ListItemYuyueNumArrModel(JSONObject optObj) {
        this.time_slot = optObj.optString("time_slot");
        this.register_count = optObj.optString("register_count");
        this.sum_count = optObj.optString("sum_count");
        this.number_id = optObj.optString("number_id");
    }
}
