/*
 * Checks how the feedback screen reports a failed request in two ways: first the replacement
 * server answers with an API error, then no server answers at all. Each time the screen must toast
 * the reason and stay open.
 */
package com.pelvofen.httpclient.adapter;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.EditText;

import com.lanrelor.hn.renming.patient.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import hospital.server.HospitalServer;
import zj.health.patient.AppTest;
import zj.health.patient.activitys.more.FeedBackActivity;

public class RequestTest extends AppTest {

    @Test
    public void aFailedCallShowsWhyAndReachesNoResult() throws Exception {
        // Every call to this API name now fails with code 2001, and its message is the text the
        // toast must show.
        server.register("api.hnsrmyy.suggestion", request -> {
            throw new HospitalServer.ApiError(2001, "暂停受理");
        });
        final Activity feedback = Robolectric.setupActivity(FeedBackActivity.class);
        ((EditText) feedback.findViewById(R.id.feedback_content)).setText("挂号难");
        feedback.findViewById(R.id.feedback_submit).performClick();
        waitFor(() -> "暂停受理".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(feedback.isFinishing());
        // Whatever dialog the request opened must be closed again, even though no result arrived.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Pointing the server URL at port 1 on this machine, where nothing answers, turns the same
        // click into a transport failure, so the toast shows the app's generic http_error text
        // instead.
        System.setProperty("server.url", "http://localhost:1/api");
        feedback.findViewById(R.id.feedback_submit).performClick();
        waitFor(() -> feedback.getString(R.string.http_error).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(feedback.isFinishing());
    }
}
