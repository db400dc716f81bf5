/*
 * Loads the departments of one building, chosen by id, and flattens its floors into a single list
 * of ListItemStackFloorModel for FloorAllListStackActivity. requestIndex calls requestMax for the
 * first load and requestNext calls request. result hands the parsed items to the target activity's
 * onLoadFinish.
 */
package com.lanrelor.basichosptial.floor.task;

import android.app.Activity;

import com.lanrelor.basichosptial.floor.FloorAllListStackActivity;
import com.lanrelor.basichosptial.model.ListItemStackFloorModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class FloorStackTask extends RequestCallBackAdapter<ArrayList<ListItemStackFloorModel>> implements
        ListPagerRequestListener
{


    private AppHttpPageRequest<ArrayList<ListItemStackFloorModel>> appHttpPageRequest;

    public FloorStackTask(Activity activity, Object target)
    {
        super(activity, target);


        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemStackFloorModel>>(activity, this);

        appHttpPageRequest.setApiName("api.bulid.floor.list");
    }

    public FloorStackTask setParams(String id)
    {
        appHttpPageRequest.add("id", id);
        return this;
    }

    @Override
    public int getSuccess()
    {
        return 0;
    }

    @Override
    public int getError()
    {
        return -1;
    }

    @Override
    public void requestIndex()
    {
        appHttpPageRequest.requestMax();
    }

    @Override
    public void requestNext()
    {
        appHttpPageRequest.request();
    }

    @Override
    public boolean hasMore()
    {
        return appHttpPageRequest.isEnd();
    }

    @Override
    public void result(ArrayList<ListItemStackFloorModel> items)
    {
        // The target must be a FloorAllListStackActivity, else ClassCastException.
        FloorAllListStackActivity activity = (FloorAllListStackActivity) getTarget();
        activity.onLoadFinish(items);
    }

    @Override
    public ArrayList<ListItemStackFloorModel> parse(JSONObject obj) throws AppPaserException
    {
        // Expects a result array of floors, each holding a faculty array; optJSONArray gives null
        // for a missing key, so both must be present.
        JSONArray list = obj.optJSONArray("result");
        ArrayList<ListItemStackFloorModel> listShowDatas = new ArrayList<ListItemStackFloorModel>();

        int j;
        // Emits one model per department, tagged with its floor's index and floor text: floors
        // [{floor 1F, faculty [A, B]}, {floor 2F, faculty [C]}] give (0, A, 1F), (0, B, 1F), (1,
        // C, 2F).
        for (int i = 0; i < list.length(); i++)
        {
            JSONObject jsonOb = list.optJSONObject(i);
            JSONArray jsonAr = jsonOb.optJSONArray("faculty");
            for (j = 0; j < jsonAr.length(); j++)
            {
                JSONObject jsonObject = jsonAr.optJSONObject(j);
                ListItemStackFloorModel model = new ListItemStackFloorModel();
                model._id = i;
                model.faculty_name = jsonObject.optString("dept_name");
                model.floor = jsonOb.optString("floor");
                listShowDatas.add(model);
            }
        }


        return listShowDatas;
    }

}
