/*
 * Binds the new_node_fragment layout, whose ConstraintLayout root holds a nested bottom-bar layout
 * and a looping video view. The bottom bar is stored as a binding of its own: bind finds its root
 * by id and passes it to BottomNodeOptionsItemsBarBinding.bind before it looks up the video view.
 * Construction succeeds only if both ids resolve.
 */
package com.priberio.mobileeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.core.views.ExoVideoLooperView;
import com.priberio.mobileeditor.R;

public final class NewNodeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding for the nested bar rather than a single view; its root is the view found under the
   * bottomBar id.
   */
  @NonNull
  public final BottomNodeOptionsItemsBarBinding bottomBar;

  @NonNull
  public final ExoVideoLooperView exoVideoLooper;

  private NewNodeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNodeOptionsItemsBarBinding bottomBar,
      @NonNull ExoVideoLooperView exoVideoLooper) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.exoVideoLooper = exoVideoLooper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewNodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewNodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_node_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewNodeFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomBar;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested binding built next.
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // Built before the exoVideoLooper lookup, so if that view is missing this nested binding is
      // discarded when the exception is thrown.
      BottomNodeOptionsItemsBarBinding bindingBottomBar = BottomNodeOptionsItemsBarBinding.bind(bottomBar);

      id = R.id.exoVideoLooper;
      ExoVideoLooperView exoVideoLooper = ViewBindings.findChildViewById(rootView, id);
      if (exoVideoLooper == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the nested binding, not the raw bar view, goes
      // into the field.
      return new NewNodeFragmentBinding((ConstraintLayout) rootView, bindingBottomBar,
          exoVideoLooper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
