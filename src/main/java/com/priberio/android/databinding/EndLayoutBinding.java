/*
 * Gives typed access to six views of the end_layout tree under a ConstraintLayout root: one
 * Button, one LinearLayout and four TextViews. Inflation and binding are split, so a caller can
 * either inflate a fresh tree or wrap one inflated elsewhere. Both paths go through bind, which
 * resolves every id before building the object. Fields are final and set once in the private
 * constructor, so a binding keeps referring to the views present when it was made.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;

public final class EndLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button choiceButton;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView menu;

  @NonNull
  public final TextView movieMessage;

  @NonNull
  public final TextView repeatBtn;

  @NonNull
  public final TextView toMain;

  private EndLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button choiceButton,
      @NonNull LinearLayout linearLayout2, @NonNull TextView menu, @NonNull TextView movieMessage,
      @NonNull TextView repeatBtn, @NonNull TextView toMain) {
    this.rootView = rootView;
    this.choiceButton = choiceButton;
    this.linearLayout2 = linearLayout2;
    this.menu = menu;
    this.movieMessage = movieMessage;
    this.repeatBtn = repeatBtn;
    this.toMain = toMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.end_layout, parent, false);
    // When attachToParent is true, the root is added to parent by addView, so parent must be
    // non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are resolved in field order. For example, if choice_button and linearLayout2 are found
      // but menu is missing, id is R.id.menu at the break and the message names that resource,
      // whatever else is also missing.
      id = R.id.choice_button;
      Button choiceButton = ViewBindings.findChildViewById(rootView, id);
      if (choiceButton == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.menu;
      TextView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.movie_message;
      TextView movieMessage = ViewBindings.findChildViewById(rootView, id);
      if (movieMessage == null) {
        break missingId;
      }

      id = R.id.repeat_btn;
      TextView repeatBtn = ViewBindings.findChildViewById(rootView, id);
      if (repeatBtn == null) {
        break missingId;
      }

      id = R.id.to_main;
      TextView toMain = ViewBindings.findChildViewById(rootView, id);
      if (toMain == null) {
        break missingId;
      }

      return new EndLayoutBinding((ConstraintLayout) rootView, choiceButton, linearLayout2, menu,
          movieMessage, repeatBtn, toMain);
    }
    // getResourceName turns the numeric id into its package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
