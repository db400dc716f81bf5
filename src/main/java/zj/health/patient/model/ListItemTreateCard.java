/*
 * Card holder record with a name, a card number and an id, built either from those three strings
 * or from JSON, which also supplies phone and the "idCard" value stored in id_card.
 */
package zj.health.patient.model;

import org.json.JSONObject;

public class ListItemTreateCard {
    public String name;
    public String card;
    public String id;
    public String phone;
    public String id_card;

    /**
     * phone and id_card stay null with this constructor.
     */
    public ListItemTreateCard(String name, String card, String id) {
        this.name = name;
        this.card = card;
        this.id = id;
    }

    public ListItemTreateCard(JSONObject jsonObject) {
        this.name = jsonObject.optString("name");
        this.card = jsonObject.optString("card");
        this.id = jsonObject.optString("id");
        this.phone=jsonObject.optString("phone");
        this.id_card=jsonObject.optString("idCard");
    }
}
