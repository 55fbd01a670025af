/*
 * Typed handle on the activity_check_card layout, holding eleven views as final fields: two
 * buttons, six styled text views, one masked input and two LinearLayout containers. The inflate
 * overloads create the layout through ViewDataBinding.inflateInternal with
 * R.layout.activity_check_card, and the bind overloads wrap a root already inflated from it. The
 * shorter forms pass DataBindingUtil's default component. A concrete subclass from the library
 * looks the views up and passes them to the constructor.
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

import com.cydenia.kids.R;
import com.cydenia.kids.ui.views.textview.MaskedEditText;
import com.cydenia.kids.ui.views.textview.TrebuchetMSButton;
import com.cydenia.kids.ui.views.textview.TrebuchetMSTextView;

public abstract class ActivityCheckCardBinding extends ViewDataBinding {
  @NonNull
  public final TrebuchetMSButton checkCard;

  @NonNull
  public final TrebuchetMSTextView checkCardCity;

  @NonNull
  public final TrebuchetMSTextView checkCardEmail;

  @NonNull
  public final LinearLayout checkCardEnterContainer;

  @NonNull
  public final TrebuchetMSTextView checkCardName;

  @NonNull
  public final MaskedEditText checkCardNumber;

  @NonNull
  public final TrebuchetMSTextView checkCardPhone;

  @NonNull
  public final TrebuchetMSButton checkCardReset;

  @NonNull
  public final TrebuchetMSTextView checkCardResult;

  @NonNull
  public final LinearLayout checkCardResultContainer;

  @NonNull
  public final TrebuchetMSTextView checkCardTerm;

  /**
   * Parameters run in alphabetical order of the field names; six share TrebuchetMSTextView and two
   * each share TrebuchetMSButton and LinearLayout, so a swapped argument compiles and binds the
   * wrong view.
   */
  protected ActivityCheckCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TrebuchetMSButton checkCard, TrebuchetMSTextView checkCardCity,
      TrebuchetMSTextView checkCardEmail, LinearLayout checkCardEnterContainer,
      TrebuchetMSTextView checkCardName, MaskedEditText checkCardNumber,
      TrebuchetMSTextView checkCardPhone, TrebuchetMSButton checkCardReset,
      TrebuchetMSTextView checkCardResult, LinearLayout checkCardResultContainer,
      TrebuchetMSTextView checkCardTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkCard = checkCard;
    this.checkCardCity = checkCardCity;
    this.checkCardEmail = checkCardEmail;
    this.checkCardEnterContainer = checkCardEnterContainer;
    this.checkCardName = checkCardName;
    this.checkCardNumber = checkCardNumber;
    this.checkCardPhone = checkCardPhone;
    this.checkCardReset = checkCardReset;
    this.checkCardResult = checkCardResult;
    this.checkCardResultContainer = checkCardResultContainer;
    this.checkCardTerm = checkCardTerm;
  }

  @NonNull
  public static ActivityCheckCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityCheckCardBinding>inflateInternal(inflater, R.layout.activity_check_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent, so its root has no container layout parameters yet.
    return ViewDataBinding.<ActivityCheckCardBinding>inflateInternal(inflater, R.layout.activity_check_card, null, false, component);
  }

  public static ActivityCheckCardBinding bind(@NonNull View view) {
    // Uses the default component; view must be the root of an activity_check_card tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a binding made for R.layout.activity_check_card.
    return (ActivityCheckCardBinding)bind(component, view, R.layout.activity_check_card);
  }
}
