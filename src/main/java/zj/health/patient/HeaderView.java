/*
 * Binds the header views of the activity's current layout, so setContentView must run before the
 * header is built. The left button finishes the activity unless setBackClass replaces its
 * listener. The right button's visibility changes only through setRightBackground, setHome and
 * goneRight. Every setter returns this, so a screen can set up its header in one chained call.
 */
package zj.health.patient;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanrelor.hn.renming.patient.R;

import zj.health.patient.uitls.ViewUtils;

/**
 * The title bar included in a screen's layout: back button, title, and a right button, a message
 * and a progress indicator that start hidden.
 */
public class HeaderView {
    private final Activity activity;
    private final ImageButton left;
    private final TextView title;
    private final ImageButton right;
    private final ProgressBar progress;

    /**
     * The default back action only finishes the activity. A later setBackClass call replaces this
     * listener, because a view keeps only one click listener.
     */
    public HeaderView(final Activity activity) {
        this.activity = activity;
        left = (ImageButton) activity.findViewById(R.id.header_left_small);
        title = (TextView) activity.findViewById(R.id.header_title);
        right = (ImageButton) activity.findViewById(R.id.header_right_small);
        progress = (ProgressBar) activity.findViewById(R.id.header_progress);
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    public HeaderView setTitle(int resId) {
        title.setText(resId);
        return this;
    }

    public HeaderView setTitle(CharSequence text) {
        title.setText(text);
        return this;
    }

    /**
     * Shows the right button as a way back to the home screen, the app's launcher, which gets the
     * intent on top of the screens it started.
     */
    public HeaderView setHome() {
        setRightBackground(R.drawable.ico_home);
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
                // CLEAR_TOP finishes every screen above the launcher's existing instance, and
                // SINGLE_TOP delivers the intent to that instance instead of recreating it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
            }
        });
        return this;
    }

    /**
     * Setting the background also makes the button visible; setRightBackgroundNotShow changes the
     * image without touching visibility.
     */
    public HeaderView setRightBackground(int resId) {
        right.setBackgroundResource(resId);
        ViewUtils.setGone(right, false);
        return this;
    }

    /**
     * Visibility stays as it is, so a hidden button stays hidden until goneRight(false).
     */
    public HeaderView setRightBackgroundNotShow(int resId) {
        right.setBackgroundResource(resId);
        return this;
    }

    /**
     * Back opens cls instead, on top of an existing instance of it when clearTop is set.
     */
    public HeaderView setBackClass(final Class<?> cls, final boolean clearTop) {
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() follows startActivity so the current screen leaves the back stack; with
                // clearTop, any screens above an existing cls instance are finished as well.
                Intent intent = new Intent(activity, cls);
                if (clearTop) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                activity.startActivity(intent);
                activity.finish();
            }
        });
        return this;
    }

    /**
     * true shows the progress indicator and false hides it, so the argument is inverted before it
     * goes to setGone.
     */
    public HeaderView setLoad(boolean load) {
        ViewUtils.setGone(progress, !load);
        return this;
    }

    public HeaderView goneRight(boolean gone) {
        ViewUtils.setGone(right, gone);
        return this;
    }
}
