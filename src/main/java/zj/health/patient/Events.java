/*
 * Holds event types for the bus; HeaderSuccessEvent carries no data, so only its type matters.
 */
package zj.health.patient;

/**
 * Events of the home screen.
 */
public final class Events {

    private Events() {
    }

    public static class HeaderSuccessEvent {
    }
}
