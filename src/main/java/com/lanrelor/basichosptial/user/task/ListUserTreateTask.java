/*
 * Fetches every treatment card linked to the current user's stored identity and delivers the list
 * to whichever screen asked for it. The constructor fixes the endpoint, a page size of
 * Integer.MAX_VALUE, the decrypted "id" from AppConfig and a type of "3". Callers therefore only
 * choose whether to set setHide and then call requestIndex. result picks the receiving method by
 * the runtime type of the target, because six different activities and fragments share this task.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;
import android.os.Message;

import com.lanrelor.basichosptial.register.RegisterCurSubmitActivity;
import com.lanrelor.basichosptial.register.RegisterYuyueSubmitActivity;
import com.lanrelor.basichosptial.report.ReportSearchFragment;
import com.lanrelor.basichosptial.user.UserHistoryTreateCardFragment;
import com.lanrelor.basichosptial.user.UserTreateCardsActivity;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.AppConfig;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.onlinepay.OnlinePayFragment;
import zj.health.patient.model.ListItemTreateCard;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListUserTreateTask extends RequestCallBackAdapter<ArrayList<ListItemTreateCard>> implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemTreateCard>> appHttpPageRequest;
    /**
     * When true, beforeRequest and finishRequest do not call the base class versions of those
     * hooks.
     */
    private boolean isHide = false;

    public ListUserTreateTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemTreateCard>>(activity, this);
        appHttpPageRequest.setApiName("api.hnsrmyy.ali.account.card.list");
        // The page size is set to the largest int, so one page request asks for all cards rather
        // than a slice.
        appHttpPageRequest.setPageSize(Integer.MAX_VALUE);
        AppConfig appconfig = AppConfig.getInstance(activity);
        // The identity is read from AppConfig only once, here. A task built before the stored id
        // changes keeps sending the old value.
        appHttpPageRequest.add("identify", appconfig.getDecrypt("id"));
        appHttpPageRequest.add("type", "3");
    }

    /**
     * Returns this so the call can be chained. It must be set before the request starts to have
     * any effect on beforeRequest.
     */
    public ListUserTreateTask setHide(boolean isHide) {
        this.isHide = isHide;
        return this;

    }

    @Override
    public int getSuccess() {
        return 0;
    }

    @Override
    public int getError() {
        return -1;
    }

    @Override
    public void beforeRequest() {
        if (!isHide) super.beforeRequest();
    }

    @Override
    public void finishRequest(Message msg) {
        if (!isHide) super.finishRequest(msg);
    }

    @Override
    public void requestIndex() {
        appHttpPageRequest.requestInit();
    }

    @Override
    public void requestNext() {
        appHttpPageRequest.request();
    }

    @Override
    public boolean hasMore() {
        return appHttpPageRequest.isEnd();
    }

    @Override
    public void result(ArrayList<ListItemTreateCard> t) {

        // The checks run in order, and the last branch casts without a check. The target must be
        // one of these six types, or the final cast throws ClassCastException.
        if (getTarget() instanceof UserTreateCardsActivity) {
            UserTreateCardsActivity a = (UserTreateCardsActivity) getTarget();
            a.onLoadFinish(t);
        } else if (getTarget() instanceof UserHistoryTreateCardFragment) {
            UserHistoryTreateCardFragment f = (UserHistoryTreateCardFragment) getTarget();
            f.onLoadFinish(t);
        } else if (getTarget() instanceof ReportSearchFragment) {
            ReportSearchFragment f = (ReportSearchFragment) getTarget();
            f.onLoadFinish(t);
        } else if (getTarget() instanceof OnlinePayFragment) {
            OnlinePayFragment f = (OnlinePayFragment) getTarget();
            f.onLoadFinish(t);
        } else if (getTarget() instanceof RegisterYuyueSubmitActivity) {
            RegisterYuyueSubmitActivity a = (RegisterYuyueSubmitActivity) getTarget();
            a.onLoadTreateCardFinish(t);
        } else {
            RegisterCurSubmitActivity a = (RegisterCurSubmitActivity) getTarget();
            a.onLoadTreateCardFinish(t);
        }
    }

    @Override
    public ArrayList<ListItemTreateCard> parse(JSONObject result) throws AppPaserException {
        JSONArray list = result.optJSONArray("result");
        ArrayList<ListItemTreateCard> datas = new ArrayList<ListItemTreateCard>();
        ParseUtil.parseList(datas, list, ListItemTreateCard.class);
        return datas;
    }
}
