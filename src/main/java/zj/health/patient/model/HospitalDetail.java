/*
 * Keeps the hospital's name and coordinates as the strings found in the JSON object.
 */
package zj.health.patient.model;

import org.json.JSONObject;

public class HospitalDetail {

    public String name;
    public String latitude;
    public String longitude;

    public HospitalDetail(JSONObject hospital) {
        this.name = hospital.optString("name");
        // The coordinates stay as text; anyone needing numbers must convert them, and a missing
        // key gives an empty string.
        this.latitude = hospital.optString("latitude");
        this.longitude = hospital.optString("longitude");
    }
}
