/*
 * Gives typed access to the site screen's sitesList RecyclerView. It builds the binding by
 * inflating R.layout.activity_site or by wrapping an existing root. Each public non-deprecated
 * factory fetches DataBindingUtil's default component and forwards to a deprecated overload, which
 * does the work through the ViewDataBinding helpers.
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
 * Typed access to the views of R.layout.activity_site.
 */
@SuppressWarnings("unused")
public abstract class ActivitySiteBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView sitesList;

  /**
   * Takes the list already located and cast by the concrete subclass. _localFieldCount tells the
   * library how many observed fields to track.
   */
  protected ActivitySiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView sitesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sitesList = sitesList;
  }

  @NonNull
  public static ActivitySiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the returned view stays detached.
    return ViewDataBinding.<ActivitySiteBinding>inflateInternal(inflater, R.layout.activity_site, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no parent layout params are applied.
    return ViewDataBinding.<ActivitySiteBinding>inflateInternal(inflater, R.layout.activity_site, null, false, component);
  }

  /**
   * view must be the root of a view inflated from activity_site.
   */
  public static ActivitySiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySiteBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding from the view's layout. The cast holds only for a root inflated from
    // activity_site.
    return (ActivitySiteBinding)bind(component, view, R.layout.activity_site);
  }
}
