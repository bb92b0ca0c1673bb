/*
 * Binds a large ConstraintLayout-rooted screen layout with sixteen child references. They range
 * from image and text views to a RecyclerView, a SeekBar, a ProgressBar, a PortraitFrameLayout and
 * a nested PermissionMissingDialogBinding. Both inflate overloads create the tree and delegate to
 * bind, which resolves the children in a fixed order and binds the nested subtree as soon as its
 * view is found. bind throws naming the first ID it cannot locate, so only a fully resolved tree
 * reaches the private constructor and no public field is null.
 */
package com.priberio.mobileeditor.databinding;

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

import com.priberio.core.databinding.PermissionMissingDialogBinding;
import com.priberio.mobileeditor.R;
import com.priberio.mobileeditor.ui.PortraitFrameLayout;

public final class GpuCameraActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ImageView captureButton;

  @NonNull
  public final ImageButton doneButton;

  @NonNull
  public final TextView filterIntensityLabel;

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
   * Holds a nested binding for a subtree rather than a View, so that subtree's views are reached
   * through this object.
   */
  @NonNull
  public final PermissionMissingDialogBinding permissionDenied;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final TextView reshootButton;

  @NonNull
  public final TextView switchCamerasButton;

  @NonNull
  public final PortraitFrameLayout wrapView;

  /**
   * Private, so every instance comes from bind after all sixteen children have been found.
   */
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
    // A null parent means the root has no layout params from a container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpuCameraActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the inflater returns the layout root. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.gpu_camera_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpuCameraActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the failed one. If reshootButton is
    // absent, thirteen lookups, including the nested dialog, succeed before the block exits, and
    // the message names id/reshootButton.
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
      // doneButton must be an ImageButton. A view of another class under this ID throws
      // ClassCastException at this assignment rather than the missing-view error.
      ImageButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.filterIntensityLabel;
      TextView filterIntensityLabel = ViewBindings.findChildViewById(rootView, id);
      if (filterIntensityLabel == null) {
        break missingId;
      }

      // The layout ID is filter_list while the field is filterList, so code referring to R.id must
      // use the underscore form.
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
      // Found as a plain View and passed whole to PermissionMissingDialogBinding.bind below; only
      // its presence is checked here.
      View permissionDenied = ViewBindings.findChildViewById(rootView, id);
      if (permissionDenied == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception this call throws propagates at once
      // and progressIndicator and later views are never checked.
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

      // As with filter_list, the underscore ID wrap_view maps to the camel-case field wrapView.
      // The found view must be a PortraitFrameLayout.
      id = R.id.wrap_view;
      PortraitFrameLayout wrapView = ViewBindings.findChildViewById(rootView, id);
      if (wrapView == null) {
        break missingId;
      }

      // The root is cast only after all sixteen lookups pass. A root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new GpuCameraActivityBinding((ConstraintLayout) rootView, backButton, bottomContainer,
          captureButton, doneButton, filterIntensityLabel, filterList, filterSeekBar, filtersButton,
          filtersContainer, flashlightButton, galleryButton, binding_permissionDenied,
          progressIndicator, reshootButton, switchCamerasButton, wrapView);
    }
    // Only reached by a break, with id on the failed lookup. getResourceName renders it as
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
