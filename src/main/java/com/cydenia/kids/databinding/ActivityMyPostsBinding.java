/*
 * Exposes the RecyclerView myPosts from activity_my_posts as a final field and offers static
 * helpers that inflate or bind that layout through the data binding runtime. Overloads without a
 * component argument supply DataBindingUtil's default component and forward to the deprecated
 * ones. Those pass R.layout.activity_my_posts to the runtime and return its result typed as this
 * class.
 */
package com.cydenia.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenia.kids.R;

/**
 * Typed access to the views of R.layout.activity_my_posts.
 */
@SuppressWarnings("unused")
public abstract class ActivityMyPostsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView myPosts;

  /**
   * Called by the generated subclass with slot 2 of its bindings array, already cast to
   * RecyclerView.
   */
  protected ActivityMyPostsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView myPosts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myPosts = myPosts;
  }

  @NonNull
  public static ActivityMyPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPostsBinding>inflateInternal(inflater, R.layout.activity_my_posts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the tree comes back detached.
    return ViewDataBinding.<ActivityMyPostsBinding>inflateInternal(inflater, R.layout.activity_my_posts, null, false, component);
  }

  /**
   * view must be the root of a view inflated from activity_my_posts.
   */
  public static ActivityMyPostsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPostsBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime looks the binding up by layout id; the cast narrows its ViewDataBinding result.
    return (ActivityMyPostsBinding)bind(component, view, R.layout.activity_my_posts);
  }
}
