/*
 * Holds typed, non-null references to six TextViews found beneath a LinearLayout root. Both
 * inflate overloads build the view tree and pass it to bind. bind looks the children up in a fixed
 * order and either constructs the binding or throws, naming the first ID it could not find. Fields
 * are set once, so a binding stays tied to that one tree.
 */
package com.priberio.mobileeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.mobileeditor.R;

public final class BottomNodeOptionsItemsBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView filter;

  @NonNull
  public final TextView layer;

  @NonNull
  public final TextView sticker;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView trimming;

  private BottomNodeOptionsItemsBarBinding(@NonNull LinearLayout rootView, @NonNull TextView action,
      @NonNull TextView filter, @NonNull TextView layer, @NonNull TextView sticker,
      @NonNull TextView text, @NonNull TextView trimming) {
    this.rootView = rootView;
    this.action = action;
    this.filter = filter;
    this.layer = layer;
    this.sticker = sticker;
    this.text = text;
    this.trimming = trimming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNodeOptionsItemsBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNodeOptionsItemsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent only supplies layout params and addView below
    // does the attaching, so attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.bottom_node_options_items_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNodeOptionsItemsBarBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its search, so a break leaves id on the ID that failed. If filter
    // is absent, the block exits right after action is found and the message names id/filter.
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.filter;
      TextView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.layer;
      TextView layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.sticker;
      TextView sticker = ViewBindings.findChildViewById(rootView, id);
      if (sticker == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.trimming;
      TextView trimming = ViewBindings.findChildViewById(rootView, id);
      if (trimming == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view error.
      return new BottomNodeOptionsItemsBarBinding((LinearLayout) rootView, action, filter, layer,
          sticker, text, trimming);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
