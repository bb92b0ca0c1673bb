/*
 * Holds typed references to the views of a ConstraintLayout-rooted layout with a top bar, a bottom
 * bar, two AppCompatTextViews and a RecyclerView. It can be inflated on its own, or bound to an
 * existing subtree as EditorLayoutBinding does for its filtersContainer. In both cases bind
 * verifies all five children before the constructor runs.
 */
package com.priberio.mobileeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.mobileeditor.R;

public final class EditorModeFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final AppCompatTextView saveButton;

  @NonNull
  public final ConstraintLayout topBar;

  private EditorModeFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomBar, @NonNull AppCompatTextView cancelButton,
      @NonNull RecyclerView filterList, @NonNull AppCompatTextView saveButton,
      @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.cancelButton = cancelButton;
    this.filterList = filterList;
    this.saveButton = saveButton;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorModeFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorModeFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater, so the inflated layout
    // root is the value handed to bind.
    View root = inflater.inflate(R.layout.editor_mode_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorModeFiltersBinding bind(@NonNull View rootView) {
    int id;
    // If saveButton is absent, three views are found, the block exits at the fourth check and the
    // message names id/saveButton.
    missingId: {
      id = R.id.bottomBar;
      // bottomBar must be a FrameLayout here, while the layout bound by EditorModeMainBinding
      // declares a ConstraintLayout under the same ID.
      FrameLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.filterList;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.saveButton;
      AppCompatTextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // When bound through EditorLayoutBinding, this cast requires the filtersContainer view to be
      // a ConstraintLayout. Otherwise ClassCastException is thrown after all child checks have
      // passed.
      return new EditorModeFiltersBinding((ConstraintLayout) rootView, bottomBar, cancelButton,
          filterList, saveButton, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
