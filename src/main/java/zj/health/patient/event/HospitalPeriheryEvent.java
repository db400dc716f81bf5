/*
 * Carries either a page of places or the end of a request, with one constructor for each. Each
 * constructor sets only its own fields and leaves the rest at Java defaults. A page event
 * therefore has status 0 and isEmpty false, and an end event has flag 0 and null datas.
 */
package zj.health.patient.event;

import java.util.List;

import zj.health.patient.model.ListItemHospitalPeriheryModel;

/**
 * Status 0 carries a page of places of category flag; any other status tells that a request ended
 * (200 = success) and whether the list is still empty.
 */
public class HospitalPeriheryEvent {

    public int status;
    public boolean isEmpty;
    public int flag;
    public List<ListItemHospitalPeriheryModel> datas;

    public HospitalPeriheryEvent(int flag, List<ListItemHospitalPeriheryModel> datas) {
        this.flag = flag;
        this.datas = datas;
    }

    public HospitalPeriheryEvent(int status, boolean isEmpty) {
        this.status = status;
        this.isEmpty = isEmpty;
    }
}
