/*
 * Declares the typed view holder for the content detail layout: sixteen public view fields,
 * assigned once in the constructor, plus static factories for R.layout.activity_content. The
 * fields cover a scrolling container, a photo pager with a count label, a logo and name, a sale
 * block, a short description, a favourite icon with text, a tab list and a card-buy button with
 * its container. The inflate overloads build a new tree from the layout, while bind attaches to
 * one already inflated from it. The overloads without a component use DataBindingUtil's default
 * one.
 */
package com.cydenia.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenia.kids.R;
import com.cydenia.kids.ui.views.pager.WrapContentHeightViewPager;
import com.cydenia.kids.ui.views.textview.OfficinaSansBlackSCCTextView;
import com.cydenia.kids.ui.views.textview.TrebuchetMSBoldTextView;
import com.cydenia.kids.ui.views.textview.TrebuchetMSButton;
import com.cydenia.kids.ui.views.textview.TrebuchetMSTextView;

public abstract class ActivityContentBinding extends ViewDataBinding {
  @NonNull
  public final TrebuchetMSButton contentCardBuy;

  @NonNull
  public final LinearLayout contentCardBuyContainer;

  @NonNull
  public final NestedScrollView contentContainer;

  @NonNull
  public final LinearLayout contentFavContainer;

  @NonNull
  public final ImageView contentFavIcon;

  @NonNull
  public final TrebuchetMSTextView contentFavText;

  @NonNull
  public final ImageView contentLogo;

  @NonNull
  public final TrebuchetMSBoldTextView contentName;

  @NonNull
  public final RelativeLayout contentPhotosContainer;

  @NonNull
  public final TrebuchetMSTextView contentPhotosCount;

  @NonNull
  public final WrapContentHeightViewPager contentPhotosPager;

  @NonNull
  public final OfficinaSansBlackSCCTextView contentSale;

  @NonNull
  public final LinearLayout contentSaleContainer;

  @NonNull
  public final TrebuchetMSTextView contentSaleText;

  @NonNull
  public final TrebuchetMSTextView contentShortDescription;

  @NonNull
  public final RecyclerView contentTabs;

  /**
   * Each parameter is stored as passed, and parameters arrive in field-name order. The subclass
   * must hand in views from the matching slots, because a swapped pair of the same type, such as
   * two TrebuchetMSTextView labels, would compile and bind the wrong view.
   */
  protected ActivityContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TrebuchetMSButton contentCardBuy, LinearLayout contentCardBuyContainer,
      NestedScrollView contentContainer, LinearLayout contentFavContainer,
      ImageView contentFavIcon, TrebuchetMSTextView contentFavText, ImageView contentLogo,
      TrebuchetMSBoldTextView contentName, RelativeLayout contentPhotosContainer,
      TrebuchetMSTextView contentPhotosCount, WrapContentHeightViewPager contentPhotosPager,
      OfficinaSansBlackSCCTextView contentSale, LinearLayout contentSaleContainer,
      TrebuchetMSTextView contentSaleText, TrebuchetMSTextView contentShortDescription,
      RecyclerView contentTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentCardBuy = contentCardBuy;
    this.contentCardBuyContainer = contentCardBuyContainer;
    this.contentContainer = contentContainer;
    this.contentFavContainer = contentFavContainer;
    this.contentFavIcon = contentFavIcon;
    this.contentFavText = contentFavText;
    this.contentLogo = contentLogo;
    this.contentName = contentName;
    this.contentPhotosContainer = contentPhotosContainer;
    this.contentPhotosCount = contentPhotosCount;
    this.contentPhotosPager = contentPhotosPager;
    this.contentSale = contentSale;
    this.contentSaleContainer = contentSaleContainer;
    this.contentSaleText = contentSaleText;
    this.contentShortDescription = contentShortDescription;
    this.contentTabs = contentTabs;
  }

  @NonNull
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards; root may be null, in which case attachToRoot
    // has no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_content into root as asked and returns the
    // binding built for the new root view.
    return ViewDataBinding.<ActivityContentBinding>inflateInternal(inflater, R.layout.activity_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in a call with a null parent and no attach, so the caller places the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because no parent is given, layout parameters on the layout's root element are not applied
    // until the caller adds the view.
    return ViewDataBinding.<ActivityContentBinding>inflateInternal(inflater, R.layout.activity_content, null, false, component);
  }

  @NonNull
  public static ActivityContentBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view came from R.layout.activity_content. The layout id selects
    // the matching binding class.
    return (ActivityContentBinding)bind(component, view, R.layout.activity_content);
  }
}
