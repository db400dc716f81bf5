/*
 * Pages through a list one reply at a time. request sends the inherited params plus page_no and
 * page_size. After a successful parse, the base class calls onSuccess on the main thread, which
 * reads the page number back and decides whether the end is reached. pageNo counts pages already
 * received, so page requests must go one at a time, and requestInit resets it to start over.
 */
package com.pelvofen.httpclient.adapter;

import android.app.Activity;

import org.json.JSONObject;

import java.util.Map;

import zj.health.patient.RequestCallBackAdapter;

/**
 * A request for a list that the server answers a page at a time (page_no from 1, page_size and
 * the total), or whole with requestMax.
 */
public class AppHttpPageRequest<T> extends AppHttpRequest<T> {
    private int pageNo;
    private int pageSize = 20;
    private boolean end;
    private boolean whole;

    public AppHttpPageRequest(Activity activity, RequestCallBackAdapter<T> callback) {
        super(activity, callback);
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * True once the last page, or the whole list, has arrived.
     */
    public boolean isEnd() {
        return end;
    }

    /**
     * Starts again from the first page.
     */
    public void requestInit() {
        pageNo = 0;
        end = false;
        request();
    }

    /**
     * The next page; nothing once the end is reached.
     */
    @Override
    public void request() {
        if (end) {
            return;
        }
        whole = false;
        Map<String, String> values = copyParams();
        // pageNo holds the last page received, so after requestInit sets it to 0 the server is
        // asked for page 1.
        values.put("page_no", String.valueOf(pageNo + 1));
        values.put("page_size", String.valueOf(pageSize));
        send(values);
    }

    /**
     * The whole list in one reply.
     */
    public void requestMax() {
        whole = true;
        send(copyParams());
    }

    @Override
    protected void onSuccess(JSONObject reply) {
        // A reply without total is taken as the complete list, so paging stops after it.
        if (whole || !reply.has("total")) {
            end = true;
            return;
        }
        // A reply without page_no is counted as the page that was asked for.
        pageNo = reply.optInt("page_no", pageNo + 1);
        // The long cast keeps the product from overflowing int. Example: page 3 of size 20 with
        // total 55 gives 60 >= 55, so end becomes true.
        end = (long) pageNo * reply.optLong("page_size", pageSize) >= reply.optLong("total");
    }
}
