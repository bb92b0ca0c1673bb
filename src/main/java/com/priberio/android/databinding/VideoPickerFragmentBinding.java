/*
 * Binds the video_picker_fragment layout to typed fields: a LinearLayout root plus eight views
 * found inside it, among them a toolbar, two buttons and a guideline. Both inflate methods funnel
 * into bind, which resolves the fields in a fixed order and either returns a binding with no null
 * field or throws. Fields are final and set only once, in the private constructor, so a binding
 * always refers to the views of the one hierarchy it was built from.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;

public final class VideoPickerFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button camera;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView constraintTextView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Button files;

  /**
   * A Guideline only positions other views inside a ConstraintLayout and draws nothing, yet it is
   * still a required field here.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private VideoPickerFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button camera,
      @NonNull AppCompatImageView close, @NonNull AppCompatTextView constraintTextView,
      @NonNull ConstraintLayout content, @NonNull Button files, @NonNull Guideline guideline,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.camera = camera;
    this.close = close;
    this.constraintTextView = constraintTextView;
    this.content = content;
    this.files = files;
    this.guideline = guideline;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root comes back detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the root while still letting parent supply layout
    // parameters. A true flag with a null parent would throw at addView.
    View root = inflater.inflate(R.layout.video_picker_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs only after any attach, so a lookup failure leaves the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static VideoPickerFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups follow field order, and the first miss ends the search. For example, if both
      // camera and files were absent, the error would name only camera, because it is checked
      // first.
      id = R.id.camera;
      Button camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.constraintTextView;
      AppCompatTextView constraintTextView = ViewBindings.findChildViewById(rootView, id);
      if (constraintTextView == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.files;
      Button files = ViewBindings.findChildViewById(rootView, id);
      if (files == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast ties this binding to layouts whose root is a LinearLayout; any other root raises
      // ClassCastException.
      return new VideoPickerFragmentBinding((LinearLayout) rootView, camera, close,
          constraintTextView, content, files, guideline, toolbar, toolbarTitle);
    }
    // The id still holds the identifier set just before the failed lookup. getResourceName turns
    // it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
