/*
 * Wires HomePageFragment's view fields and click handlers to views looked up by numeric id in a
 * source object. Each id is fetched through the given finder, checked for null, and then either
 * cast into a field, given a click listener that calls a fragment method, or both. reset undoes
 * only the field assignments, so inject and reset are meant to be called as a pair around the
 * view's lifetime.
 */
package zj.health.patient.activitys;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Holds the static inject/reset pair that ButterKnife looks up by the "$$ViewInjector" suffix of
 * HomePageFragment's class name.
 */
public class HomePageFragment$$ViewInjector {
  /**
   * The finder hides what kind of object source is, so the same lookups work on whatever root
   * ButterKnife was given. Lookups run in a fixed order, and each one is required: the first
   * missing id throws, and any fields assigned before that point stay set.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.HomePageFragment target, Object source) {
    // One local is reused for every lookup; each new lookup overwrites the previous view, so
    // nothing here keeps a reference beyond the target's fields and the listeners.
    View view;
    view = finder.findById(source, 2131296272);
    // A null here means the layout lacks the id; the exception names the field so the missing view
    // can be found without a debugger.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296272' for field 'pager' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast is unchecked until runtime, so a view of another type under this id throws
    // ClassCastException rather than the IllegalStateException above.
    target.pager = (com.pelvofen.widget.loop.viewpager.AutoLoopViewPager) view;
    view = finder.findById(source, 2131296364);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296364' for field 'note' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.note = (android.widget.TextView) view;
    view = finder.findById(source, 2131296365);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296365' for field 'dot1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dot1 = (android.widget.ImageView) view;
    view = finder.findById(source, 2131296366);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296366' for field 'dot2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dot2 = (android.widget.ImageView) view;
    view = finder.findById(source, 2131296367);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296367' for field 'dot3' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dot3 = (android.widget.ImageView) view;
    // This id backs both a field and a click handler, so a single lookup serves both and its error
    // message names both.
    view = finder.findById(source, 2131296348);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296348' for field 'home' and method 'info' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.home = (android.widget.ImageButton) view;
    // The anonymous listener captures the final target parameter, so the view keeps the fragment
    // reachable for as long as the listener stays attached.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.info();
        }
      });
    // From here on the ids are click-only: the view is not stored in any field, so reset leaves
    // nothing to clear for them.
    view = finder.findById(source, 2131296372);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296372' for method 'depart' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.depart();
        }
      });
    view = finder.findById(source, 2131296377);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296377' for method 'healthPedia' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.healthPedia();
        }
      });
    view = finder.findById(source, 2131296373);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296373' for method 'navigation' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.navigation();
        }
      });
    view = finder.findById(source, 2131296369);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296369' for method 'call' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          // Unlike most handlers here, call receives the clicked view p0; info, depart,
          // healthPedia, navigation, report, askonline, register and article are called with no
          // argument.
          target.call(p0);
        }
      });
    view = finder.findById(source, 2131296378);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296378' for method 'more' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          // more also receives the clicked view, matching its View parameter.
          target.more(p0);
        }
      });
    view = finder.findById(source, 2131296370);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296370' for method 'report' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.report();
        }
      });
    view = finder.findById(source, 2131296374);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296374' for method 'selftest' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          // selftest is the third handler that is passed the clicked view.
          target.selftest(p0);
        }
      });
    view = finder.findById(source, 2131296371);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296371' for method 'askonline' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.askonline();
        }
      });
    view = finder.findById(source, 2131296368);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296368' for method 'register' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.register();
        }
      });
    view = finder.findById(source, 2131296376);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296376' for method 'article' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.article();
        }
      });
  }

  /**
   * Clears only the six stored fields. The click listeners set by inject stay on their views, so
   * they still hold the fragment until those views are discarded.
   */
  public static void reset(zj.health.patient.activitys.HomePageFragment target) {
    target.pager = null;
    target.note = null;
    target.dot1 = null;
    target.dot2 = null;
    target.dot3 = null;
    target.home = null;
  }
}
