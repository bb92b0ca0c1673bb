/*
 * Exposes the views of a ConstraintLayout-rooted layout containing two BarMenuItem views, top and
 * bottom ConstraintLayout bars and two AppCompatImageViews. EditorLayoutBinding binds it to its
 * mainContainer subtree, and inflate can also create it standalone. Both paths end in bind, which
 * confirms all six children before building the instance.
 */
package com.priberio.mobileeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.mobileeditor.R;
import com.priberio.mobileeditor.ui.BarMenuItem;

public final class EditorModeMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarMenuItem barMenuFilter;

  @NonNull
  public final BarMenuItem barMenuVideo;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView publish;

  @NonNull
  public final ConstraintLayout topBar;

  private EditorModeMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarMenuItem barMenuFilter, @NonNull BarMenuItem barMenuVideo,
      @NonNull ConstraintLayout bottomBar, @NonNull AppCompatImageView close,
      @NonNull AppCompatImageView publish, @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.barMenuFilter = barMenuFilter;
    this.barMenuVideo = barMenuVideo;
    this.bottomBar = bottomBar;
    this.close = close;
    this.publish = publish;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorModeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorModeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachRoot false even when attaching, so the returned view is the layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.editor_mode_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorModeMainBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the first absent view. With close missing, the two BarMenuItems and
    // bottomBar are found and the message names id/close.
    missingId: {
      id = R.id.barMenuFilter;
      // The found view must be a BarMenuItem, or the generic lookup's cast throws
      // ClassCastException on assignment.
      BarMenuItem barMenuFilter = ViewBindings.findChildViewById(rootView, id);
      if (barMenuFilter == null) {
        break missingId;
      }

      id = R.id.barMenuVideo;
      BarMenuItem barMenuVideo = ViewBindings.findChildViewById(rootView, id);
      if (barMenuVideo == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.publish;
      AppCompatImageView publish = ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Runs only after every lookup succeeds, and the root itself must be a ConstraintLayout for
      // this cast to pass.
      return new EditorModeMainBinding((ConstraintLayout) rootView, barMenuFilter, barMenuVideo,
          bottomBar, close, publish, topBar);
    }
    // getResourceName gives a package:id/entry form, keeping the exception readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
