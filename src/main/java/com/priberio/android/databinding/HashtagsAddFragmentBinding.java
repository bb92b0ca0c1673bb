/*
 * Binds the hashtags_add_fragment layout: a ConstraintLayout root holding a done button, an error
 * TextView, a HashtagEditText and a BaseToolbar header. Both inflate overloads delegate to bind,
 * which resolves the four children in order and stops at the first absent one. The returned holder
 * therefore has all four fields non-null.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;
import com.priberio.android.ui.custom.HashtagEditText;
import com.priberio.core.views.BaseToolbar;

public final class HashtagsAddFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final HashtagEditText hashtagsEditText;

  @NonNull
  public final BaseToolbar header;

  /**
   * Private, so that instances are built only by bind after its four lookups pass.
   */
  private HashtagsAddFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button doneButton, @NonNull TextView errorText,
      @NonNull HashtagEditText hashtagsEditText, @NonNull BaseToolbar header) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.errorText = errorText;
    this.hashtagsEditText = hashtagsEditText;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HashtagsAddFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The caller must attach the root itself and supply layout params
    // if it needs any.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HashtagsAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching is done separately below, which
    // avoids attaching twice.
    View root = inflater.inflate(R.layout.hashtags_add_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HashtagsAddFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks is doneButton, errorText, hashtagsEditText, header. If errorText and
    // header are both missing, the error names only errorText.
    missingId: {
      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.hashtagsEditText;
      // The result is cast to HashtagEditText. A plain EditText under this id throws
      // ClassCastException here rather than causing a break.
      HashtagEditText hashtagsEditText = ViewBindings.findChildViewById(rootView, id);
      if (hashtagsEditText == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is typed as BaseToolbar. Any subclass found under this id is accepted.
      BaseToolbar header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new HashtagsAddFragmentBinding((ConstraintLayout) rootView, doneButton, errorText,
          hashtagsEditText, header);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
