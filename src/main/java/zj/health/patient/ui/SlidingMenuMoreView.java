/*
 * Builds the "more" panel of the home screen's sliding menu from a layout and returns it through
 * getView for the caller to place. init wires three entries: feedback and disclaimer start their
 * activities through the owning HomeActivity, and the update entry shows a toast. The constructor
 * fixes the context as the HomeActivity that starts these activities.
 */
package zj.health.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrelor.hn.renming.patient.R;

import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.more.FeedBackActivity;
import zj.health.patient.activitys.more.MoreDisclaimerActivity;

public class SlidingMenuMoreView {

    private Context mContext;
    private View mSlidingMenuView;
    public TextView mUserName;
    public ImageView mUserIco;
    public ListView mListView;

    public HomeActivity slidingActivity;

    /**
     * The context must be a HomeActivity, or the cast throws ClassCastException before anything is
     * inflated.
     */
    public SlidingMenuMoreView(Context mContext) {
        this.mContext = mContext;
        slidingActivity = (HomeActivity) mContext;
        // Inflated without a parent; the caller attaches the returned view.
        mSlidingMenuView = LayoutInflater.from(this.mContext).inflate(R.layout.layout_frontpage_more, null);
        init();
    }

    public View getView() {
        return mSlidingMenuView;
    }

    private void init() {
        // Each entry id must exist in the layout, or setting its listener throws
        // NullPointerException.
        LinearLayout feedbackLayout = (LinearLayout) mSlidingMenuView.findViewById(R.id.more_feedback);
        feedbackLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(mContext, FeedBackActivity.class);
                // slidingActivity is the same object as mContext, so the activity starts in the
                // home screen's task.
                slidingActivity.startActivity(intent);
            }
        });
        LinearLayout updateLayout = (LinearLayout) mSlidingMenuView.findViewById(R.id.more_update);
        updateLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // This entry only shows a fixed message as a long toast.
                Toast.makeText(mContext, "当前版本是Demo演示版", Toast.LENGTH_LONG).show();
            }
        });
        LinearLayout serviceRoleLayout = (LinearLayout) mSlidingMenuView.findViewById(R.id.more_service_role);
        serviceRoleLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MoreDisclaimerActivity.class);
                slidingActivity.startActivity(intent);
            }
        });
    }

    /**
     * Listener contract: change receives a parent id, and changeMenu takes no arguments.
     */
    public interface OnMoreChange {
        void change(int parentId);

        void changeMenu();
    }
}
