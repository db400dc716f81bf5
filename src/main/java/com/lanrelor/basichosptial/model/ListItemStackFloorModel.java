/*
 * Holds a floor entry for a building, read from JSON. The empty constructor is for callers that
 * set fields themselves.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

public class ListItemStackFloorModel {
    public String build_name;
    public String faculty_id;
    public String faculty_name;
    public String floor;
    /**
     * Neither constructor sets this, so it stays 0 until assigned.
     */
    public long _id;

    public ListItemStackFloorModel(JSONObject optObj) {
        this.build_name = optObj.optString("build_name");
        // Filled from the "build_id" key.
        this.faculty_id = optObj.optString("build_id");
        this.faculty_name = optObj.optString("faculty_name");
        this.floor = optObj.optString("floor");
    }

    public ListItemStackFloorModel() {
    }
}
