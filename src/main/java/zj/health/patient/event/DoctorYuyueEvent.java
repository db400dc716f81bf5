/*
 * Plain event object holding one doctor schedule slot: whether it is a morning slot, schedule id,
 * department, doctor name, leave text and fee.
 */
package zj.health.patient.event;

public class DoctorYuyueEvent {
    public boolean isAm;
    public String sche_id;
    public String dept_name;
    public String doctor_name;
    public String doctor_leave;
    public String fee;

    public DoctorYuyueEvent(boolean isAm, String sche_id, String dept_name, String doctor_name, String leave, String fee) {
        this.isAm = isAm;
        this.sche_id = sche_id;
        this.dept_name = dept_name;
        this.doctor_name = doctor_name;
        // The constructor's leave argument is stored in doctor_leave.
        this.doctor_leave = leave;
        this.fee = fee;
    }
}
