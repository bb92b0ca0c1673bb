/*
 * Binds the description add fragment layout to typed fields: a ConstraintLayout root holding a
 * description editor, a done button, a DefaultToolbar header and helper text. inflate builds the
 * layout and passes it to bind. bind looks each child up by ID and returns the binding, or throws
 * naming the first missing ID. The fields are final and set once, so the binding always points at
 * the views found during bind.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;
import com.priberio.core.views.DefaultToolbar;

public final class DescriptionAddFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText descriptionEdit;

  @NonNull
  public final Button doneButton;

  /**
   * bind requires the view with ID header to be a DefaultToolbar; a view of another type there
   * fails the assignment with ClassCastException.
   */
  @NonNull
  public final DefaultToolbar header;

  @NonNull
  public final TextView helperText;

  /**
   * Private; bind calls it only after all four children have been found.
   */
  private DescriptionAddFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText descriptionEdit, @NonNull Button doneButton, @NonNull DefaultToolbar header,
      @NonNull TextView helperText) {
    this.rootView = rootView;
    this.descriptionEdit = descriptionEdit;
    this.doneButton = doneButton;
    this.header = header;
    this.helperText = helperText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attachment, the caller must place getRoot() into a container itself.
   */
  @NonNull
  public static DescriptionAddFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation runs with attachment off, and parent.addView follows only when attachToParent is
   * true, which then requires a non-null parent.
   */
  @NonNull
  public static DescriptionAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.description_add_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up descriptionEdit, doneButton, header and helperText in that order, and stops at the
   * first one missing.
   */
  @NonNull
  public static DescriptionAddFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.descriptionEdit;
      EditText descriptionEdit = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEdit == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.header;
      DefaultToolbar header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.helperText;
      TextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      return new DescriptionAddFragmentBinding((ConstraintLayout) rootView, descriptionEdit,
          doneButton, header, helperText);
    }
    // The message carries the resource name of the failed ID, for example one ending in
    // id/helperText when only the helper text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
