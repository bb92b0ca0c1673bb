/*
 * Holds typed references to each view with an ID in the node_fragment layout, so callers reach
 * them as fields instead of repeated lookups. A binding comes from one of the inflate overloads,
 * which inflate the layout and pass the root to bind, or from calling bind directly on a view that
 * already holds that layout. bind looks up each required view under the root in a fixed order and
 * stops at the first absent one, throwing with that view's resource name. The constructor is
 * private, so bind is the only place instances are built, and every field is set once and never
 * reassigned.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;
import com.priberio.core.views.ExoVideoLooperView;

public final class NodeFragmentBinding implements ViewBinding {
  /**
   * The view returned by getRoot; bind gets it by casting the view it was given, so it is the same
   * object the caller passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applying;

  @NonNull
  public final ProgressBar applyingFiltersProgress;

  @NonNull
  public final ImageView attentionSign;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * Refers to the same ConstraintLayout as rootView, because bind fills it by casting the root
   * rather than by a child lookup.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView deleteVideoButton;

  @NonNull
  public final ExoVideoLooperView exoVideoLooper;

  @NonNull
  public final RelativeLayout filterApplyingOverlay;

  @NonNull
  public final TextView filterName;

  @NonNull
  public final SeekBar filterSeekBar;

  @NonNull
  public final AppCompatImageView filtersButton;

  @NonNull
  public final RelativeLayout filtersOverlay;

  @NonNull
  public final RecyclerView filtersRecyclerView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final View loadingTint;

  @NonNull
  public final TextView nodeCount;

  @NonNull
  public final RelativeLayout nodeCountWarning;

  @NonNull
  public final TextView nodeHeader;

  @NonNull
  public final RecyclerView nodeItemRecyclerView;

  @NonNull
  public final AppCompatImageView openGraph;

  @NonNull
  public final AppCompatImageView pickVideoButton;

  @NonNull
  public final AppCompatImageView playButton;

  @NonNull
  public final AppCompatImageView publicationButton;

  @NonNull
  public final TextView stepTitle;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatImageView trimmingButton;

  @NonNull
  public final View view;

  private NodeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView applying,
      @NonNull ProgressBar applyingFiltersProgress, @NonNull ImageView attentionSign,
      @NonNull AppCompatImageView closeButton, @NonNull ConstraintLayout content,
      @NonNull AppCompatImageView deleteVideoButton, @NonNull ExoVideoLooperView exoVideoLooper,
      @NonNull RelativeLayout filterApplyingOverlay, @NonNull TextView filterName,
      @NonNull SeekBar filterSeekBar, @NonNull AppCompatImageView filtersButton,
      @NonNull RelativeLayout filtersOverlay, @NonNull RecyclerView filtersRecyclerView,
      @NonNull FrameLayout fragmentContainer, @NonNull Guideline guideline3,
      @NonNull View loadingTint, @NonNull TextView nodeCount,
      @NonNull RelativeLayout nodeCountWarning, @NonNull TextView nodeHeader,
      @NonNull RecyclerView nodeItemRecyclerView, @NonNull AppCompatImageView openGraph,
      @NonNull AppCompatImageView pickVideoButton, @NonNull AppCompatImageView playButton,
      @NonNull AppCompatImageView publicationButton, @NonNull TextView stepTitle,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatImageView trimmingButton,
      @NonNull View view) {
    this.rootView = rootView;
    this.applying = applying;
    this.applyingFiltersProgress = applyingFiltersProgress;
    this.attentionSign = attentionSign;
    this.closeButton = closeButton;
    this.content = content;
    this.deleteVideoButton = deleteVideoButton;
    this.exoVideoLooper = exoVideoLooper;
    this.filterApplyingOverlay = filterApplyingOverlay;
    this.filterName = filterName;
    this.filterSeekBar = filterSeekBar;
    this.filtersButton = filtersButton;
    this.filtersOverlay = filtersOverlay;
    this.filtersRecyclerView = filtersRecyclerView;
    this.fragmentContainer = fragmentContainer;
    this.guideline3 = guideline3;
    this.loadingTint = loadingTint;
    this.nodeCount = nodeCount;
    this.nodeCountWarning = nodeCountWarning;
    this.nodeHeader = nodeHeader;
    this.nodeItemRecyclerView = nodeItemRecyclerView;
    this.openGraph = openGraph;
    this.pickVideoButton = pickVideoButton;
    this.playButton = playButton;
    this.publicationButton = publicationButton;
    this.stepTitle = stepTitle;
    this.toolbar = toolbar;
    this.trimmingButton = trimmingButton;
    this.view = view;
  }

  /**
   * Returns the top-level view of the layout; every field view was found beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * and the view is left detached for the caller to place in a hierarchy.
   */
  @NonNull
  public static NodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become layout params that fit it;
    // attaching is always left to the explicit addView below. When attachToParent is true, parent
    // must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.node_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is absent the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root whose descendants include a view for each ID below, each of
   * the declared type. The casts happen on assignment, so a view with the right ID but the wrong
   * type fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static NodeFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a lookup breaks out of the block it still identifies
    // the view that was not found.
    int id;
    // Each null result jumps to the end of this block, skipping the return and landing on the
    // throw; only a full pass with every view present reaches the constructor. Lookups run in the
    // order written, so the reported ID is the first absent one: if applying is found but
    // applyingFiltersProgress is not, the message names applyingFiltersProgress even when later
    // views are absent too.
    missingId: {
      id = R.id.applying;
      TextView applying = ViewBindings.findChildViewById(rootView, id);
      if (applying == null) {
        break missingId;
      }

      id = R.id.applyingFiltersProgress;
      ProgressBar applyingFiltersProgress = ViewBindings.findChildViewById(rootView, id);
      if (applyingFiltersProgress == null) {
        break missingId;
      }

      id = R.id.attentionSign;
      ImageView attentionSign = ViewBindings.findChildViewById(rootView, id);
      if (attentionSign == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Taken from the root itself without a search; the cast throws ClassCastException if the
      // root is of another type.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.deleteVideoButton;
      AppCompatImageView deleteVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteVideoButton == null) {
        break missingId;
      }

      id = R.id.exoVideoLooper;
      ExoVideoLooperView exoVideoLooper = ViewBindings.findChildViewById(rootView, id);
      if (exoVideoLooper == null) {
        break missingId;
      }

      id = R.id.filterApplyingOverlay;
      RelativeLayout filterApplyingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (filterApplyingOverlay == null) {
        break missingId;
      }

      id = R.id.filterName;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      id = R.id.filterSeekBar;
      SeekBar filterSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (filterSeekBar == null) {
        break missingId;
      }

      id = R.id.filtersButton;
      AppCompatImageView filtersButton = ViewBindings.findChildViewById(rootView, id);
      if (filtersButton == null) {
        break missingId;
      }

      id = R.id.filtersOverlay;
      RelativeLayout filtersOverlay = ViewBindings.findChildViewById(rootView, id);
      if (filtersOverlay == null) {
        break missingId;
      }

      id = R.id.filtersRecyclerView;
      RecyclerView filtersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filtersRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.loadingTint;
      View loadingTint = ViewBindings.findChildViewById(rootView, id);
      if (loadingTint == null) {
        break missingId;
      }

      id = R.id.nodeCount;
      TextView nodeCount = ViewBindings.findChildViewById(rootView, id);
      if (nodeCount == null) {
        break missingId;
      }

      id = R.id.nodeCountWarning;
      RelativeLayout nodeCountWarning = ViewBindings.findChildViewById(rootView, id);
      if (nodeCountWarning == null) {
        break missingId;
      }

      id = R.id.nodeHeader;
      TextView nodeHeader = ViewBindings.findChildViewById(rootView, id);
      if (nodeHeader == null) {
        break missingId;
      }

      id = R.id.nodeItemRecyclerView;
      RecyclerView nodeItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (nodeItemRecyclerView == null) {
        break missingId;
      }

      id = R.id.openGraph;
      AppCompatImageView openGraph = ViewBindings.findChildViewById(rootView, id);
      if (openGraph == null) {
        break missingId;
      }

      id = R.id.pickVideoButton;
      AppCompatImageView pickVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (pickVideoButton == null) {
        break missingId;
      }

      id = R.id.playButton;
      AppCompatImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.publicationButton;
      AppCompatImageView publicationButton = ViewBindings.findChildViewById(rootView, id);
      if (publicationButton == null) {
        break missingId;
      }

      id = R.id.stepTitle;
      TextView stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trimmingButton;
      AppCompatImageView trimmingButton = ViewBindings.findChildViewById(rootView, id);
      if (trimmingButton == null) {
        break missingId;
      }

      // Last lookup; getting past it means all required views were found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field, giving the same object already held in
      // content.
      return new NodeFragmentBinding((ConstraintLayout) rootView, applying, applyingFiltersProgress,
          attentionSign, closeButton, content, deleteVideoButton, exoVideoLooper,
          filterApplyingOverlay, filterName, filterSeekBar, filtersButton, filtersOverlay,
          filtersRecyclerView, fragmentContainer, guideline3, loadingTint, nodeCount,
          nodeCountWarning, nodeHeader, nodeItemRecyclerView, openGraph, pickVideoButton,
          playButton, publicationButton, stepTitle, toolbar, trimmingButton, view);
    }
    // Turns the numeric ID left by the last lookup into its resource name, in package:type/entry
    // form, so the message says which view was absent instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
