/*
 * Shows the hospital detail page in a WebView and offers three buttons that open the surroundings
 * map, the location screen and the floor view. The page URL is resolved against the server.url
 * system property, or AppHttpRequest.DEFAULT_URL when that property is unset. Links to any other
 * URL are handed to Utils.openUrl. The loading state started in onCreate ends when the page
 * reports 100% progress. init fills a HospitalLocationModel from string resources and sets
 * loadFinish, and onLoadFinish can replace that model with server data. The navigation and
 * surroundings buttons pass the model under the "model" extra.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.floor.HospitalViewActivity;
import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.utils.Utils;
import com.pelvofen.widget.SquareImageView;

import java.net.URI;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.HospitalDetail;
import zj.health.patient.model.HospitalLocationModel;
import zj.health.patient.uitls.NumberUtils;

/**
 * Silences the lint warning raised by setJavaScriptEnabled(true) below.
 */
@SuppressLint("SetJavaScriptEnabled")
public class HospitalWebDetailActivity extends BaseLoadViewActivity<HospitalDetail> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hospital_description_2);
        // Injection must follow setContentView so the finder can locate image and the three
        // clickable views; a missing one throws IllegalStateException.
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.hospital_detail_title).setHome();
        WebView myWebView = (WebView) this.findViewById(R.id.webview);
        myWebView.getSettings().setJavaScriptEnabled(true);
        // The loading state begun here is ended by dismiss() in onProgressChanged once progress
        // reaches 100.
        show();
        // URI.resolve follows relative-reference rules: a base ending in ".../app/" gives
        // ".../app/hospitalDetail.htm?hospitalId=1966", while ".../app" replaces the last segment
        // and gives ".../hospitalDetail.htm?hospitalId=1966".
        final String page = URI.create(System.getProperty("server.url", AppHttpRequest.DEFAULT_URL))
                .resolve("hospitalDetail.htm?hospitalId=1966").toString();
        myWebView.loadUrl(page);
        myWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any link other than the detail page opens outside this view
                if (!url.equals(page)) {
                    Utils.openUrl(HospitalWebDetailActivity.this, url);
                    // Returning true stops the WebView from loading the URL itself. The test is an
                    // exact string match, so the same page with an added fragment or query also
                    // goes out.
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        myWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Intermediate progress values are ignored; only completion dismisses the loading
                // view with a SUCCESS message.
                if (newProgress == 100) {
                    Message msg = Message.obtain();
                    msg.what = AppHttpRequest.SUCCESS;
                    dismiss(msg);
                }
            }
        });
        // Runs after the WebView setup, so the buttons become usable as soon as onCreate returns,
        // without waiting for the page.
        init();
    }

    /**
     * Gates the three button handlers. It is set true by init() and again by onLoadFinish().
     */
    private boolean loadFinish;

    private HospitalLocationModel locationModel;

    private void init() {
        locationModel = new HospitalLocationModel();
        String lat = getResources().getString(R.string.hospital_location_latitude);
        String lon = getResources().getString(R.string.hospital_location_longitude);
        // Double.parseDouble throws NumberFormatException if the resource text is not a number.
        // For example, "28.19" becomes 28.19.
        locationModel.latitude = Double.parseDouble(lat);
        locationModel.longitude = Double.parseDouble(lon);
        locationModel.name = getResources().getString(R.string.hospital_name);
        locationModel.city = getResources().getString(R.string.hospital_location_city);
        loadFinish = true;
    }

    /**
     * Bound by the view injector and cleared in onDestroy.
     */
    @InjectView(R.id.hospital_detail_description)
    SquareImageView image;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected int loadResId() {
        return R.id.hospital_detail_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.webview;
    }

    @OnClick(R.id.hospital_detail_navigation_perihery)
    public void perhery() {

        // The model is sent under the "model" key, which the surroundings activity requires; its
        // extra injector throws if the key is absent.
        if (loadFinish) {
            Intent intent = new Intent(this, HospitalperiheryActivity.class);
            intent.putExtra("model", locationModel);
            startActivity(intent);
        }
    }

    @OnClick(R.id.hospital_detail_navigation)
    public void navigation() {

        if (loadFinish) {
            Intent intent = new Intent(this, HospitalLocationActivity.class);
            intent.putExtra("model", locationModel);
            startActivity(intent);
        }
    }

    @OnClick(R.id.hospital_detail_floor_navigation)
    public void floor() {
        if (loadFinish) {
            // Unlike the other two buttons, this one starts its activity without any extra.
            Intent intent = new Intent(this, HospitalViewActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onLoadFinish(HospitalDetail model) {
        locationModel = new HospitalLocationModel();
        locationModel.latitude = NumberUtils.d(model.latitude);
        locationModel.longitude = NumberUtils.d(model.longitude);
        locationModel.name = model.name;
        locationModel.city = "上海市";
        loadFinish = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the drawable so the image view no longer holds it after the activity is gone.
        image.setImageDrawable(null);
    }
}
