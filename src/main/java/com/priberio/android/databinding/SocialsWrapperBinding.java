/*
 * Binds the socials_wrapper layout to typed fields for its root LinearLayout and six child views.
 * inflate builds the view tree from the layout resource, attaches it to a parent if asked, and
 * hands the root to bind. bind looks up each required child by ID and builds the holder only when
 * all six are found. Otherwise it throws a NullPointerException naming the first ID that is
 * missing, so callers get either a fully populated binding or an exception.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;

public final class SocialsWrapperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final ImageView facebook;

  @NonNull
  public final ImageView instagram;

  @NonNull
  public final ImageView vk;

  @NonNull
  public final TextView weOnTheSocials;

  @NonNull
  public final ImageView youtube;

  /**
   * Only bind calls this, and only after every lookup returned a view, so none of the fields can
   * hold null.
   */
  private SocialsWrapperBinding(@NonNull LinearLayout rootView, @NonNull TextView companyName,
      @NonNull ImageView facebook, @NonNull ImageView instagram, @NonNull ImageView vk,
      @NonNull TextView weOnTheSocials, @NonNull ImageView youtube) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.facebook = facebook;
    this.instagram = instagram;
    this.vk = vk;
    this.weOnTheSocials = weOnTheSocials;
    this.youtube = youtube;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialsWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to resolve the root's layout parameters against, and the
    // returned view is detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialsWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added by hand, so it is attached at most
    // once. Passing parent still lets the inflater build layout parameters that suit it. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.socials_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialsWrapperBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // Any break leaves this block, skips the return and reaches the exception, with id still
    // holding the lookup that failed. For example, if company_name is found but facebook is not,
    // id is R.id.facebook when the block exits, and the message names that resource.
    missingId: {
      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.facebook;
      ImageView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.instagram;
      ImageView instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.vk;
      ImageView vk = ViewBindings.findChildViewById(rootView, id);
      if (vk == null) {
        break missingId;
      }

      id = R.id.we_on_the_socials;
      TextView weOnTheSocials = ViewBindings.findChildViewById(rootView, id);
      if (weOnTheSocials == null) {
        break missingId;
      }

      id = R.id.youtube;
      ImageView youtube = ViewBindings.findChildViewById(rootView, id);
      if (youtube == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of another type throws
      // ClassCastException here.
      return new SocialsWrapperBinding((LinearLayout) rootView, companyName, facebook, instagram,
          vk, weOnTheSocials, youtube);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name, so the error
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
