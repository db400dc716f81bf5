/*
 * Reads a place's name, address, distance and position from a JSON object.
 */
package zj.health.patient.model;

import org.json.JSONObject;

/**
 * A nearby place; distance is the server's distance in metres from the point asked about.
 */
public class ListItemHospitalPeriheryModel {
    public String name;
    public String address;
    public String distance;
    public double latitude;
    public double longitude;

    public ListItemHospitalPeriheryModel(JSONObject obj) {
        this.name = obj.optString("name");
        this.address = obj.optString("address");
        // The distance stays the server's text and is not converted to a number.
        this.distance = obj.optString("distance");
        // optDouble gives NaN, not 0, when a coordinate is missing or is not a number.
        this.latitude = obj.optDouble("latitude");
        this.longitude = obj.optDouble("longitude");
    }
}
