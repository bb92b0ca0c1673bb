/*
 * Binds the tutorial content layout to typed fields: a RelativeLayout root holding a description,
 * a tutorial label, a title and a timer label. inflate builds the layout and hands it to bind,
 * which finds each child by ID and either returns the binding or throws, naming the first absent
 * ID. The root appears twice, as the private rootView behind getRoot and as the public ctRoot, and
 * both are the same object.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;

public final class ContentTutorialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ctDescription;

  @NonNull
  public final TextView ctLabelTutorial;

  /**
   * Same object as getRoot(); bind takes it from the root itself rather than from an ID lookup.
   */
  @NonNull
  public final RelativeLayout ctRoot;

  @NonNull
  public final TextView ctTitle;

  @NonNull
  public final TextView labelTimer;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private ContentTutorialBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ctDescription, @NonNull TextView ctLabelTutorial,
      @NonNull RelativeLayout ctRoot, @NonNull TextView ctTitle, @NonNull TextView labelTimer) {
    this.rootView = rootView;
    this.ctDescription = ctDescription;
    this.ctLabelTutorial = ctLabelTutorial;
    this.ctRoot = ctRoot;
    this.ctTitle = ctTitle;
    this.labelTimer = labelTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only supplies layout params unless attachToParent is true. In that case parent
   * must not be null, since addView is called on it.
   */
  @NonNull
  public static ContentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order description, tutorial label, title, timer, and the first miss skips
   * the rest.
   */
  @NonNull
  public static ContentTutorialBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.ct_description;
      TextView ctDescription = ViewBindings.findChildViewById(rootView, id);
      if (ctDescription == null) {
        break missingId;
      }

      id = R.id.ct_label_tutorial;
      TextView ctLabelTutorial = ViewBindings.findChildViewById(rootView, id);
      if (ctLabelTutorial == null) {
        break missingId;
      }

      // The root is cast here, after two lookups. So with ct_description missing, the missing-view
      // error is raised before any ClassCastException for a wrong root type.
      RelativeLayout ctRoot = (RelativeLayout) rootView;

      id = R.id.ct_title;
      TextView ctTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctTitle == null) {
        break missingId;
      }

      id = R.id.label_timer;
      TextView labelTimer = ViewBindings.findChildViewById(rootView, id);
      if (labelTimer == null) {
        break missingId;
      }

      return new ContentTutorialBinding((RelativeLayout) rootView, ctDescription, ctLabelTutorial,
          ctRoot, ctTitle, labelTimer);
    }
    // Builds the message from the resource name of the ID that failed, not from its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
