/*
 * Screen where the user types feedback content and contact details, picks a feedback type from a
 * radio group, and submits it through FeedBackTask. A text watcher on the content field updates
 * the submit button's enabled state after each edit. Views are bound in onCreate before init uses
 * them.
 */
package zj.health.patient.activitys.more;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import zj.health.patient.BI;
import com.lanrelor.hn.renming.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.activitys.more.task.FeedBackTask;
import zj.health.patient.ui.TextWatcherAdapter;

public class FeedBackActivity extends BaseLoadingActivity<String> {

	@InjectView(R.id.feedback_content)
	EditText feedback_content;
	@InjectView(R.id.feedback_userinfo)
	EditText feedback_userinfo;
	@InjectView(R.id.feedback_submit)
	Button feedback_submit;
	@InjectView(R.id.feedback_type)
	RadioGroup feedback_type_gruop;

	/**
	 * Filled only when feedback() runs, from the content field's text at that moment.
	 */
	String str_feedback_content;

	String str_feedback_userinfo;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_feedback);
		// Must follow setContentView, because the views are looked up in the inflated layout; init
		// dereferences them right after.
		ButterKnife.inject(this);

		new HeaderView(this).setTitle(R.string.more_feedback);

		getContent();
		init(savedInstanceState);
	}

	private void init(Bundle savedInstanceState) {

		if (savedInstanceState != null) {
			BI.restoreInstanceState(this, savedInstanceState);
		}

		// The enabled state changes only after an edit, so until then the button keeps whatever
		// state the layout gives it.
		feedback_content.addTextChangedListener(feed);

		// Checks the first radio child on start, so the first type is selected by default.
		RadioButton a = (RadioButton) feedback_type_gruop.getChildAt(0);
		a.setChecked(true);

	}

	private void getContent() {
	
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}

	@Override
	public void onLoadFinish(String t) {

	}

	private TextWatcher feed = new TextWatcherAdapter() {
		public void afterTextChanged(Editable s) {
			feedback_submit.setEnabled(submitEnabled());
		}
	};

	@OnClick(R.id.feedback_submit)
	public void feedback() {
		str_feedback_content = feedback_content.getText().toString();
		str_feedback_userinfo = feedback_userinfo.getText().toString();
		RadioButton a = (RadioButton) feedback_type_gruop.getChildAt(0);
		RadioButton b = (RadioButton) feedback_type_gruop.getChildAt(1);

		String feed_type;

		// Maps the choice to a code: first child checked gives "0", second gives "1", and anything
		// else, such as a third child, gives "2". Example: picking the second button sends "1".
		if (a.isChecked()) {
			feed_type = "0";
		} else if (b.isChecked()) {
			feed_type = "1";
		} else {
			feed_type = "2";
		}

		// A fresh task per tap; setClass must add the parameters before requestIndex sends them.
		new FeedBackTask(this, this).setClass(str_feedback_content,
				str_feedback_userinfo, feed_type).requestIndex();
	}

	private boolean submitEnabled() {
		// TextUtils.isEmpty is true only for null or zero length, so content of just spaces still
		// enables submit.
		if (TextUtils.isEmpty(feedback_content.getText())) {
			return false;
		}
		return true;
	}

}
