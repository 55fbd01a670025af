/*
 * Typed handle on the activity_address layout that exposes its RecyclerView as a final field.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_address,
 * and every bind overload wraps a view already inflated from it. The shorter forms pass
 * DataBindingUtil's default component. The library supplies the concrete subclass that fills
 * addressesList.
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

@SuppressWarnings("unused")
public abstract class ActivityAddressBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addressesList;

  /**
   * Subclasses pass the view they found for addressesList, plus how many observable fields they
   * watch.
   */
  protected ActivityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addressesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressesList = addressesList;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters until it is added somewhere.
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, null, false, component);
  }

  public static ActivityAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from activity_address for the cast to hold.
    return (ActivityAddressBinding)bind(component, view, R.layout.activity_address);
  }
}
