/*
 * Wraps the editor_error_dialog layout so its okay button and warning text can be reached as typed
 * fields beside the CardView root. Both inflate overloads build the view tree and end in bind,
 * which looks up both children by id before creating the object. As a result, a binding exists
 * only when both views were found, and a caller reads the fields and shows getRoot.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;

public final class EditorErrorDialogBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it as a CardView, so callers need no cast from View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button okay;

  @NonNull
  public final TextView warningText;

  private EditorErrorDialogBinding(@NonNull CardView rootView, @NonNull Button okay,
      @NonNull TextView warningText) {
    this.rootView = rootView;
    this.okay = okay;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params suited to it, and the root is
    // never attached here. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.editor_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorErrorDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.okay;
      Button okay = ViewBindings.findChildViewById(rootView, id);
      if (okay == null) {
        break missingId;
      }

      id = R.id.warningText;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CardView.
      return new EditorErrorDialogBinding((CardView) rootView, okay, warningText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
