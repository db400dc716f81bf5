/*
 * Doctor detail model that adds sex, place, time and registration fee to the list-item doctor
 * fields, all parsed from the same JSON object. Place, time and fee fall back to the list_no_data
 * string when their key is missing or empty, since optString yields "" in both cases.
 */
package zj.health.patient.model;

import com.lanrelor.hn.renming.patient.R;

import org.json.JSONObject;

import zj.health.patient.AppContext;

public class DoctorDetail extends ListItemDoctor{
    public String sex;
    public String place;
    public String timeStr;
    public String register_fee;
    public DoctorDetail(JSONObject obj) {
        super(obj);
        // These keys are read from the top-level object, while the superclass reads its fields
        // from the nested "doctor" object.
        sex=obj.optString("sex");

        if("".equals(obj.optString("place"))){
            place=AppContext.getAppContext().getString(R.string.list_no_data);
        }else{
            place=obj.optString("place");
        }

        if("".equals(obj.optString("timeStr"))){
            timeStr=AppContext.getAppContext().getString(R.string.list_no_data);
        }else{
            timeStr=obj.optString("timeStr");
        }
        if("".equals(obj.optString("register_fee"))){
            register_fee=AppContext.getAppContext().getString(R.string.list_no_data);
        }else{
            register_fee=obj.optString("register_fee");
        }




    }
}
