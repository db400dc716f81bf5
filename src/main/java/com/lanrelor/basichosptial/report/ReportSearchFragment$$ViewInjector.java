/*
 * Binds the report search fragment's views through ButterKnife's Finder. It looks up the submit
 * button, the input text view and the card row by resource id, and stores the first two in the
 * fragment's fields. Clicks on the button and on the row go to the fragment's submit and
 * treateCard methods. reset only nulls the two stored view fields and leaves the click listeners
 * in place.
 */
package com.lanrelor.basichosptial.report;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class ReportSearchFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ReportSearchFragment target, Object source) {
        View view;
        view = finder.findById(source, R.id.submit);
        // Every lookup is required: a missing view throws IllegalStateException and ends binding,
        // so fields bound before it stay set and later ones stay unset.
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296280' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.submit = (Button) view;
        view.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View view) {
                target.submit();
            }
        });
        view = finder.findById(source, R.id.report_input);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296336' for field 'input' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.input = (TextView) view;
        // The card row is only wired for clicks and never stored in a field, which is why reset
        // has nothing to clear for it.
        view = finder.findById(source, R.id.lay_treate_card);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296335' for method 'treateCard' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View view) {
                target.treateCard();
            }
        });
    }

    public static void reset(ReportSearchFragment target) {
        target.submit = null;
        target.input = null;
    }
}
