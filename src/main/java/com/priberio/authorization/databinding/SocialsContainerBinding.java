/*
 * Binds the socials_container row to three typed ImageViews, so an including screen can attach
 * click handling to authGoogle, authSber and authVk. inflate creates the row and hands it to bind,
 * and bind can also wrap a row that already sits inside another layout. Lookups run in field
 * order, and the first absent id aborts with a NullPointerException that names it.
 */
package com.priberio.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.authorization.R;

/**
 * Typed view references for socials_container, the row of social sign-in buttons that the onboarding
 * and e-mail sign-in layouts include.
 */
public final class SocialsContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView authGoogle;

  @NonNull
  public final ImageView authSber;

  @NonNull
  public final ImageView authVk;

  private SocialsContainerBinding(@NonNull LinearLayout rootView, @NonNull ImageView authGoogle, @NonNull ImageView authSber, @NonNull ImageView authVk) {
    this.rootView = rootView;
    this.authGoogle = authGoogle;
    this.authSber = authSber;
    this.authVk = authVk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not passed to the inflater; the row is added manually afterwards, so a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.socials_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialsContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If authGoogle is missing, id still equals R.id.authGoogle when the break lands, so the
    // message names that view and the later views are never checked.
    missingId: {
      id = R.id.authGoogle;
      ImageView authGoogle = ViewBindings.findChildViewById(rootView, id);
      if (authGoogle == null) {
        break missingId;
      }

      id = R.id.authSber;
      ImageView authSber = ViewBindings.findChildViewById(rootView, id);
      if (authSber == null) {
        break missingId;
      }

      id = R.id.authVk;
      ImageView authVk = ViewBindings.findChildViewById(rootView, id);
      if (authVk == null) {
        break missingId;
      }

      // Requires the row's root to be a LinearLayout; any other root type fails this cast.
      return new SocialsContainerBinding((LinearLayout) rootView, authGoogle, authSber, authVk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
