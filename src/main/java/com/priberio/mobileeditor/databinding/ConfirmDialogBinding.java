/*
 * Wraps a CardView-rooted layout and exposes its two AppCompatTextViews, two further TextViews and
 * two MaterialDividers as typed fields. inflate builds the tree and delegates to bind. bind checks
 * that all six children exist before the private constructor runs, so a constructed binding never
 * holds a null view.
 */
package com.priberio.mobileeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.priberio.mobileeditor.R;

public final class ConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final MaterialDivider separatorHorizontal;

  @NonNull
  public final MaterialDivider separatorVertical;

  @NonNull
  public final AppCompatTextView title;

  private ConfirmDialogBinding(@NonNull CardView rootView, @NonNull AppCompatTextView message,
      @NonNull TextView negativeButton, @NonNull TextView positiveButton,
      @NonNull MaterialDivider separatorHorizontal, @NonNull MaterialDivider separatorVertical,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.message = message;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.separatorHorizontal = separatorHorizontal;
    this.separatorVertical = separatorVertical;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container until something adds it
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in the order below and the first null exits the block. If only title is
    // absent, five views are found and the exception names id/title.
    missingId: {
      id = R.id.message;
      // findChildViewById searches the root's descendants and casts to the declared type. A view
      // with this ID but of another class throws ClassCastException at this assignment.
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.separatorHorizontal;
      MaterialDivider separatorHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (separatorHorizontal == null) {
        break missingId;
      }

      id = R.id.separatorVertical;
      MaterialDivider separatorVertical = ViewBindings.findChildViewById(rootView, id);
      if (separatorVertical == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast last, after every child check, so a root of the wrong class fails here
      // with ClassCastException.
      return new ConfirmDialogBinding((CardView) rootView, message, negativeButton, positiveButton,
          separatorHorizontal, separatorVertical, title);
    }
    // getResourceName converts the numeric ID to a package:id/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
