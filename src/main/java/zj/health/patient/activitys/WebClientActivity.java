/*
 * Shows a web page in a WebView with JavaScript enabled. The page type comes from the launching
 * intent or from restored state, and load maps it to a title and URL. Type 0 builds the disclaimer
 * page URL against the "server.url" system property, falling back to AppHttpRequest.DEFAULT_URL.
 * The loading view shows before loading starts and is dismissed once the page reports 100%
 * progress.
 */
package zj.health.patient.activitys;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import zj.health.patient.BI;
import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import java.net.URI;

import butterknife.ButterKnife;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

@SuppressLint("SetJavaScriptEnabled")
public class WebClientActivity extends BaseLoadViewActivity<Void> {

    private HeaderView headerView;

    private WebView mWebView;

    /**
     * Selects the page in load. Only 0 has a case there; it defaults to 0 when the intent has no
     * "type" extra.
     */
    int type;

    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_webview);
        ButterKnife.inject(this);
        headerView = new HeaderView(this);

        // init must run before load so that type, and the url for a restored instance, are set.
        init(savedInstanceState);
        mWebView = (WebView) findViewById(R.id.webview);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        show();
        load();

        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress can reach 100 more than once, for example on reload, and dismiss is
                // then called each time with a SUCCESS message.
                if (newProgress == 100) {
                    Message msg = Message.obtain();
                    msg.what = AppHttpRequest.SUCCESS;
                    WebClientActivity.this.dismiss(msg);
                }
            }
        });
    }

    private void init(Bundle savedInstanceState) {
        // A fresh start reads type from the intent; a recreated activity takes both type and url
        // from the saved bundle.
        if (null == savedInstanceState) {
            type = getIntent().getIntExtra("type", 0);
        } else {
            BI.restoreInstanceState(this, savedInstanceState);
        }
    }

    private void load() {
        // For any type other than 0, url keeps whatever value it already had, such as a restored
        // one.
        switch (type) {
            case 0:
                headerView.setTitle(R.string.more_d);
                url = URI.create(System.getProperty("server.url", AppHttpRequest.DEFAULT_URL))
                        .resolve("hospitalDisclaimer.htm?hospitalId=1966").toString();//重要申明
                break;
            default:
                break;
        }

        mWebView.loadUrl(url);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @Override
    protected int loadResId() {
        return R.id.webview_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.webview;
    }

    @Override
    public void onLoadFinish(Void v) {

    }
}
