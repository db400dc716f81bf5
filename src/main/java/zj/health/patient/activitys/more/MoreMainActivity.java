/*
 * Menu screen that shows the app version and sends taps to three actions: starting
 * WebClientActivity, running an update check through UpdateUitl, or opening FeedBackActivity.
 * ButterKnife binds the version view and the click methods in onCreate.
 */
package zj.health.patient.activitys.more;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.hn.renming.patient.R;

import zj.health.patient.AppContext;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.UpdateUitl;
import zj.health.patient.activitys.WebClientActivity;
import zj.health.patient.activitys.base.BaseActivity;

public class MoreMainActivity extends BaseActivity {

	@InjectView(R.id.more_version_name)
	TextView version;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_more);
		ButterKnife.inject(this);
		new HeaderView(this).setHome().setTitle(R.string.more_title);
		// R.string.version is a format string filled with AppContext.mVersion, so the label
		// reflects that value at creation time.
		version.setText(getString(R.string.version, AppContext.mVersion));
	}

	@OnClick(R.id.more_service_role)
	public void service() {
		// The Intent carries no extras.
		startActivity(new Intent(this, WebClientActivity.class));
	}

	@OnClick(R.id.more_update)
	public void update() {
		UpdateUitl.update(MoreMainActivity.this, true);
	}

	@OnClick(R.id.more_feedback)
	public void feedback() {
		startActivity(new Intent(this, FeedBackActivity.class));
	}

}
