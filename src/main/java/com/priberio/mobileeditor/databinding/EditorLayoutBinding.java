/*
 * Binds the top-level editor layout: a ConstraintLayout root holding a video view and two
 * sub-layouts, each wrapped in its own binding class. bind finds each container by ID and hands it
 * to that class's bind. One call therefore produces the whole tree of bindings, or throws on the
 * first view that cannot be found at any level.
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

public final class EditorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditorModeFiltersBinding filtersContainer;

  @NonNull
  public final EditorModeMainBinding mainContainer;

  @NonNull
  public final ExoVideoLooperView videoLooper;

  private EditorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditorModeFiltersBinding filtersContainer,
      @NonNull EditorModeMainBinding mainContainer, @NonNull ExoVideoLooperView videoLooper) {
    this.rootView = rootView;
    this.filtersContainer = filtersContainer;
    this.mainContainer = mainContainer;
    this.videoLooper = videoLooper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.editor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filtersContainer;
      // Found as a plain View because EditorModeFiltersBinding.bind does the typed checks for this
      // subtree.
      View filtersContainer = ViewBindings.findChildViewById(rootView, id);
      if (filtersContainer == null) {
        break missingId;
      }
      // The nested bind searches only inside this container, so topBar and bottomBar, which both
      // sub-layouts define, resolve to the right views. A failure there names the inner ID, not
      // filtersContainer.
      EditorModeFiltersBinding binding_filtersContainer = EditorModeFiltersBinding.bind(filtersContainer);

      id = R.id.mainContainer;
      View mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }
      EditorModeMainBinding binding_mainContainer = EditorModeMainBinding.bind(mainContainer);

      // Checked after both nested binds, so an error inside a sub-layout is reported before a
      // missing videoLooper.
      id = R.id.videoLooper;
      ExoVideoLooperView videoLooper = ViewBindings.findChildViewById(rootView, id);
      if (videoLooper == null) {
        break missingId;
      }

      return new EditorLayoutBinding((ConstraintLayout) rootView, binding_filtersContainer,
          binding_mainContainer, videoLooper);
    }
    // id still holds the last ID tried. Failures inside a nested bind throw their own exception
    // and never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
