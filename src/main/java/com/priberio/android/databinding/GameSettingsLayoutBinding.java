/*
 * Binds a settings panel whose FrameLayout root holds a close image, a home text button, a caption
 * and a custom SettingsView. bind looks up four children by id and reuses the root itself as
 * gslRoot, so rootView and gslRoot are the same object. inflate creates the tree from
 * R.layout.game_settings_layout and routes it through bind. Any missing child ends in a
 * NullPointerException naming its id.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;
import com.priberio.android.ui.custom.SettingsView;

public final class GameSettingsLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView gslCloseSettingsBtn;

  @NonNull
  public final TextView gslHomeButton;

  /**
   * Refers to the same FrameLayout as the private rootView that getRoot returns.
   */
  @NonNull
  public final FrameLayout gslRoot;

  @NonNull
  public final TextView gslSettingsCaption;

  @NonNull
  public final SettingsView gslSettingsView;

  private GameSettingsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView gslCloseSettingsBtn, @NonNull TextView gslHomeButton,
      @NonNull FrameLayout gslRoot, @NonNull TextView gslSettingsCaption,
      @NonNull SettingsView gslSettingsView) {
    this.rootView = rootView;
    this.gslCloseSettingsBtn = gslCloseSettingsBtn;
    this.gslHomeButton = gslHomeButton;
    this.gslRoot = gslRoot;
    this.gslSettingsCaption = gslSettingsCaption;
    this.gslSettingsView = gslSettingsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.game_settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameSettingsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id at the one that failed.
    missingId: {
      id = R.id.gslCloseSettingsBtn;
      ImageView gslCloseSettingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (gslCloseSettingsBtn == null) {
        break missingId;
      }

      id = R.id.gslHomeButton;
      TextView gslHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (gslHomeButton == null) {
        break missingId;
      }

      // The root view itself is the gslRoot layout
      FrameLayout gslRoot = (FrameLayout) rootView;

      id = R.id.gslSettingsCaption;
      TextView gslSettingsCaption = ViewBindings.findChildViewById(rootView, id);
      if (gslSettingsCaption == null) {
        break missingId;
      }

      id = R.id.gslSettingsView;
      // SettingsView is a custom class; a view with this id but another class throws
      // ClassCastException on this assignment.
      SettingsView gslSettingsView = ViewBindings.findChildViewById(rootView, id);
      if (gslSettingsView == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail once the gslRoot cast above has succeeded.
      return new GameSettingsLayoutBinding((FrameLayout) rootView, gslCloseSettingsBtn,
          gslHomeButton, gslRoot, gslSettingsCaption, gslSettingsView);
    }
    // Produces names like com.priberio.android:id/gslSettingsView for the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
