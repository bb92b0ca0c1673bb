/*
 * Binds the win_layout layout to typed fields on a ConstraintLayout root: nine TextViews, a
 * RecyclerView and a TextSwitcher, eleven children in all. Callers inflate through either
 * overload, which delegates to bind, or pass an existing view to bind directly. bind checks every
 * child in declaration order and stops at the first missing one, so a returned binding has all
 * eleven references set. The fields are final, so the binding refers only to the hierarchy it was
 * created from.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;

public final class WinLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView congratulationsView;

  @NonNull
  public final TextView labelScore;

  @NonNull
  public final TextView labelYour;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView menu;

  @NonNull
  public final TextView repeatBtn;

  /**
   * Typed as a TextSwitcher, so text changes go through its setText, which fills the next child
   * view and switches to it.
   */
  @NonNull
  public final TextSwitcher scoreTextView;

  @NonNull
  public final TextView toMain;

  @NonNull
  public final TextView toRecords;

  /**
   * viewsCount and viewsCountTextView are separate required views, with the distinct ids
   * views_count and views_count_text_view.
   */
  @NonNull
  public final TextView viewsCount;

  @NonNull
  public final TextView viewsCountTextView;

  private WinLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView congratulationsView, @NonNull TextView labelScore,
      @NonNull TextView labelYour, @NonNull RecyclerView listView, @NonNull TextView menu,
      @NonNull TextView repeatBtn, @NonNull TextSwitcher scoreTextView, @NonNull TextView toMain,
      @NonNull TextView toRecords, @NonNull TextView viewsCount,
      @NonNull TextView viewsCountTextView) {
    this.rootView = rootView;
    this.congratulationsView = congratulationsView;
    this.labelScore = labelScore;
    this.labelYour = labelYour;
    this.listView = listView;
    this.menu = menu;
    this.repeatBtn = repeatBtn;
    this.scoreTextView = scoreTextView;
    this.toMain = toMain;
    this.toRecords = toRecords;
    this.viewsCount = viewsCount;
    this.viewsCountTextView = viewsCountTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form always yields a detached root without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WinLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here means the root is attached only by the addView call below. That call
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.win_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WinLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The order of these eleven checks sets which id the error reports. For example, if
      // label_score and menu were both missing, only label_score would be named, since it is
      // checked third and menu fifth.
      id = R.id.congratulationsView;
      TextView congratulationsView = ViewBindings.findChildViewById(rootView, id);
      if (congratulationsView == null) {
        break missingId;
      }

      id = R.id.label_score;
      TextView labelScore = ViewBindings.findChildViewById(rootView, id);
      if (labelScore == null) {
        break missingId;
      }

      id = R.id.label_your;
      TextView labelYour = ViewBindings.findChildViewById(rootView, id);
      if (labelYour == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.menu;
      TextView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.repeat_btn;
      TextView repeatBtn = ViewBindings.findChildViewById(rootView, id);
      if (repeatBtn == null) {
        break missingId;
      }

      id = R.id.score_text_view;
      // The lookup is typed by assignment, so a view under score_text_view that is not a
      // TextSwitcher fails with a ClassCastException rather than the missing-view error.
      TextSwitcher scoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (scoreTextView == null) {
        break missingId;
      }

      id = R.id.to_main;
      TextView toMain = ViewBindings.findChildViewById(rootView, id);
      if (toMain == null) {
        break missingId;
      }

      id = R.id.to_records;
      TextView toRecords = ViewBindings.findChildViewById(rootView, id);
      if (toRecords == null) {
        break missingId;
      }

      id = R.id.views_count;
      TextView viewsCount = ViewBindings.findChildViewById(rootView, id);
      if (viewsCount == null) {
        break missingId;
      }

      id = R.id.views_count_text_view;
      TextView viewsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewsCountTextView == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of win_layout.
      return new WinLayoutBinding((ConstraintLayout) rootView, congratulationsView, labelScore,
          labelYour, listView, menu, repeatBtn, scoreTextView, toMain, toRecords, viewsCount,
          viewsCountTextView);
    }
    // The id here is whichever identifier was assigned last before the break. The thrown
    // NullPointerException carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
