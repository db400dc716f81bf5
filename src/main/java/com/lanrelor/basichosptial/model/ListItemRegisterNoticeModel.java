/*
 * Reads a notice's id and title from JSON. A missing or non-numeric id gives 0, and a missing
 * title gives an empty string.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

public class ListItemRegisterNoticeModel {
    public int id;
    public String title;

    public ListItemRegisterNoticeModel(JSONObject optObj) {
        this.id = optObj.optInt("id");
        this.title = optObj.optString("title");
    }
}
