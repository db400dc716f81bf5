/*
 * SymptomCheckActivity adds the option id to its answers when isCheck is true and removes it
 * otherwise.
 */
package zj.health.patient.event;

/**
 * An answer option of a question was checked or unchecked.
 */
public class CheckEvent {

    public long id;
    public boolean isCheck;

    public CheckEvent(long id, boolean isCheck) {
        this.id = id;
        this.isCheck = isCheck;
    }
}
