/*
 * Shows front and rear body images for the chosen sex and lets the user flip between them, pick an
 * age and reopen a tip dialog. A tap on the visible image becomes a BodyEvent on the app bus. Sex
 * and age are kept through SharedPresUtils, and whether the tip dialog shows is kept under the
 * system_tip key in AppConfig. changeSex loads one pair of drawables and polygon maps while
 * recycling the other pair, and onPhotoTap tests taps against the polygon list for the visible
 * image. ButterKnife binds the view fields in onCreateView and clears them in onDestroyView.
 */
package zj.health.patient.activitys.symptom;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.widget.imagemap.AnimationAply;
import com.pelvofen.widget.imagemap.ParseMap;
import com.pelvofen.widget.imagemap.PolyArea;
import com.pelvofen.widget.titlepup.ActionItem;
import com.pelvofen.widget.titlepup.TitlePopup;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoViewAttacher;

import zj.health.patient.AppConfig;
import zj.health.patient.BusProvider;
import zj.health.patient.activitys.base.BaseFragment;
import zj.health.patient.event.BodyEvent;
import zj.health.patient.uitls.BitmapUtils;
import zj.health.patient.uitls.SharedPresUtils;
import zj.health.patient.uitls.UIHelper;

public class BodyPhotoFragment extends BaseFragment implements PhotoViewAttacher.OnPhotoTapListener,
        TitlePopup.OnItemOnClickListener, DialogInterface.OnClickListener {

    @InjectView(R.id.symptom_body_flip)
    Button flip;
    @InjectView(R.id.symptom_sex)
    RadioButton sex;
    @InjectView(R.id.symptom_age)
    Button age;
    @InjectView(R.id.symptom_photo_rear)
    ImageView rear;
    @InjectView(R.id.symptom_photo_front)
    ImageView front;

    /**
     * The sex currently displayed; each changeSex call flips it and loads the matching images.
     */
    private boolean isMan;
    private String ageText;
    private String[] ages;
    Dialog tipDialog;
    private PhotoViewAttacher mAttacherFront;
    private PhotoViewAttacher mAttacherRear;

    /**
     * mAreaListu holds the polygons tested on the front image and mAreaListd those on the rear;
     * changeSex replaces both.
     */
    private ArrayList<PolyArea> mAreaListu = null;
    private ArrayList<PolyArea> mAreaListd = null;
    private TitlePopup popup;

    private BitmapDrawable mdown = null;
    private BitmapDrawable mup = null;
    private BitmapDrawable wdown = null;
    private BitmapDrawable wup = null;

    public static BodyPhotoFragment newInstance() {
        return new BodyPhotoFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ageText = getActivity().getString(R.string.age);
        ages = getActivity().getResources().getStringArray(R.array.symptom_ages);
        popup = new TitlePopup(getActivity(), R.layout.layout_symptom_age);
        popup.setItemOnClickListener(this);
        popup.setDirection(4);
        popup.setListresId(R.id.list_view);
        popup.setItemLayoutId(R.layout.list_item_symptom_age);
        popup.setItemContentId(R.id.symptom_list_item_age);
        popup.addActions(ages);
        tipDialog = UIHelper.SystemInfo(getActivity(), R.string.symptom_tips, this);
        // The tip shows when the flag was never stored or is "1"; any other value, such as the "0"
        // written by the positive button, suppresses it.
        String flag = AppConfig.getInstance(getActivity()).get("system_tip");
        if (flag == null || "1".equals(flag)) {
            tipDialog.show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_symptom_body_photo, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isMan = SharedPresUtils.getSymptomSex(getActivity());
        // Inverted because changeSex flips the flag: a saved true becomes false here, and
        // changeSex then loads the man images and sets it back to true.
        isMan = !isMan;
        mAttacherFront = new PhotoViewAttacher(front);
        mAttacherRear = new PhotoViewAttacher(rear);
        mAttacherFront.setOnPhotoTapListener(this);
        mAttacherRear.setOnPhotoTapListener(this);
        changeSex();
        age.setText(String.format(ageText, SharedPresUtils.getSymptomAge(getActivity())));

    }


    @OnClick(R.id.info)
    public void info() {
        tipDialog.show();
    }

    @OnClick(R.id.symptom_body_flip)
    public void flip() {
        // Front visibility decides the direction: with the front shown, it rotates from front to
        // rear with end angle -90 and sets btn_rotate_1; otherwise it rotates rear to front with
        // 90 and sets btn_rotate.
        if (front.getVisibility() == View.VISIBLE) {
            AnimationAply.applyRotation(mAttacherFront, mAttacherRear, 0, -90);
            flip.setBackgroundResource(R.drawable.btn_rotate_1);

        } else {
            AnimationAply.applyRotation(mAttacherRear, mAttacherFront, 0, 90);
            flip.setBackgroundResource(R.drawable.btn_rotate);
        }
    }

    @OnClick(R.id.symptom_age)
    public void changeAge(View view) {
        popup.show(view, view);
    }

    @OnClick(R.id.symptom_sex)
    public void changeSex() {

        if (!isMan) {
            isMan = true;
            sex.setChecked(true);
            mup = BitmapUtils.loadLowDrawable(getActivity(), R.drawable.man_body_up);
            mdown = BitmapUtils.loadLowDrawable(getActivity(), R.drawable.man_body_down);
            // New drawables are set on both views before the previous pair is recycled, so neither
            // view is left holding recycled bitmaps.
            front.setImageDrawable(mup);
            rear.setImageDrawable(mdown);
            BitmapUtils.recycle(wup);
            BitmapUtils.recycle(wdown);
            mAreaListu = ParseMap.parsePoly(getActivity(), R.xml.man_up);
            mAreaListd = ParseMap.parsePoly(getActivity(), R.xml.man_down);
        } else {
            isMan = false;
            sex.setChecked(false);
            wup = BitmapUtils.loadLowDrawable(getActivity(), R.drawable.women_body_up);
            wdown = BitmapUtils.loadLowDrawable(getActivity(), R.drawable.women_body_down);
            front.setImageDrawable(wup);
            rear.setImageDrawable(wdown);
            BitmapUtils.recycle(mup);
            BitmapUtils.recycle(mdown);
            mAreaListu = ParseMap.parsePoly(getActivity(), R.xml.women_up);
            mAreaListd = ParseMap.parsePoly(getActivity(), R.xml.women_down);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saving here lets onViewCreated restore the same sex when the view is rebuilt.
        SharedPresUtils.saveSymptomSex(getActivity(), isMan);
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // reset nulls the bound view fields, so flip, sex, age, front and rear are no longer
        // reachable through them afterwards.
        ButterKnife.reset(this);
        tipDialog.dismiss();
        BitmapUtils.recycle(wup);
        BitmapUtils.recycle(wdown);
        BitmapUtils.recycle(mup);
        BitmapUtils.recycle(mdown);
        mAttacherFront = null;
        mAttacherRear = null;
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        // scale the relative tap position to the image map's coordinate space
        float xPercentage = x * 319;
        // For example, a tap at x 0.5, y 0.25 gives 159.5 and 145.
        float yPercentage = y * 580;
        boolean b = false;
        PolyArea tp = null;

        ArrayList<PolyArea> ml;
        if (front.getVisibility() == View.VISIBLE) {
            ml = mAreaListu;
        } else {
            ml = mAreaListd;
        }
        // tp follows the loop, so after a break it is the first polygon containing the point; if
        // none matches, b is false and nothing is posted, as with an empty list.
        for (PolyArea p : ml) {
            b = p.isInArea(xPercentage, yPercentage);
            tp = p;
            if (b) break;
        }
        if (b) {
            BusProvider.getInstance().post(new BodyEvent(tp.id, tp.name));
        }
    }


    @Override
    public void onItemClick(ActionItem item, int position) {
        // The popup position maps to an age by adding 16: position 0 shows and saves 16, and
        // position 4 saves 20.
        age.setText(String.format(ageText, String.valueOf(position + 16)));
        SharedPresUtils.saveSymptomAge(getActivity(), String.valueOf(position + 16));
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Positive stores "0" so the tip stays hidden on later creations, and negative stores "1"
        // so it keeps showing; any other button leaves the flag as it was.
        if (DialogInterface.BUTTON_POSITIVE == which) {
            AppConfig.getInstance(getActivity()).set("system_tip", "0");
        } else if (DialogInterface.BUTTON_NEGATIVE == which) {
            AppConfig.getInstance(getActivity()).set("system_tip", "1");
        }
    }
}
