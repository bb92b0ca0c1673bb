/*
 * Wraps the report_type_item layout, whose root is itself the only view, a TextView. bind does no
 * child lookups: it checks the root for null and exposes it both as getRoot() and as categoryText.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberio.android.R;

public final class ReportTypeItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView categoryText;

  private ReportTypeItemBinding(@NonNull TextView rootView, @NonNull TextView categoryText) {
    this.rootView = rootView;
    this.categoryText = categoryText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below by hand; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.report_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportTypeItemBinding bind(@NonNull View rootView) {
    // This explicit check stands in for the per-ID lookups of other bindings, since there are no
    // children to find.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // categoryText is the root itself, so text set through it changes the root; the cast throws
    // ClassCastException if the root is not a TextView.
    TextView categoryText = (TextView) rootView;

    return new ReportTypeItemBinding((TextView) rootView, categoryText);
  }
}
