/*
 * Gives typed access to six views of the subscribers screen: two LinearLayout containers, two
 * plain Views, a title text view and the users RecyclerView. The binding is built by inflating
 * R.layout.activity_subscribers or by wrapping an existing root. Each public non-deprecated
 * factory passes DataBindingUtil's default component on to a deprecated overload, which does the
 * work through ViewDataBinding.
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

import com.cydenia.kids.R;
import com.cydenia.kids.ui.views.textview.TrebuchetMSTextView;

/**
 * Typed access to the views of R.layout.activity_subscribers.
 */
@SuppressWarnings("unused")
public abstract class ActivitySubscribersBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout subscribersContainer;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View subscribersLine;

  @NonNull
  public final TrebuchetMSTextView subscribersTitle;

  @NonNull
  public final LinearLayout subscriptionsContainer;

  @NonNull
  public final View subscriptionsLine;

  @NonNull
  public final RecyclerView users;

  /**
   * Parameters come in field-name order. The subclass must pass its casts in this same order,
   * because the two LinearLayouts, or the two Views, could be swapped without any type error.
   */
  protected ActivitySubscribersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout subscribersContainer, View subscribersLine, TrebuchetMSTextView subscribersTitle, LinearLayout subscriptionsContainer, View subscriptionsLine, RecyclerView users) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subscribersContainer = subscribersContainer;
    this.subscribersLine = subscribersLine;
    this.subscribersTitle = subscribersTitle;
    this.subscriptionsContainer = subscriptionsContainer;
    this.subscriptionsLine = subscriptionsLine;
    this.users = users;
  }

  @NonNull
  public static ActivitySubscribersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscribersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root. With attachToRoot false, the parent only supplies layout params.
    return ViewDataBinding.<ActivitySubscribersBinding>inflateInternal(inflater, R.layout.activity_subscribers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscribersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscribersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with no parent, so the root is neither attached nor given a
    // parent's layout params.
    return ViewDataBinding.<ActivitySubscribersBinding>inflateInternal(inflater, R.layout.activity_subscribers, null, false, component);
  }

  /**
   * view must be the root of a view inflated from activity_subscribers.
   */
  public static ActivitySubscribersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscribersBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the view's layout. The cast assumes view is an
    // activity_subscribers root.
    return (ActivitySubscribersBinding)bind(component, view, R.layout.activity_subscribers);
  }
}
