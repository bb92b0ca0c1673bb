/*
 * Holds typed references to the views of the graph_fragment layout, so callers reach them as
 * fields instead of looking each one up by id. The inflate overloads build the view tree from that
 * layout and pass its root to bind. bind finds each required child by id and builds an instance
 * through the private constructor only when all eight are present. Every reference is final and
 * set once, so one binding describes one inflated tree; inflating again gives a new tree and a new
 * binding.
 */
package com.priberio.mobileeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.mobileeditor.R;
import com.priberio.mobileeditor.ui.GraphBackgroundView;
import com.priberio.mobileeditor.ui.GridGraphView;
import com.otaliastudios.zoom.ZoomLayout;

public final class GraphFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot; bind casts the view it receives to
   * this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonPreview;

  @NonNull
  public final TextView buttonPublish;

  @NonNull
  public final ConstraintLayout buttonsContainer;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final GraphBackgroundView graphBackground;

  @NonNull
  public final GridGraphView graphView;

  @NonNull
  public final View tintTest;

  @NonNull
  public final ZoomLayout zoomLayout;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private GraphFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonPreview, @NonNull TextView buttonPublish,
      @NonNull ConstraintLayout buttonsContainer, @NonNull AppCompatImageView close,
      @NonNull GraphBackgroundView graphBackground, @NonNull GridGraphView graphView,
      @NonNull View tintTest, @NonNull ZoomLayout zoomLayout) {
    this.rootView = rootView;
    this.buttonPreview = buttonPreview;
    this.buttonPublish = buttonPublish;
    this.buttonsContainer = buttonsContainer;
    this.close = close;
    this.graphBackground = graphBackground;
    this.graphView = graphView;
    this.tintTest = tintTest;
    this.zoomLayout = zoomLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it itself.
   */
  @NonNull
  public static GraphFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies layout params for the root; attachToParent true requires a
   * non-null parent, because addView is called on it.
   */
  @NonNull
  public static GraphFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root separately keeps the returned view the layout's root
    // rather than parent, so bind searches the right tree.
    View root = inflater.inflate(R.layout.graph_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before the lookup, so a null result breaks out with that id in hand;
    // views are checked in a fixed order and only the first missing one is reported.
    missingId: {
      id = R.id.buttonPreview;
      // findChildViewById searches beneath rootView for this id and returns null when nothing
      // matches, which is the only failure the checks test for.
      AppCompatImageView buttonPreview = ViewBindings.findChildViewById(rootView, id);
      if (buttonPreview == null) {
        break missingId;
      }

      id = R.id.buttonPublish;
      TextView buttonPublish = ViewBindings.findChildViewById(rootView, id);
      if (buttonPublish == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      ConstraintLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.graphBackground;
      GraphBackgroundView graphBackground = ViewBindings.findChildViewById(rootView, id);
      if (graphBackground == null) {
        break missingId;
      }

      id = R.id.graphView;
      GridGraphView graphView = ViewBindings.findChildViewById(rootView, id);
      if (graphView == null) {
        break missingId;
      }

      id = R.id.tintTest;
      View tintTest = ViewBindings.findChildViewById(rootView, id);
      if (tintTest == null) {
        break missingId;
      }

      id = R.id.zoomLayout;
      ZoomLayout zoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoomLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new GraphFragmentBinding((ConstraintLayout) rootView, buttonPreview, buttonPublish,
          buttonsContainer, close, graphBackground, graphView, tintTest, zoomLayout);
    }
    // getResourceName turns the numeric id into its readable package:type/name form, so a missing
    // close view is reported with a name ending in id/close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
