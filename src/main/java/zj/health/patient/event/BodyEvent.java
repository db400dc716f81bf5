/*
 * Carries the id and name of a tapped body part.
 */
package zj.health.patient.event;

/**
 * A body part tapped on the body map.
 */
public class BodyEvent {

    public int id;
    public String name;

    public BodyEvent(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
