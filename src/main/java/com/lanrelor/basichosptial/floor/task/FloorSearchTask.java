/*
 * Runs a paged keyword search for departments and hands each parsed page to a
 * FloorSearchListFragment. The caller sets the keyword, then drives paging through requestIndex
 * and requestNext. parse turns a response's list array into ListItemStackFloorModel items, and
 * result passes items to the fragment's onLoadFinish.
 */
package com.lanrelor.basichosptial.floor.task;

import android.app.Activity;

import com.lanrelor.basichosptial.floor.FloorSearchListFragment;
import com.lanrelor.basichosptial.model.ListItemStackFloorModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class FloorSearchTask extends RequestCallBackAdapter<ArrayList<ListItemStackFloorModel>> implements
        ListPagerRequestListener
{
    private AppHttpPageRequest<ArrayList<ListItemStackFloorModel>> appHttpPageRequest;

    public FloorSearchTask(Activity activity, Object target)
    {
        super(activity, target);
        // The request receives this object as its callback listener.
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemStackFloorModel>>(activity, this);
        appHttpPageRequest.setApiName("api.faculty.search");
    }

    /**
     * Returns this so the keyword can be chained onto construction before the first request.
     */
    public FloorSearchTask setParams(String keyword)
    {
        appHttpPageRequest.add("keyword", keyword);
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
        // The first load uses requestInit; later pages use request.
        appHttpPageRequest.requestInit();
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
        // The target must be a FloorSearchListFragment; any other target fails here with
        // ClassCastException.
        FloorSearchListFragment fragment = (FloorSearchListFragment) getTarget();
        fragment.onLoadFinish(items);
    }

    @Override
    public ArrayList<ListItemStackFloorModel> parse(JSONObject obj) throws AppPaserException
    {
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemStackFloorModel> datas = new ArrayList<ListItemStackFloorModel>();
        ParseUtil.parseList(datas, list, ListItemStackFloorModel.class);
        return datas;
    }

}
