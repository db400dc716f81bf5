/*
 * Holds a floor label, department name and numeric floor from a two-item JSON array.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONArray;

public class ListItemFloorModel
{
    /** 几楼 */
    public String floor;
    /** 科室名称 */
    public String name;
    public int id;

    public ListItemFloorModel(JSONArray list)
    {

        floor = list.optString(0);
        name = list.optString(1);
        // Removes every F: "3F" gives 3; anything left non-numeric throws NumberFormatException.
        id = Integer.parseInt(floor.replace("F", ""));
    }
}
