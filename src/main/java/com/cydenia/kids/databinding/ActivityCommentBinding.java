/*
 * Declares the typed view holder for the comment layout: eight public view fields assigned once in
 * the constructor, and static factories for R.layout.activity_comment. The inflate factories build
 * a fresh view tree, while bind attaches to a tree already inflated from that layout. Each
 * overload without a component fetches DataBindingUtil's default component and forwards to its
 * deprecated twin, which hands off to ViewDataBinding.
 */
package com.cydenia.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydenia.kids.R;
import com.cydenia.kids.ui.views.textview.TrebuchetMSButton;
import com.cydenia.kids.ui.views.textview.TrebuchetMSEditText;

public abstract class ActivityCommentBinding extends ViewDataBinding {
  @NonNull
  public final TrebuchetMSEditText comment;

  @NonNull
  public final TrebuchetMSButton commentAdd;

  @NonNull
  public final ImageView commentPhoto1;

  @NonNull
  public final ImageView commentPhoto2;

  @NonNull
  public final ImageView commentPhoto3;

  @NonNull
  public final CardView commentPhotoCard1;

  @NonNull
  public final CardView commentPhotoCard2;

  @NonNull
  public final CardView commentPhotoCard3;

  /**
   * Stores views the subclass has already resolved and cast. _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  protected ActivityCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TrebuchetMSEditText comment, TrebuchetMSButton commentAdd,
      ImageView commentPhoto1, ImageView commentPhoto2, ImageView commentPhoto3,
      CardView commentPhotoCard1, CardView commentPhotoCard2, CardView commentPhotoCard3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.commentAdd = commentAdd;
    this.commentPhoto1 = commentPhoto1;
    this.commentPhoto2 = commentPhoto2;
    this.commentPhoto3 = commentPhoto3;
    this.commentPhotoCard1 = commentPhotoCard1;
    this.commentPhotoCard2 = commentPhotoCard2;
    this.commentPhotoCard3 = commentPhotoCard3;
  }

  /**
   * With attachToRoot true, the new tree is added to root. With false, a non-null root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for its root, cast to this
    // type.
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout's root parameters are not resolved against any
    // parent, and the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, null, false, component);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.activity_comment. The layout id lets
    // the library pick the binding class that matches it.
    return (ActivityCommentBinding)bind(component, view, R.layout.activity_comment);
  }
}
