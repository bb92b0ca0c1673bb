/*
 * Binds the captcha layout. inflate builds R.layout.captcha_container and passes its root to bind,
 * which uses the root LinearLayout as captchaContainer and finds the image, text-field and update
 * views by ID. A missing ID stops bind and raises NullPointerException naming that resource;
 * otherwise the binding holds the root and the four views.
 */
package com.priberio.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.authorization.R;

public final class CaptchaContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind casts the root rather than searching for a child.
   */
  @NonNull
  public final LinearLayout captchaContainer;

  @NonNull
  public final ImageView captchaImageView;

  @NonNull
  public final EditText captchaText;

  @NonNull
  public final TextView updateCaptcha;

  private CaptchaContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout captchaContainer, @NonNull ImageView captchaImageView,
      @NonNull EditText captchaText, @NonNull TextView updateCaptcha) {
    this.rootView = rootView;
    this.captchaContainer = captchaContainer;
    this.captchaImageView = captchaImageView;
    this.captchaText = captchaText;
    this.updateCaptcha = updateCaptcha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptchaContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptchaContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind gets the layout's own root.
    // A true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.captcha_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptchaContainerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends any failed lookup to the shared error path below, with id holding
    // the ID that was not found.
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any ID lookup.
      LinearLayout captchaContainer = (LinearLayout) rootView;

      id = R.id.captchaImageView;
      ImageView captchaImageView = ViewBindings.findChildViewById(rootView, id);
      if (captchaImageView == null) {
        break missingId;
      }

      id = R.id.captchaText;
      EditText captchaText = ViewBindings.findChildViewById(rootView, id);
      if (captchaText == null) {
        break missingId;
      }

      id = R.id.updateCaptcha;
      TextView updateCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (updateCaptcha == null) {
        break missingId;
      }

      return new CaptchaContainerBinding((LinearLayout) rootView, captchaContainer,
          captchaImageView, captchaText, updateCaptcha);
    }
    // Converts the numeric ID to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
