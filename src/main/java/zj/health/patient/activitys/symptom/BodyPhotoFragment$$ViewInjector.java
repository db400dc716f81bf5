/*
 * Binds BodyPhotoFragment's annotated view fields and click handlers to views found in the given
 * source. inject looks up each id through the ButterKnife finder and stops with
 * IllegalStateException at the first id it cannot find. For each view it finds, it casts the view
 * into the matching field and attaches listeners that call back into the fragment. reset later
 * clears the fields that inject stored.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class BodyPhotoFragment$$ViewInjector {
  /**
   * Views are bound in a fixed order, so a missing id leaves the fields handled before it set and
   * those after it untouched; a view of the wrong class fails its cast with ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.symptom.BodyPhotoFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.symptom_body_flip);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296504' for field 'flip' and method 'flip' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.flip = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
            android.view.View p0
        ) {
          target.flip();
        }
      });
    view = finder.findById(source, R.id.symptom_sex);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296502' for field 'sex' and method 'changeSex' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sex = (RadioButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
            android.view.View p0
        ) {
          target.changeSex();
        }
      });
    view = finder.findById(source, R.id.symptom_age);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296503' for field 'age' and method 'changeAge' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.age = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
            android.view.View p0
        ) {
          // changeAge receives the clicked age button itself, which the fragment uses as the popup
          // anchor; the other handlers ignore the view.
          target.changeAge(p0);
        }
      });
    view = finder.findById(source, R.id.symptom_photo_rear);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296499' for field 'rear' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rear = (ImageView) view;
    view = finder.findById(source, R.id.symptom_photo_front);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296500' for field 'front' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.front = (ImageView) view;
    // The info view only gets a click listener; no field holds it, so reset has nothing to clear
    // for it.
    view = finder.findById(source, R.id.info);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296501' for method 'info' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
            android.view.View p0
        ) {
          target.info();
        }
      });
  }

  public static void reset(zj.health.patient.activitys.symptom.BodyPhotoFragment target) {
    // Only the five fields are nulled; the click listeners set in inject stay attached to their
    // views.
    target.flip = null;
    target.sex = null;
    target.age = null;
    target.rear = null;
    target.front = null;
  }
}
