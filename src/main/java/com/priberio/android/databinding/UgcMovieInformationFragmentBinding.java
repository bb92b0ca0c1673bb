/*
 * Binds the ugc_movie_information_fragment layout to 31 typed view fields that hang off a root
 * ConstraintLayout. inflate builds the tree from the layout resource, attaches it to a parent if
 * asked, and passes the root to bind. bind finds 30 of the views by ID beneath the root, and takes
 * the container field from the root itself. Construction happens only when every lookup succeeds.
 * Otherwise the first missing ID is reported through a NullPointerException, so a returned binding
 * never holds a null view.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;
import com.priberio.core.views.CheckableImageView;

public final class UgcMovieInformationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addReview;

  @NonNull
  public final TextView addReviewIfEmpty;

  @NonNull
  public final TextView allReviews;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout arrowContainer;

  @NonNull
  public final TextView author;

  @NonNull
  public final FrameLayout badConnection;

  /**
   * The field's type comes from a separate core views package. Because the lookup result is
   * assigned to this type, a view of another class under checkboxLikes makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final CheckableImageView checkboxLikes;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root instead of searching
   * by ID.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout containerReview;

  @NonNull
  public final FrameLayout contentDeleted;

  @NonNull
  public final ConstraintLayout descriptionContainer;

  @NonNull
  public final TextView descriptionText;

  /**
   * Typed as plain View, so the layout may put any view class under divider3 without breaking
   * bind.
   */
  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView filmImage;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView language;

  @NonNull
  public final ConstraintLayout likesContainer;

  @NonNull
  public final TextView likesCount;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final TextView noReviews;

  @NonNull
  public final Button playButton;

  @NonNull
  public final RecyclerView reviews;

  @NonNull
  public final LinearLayout reviewsContainer;

  @NonNull
  public final RelativeLayout reviewsHeader;

  @NonNull
  public final TextView seeAll;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView views;

  /**
   * Only bind calls this, once all 30 lookups and the root cast have succeeded, so every field is
   * non-null for the binding's lifetime.
   */
  private UgcMovieInformationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addReview, @NonNull TextView addReviewIfEmpty, @NonNull TextView allReviews,
      @NonNull ImageView arrow, @NonNull LinearLayout arrowContainer, @NonNull TextView author,
      @NonNull FrameLayout badConnection, @NonNull CheckableImageView checkboxLikes,
      @NonNull ConstraintLayout container, @NonNull LinearLayout containerReview,
      @NonNull FrameLayout contentDeleted, @NonNull ConstraintLayout descriptionContainer,
      @NonNull TextView descriptionText, @NonNull View divider3, @NonNull ImageView filmImage,
      @NonNull LinearLayout infoContainer, @NonNull TextView language,
      @NonNull ConstraintLayout likesContainer, @NonNull TextView likesCount,
      @NonNull FrameLayout loading, @NonNull TextView noReviews, @NonNull Button playButton,
      @NonNull RecyclerView reviews, @NonNull LinearLayout reviewsContainer,
      @NonNull RelativeLayout reviewsHeader, @NonNull TextView seeAll, @NonNull TextView share,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView views) {
    this.rootView = rootView;
    this.addReview = addReview;
    this.addReviewIfEmpty = addReviewIfEmpty;
    this.allReviews = allReviews;
    this.arrow = arrow;
    this.arrowContainer = arrowContainer;
    this.author = author;
    this.badConnection = badConnection;
    this.checkboxLikes = checkboxLikes;
    this.container = container;
    this.containerReview = containerReview;
    this.contentDeleted = contentDeleted;
    this.descriptionContainer = descriptionContainer;
    this.descriptionText = descriptionText;
    this.divider3 = divider3;
    this.filmImage = filmImage;
    this.infoContainer = infoContainer;
    this.language = language;
    this.likesContainer = likesContainer;
    this.likesCount = likesCount;
    this.loading = loading;
    this.noReviews = noReviews;
    this.playButton = playButton;
    this.reviews = reviews;
    this.reviewsContainer = reviewsContainer;
    this.reviewsHeader = reviewsHeader;
    this.seeAll = seeAll;
    this.share = share;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.views = views;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcMovieInformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters are not resolved against any container, and
    // the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcMovieInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the view is not added twice; the manual addView below does the
    // attaching. With attachToParent set to true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.ugc_movie_information_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcMovieInformationFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // The order of lookups decides which ID is reported when several views are missing. For
    // example, if both share and title are absent, the break at share comes first, so only share
    // is named.
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself, which is why no
      // lookup for container appears among these steps.
      id = R.id.addReview;
      TextView addReview = ViewBindings.findChildViewById(rootView, id);
      if (addReview == null) {
        break missingId;
      }

      id = R.id.addReviewIfEmpty;
      TextView addReviewIfEmpty = ViewBindings.findChildViewById(rootView, id);
      if (addReviewIfEmpty == null) {
        break missingId;
      }

      id = R.id.all_reviews;
      TextView allReviews = ViewBindings.findChildViewById(rootView, id);
      if (allReviews == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrow_container;
      LinearLayout arrowContainer = ViewBindings.findChildViewById(rootView, id);
      if (arrowContainer == null) {
        break missingId;
      }

      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.bad_connection;
      FrameLayout badConnection = ViewBindings.findChildViewById(rootView, id);
      if (badConnection == null) {
        break missingId;
      }

      id = R.id.checkboxLikes;
      CheckableImageView checkboxLikes = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLikes == null) {
        break missingId;
      }

      // The cast sits between the checkboxLikes and container_review lookups. A root that is not a
      // ConstraintLayout gets past the first eight lookups and then throws ClassCastException
      // here. That happens even if a later view such as container_review is also missing, because
      // that lookup never runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.container_review;
      LinearLayout containerReview = ViewBindings.findChildViewById(rootView, id);
      if (containerReview == null) {
        break missingId;
      }

      id = R.id.contentDeleted;
      FrameLayout contentDeleted = ViewBindings.findChildViewById(rootView, id);
      if (contentDeleted == null) {
        break missingId;
      }

      id = R.id.descriptionContainer;
      ConstraintLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.filmImage;
      ImageView filmImage = ViewBindings.findChildViewById(rootView, id);
      if (filmImage == null) {
        break missingId;
      }

      id = R.id.info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.language;
      TextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.likesContainer;
      ConstraintLayout likesContainer = ViewBindings.findChildViewById(rootView, id);
      if (likesContainer == null) {
        break missingId;
      }

      id = R.id.likesCount;
      TextView likesCount = ViewBindings.findChildViewById(rootView, id);
      if (likesCount == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.noReviews;
      TextView noReviews = ViewBindings.findChildViewById(rootView, id);
      if (noReviews == null) {
        break missingId;
      }

      id = R.id.playButton;
      Button playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.reviews;
      RecyclerView reviews = ViewBindings.findChildViewById(rootView, id);
      if (reviews == null) {
        break missingId;
      }

      id = R.id.reviewsContainer;
      LinearLayout reviewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewsContainer == null) {
        break missingId;
      }

      id = R.id.reviews_header;
      RelativeLayout reviewsHeader = ViewBindings.findChildViewById(rootView, id);
      if (reviewsHeader == null) {
        break missingId;
      }

      id = R.id.see_all;
      TextView seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.views;
      TextView views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      // container and the cast root are the same reference, so getRoot and the container field
      // return one object.
      return new UgcMovieInformationFragmentBinding((ConstraintLayout) rootView, addReview,
          addReviewIfEmpty, allReviews, arrow, arrowContainer, author, badConnection, checkboxLikes,
          container, containerReview, contentDeleted, descriptionContainer, descriptionText,
          divider3, filmImage, infoContainer, language, likesContainer, likesCount, loading,
          noReviews, playButton, reviews, reviewsContainer, reviewsHeader, seeAll, share, title,
          toolbar, toolbarTitle, views);
    }
    // id still holds the ID from the lookup that broke out of the block. getResourceName turns it
    // into a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
