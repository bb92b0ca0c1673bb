/*
 * Gives typed access to the five views of the report_bottom_bar layout, whose root is a
 * ConstraintLayout. Inflation routes through bind, which looks each child up by ID in field order.
 * bind builds the binding only when all five are present; the first missing one is named in a
 * NullPointerException. bind may also be used on a tree inflated elsewhere, as long as its root is
 * a ConstraintLayout.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;

public final class ReportBottomBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView choose;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView moreAboutRules;

  @NonNull
  public final RecyclerView reportOptionsList;

  private ReportBottomBarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView choose,
      @NonNull ImageView close, @NonNull TextView header, @NonNull TextView moreAboutRules,
      @NonNull RecyclerView reportOptionsList) {
    this.rootView = rootView;
    this.choose = choose;
    this.close = close;
    this.header = header;
    this.moreAboutRules = moreAboutRules;
    this.reportOptionsList = reportOptionsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred to the check below; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.report_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportBottomBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it holds the ID that was not
      // found; e.g. if choose and close exist but header does not, the message names header.
      id = R.id.choose;
      TextView choose = ViewBindings.findChildViewById(rootView, id);
      if (choose == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.moreAboutRules;
      TextView moreAboutRules = ViewBindings.findChildViewById(rootView, id);
      if (moreAboutRules == null) {
        break missingId;
      }

      id = R.id.reportOptionsList;
      // This binding sets no adapter or layout manager on the list it finds.
      RecyclerView reportOptionsList = ViewBindings.findChildViewById(rootView, id);
      if (reportOptionsList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ReportBottomBarBinding((ConstraintLayout) rootView, choose, close, header,
          moreAboutRules, reportOptionsList);
    }
    // Reached only via a break; turns id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
