/*
 * Holds one labelled value, filled through chainable builders: key looks up a string resource, and
 * value copies a field from a JSON object.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

import zj.health.patient.AppContext;
import zj.health.patient.model.TypeModel;

/**
 * A row of a detail list: a key and its value; type 1 marks a highlighted row.
 */
public class KeyValueModel extends TypeModel {
    public String key;
    public String value;

    public KeyValueModel key(int resId) {
        key = AppContext.getAppContext().getString(resId);
        return this;
    }

    public KeyValueModel value(JSONObject object, String name) {
        // optString gives a missing field as an empty string rather than throwing.
        value = object.optString(name);
        return this;
    }
}
