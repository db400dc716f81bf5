package zj.health.patient.event;

/**
 * A place of the nearby list was tapped.
 */
public class LocationEvent {
}
