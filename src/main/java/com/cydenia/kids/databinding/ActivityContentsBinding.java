/*
 * Declares the typed view holder for the contents list layout: eight public view fields set once
 * in the constructor, and static factories for R.layout.activity_contents. The views are a
 * RecyclerView with a RecyclerViewHeader, a rubrics button with its title, a search field, an
 * image, and a representative container with its text. The inflate overloads build a new tree,
 * while bind wraps one already inflated from this layout. The overloads without a component
 * forward with DataBindingUtil's default component.
 */
package com.cydenia.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class ActivityContentsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewHeader contentsHeader;

  @NonNull
  public final RecyclerView contentsList;

  @NonNull
  public final LinearLayout contentsRepresentativeContainer;

  @NonNull
  public final TrebuchetMSTextView contentsRepresentativeText;

  @NonNull
  public final LinearLayout contentsRubricsButton;

  @NonNull
  public final TrebuchetMSTextView contentsRubricsTitle;

  @NonNull
  public final SearchView contentsSearch;

  @NonNull
  public final ImageView imageView;

  /**
   * Stores each view as passed, in field-name order. contentsHeader and contentsList both sit in
   * the list area, and the subclass must pass each from its own slot.
   */
  protected ActivityContentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewHeader contentsHeader, RecyclerView contentsList,
      LinearLayout contentsRepresentativeContainer, TrebuchetMSTextView contentsRepresentativeText,
      LinearLayout contentsRubricsButton, TrebuchetMSTextView contentsRubricsTitle,
      SearchView contentsSearch, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentsHeader = contentsHeader;
    this.contentsList = contentsList;
    this.contentsRepresentativeContainer = contentsRepresentativeContainer;
    this.contentsRepresentativeText = contentsRepresentativeText;
    this.contentsRubricsButton = contentsRubricsButton;
    this.contentsRubricsTitle = contentsRubricsTitle;
    this.contentsSearch = contentsSearch;
    this.imageView = imageView;
  }

  @NonNull
  public static ActivityContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component added, then forwarded; attachToRoot decides whether the new tree joins
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_contents and returns the binding made for its
    // root.
    return ViewDataBinding.<ActivityContentsBinding>inflateInternal(inflater, R.layout.activity_contents, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller must add the returned view to a parent.
    return ViewDataBinding.<ActivityContentsBinding>inflateInternal(inflater, R.layout.activity_contents, null, false, component);
  }

  @NonNull
  public static ActivityContentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from R.layout.activity_contents. The layout id
    // selects the binding class.
    return (ActivityContentsBinding)bind(component, view, R.layout.activity_contents);
  }
}
