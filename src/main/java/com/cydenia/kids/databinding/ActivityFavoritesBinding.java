/*
 * Gives typed access to the views of the favorites screen layout, and creates or finds the binding
 * object for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_favorites. Both bind overloads pass that same layout id to
 * ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
 * Typed access to the views of R.layout.activity_favorites.
 */
@SuppressWarnings("unused")
public abstract class ActivityFavoritesBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, from the RecyclerView the subclass finds in the inflated
   * tree, so it is non-null for the binding's whole life.
   */
  @NonNull
  public final RecyclerView favorites;

  protected ActivityFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView favorites) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favorites = favorites;
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant; the given component is used in place of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFavoritesBinding>inflateInternal(inflater, R.layout.activity_favorites, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root is not attached anywhere, so
    // the caller must add it, for example with setContentView.
    return ViewDataBinding.<ActivityFavoritesBinding>inflateInternal(inflater, R.layout.activity_favorites, null, false, component);
  }

  /**
   * view must be the root of a view inflated from activity_favorites.
   */
  public static ActivityFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast holds only when view is the root of an activity_favorites tree, as the note on
    // bind(View) states.
    return (ActivityFavoritesBinding)bind(component, view, R.layout.activity_favorites);
  }
}
