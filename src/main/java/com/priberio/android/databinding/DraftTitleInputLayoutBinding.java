/*
 * Binds the draft_title_input_layout layout, whose root is a FrameLayout, to five typed
 * references. Those are a title, an input field inside a text input layout, a close control and a
 * save button. Either inflate overload creates the layout and passes its root to bind. bind looks
 * up each child in a fixed order, throwing on the first missing one, so a returned binding always
 * holds every view.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priberio.android.R;

public final class DraftTitleInputLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Shares the closeButton id name with other layouts. The lookup in bind is confined to this
   * binding's root.
   */
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView title;

  /**
   * Invoked only by bind, after every lookup has produced a view.
   */
  private DraftTitleInputLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull TextInputEditText input,
      @NonNull Button saveButton, @NonNull TextInputLayout textInputLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.input = input;
    this.saveButton = saveButton;
    this.textInputLayout = textInputLayout;
    this.title = title;
  }

  /**
   * Returns the FrameLayout root that bind was given or that inflate created.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DraftTitleInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so no parent layout parameters apply and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraftTitleInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root, which bind expects. The
    // parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.draft_title_input_layout, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraftTitleInputLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block ends early on the first null lookup. id then still holds that view's id
    // for the error.
    missingId: {
      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.input;
      TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // Checked after input. A root that has closeButton and input but no saveButton fails here
      // and reports saveButton.
      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which throws ClassCastException for any other root type.
      return new DraftTitleInputLayoutBinding((FrameLayout) rootView, closeButton, input, saveButton,
          textInputLayout, title);
    }
    // Turns the failing id into its package:type/entry resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
