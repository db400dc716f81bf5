/*
 * Event object pairing a card string with a registration number string.
 */
package zj.health.patient.event;

public class OnlineMZEvent {

    public String card;
    public String regist_no;

    public OnlineMZEvent(String card, String regist_no) {
        this.card = card;
        this.regist_no = regist_no;
    }
}
