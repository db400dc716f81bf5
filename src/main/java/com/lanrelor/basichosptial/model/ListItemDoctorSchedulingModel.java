package com.lanrelor.basichosptial.model;

/**
 * One clinic session of a doctor in the doctor tree.
 */
public class ListItemDoctorSchedulingModel {
    /** 日期 */
    public String clinic_date;
    /** 日期描述 */
    public String time_desc;
    /** 挂号类型 */
    public String clinic_type;
}
