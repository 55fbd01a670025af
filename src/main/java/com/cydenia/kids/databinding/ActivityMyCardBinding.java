/*
 * Exposes thirteen views of activity_my_card as public final fields, filled once by the
 * constructor that the generated subclass calls with views taken from its bindings array. By type,
 * these are three TrebuchetMSButton, two LinearLayout, one ImageView, two OcraextBoldtextView, two
 * TrebuchetMSTextView, one TrebuchetMSBoldTextView, one MaskedEditText and one
 * TrebuchetMSEditText. The static inflate overloads and bind resolve this layout through the data
 * binding runtime. The forms without a component argument supply DataBindingUtil's default
 * component and forward to the deprecated forms.
 */
package com.cydenia.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydenia.kids.R;
import com.cydenia.kids.ui.views.textview.MaskedEditText;
import com.cydenia.kids.ui.views.textview.OcraextBoldtextView;
import com.cydenia.kids.ui.views.textview.TrebuchetMSBoldTextView;
import com.cydenia.kids.ui.views.textview.TrebuchetMSButton;
import com.cydenia.kids.ui.views.textview.TrebuchetMSEditText;
import com.cydenia.kids.ui.views.textview.TrebuchetMSTextView;

/**
 * Typed access to the views of R.layout.activity_my_card.
 */
@SuppressWarnings("unused")
public abstract class ActivityMyCardBinding extends ViewDataBinding {
  @NonNull
  public final TrebuchetMSButton myCardActivate;

  @NonNull
  public final OcraextBoldtextView myCardBigNum;

  @NonNull
  public final TrebuchetMSButton myCardBuy;

  @NonNull
  public final TrebuchetMSTextView myCardEnable;

  @NonNull
  public final LinearLayout myCardExistContainer;

  @NonNull
  public final ImageView myCardImage;

  @NonNull
  public final LinearLayout myCardNewContainer;

  @NonNull
  public final TrebuchetMSBoldTextView myCardNewTitle;

  @NonNull
  public final OcraextBoldtextView myCardNum;

  @NonNull
  public final MaskedEditText myCardNumber;

  @NonNull
  public final TrebuchetMSButton myCardProlong;

  @NonNull
  public final TrebuchetMSEditText myCardPromo;

  @NonNull
  public final TrebuchetMSTextView myCardTerm;

  /**
   * Parameters run in alphabetical field order, which differs from the layout's slot order; the
   * subclass does the reordering, so a new view needs a parameter here and a matching cast in the
   * subclass.
   */
  protected ActivityMyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TrebuchetMSButton myCardActivate, OcraextBoldtextView myCardBigNum, TrebuchetMSButton myCardBuy, TrebuchetMSTextView myCardEnable, LinearLayout myCardExistContainer, ImageView myCardImage, LinearLayout myCardNewContainer, TrebuchetMSBoldTextView myCardNewTitle, OcraextBoldtextView myCardNum, MaskedEditText myCardNumber, TrebuchetMSButton myCardProlong, TrebuchetMSEditText myCardPromo, TrebuchetMSTextView myCardTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myCardActivate = myCardActivate;
    this.myCardBigNum = myCardBigNum;
    this.myCardBuy = myCardBuy;
    this.myCardEnable = myCardEnable;
    this.myCardExistContainer = myCardExistContainer;
    this.myCardImage = myCardImage;
    this.myCardNewContainer = myCardNewContainer;
    this.myCardNewTitle = myCardNewTitle;
    this.myCardNum = myCardNum;
    this.myCardNumber = myCardNumber;
    this.myCardProlong = myCardProlong;
    this.myCardPromo = myCardPromo;
    this.myCardTerm = myCardTerm;
  }

  @NonNull
  public static ActivityMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime creates the subclass registered for R.layout.activity_my_card and returns it
    // typed as this class.
    return ViewDataBinding.<ActivityMyCardBinding>inflateInternal(inflater, R.layout.activity_my_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached tree, so no layout parameters come
    // from a container.
    return ViewDataBinding.<ActivityMyCardBinding>inflateInternal(inflater, R.layout.activity_my_card, null, false, component);
  }

  /**
   * view must be the root of a view inflated from activity_my_card.
   */
  public static ActivityMyCardBinding bind(@NonNull View view) {
    // Supplies the default component and forwards to the overload that looks the binding up by
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime's result is a ViewDataBinding and is narrowed to this type here.
    return (ActivityMyCardBinding)bind(component, view, R.layout.activity_my_card);
  }
}
