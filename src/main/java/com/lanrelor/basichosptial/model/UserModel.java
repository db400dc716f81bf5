/*
 * Reads a user profile from JSON and saves it through the AppConfig instance for the given
 * Context. Most values go through storeEncrypt; sex goes through set instead.
 */
package com.lanrelor.basichosptial.model;

import android.content.Context;

import org.json.JSONObject;

import zj.health.patient.AppConfig;

public class UserModel {

    public String id;
    public String login_name;
    public String name;
    public String sex;
    public String id_card;
    public String treate_card;
    public String address;

    public UserModel(JSONObject obj) {
        this.id = obj.optString("id");
        this.login_name = obj.optString("login_name");
        this.name = obj.optString("name");
        this.sex = obj.optString("sex");
        // id_card is read from the "_id_card" key.
        this.id_card = obj.optString("_id_card");
        this.treate_card = obj.optString("treate_card");
        this.address = obj.optString("address");
    }

    /**
     * Saved keys do not all match the field names: name is saved as "real_name", sex as "user_sex"
     * and address as "addresss". Code reading these settings back must use those keys.
     */
    public void store(Context context){
        AppConfig appConfig = AppConfig.getInstance(context);
        appConfig.storeEncrypt("id",this.id);
        appConfig.storeEncrypt("login_name",this.login_name);
        appConfig.storeEncrypt("real_name",this.name);
        appConfig.set("user_sex",this.sex);// sex与其他有所区别
        appConfig.storeEncrypt("id_card",this.id_card);
        appConfig.storeEncrypt("treate_card",this.treate_card);
        appConfig.storeEncrypt("addresss",this.address);
        appConfig.storeEncrypt("id",this.id);
    }
}
