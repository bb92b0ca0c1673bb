/*
 * Binds the download_manager_fragment layout to six typed view references under a ConstraintLayout
 * root. Callers inflate through one of the inflate overloads, or pass an existing root to bind.
 * bind checks each id in a fixed order and either returns a fully populated instance or throws
 * naming the first missing view. All fields are final and set once, so a binding keeps pointing at
 * the views of the root it was built from.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;

public final class DownloadManagerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView downloadsDescription;

  @NonNull
  public final TextView downloadsHeader;

  @NonNull
  public final TextView hereYouCan;

  /**
   * A ConstraintLayout child that is distinct from the root, even though both share the same type.
   */
  @NonNull
  public final ConstraintLayout noDownloadsBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Reached only through bind, once every child lookup has returned a view.
   */
  private DownloadManagerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView downloadsDescription, @NonNull TextView downloadsHeader,
      @NonNull TextView hereYouCan, @NonNull ConstraintLayout noDownloadsBack,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.downloadsDescription = downloadsDescription;
    this.downloadsHeader = downloadsHeader;
    this.hereYouCan = hereYouCan;
    this.noDownloadsBack = noDownloadsBack;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadManagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no parent layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadManagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. bind needs that root.
    View root = inflater.inflate(R.layout.download_manager_fragment, parent, false);
    // A null parent combined with attachToParent true fails at addView. Callers attaching must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadManagerFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The first lookup that returns null breaks out of this block. id then holds the failing id
    // for the error below.
    missingId: {
      id = R.id.downloads_description;
      TextView downloadsDescription = ViewBindings.findChildViewById(rootView, id);
      if (downloadsDescription == null) {
        break missingId;
      }

      id = R.id.downloads_header;
      TextView downloadsHeader = ViewBindings.findChildViewById(rootView, id);
      if (downloadsHeader == null) {
        break missingId;
      }

      id = R.id.here_you_can;
      TextView hereYouCan = ViewBindings.findChildViewById(rootView, id);
      if (hereYouCan == null) {
        break missingId;
      }

      id = R.id.noDownloadsBack;
      ConstraintLayout noDownloadsBack = ViewBindings.findChildViewById(rootView, id);
      if (noDownloadsBack == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or ClassCastException is thrown.
      return new DownloadManagerFragmentBinding((ConstraintLayout) rootView, downloadsDescription,
          downloadsHeader, hereYouCan, noDownloadsBack, recycler, swipeRefresh);
    }
    // The id is turned back into its resource name for the message. For example, a root lacking
    // both recycler and swipeRefresh reports only recycler, the earlier check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
