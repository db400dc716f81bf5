/*
 * Sends one feedback submission to the "api.hnsrmyy.suggestion" endpoint. setClass must be called
 * before requestIndex so the request has its parameters. On success result finishes the calling
 * activity; parse ignores the response body and returns an empty string.
 */
package zj.health.patient.activitys.more.task;

import android.app.Activity;

import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.AppContext;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class FeedBackTask extends RequestCallBackAdapter<String> implements
		ListPagerRequestListener {
	
	private AppHttpRequest<String> appHttpPageRequest;

	public FeedBackTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpRequest<String>(activity, this);
		appHttpPageRequest.setApiName("api.hnsrmyy.suggestion");
	}


	public FeedBackTask setClass(String feedback_content,
			String feedback_userinfo, String feed_type) {
	
		// Suggestion text is the content, then R.string.more_feedback_way formatted with 1966,
		// then the version in brackets. Example: content "slow" with mVersion "2.1" gives "slow" +
		// formatted text + "(2.1)".
		appHttpPageRequest.add("suggestion",feedback_content+AppContext.appContext().getString(R.string.more_feedback_way,Long.valueOf(1966L))+"("+AppContext.mVersion+")");
		appHttpPageRequest.add("contact",feedback_userinfo);
		appHttpPageRequest.add("type",feed_type );
		appHttpPageRequest.add("source_type", "3");
		return this;
	}

	@Override
	public int getSuccess() {
		// Returns a string resource id rather than the 0 that HospitalDetailTask returns.
		return R.string.more_feedback_3;
	}

	@Override
	public int getError() {
		return -1;
	}

	@Override
	public void requestIndex() {
		appHttpPageRequest.request();
	}

	@Override
	public void requestNext() {
	}

	@Override
	public boolean hasMore() {
		return false;
	}

	@Override
	public void result(String t) {
		// Finishes mActivity, the activity held by the superclass, which closes the feedback
		// screen once the server accepts the submission.
		mActivity.finish();
	}

	@Override
	public String parse(JSONObject obj) throws AppPaserException {
		return "";
	}

}
