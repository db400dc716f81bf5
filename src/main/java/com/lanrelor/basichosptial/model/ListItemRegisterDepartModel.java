/*
 * Holds a department's name and code read from JSON. Missing keys become empty strings via
 * optString.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

public class ListItemRegisterDepartModel {

    public String dept_name;
    public String dept_code;

    public ListItemRegisterDepartModel(JSONObject optObj) {
        this.dept_name = optObj.optString("dept_name");
        this.dept_code = optObj.optString("dept_code");
    }
}
