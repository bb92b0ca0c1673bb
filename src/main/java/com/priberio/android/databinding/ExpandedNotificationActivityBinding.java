/*
 * Holds typed references to the views of the expanded notification screen: a toolbar with its
 * title, a film image with a play icon, heading, subtitle and info texts, an info container and a
 * to-project button. inflate creates the tree from R.layout.expanded_notification_activity and
 * passes it to bind. bind checks the nine children in a fixed order and builds the binding only
 * when all of them are present. A missing child ends the lookup with a NullPointerException naming
 * that id, and no partial binding is returned.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;

public final class ExpandedNotificationActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView filmImage;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView info;

  /**
   * Looked up under R.id.info_container, not under a camelCase id.
   */
  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Button toProject;

  /**
   * This is the androidx Toolbar; the view under R.id.toolbar must be of this class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ExpandedNotificationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView filmImage, @NonNull TextView heading, @NonNull TextView info,
      @NonNull ConstraintLayout infoContainer, @NonNull ImageView play, @NonNull TextView subtitle,
      @NonNull Button toProject, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.filmImage = filmImage;
    this.heading = heading;
    this.info = info;
    this.infoContainer = infoContainer;
    this.play = play;
    this.subtitle = subtitle;
    this.toProject = toProject;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandedNotificationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandedNotificationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and handled on the next lines; with attachToParent
    // true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.expanded_notification_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandedNotificationActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed,
    // which the message below reports.
    missingId: {
      id = R.id.filmImage;
      // findChildViewById returns a generic type, so a view with this id but another class fails
      // with ClassCastException on assignment instead of taking the missing-id path.
      ImageView filmImage = ViewBindings.findChildViewById(rootView, id);
      if (filmImage == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.info_container;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.to_project;
      Button toProject = ViewBindings.findChildViewById(rootView, id);
      if (toProject == null) {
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

      // Reached only after all nine checks pass; the ConstraintLayout cast of rootView is the last
      // check and throws ClassCastException for any other root type.
      return new ExpandedNotificationActivityBinding((ConstraintLayout) rootView, filmImage, heading,
          info, infoContainer, play, subtitle, toProject, toolbar, toolbarTitle);
    }
    // getResourceName gives package:type/entry, for example com.priberio.android:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
