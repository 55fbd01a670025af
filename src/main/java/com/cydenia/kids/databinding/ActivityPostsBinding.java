/*
 * Exposes the eight views of R.layout.activity_posts as final, non-null fields. These are the post
 * list, a header view, and three tabs, each made of a container and a line view. Callers get an
 * instance from the static inflate or bind methods, which hand the layout id to ViewDataBinding so
 * it builds the concrete subclass. That subclass fills every field once through the protected
 * constructor.
 */
package com.cydenia.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;
import com.cydenia.kids.R;

/**
 * Typed access to the views of R.layout.activity_posts.
 */
@SuppressWarnings("unused")
public abstract class ActivityPostsBinding extends ViewDataBinding {
  /**
   * This class sets no adapter on the list; the caller must provide one.
   */
  @NonNull
  public final RecyclerView posts;

  @NonNull
  public final RecyclerViewHeader postsHeader;

  /**
   * Each tab comes as a container paired with a line view in a separate field. Changing which tab
   * looks selected means updating the relevant container and line fields yourself.
   */
  @NonNull
  public final LinearLayout postsTabMyContainer;

  /**
   * The line views are typed as plain View, so only View methods such as setVisibility or
   * setBackgroundColor are available without a cast.
   */
  @NonNull
  public final View postsTabMyLine;

  @NonNull
  public final LinearLayout postsTabNewContainer;

  @NonNull
  public final View postsTabNewLine;

  @NonNull
  public final LinearLayout postsTabPopularContainer;

  @NonNull
  public final View postsTabPopularLine;

  /**
   * The subclass must pass views in this alphabetical parameter order; each is stored as passed.
   */
  protected ActivityPostsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView posts, RecyclerViewHeader postsHeader, LinearLayout postsTabMyContainer, View postsTabMyLine, LinearLayout postsTabNewContainer, View postsTabNewLine, LinearLayout postsTabPopularContainer, View postsTabPopularLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.posts = posts;
    this.postsHeader = postsHeader;
    this.postsTabMyContainer = postsTabMyContainer;
    this.postsTabMyLine = postsTabMyLine;
    this.postsTabNewContainer = postsTabNewContainer;
    this.postsTabNewLine = postsTabNewLine;
    this.postsTabPopularContainer = postsTabPopularContainer;
    this.postsTabPopularLine = postsTabPopularLine;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true, using the default component.
   */
  @NonNull
  public static ActivityPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which concrete class to create.
    return ViewDataBinding.<ActivityPostsBinding>inflateInternal(inflater, R.layout.activity_posts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must add getRoot() to the view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are applied during inflation.
    return ViewDataBinding.<ActivityPostsBinding>inflateInternal(inflater, R.layout.activity_posts, null, false, component);
  }

  /**
   * view must be the root of a view inflated from activity_posts.
   */
  public static ActivityPostsBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an activity_posts tree.
    return (ActivityPostsBinding)bind(component, view, R.layout.activity_posts);
  }
}
