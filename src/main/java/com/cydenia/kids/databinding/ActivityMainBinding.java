/*
 * Gives typed access to the six views of the main screen layout, and creates or finds the binding
 * for it. The constructor keeps two bold text views, two plain text views and two RecyclerViews as
 * final fields, so callers can fill the lists and attach click handlers directly. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_main. Both bind
 * overloads pass that id to ViewDataBinding.bind. Overloads without a component use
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
import com.cydenia.kids.ui.views.textview.TrebuchetMSBoldTextView;
import com.cydenia.kids.ui.views.textview.TrebuchetMSTextView;

/**
 * Typed access to the views of R.layout.activity_main.
 */
@SuppressWarnings("unused")
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * This and the five fields below are final and set only in the constructor, from the views that
   * the concrete subclass locates in the inflated tree.
   */
  @NonNull
  public final TrebuchetMSBoldTextView mainCashbackButton;

  @NonNull
  public final TrebuchetMSTextView mainCashbackMoreButton;

  /**
   * One of the two lists on this screen; it is kept apart from mainContentsRecyclerView, and each
   * needs its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView mainCashbackRecyclerView;

  @NonNull
  public final RecyclerView mainContentsRecyclerView;

  @NonNull
  public final TrebuchetMSBoldTextView mainSalesAndActionsButton;

  @NonNull
  public final TrebuchetMSTextView mainSalesAndActionsMoreButton;

  /**
   * The views arrive in the same order as the fields are declared. A subclass must pass them in
   * exactly this order, or a view of a matching type could land in the wrong field.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TrebuchetMSBoldTextView mainCashbackButton, TrebuchetMSTextView mainCashbackMoreButton, RecyclerView mainCashbackRecyclerView, RecyclerView mainContentsRecyclerView, TrebuchetMSBoldTextView mainSalesAndActionsButton, TrebuchetMSTextView mainSalesAndActionsMoreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainCashbackButton = mainCashbackButton;
    this.mainCashbackMoreButton = mainCashbackMoreButton;
    this.mainCashbackRecyclerView = mainCashbackRecyclerView;
    this.mainContentsRecyclerView = mainContentsRecyclerView;
    this.mainSalesAndActionsButton = mainSalesAndActionsButton;
    this.mainSalesAndActionsMoreButton = mainSalesAndActionsMoreButton;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant in which the caller's component replaces the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must attach
    // itself, for example with setContentView.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * view must be the root of a view inflated from activity_main.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an activity_main tree, as the note on
    // bind(View) requires.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
