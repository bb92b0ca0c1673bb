/*
 * Wraps the item_control_add layout, whose FrameLayout root exposes no child views, so the binding
 * carries only that root.
 */
package com.priberio.mobileeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberio.mobileeditor.R;

public final class ItemControlAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemControlAddBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemControlAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemControlAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; parent only supplies layout
    // params and receives the root through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.item_control_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemControlAddBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check left is on the root itself; a null root fails
    // here with the message rootView rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemControlAddBinding((FrameLayout) rootView);
  }
}
