/*
 * Event carrying one doctor schedule slot plus its date and week strings; note the constructor
 * takes date before week.
 */
package zj.health.patient.event;

public class DoctorDetailYuyueEvent extends DoctorYuyueEvent {
    public String week;
    public String date;
    public DoctorDetailYuyueEvent(boolean isAm, String sche_id, String dept_name, String doctor_name, String leave, String fee, String date, String week) {
       super(isAm,sche_id, dept_name, doctor_name, leave, fee);
       this.date=date;
       this.week=week;
    }
}
