/*
 * Binds the ugc_choice_layout layout to typed references. inflate builds the view tree and passes
 * its root to bind, which finds buttonsContainer, progressBar and question by id, in that order,
 * and stores them with the ConstraintLayout root in final fields. bind also works on a tree
 * inflated elsewhere, if it has the same root class and ids.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;
import com.priberio.android.ui.custom.GradientTwoSideProgressBar;

public final class UgcChoiceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final GradientTwoSideProgressBar progressBar;

  @NonNull
  public final TextView question;

  private UgcChoiceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull GradientTwoSideProgressBar progressBar,
      @NonNull TextView question) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.progressBar = progressBar;
    this.question = question;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false gets layout parameters from parent
    // without attaching the root. When attachToParent is true, parent must be non-null, since
    // addView is called on it below.
    View root = inflater.inflate(R.layout.ugc_choice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcChoiceLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      GradientTwoSideProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new UgcChoiceLayoutBinding((ConstraintLayout) rootView, buttonsContainer, progressBar,
          question);
    }
    // A break leaves id at the first failed lookup. If buttonsContainer is found and progressBar
    // is absent, the message names the progressBar id, and question is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
