/*
 * Binds the draft_layout layout, whose root is a FrameLayout, to five typed child references.
 * Inflation through either inflate overload ends in bind. bind finds each child by id in order and
 * throws naming the first one absent. Both newDraft and newDraftWhenEmpty are required, so a
 * layout missing either one cannot be bound. References are final and set only in the private
 * constructor.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;

public final class DraftLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind fills this from R.id.draftRecyclerView. It is checked first, so it is the one reported
   * when the layout lacks all its children.
   */
  @NonNull
  public final RecyclerView draftRecyclerView;

  @NonNull
  public final Button newDraft;

  @NonNull
  public final Button newDraftWhenEmpty;

  @NonNull
  public final CoordinatorLayout noneEmptyContent;

  /**
   * Also filled from R.id.swipeRefresh. The lookup is scoped to this binding's root, so views with
   * the same id name in other layouts are never picked up.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Called only from bind, after all five lookups succeed.
   */
  private DraftLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView draftRecyclerView, @NonNull Button newDraft,
      @NonNull Button newDraftWhenEmpty, @NonNull CoordinatorLayout noneEmptyContent,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.draftRecyclerView = draftRecyclerView;
    this.newDraft = newDraft;
    this.newDraftWhenEmpty = newDraftWhenEmpty;
    this.noneEmptyContent = noneEmptyContent;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DraftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent, when given, only sets the root's layout
    // parameters, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.draft_layout, parent, false);
    // Attaching with a null parent fails at addView, so a parent is required whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraftLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The first null lookup breaks out with id naming that view, skipping the constructor.
    missingId: {
      id = R.id.draftRecyclerView;
      RecyclerView draftRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (draftRecyclerView == null) {
        break missingId;
      }

      id = R.id.newDraft;
      Button newDraft = ViewBindings.findChildViewById(rootView, id);
      if (newDraft == null) {
        break missingId;
      }

      id = R.id.newDraftWhenEmpty;
      Button newDraftWhenEmpty = ViewBindings.findChildViewById(rootView, id);
      if (newDraftWhenEmpty == null) {
        break missingId;
      }

      id = R.id.noneEmptyContent;
      CoordinatorLayout noneEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (noneEmptyContent == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DraftLayoutBinding((FrameLayout) rootView, draftRecyclerView, newDraft,
          newDraftWhenEmpty, noneEmptyContent, swipeRefresh);
    }
    // For example, a root with every child except newDraftWhenEmpty reports that id's resource
    // name as the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
