/*
 * Binds ugc_main_feed_fragment to typed references. inflate builds the tree and passes its root to
 * bind, which finds close, debugInfo, errorMessage and feedContainer by id, in that order, and
 * stores them in final fields. The swipeRefresh field is not looked up; it is the
 * SwipeRefreshLayout root itself.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;

public final class UgcMainFeedFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView debugInfo;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final FrameLayout feedContainer;

  /**
   * Same object as rootView, so getRoot() and this field return the same view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private UgcMainFeedFragmentBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView close,
      @NonNull TextView debugInfo, @NonNull TextView errorMessage,
      @NonNull FrameLayout feedContainer, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.close = close;
    this.debugInfo = debugInfo;
    this.errorMessage = errorMessage;
    this.feedContainer = feedContainer;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcMainFeedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcMainFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout parameters. Attachment happens in the next lines and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ugc_main_feed_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcMainFeedFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.debugInfo;
      TextView debugInfo = ViewBindings.findChildViewById(rootView, id);
      if (debugInfo == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.feedContainer;
      FrameLayout feedContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContainer == null) {
        break missingId;
      }

      // There is no id lookup here: the root itself is cast. A root of another class throws
      // ClassCastException at this point, after all four children were already found.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new UgcMainFeedFragmentBinding((SwipeRefreshLayout) rootView, close, debugInfo,
          errorMessage, feedContainer, swipeRefresh);
    }
    // Reached only by a break, so id names the first of the four children that was absent. With
    // close missing, the exception reports close, and the other three are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
