/*
 * Holds typed references to the views of the registration screen built from
 * R.layout.registration_fragment, which has one text input inside a TextInputLayout. inflate
 * creates the tree and passes its root to bind. bind checks each required ID in turn, uses the
 * root itself as content, and throws at the first missing view, naming its resource. The private
 * constructor only stores what bind found.
 */
package com.priberio.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.priberio.authorization.R;
import com.priberio.core.views.SlideErrorView;

public final class RegistrationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout containerLoading;

  /**
   * The same object as rootView, taken from the root by a cast rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final SlideErrorView error;

  @NonNull
  public final Button generateUsername;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * Declared as AppCompatEditText, not as the Material TextInputEditText, so only EditText-level
   * behaviour can be counted on through this field.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText textInput;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this constructor. Keep the order in step with that call: back and the other
   * views share types with neighbours (two Buttons, two TextViews), so a swap would compile
   * silently.
   */
  private RegistrationFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout containerLoading, @NonNull ConstraintLayout content,
      @NonNull SlideErrorView error, @NonNull Button generateUsername, @NonNull TextView hint,
      @NonNull TextInputLayout inputLayout, @NonNull Button nextButton,
      @NonNull ScrollView scrollView2, @NonNull androidx.appcompat.widget.AppCompatEditText textInput,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.containerLoading = containerLoading;
    this.content = content;
    this.error = error;
    this.generateUsername = generateUsername;
    this.hint = hint;
    this.inputLayout = inputLayout;
    this.nextButton = nextButton;
    this.scrollView2 = scrollView2;
    this.textInput = textInput;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. Attaching is always deferred to the check below.
    View root = inflater.inflate(R.layout.registration_fragment, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the registration layout's root, a ConstraintLayout. Every listed ID must be
   * found beneath it.
   */
  @NonNull
  public static RegistrationFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the ID being checked, so a break leaves the missing one for the message below. For
    // example, if back is absent, id is R.id.back when the loop breaks out, and containerLoading
    // is never searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.containerLoading;
      FrameLayout containerLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerLoading == null) {
        break missingId;
      }

      // This cast comes after the first two lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException only once back and containerLoading have been found.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.error;
      SlideErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.generateUsername;
      Button generateUsername = ViewBindings.findChildViewById(rootView, id);
      if (generateUsername == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.textInput;
      androidx.appcompat.widget.AppCompatEditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten lookups have succeeded. The root and content arguments are the
      // same view.
      return new RegistrationFragmentBinding((ConstraintLayout) rootView, back, containerLoading,
          content, error, generateUsername, hint, inputLayout, nextButton, scrollView2, textInput,
          title);
    }
    // Resolves the failing ID to its package:type/entry name so the unchecked exception below
    // points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
