/*
 * Exposes the five views of the city registration layout as final, non-null fields, among them a
 * DelayAutoCompleteTextView, a close ImageButton and a ProgressBar. Static factories either
 * inflate the layout or bind an existing root, and every one of them funnels into ViewDataBinding
 * with R.layout.activity_registration_city. The concrete subclass built by the library then fills
 * the fields through the protected constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.cydenia.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydenia.kids.R;
import com.cydenia.kids.ui.views.textview.DelayAutoCompleteTextView;
import com.cydenia.kids.ui.views.textview.TrebuchetMSButton;

/**
 * Typed access to the views of R.layout.activity_registration_city.
 */
@SuppressWarnings("unused")
public abstract class ActivityRegistrationCityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backButtonContainer;

  @NonNull
  public final DelayAutoCompleteTextView registrationCity;

  @NonNull
  public final ImageButton registrationCityCloseButton;

  @NonNull
  public final TrebuchetMSButton registrationCityNextButton;

  @NonNull
  public final ProgressBar registrationCityProgressBar;

  /**
   * Parameters follow alphabetical field order and must match what the subclass passes. For
   * example, the progress bar comes last here even though the mapping puts it in slot 3.
   */
  protected ActivityRegistrationCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backButtonContainer, DelayAutoCompleteTextView registrationCity, ImageButton registrationCityCloseButton, TrebuchetMSButton registrationCityNextButton, ProgressBar registrationCityProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonContainer = backButtonContainer;
    this.registrationCity = registrationCity;
    this.registrationCityCloseButton = registrationCityCloseButton;
    this.registrationCityNextButton = registrationCityNextButton;
    this.registrationCityProgressBar = registrationCityProgressBar;
  }

  @NonNull
  public static ActivityRegistrationCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null. root may also be null, and attachToRoot
    // decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationCityBinding>inflateInternal(inflater, R.layout.activity_registration_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ActivityRegistrationCityBinding>inflateInternal(inflater, R.layout.activity_registration_city, null, false, component);
  }

  /**
   * view must be the root of a view inflated from activity_registration_city.
   */
  public static ActivityRegistrationCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the library builds for the view; the cast narrows it to
    // this class.
    return (ActivityRegistrationCityBinding)bind(component, view, R.layout.activity_registration_city);
  }
}
