/*
 * Binds the delete content layout to typed fields: a ConstraintLayout root holding a delete image,
 * a prompt, a no control and a yes button. inflate builds the layout and passes it to bind. bind
 * finds each child by ID and returns the binding, or throws naming the first ID not found.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;

public final class DeleteContentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView deletePrompt;

  @NonNull
  public final TextView no;

  @NonNull
  public final Button yes;

  /**
   * Private, so each instance comes from bind with all four views present.
   */
  private DeleteContentLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView delete,
      @NonNull TextView deletePrompt, @NonNull TextView no, @NonNull Button yes) {
    this.rootView = rootView;
    this.delete = delete;
    this.deletePrompt = deletePrompt;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent but attachment is off, so parent shapes only the layout params.
   * addView runs only when attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static DeleteContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delete_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * IDs are checked as delete, deletePrompt, no, yes; with both no and yes absent, the message
   * names no.
   */
  @NonNull
  public static DeleteContentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.deletePrompt;
      TextView deletePrompt = ViewBindings.findChildViewById(rootView, id);
      if (deletePrompt == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after all four lookups succeed, so a wrong root
      // type surfaces only when every child exists.
      return new DeleteContentLayoutBinding((ConstraintLayout) rootView, delete, deletePrompt, no,
          yes);
    }
    // id holds the ID that failed, because each check assigns it just before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
