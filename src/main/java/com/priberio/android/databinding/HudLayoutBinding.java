/*
 * Binds the hud_layout layout: a ConstraintLayout root with an avatar, an HpLineView, a
 * TextSwitcher, two TextViews and an ImageView. Both inflate overloads delegate to bind, which
 * finds each child by id in a fixed order and throws on the first one missing. Several ids are
 * snake_case, such as hp_text_view, while the fields are camelCase, such as hpTextView.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;
import com.priberio.android.ui.custom.CircleImageView;
import com.priberio.android.ui.custom.HpLineView;

public final class HudLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final HpLineView hpLineView;

  /**
   * Typed TextSwitcher rather than TextView, although the field name ends in TextView. Code that
   * sets text here must go through the switcher's API.
   */
  @NonNull
  public final TextSwitcher hpTextView;

  @NonNull
  public final TextView motivationText;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView pulseView;

  /**
   * Private, so that instances come only from bind, with all six views resolved.
   */
  private HudLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView avatar,
      @NonNull HpLineView hpLineView, @NonNull TextSwitcher hpTextView,
      @NonNull TextView motivationText, @NonNull TextView nameTextView,
      @NonNull ImageView pulseView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.hpLineView = hpLineView;
    this.hpTextView = hpTextView;
    this.motivationText = motivationText;
    this.nameTextView = nameTextView;
    this.pulseView = pulseView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HudLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HudLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params, and the view is attached separately below.
    // A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.hud_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HudLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is avatar, hpLineView, hp_text_view, motivation_text, name_text_view,
    // pulse_view. Because id is set before each lookup, a break leaves it on the first one not
    // found.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.hpLineView;
      HpLineView hpLineView = ViewBindings.findChildViewById(rootView, id);
      if (hpLineView == null) {
        break missingId;
      }

      // The id here is hp_text_view, while the field is hpTextView. Renaming the id in the layout
      // means changing this line, not the field.
      id = R.id.hp_text_view;
      TextSwitcher hpTextView = ViewBindings.findChildViewById(rootView, id);
      if (hpTextView == null) {
        break missingId;
      }

      id = R.id.motivation_text;
      TextView motivationText = ViewBindings.findChildViewById(rootView, id);
      if (motivationText == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.pulse_view;
      ImageView pulseView = ViewBindings.findChildViewById(rootView, id);
      if (pulseView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new HudLayoutBinding((ConstraintLayout) rootView, avatar, hpLineView, hpTextView,
          motivationText, nameTextView, pulseView);
    }
    // The reported name is the resource id, such as one ending in id/pulse_view, not the field
    // name pulseView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
