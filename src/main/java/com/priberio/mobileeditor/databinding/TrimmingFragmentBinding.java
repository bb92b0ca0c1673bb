/*
 * Binds the trimming_fragment layout, exposing its ConstraintLayout root plus a PlayerView, a
 * VideoTimelinePlayView seek bar, a TextView named selected and a DefaultToolbar. inflate builds
 * the root without attaching it, optionally adds it to parent, then passes it to bind. bind looks
 * up the four children in a fixed order and creates the binding only if all of them are found;
 * otherwise it throws, naming the first missing id.
 */
package com.priberio.mobileeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.priberio.core.views.DefaultToolbar;
import com.priberio.core.views.VideoTimelinePlayView;
import com.priberio.mobileeditor.R;

public final class TrimmingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView player;

  @NonNull
  public final VideoTimelinePlayView seekBar;

  @NonNull
  public final TextView selected;

  @NonNull
  public final DefaultToolbar toolbar;

  private TrimmingFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull PlayerView player,
      @NonNull VideoTimelinePlayView seekBar, @NonNull TextView selected,
      @NonNull DefaultToolbar toolbar) {
    this.rootView = rootView;
    this.player = player;
    this.seekBar = seekBar;
    this.selected = selected;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrimmingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrimmingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build layout params from
    // parent. A true attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.trimming_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrimmingFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id to report it.
    int id;
    // The order here is player, seekBar, selected, toolbar, so with seekBar and toolbar both
    // absent the message names only seekBar.
    missingId: {
      id = R.id.player;
      PlayerView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.seekBar;
      VideoTimelinePlayView seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.selected;
      TextView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DefaultToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast happens only after every child is found, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view message.
      return new TrimmingFragmentBinding((ConstraintLayout) rootView, player, seekBar, selected,
          toolbar);
    }
    // Full resource name, e.g. "com.priberio.mobileeditor:id/seekBar", for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
