/*
 * Binds the GPU camera screen. Its ConstraintLayout root holds image, text and image-button
 * controls, a RecyclerView list, a SeekBar with an intensity label, a progress bar, a
 * PortraitFrameLayout wrap view and an included permission dialog. inflate creates the view tree
 * from R.layout.gpu_camera_activity and passes it to bind. bind looks up sixteen ids in the order
 * listed and stops at the first one missing. Only when all sixteen are found does it cast the root
 * and call the private constructor.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;
import com.priberio.mobileeditor.ui.PortraitFrameLayout;
import com.priberio.core.databinding.PermissionMissingDialogBinding;

/**
 * Typed view references for R.layout.gpu_camera_activity. permissionDenied is a nested binding of
 * PermissionMissingDialogBinding from com.priberio.core. bind guarantees every field is non-null.
 */
public final class GpuCameraActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ImageView captureButton;

  /**
   * This is the only control typed as ImageButton; the view under R.id.doneButton must be an
   * ImageButton or bind throws ClassCastException when assigning it.
   */
  @NonNull
  public final ImageButton doneButton;

  @NonNull
  public final TextView filterIntensityLabel;

  /**
   * Looked up under the snake_case id R.id.filter_list, unlike most ids here.
   */
  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final SeekBar filterSeekBar;

  @NonNull
  public final TextView filtersButton;

  @NonNull
  public final ConstraintLayout filtersContainer;

  @NonNull
  public final TextView flashlightButton;

  @NonNull
  public final TextView galleryButton;

  /**
   * Holds a binding rather than a View; the included dialog's root and children are reached
   * through it.
   */
  @NonNull
  public final PermissionMissingDialogBinding permissionDenied;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final TextView reshootButton;

  @NonNull
  public final TextView switchCamerasButton;

  /**
   * Looked up under R.id.wrap_view; PortraitFrameLayout comes from com.priberio.mobileeditor.ui.
   */
  @NonNull
  public final PortraitFrameLayout wrapView;

  private GpuCameraActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ConstraintLayout bottomContainer,
      @NonNull ImageView captureButton, @NonNull ImageButton doneButton,
      @NonNull TextView filterIntensityLabel, @NonNull RecyclerView filterList,
      @NonNull SeekBar filterSeekBar, @NonNull TextView filtersButton,
      @NonNull ConstraintLayout filtersContainer, @NonNull TextView flashlightButton,
      @NonNull TextView galleryButton, @NonNull PermissionMissingDialogBinding permissionDenied,
      @NonNull ProgressBar progressIndicator, @NonNull TextView reshootButton,
      @NonNull TextView switchCamerasButton, @NonNull PortraitFrameLayout wrapView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomContainer = bottomContainer;
    this.captureButton = captureButton;
    this.doneButton = doneButton;
    this.filterIntensityLabel = filterIntensityLabel;
    this.filterList = filterList;
    this.filterSeekBar = filterSeekBar;
    this.filtersButton = filtersButton;
    this.filtersContainer = filtersContainer;
    this.flashlightButton = flashlightButton;
    this.galleryButton = galleryButton;
    this.permissionDenied = permissionDenied;
    this.progressIndicator = progressIndicator;
    this.reshootButton = reshootButton;
    this.switchCamerasButton = switchCamerasButton;
    this.wrapView = wrapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpuCameraActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpuCameraActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, so attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.gpu_camera_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpuCameraActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first id not found; with both
    // doneButton and wrap_view missing, the message names doneButton.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.captureButton;
      ImageView captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.doneButton;
      ImageButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.filterIntensityLabel;
      TextView filterIntensityLabel = ViewBindings.findChildViewById(rootView, id);
      if (filterIntensityLabel == null) {
        break missingId;
      }

      id = R.id.filter_list;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.filterSeekBar;
      SeekBar filterSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (filterSeekBar == null) {
        break missingId;
      }

      id = R.id.filtersButton;
      TextView filtersButton = ViewBindings.findChildViewById(rootView, id);
      if (filtersButton == null) {
        break missingId;
      }

      id = R.id.filtersContainer;
      ConstraintLayout filtersContainer = ViewBindings.findChildViewById(rootView, id);
      if (filtersContainer == null) {
        break missingId;
      }

      id = R.id.flashlightButton;
      TextView flashlightButton = ViewBindings.findChildViewById(rootView, id);
      if (flashlightButton == null) {
        break missingId;
      }

      id = R.id.galleryButton;
      TextView galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.permissionDenied;
      // Taken as a plain View because its concrete type matters only to the nested binding created
      // next.
      View permissionDenied = ViewBindings.findChildViewById(rootView, id);
      if (permissionDenied == null) {
        break missingId;
      }
      // The nested bind runs before the last four lookups, so its work is already done even when
      // progressIndicator, reshootButton, switchCamerasButton or wrap_view later turns out to be
      // missing.
      PermissionMissingDialogBinding binding_permissionDenied = PermissionMissingDialogBinding.bind(permissionDenied);

      id = R.id.progressIndicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.reshootButton;
      TextView reshootButton = ViewBindings.findChildViewById(rootView, id);
      if (reshootButton == null) {
        break missingId;
      }

      id = R.id.switchCamerasButton;
      TextView switchCamerasButton = ViewBindings.findChildViewById(rootView, id);
      if (switchCamerasButton == null) {
        break missingId;
      }

      id = R.id.wrap_view;
      PortraitFrameLayout wrapView = ViewBindings.findChildViewById(rootView, id);
      if (wrapView == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root comes last; a root of another type throws
      // ClassCastException only after all sixteen children were found.
      return new GpuCameraActivityBinding((ConstraintLayout) rootView, backButton, bottomContainer,
          captureButton, doneButton, filterIntensityLabel, filterList, filterSeekBar,
          filtersButton, filtersContainer, flashlightButton, galleryButton, binding_permissionDenied,
          progressIndicator, reshootButton, switchCamerasButton, wrapView);
    }
    // getResourceName returns package:type/entry, e.g. com.priberio.android:id/captureButton, and
    // this is embedded in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
