/*
 * Reads a notice's id and title from JSON. A missing id gives 0 and a missing title gives an empty
 * string.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

public class RegisterNoticeDetailModel {
    public int id;
    public String title;

    public RegisterNoticeDetailModel(JSONObject optObj) {
        this.id = optObj.optInt("id");
        this.title = optObj.optString("title");
    }
}
