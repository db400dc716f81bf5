/*
 * Shows one registration notice as HTML in a WebView, fetched by its id. onCreate restores saved
 * state, sets the layout, binds the WebView, sets the header title, and then initUI configures the
 * WebView, calls show() and starts a RegisterNoticeDetailTask. The task returns the notice's HTML
 * through onLoadFinish, which loads it into the WebView. When the page reports full progress,
 * dismiss() is called with a SUCCESS message. The base class is given the progress view and the
 * WebView as its load and content views.
 */
package com.lanrelor.basichosptial.register.notice;

import android.os.Bundle;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;
import com.lanrelor.basichosptial.register.notice.task.RegisterNoticeDetailTask;
import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import zj.health.patient.BI;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

public class RegisterNoticeDetailActivity extends BaseLoadViewActivity<String> {

    @InjectExtra("id")
    int id;

    @InjectView(R.id.register_notic_detail)
    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BI.restoreInstanceState(this, savedInstanceState);
        setContentView(R.layout.layout_register_notice_detail);
        // Must come after setContentView so the WebView exists to be bound; initUI relies on
        // mWebView being non-null.
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.register_note_submit_5);
        initUI();
    }

    /**
     * 页面控件初始化
     */
    private void initUI() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        // The matching dismiss() happens only in the progress callback below, at exactly 100.
        show();
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (progress == 100) {
                    // Message.obtain takes a Message from the shared pool; its what is set to
                    // AppHttpRequest.SUCCESS before it is passed to dismiss.
                    Message msg = Message.obtain();
                    msg.what = AppHttpRequest.SUCCESS;
                    dismiss(msg);
                }
            }
        });

        // load data
        new RegisterNoticeDetailTask(this, this).setParams(id).requestIndex();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }


    @Override
    protected int loadResId() {
        return R.id.pb_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.register_notic_detail;
    }

    @Override
    public void onLoadFinish(String t) {
        // No base URL or history URL is used, and the string is read as text/html in UTF-8.
        mWebView.loadDataWithBaseURL(null, t, "text/html", "utf-8", null);
    }

}
