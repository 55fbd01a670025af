/*
 * Gives typed access to the views of the countries screen layout, and creates or finds the binding
 * object for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_countries. Both bind overloads pass that same layout id to
 * ViewDataBinding.bind. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() instead.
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
 * Typed access to the views of R.layout.activity_countries.
 */
@SuppressWarnings("unused")
public abstract class ActivityCountriesBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, from the RecyclerView the subclass locates in the inflated tree,
   * so it is never null after construction.
   */
  @NonNull
  public final RecyclerView countriesList;

  protected ActivityCountriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView countriesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countriesList = countriesList;
  }

  @NonNull
  public static ActivityCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; an explicit component replaces the default one that the shorter overload
   * would supply.
   */
  @NonNull
  @Deprecated
  public static ActivityCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCountriesBinding>inflateInternal(inflater, R.layout.activity_countries, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached, so the caller
    // has to add it to a window or parent itself.
    return ViewDataBinding.<ActivityCountriesBinding>inflateInternal(inflater, R.layout.activity_countries, null, false, component);
  }

  /**
   * view must be the root of a view inflated from activity_countries.
   */
  public static ActivityCountriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_countries tree, as the note on
    // bind(View) requires.
    return (ActivityCountriesBinding)bind(component, view, R.layout.activity_countries);
  }
}
