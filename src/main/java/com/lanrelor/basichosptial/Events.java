/*
 * Plain payload classes, nested in one final holder, carry a chosen department's code and name, a
 * doctor name with a list position, or a registration count with a time range. The two empty types
 * carry no fields, so only their type tells a receiver what happened.
 */
package com.lanrelor.basichosptial;

public final class Events {

    /**
     * 选择门诊科室
     */
    public static class RegisterDepartEvent {
        public RegisterDepartEvent() {
        }

        public RegisterDepartEvent(String dept_code, String dept_name) {
            this.dept_code = dept_code;
            this.dept_name = dept_name;
        }

        public String dept_code;
        public String dept_name;
    }

    /**
     * register更新doctor信息
     */
    public static class OnUpdateDoctorEvents {
        public int position;
        public String doctor_name;

        public OnUpdateDoctorEvents() {
        }

        public OnUpdateDoctorEvents(int position, String doctor_name) {
            this.position = position;
            this.doctor_name = doctor_name;
        }
    }

    //挂号成功
    public static class CurRegisterSuccessOutPatientEvent {
        public String count, time_range;
    }

    /**
     * 住院预约挂号成功
     */
    public static class RegisterSuccessEvent {
    }

    /**
     * 支付住院押金成功
     */
    public static class TreateSuccessEvent {
    }

}
