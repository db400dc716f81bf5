/*
 * Groups the parts of an outpatient payment detail: a title block, the itemised payment lines and
 * the per-category totals. Within this class only MZDetailTotalModel has a JSON constructor.
 * Callers fill the title and both lists.
 */
package com.lanrelor.basichosptial.model;

import java.util.ArrayList;

import org.json.JSONObject;

public class OnlineMZDetail {
    // 顶部信息
    public static class MZTitleModel {
        public String date;
        public String range;
        public String fee;
        public int id;
        public String dept_name;
    }
    // 缴费明细
    public static class MZDetailTotalModel {
        public String cate_name;
        public String sum_fee;
        public MZDetailTotalModel(JSONObject obj){
            cate_name=obj.optString("cate_name");
            sum_fee=obj.optString("sum_fee");

        }
    }

    public MZTitleModel title;
    public ArrayList<UserPayDetailModel> payDetailList;
    public ArrayList<MZDetailTotalModel> detailTotalList;
}
