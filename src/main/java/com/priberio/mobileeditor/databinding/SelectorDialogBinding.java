/*
 * Wraps the selector_dialog layout so callers get its LinearLayout root and five child views as
 * typed final fields instead of looking each one up. Both inflate overloads lead into bind, which
 * finds every child by id and only then calls the private constructor, so an instance never exists
 * with a view missing. The one-argument inflate passes no parent and does not attach, which leaves
 * it to the caller to place the root in a window or container.
 */
package com.priberio.mobileeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.priberio.mobileeditor.R;

public final class SelectorDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to LinearLayout, so binding a
   * root of any other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cancelButton;

  @NonNull
  public final TextView cancelButtonText;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final MaterialDivider messageDivider;

  private SelectorDialogBinding(@NonNull LinearLayout rootView, @NonNull CardView cancelButton,
      @NonNull TextView cancelButtonText, @NonNull RecyclerView items,
      @NonNull AppCompatTextView message, @NonNull MaterialDivider messageDivider) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cancelButtonText = cancelButtonText;
    this.items = items;
    this.message = message;
    this.messageDivider = messageDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added afterwards, so parent still supplies
    // layout params while this method decides whether to add it. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.selector_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectorDialogBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id to report it.
    int id;
    // Lookups run in a fixed order: cancelButton, cancelButtonText, items, message,
    // messageDivider. If several views are absent, only the first in that order is reported, e.g.
    // with items and message both missing the exception names items.
    missingId: {
      id = R.id.cancelButton;
      CardView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancelButtonText;
      TextView cancelButtonText = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonText == null) {
        break missingId;
      }

      id = R.id.items;
      RecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messageDivider;
      MaterialDivider messageDivider = ViewBindings.findChildViewById(rootView, id);
      if (messageDivider == null) {
        break missingId;
      }

      // The cast runs only after all five children are found, so a root of the wrong type fails
      // with ClassCastException rather than the missing-view message.
      return new SelectorDialogBinding((LinearLayout) rootView, cancelButton, cancelButtonText,
          items, message, messageDivider);
    }
    // Yields the full name, e.g. "com.priberio.mobileeditor:id/items", so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
