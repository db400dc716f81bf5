/*
 * Holds the id and name of the picked department.
 */
package zj.health.patient.event;

/**
 * A department picked in the department list.
 */
public class DepartEvent {
    public long id;
    public String name;

    public DepartEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
