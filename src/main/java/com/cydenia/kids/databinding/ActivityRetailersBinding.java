/*
 * Exposes seven views of the retailers layout as final, non-null fields, including a SearchView, a
 * RecyclerView and a RecyclerViewHeader from a third-party library. Static factories either
 * inflate R.layout.activity_retailers or bind an existing root. Each factory delegates to
 * ViewDataBinding, which builds the concrete binding and fills the fields through the protected
 * constructor. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.cydenia.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;
import com.cydenia.kids.R;
import com.cydenia.kids.ui.views.textview.TrebuchetMSTextView;

/**
 * Typed access to the views of R.layout.activity_retailers.
 */
@SuppressWarnings("unused")
public abstract class ActivityRetailersBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout retailersCountryButton;

  @NonNull
  public final TrebuchetMSTextView retailersCountryTitle;

  @NonNull
  public final RecyclerViewHeader retailersHeader;

  @NonNull
  public final RecyclerView retailersList;

  @NonNull
  public final LinearLayout retailersRubricsButton;

  @NonNull
  public final TrebuchetMSTextView retailersRubricsTitle;

  @NonNull
  public final SearchView retailersSearch;

  /**
   * Parameters follow alphabetical field order. The two LinearLayout parameters, and likewise the
   * two title text views, can be swapped without a compile error, so the order must match exactly
   * what the subclass passes.
   */
  protected ActivityRetailersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout retailersCountryButton, TrebuchetMSTextView retailersCountryTitle, RecyclerViewHeader retailersHeader, RecyclerView retailersList, LinearLayout retailersRubricsButton, TrebuchetMSTextView retailersRubricsTitle, SearchView retailersSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retailersCountryButton = retailersCountryButton;
    this.retailersCountryTitle = retailersCountryTitle;
    this.retailersHeader = retailersHeader;
    this.retailersList = retailersList;
    this.retailersRubricsButton = retailersRubricsButton;
    this.retailersRubricsTitle = retailersRubricsTitle;
    this.retailersSearch = retailersSearch;
  }

  @NonNull
  public static ActivityRetailersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null. With attachToRoot true the inflated root is added to
    // root; with false, a non-null root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetailersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRetailersBinding>inflateInternal(inflater, R.layout.activity_retailers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRetailersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetailersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent or attachment, so the caller must place the returned root itself.
    return ViewDataBinding.<ActivityRetailersBinding>inflateInternal(inflater, R.layout.activity_retailers, null, false, component);
  }

  /**
   * view must be the root of a view inflated from activity_retailers.
   */
  public static ActivityRetailersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRetailersBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding the library builds for the view; the cast narrows the
    // return type.
    return (ActivityRetailersBinding)bind(component, view, R.layout.activity_retailers);
  }
}
