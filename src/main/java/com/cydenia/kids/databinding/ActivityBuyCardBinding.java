/*
 * Typed handle on the activity_buy_card layout, holding its button and three styled text views as
 * final fields. The inflate overloads build the layout through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap an existing root of it. The shorter forms pass DataBindingUtil's
 * default component. A concrete subclass supplied by the library finds the four views and hands
 * them to the constructor.
 */
package com.cydenia.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydenia.kids.R;
import com.cydenia.kids.ui.views.textview.OcraextBoldtextView;
import com.cydenia.kids.ui.views.textview.TrebuchetMSBoldTextView;
import com.cydenia.kids.ui.views.textview.TrebuchetMSButton;

public abstract class ActivityBuyCardBinding extends ViewDataBinding {
  @NonNull
  public final TrebuchetMSButton buyCard;

  @NonNull
  public final OcraextBoldtextView buyCardNum;

  @NonNull
  public final TrebuchetMSBoldTextView buyCardPrice;

  @NonNull
  public final TrebuchetMSBoldTextView buyCardTerm;

  /**
   * Parameters follow the field names' alphabetical order; buyCardPrice and buyCardTerm share a
   * type, so swapping them still compiles but binds the wrong views.
   */
  protected ActivityBuyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TrebuchetMSButton buyCard, OcraextBoldtextView buyCardNum,
      TrebuchetMSBoldTextView buyCardPrice, TrebuchetMSBoldTextView buyCardTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyCard = buyCard;
    this.buyCardNum = buyCardNum;
    this.buyCardPrice = buyCardPrice;
    this.buyCardTerm = buyCardTerm;
  }

  @NonNull
  public static ActivityBuyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, and the binding of the inflated layout is
    // still returned.
    return ViewDataBinding.<ActivityBuyCardBinding>inflateInternal(inflater, R.layout.activity_buy_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the root without container layout parameters.
    return ViewDataBinding.<ActivityBuyCardBinding>inflateInternal(inflater, R.layout.activity_buy_card, null, false, component);
  }

  public static ActivityBuyCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being an activity_buy_card root.
    return (ActivityBuyCardBinding)bind(component, view, R.layout.activity_buy_card);
  }
}
