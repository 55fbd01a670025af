/*
 * Exposes the fifteen views of the registration category layout as final, non-null fields, and
 * supplies static factories that either inflate that layout or bind to a root that is already
 * inflated. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_registration_category. The data binding library then builds the concrete
 * subclass, which fills these fields through the protected constructor. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), while the deprecated overloads let a
 * caller supply the component directly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cydenia.kids.R;
import com.cydenia.kids.ui.views.textview.TrebuchetMSButton;
import com.cydenia.kids.ui.views.textview.TrebuchetMSTextView;

/**
 * Typed access to the views of R.layout.activity_registration_category.
 */
@SuppressWarnings("unused")
public abstract class ActivityRegistrationCategoryBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor and never reassigned, so a caller can keep
   * these references for the life of the binding.
   */
  @NonNull
  public final LinearLayout backButtonContainer;

  @NonNull
  public final RecyclerView registrationCategories;

  @NonNull
  public final TrebuchetMSButton registrationCategoryNextButton;

  @NonNull
  public final LinearLayout registrationProfileHasCarNContainer;

  @NonNull
  public final ImageView registrationProfileHasCarNImageView;

  @NonNull
  public final TrebuchetMSTextView registrationProfileHasCarNTextView;

  @NonNull
  public final LinearLayout registrationProfileHasCarYContainer;

  @NonNull
  public final ImageView registrationProfileHasCarYImageView;

  @NonNull
  public final TrebuchetMSTextView registrationProfileHasCarYTextView;

  /**
   * The pets "N" views do not share one prefix: this image view is named HasPetsN, while its
   * container and text view use PetsN, so a search for one spelling misses the other.
   */
  @NonNull
  public final ImageView registrationProfileHasPetsNImageView;

  @NonNull
  public final LinearLayout registrationProfileHasPetsYContainer;

  @NonNull
  public final ImageView registrationProfileHasPetsYImageView;

  @NonNull
  public final TrebuchetMSTextView registrationProfileHasPetsYTextView;

  @NonNull
  public final LinearLayout registrationProfilePetsNContainer;

  @NonNull
  public final TrebuchetMSTextView registrationProfilePetsNTextView;

  /**
   * A subclass calls this with views it has already located in the inflated tree. Several
   * parameters share a type, so a swapped argument would still compile and wire the wrong view;
   * the order must match what the subclass passes.
   */
  protected ActivityRegistrationCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backButtonContainer, RecyclerView registrationCategories, TrebuchetMSButton registrationCategoryNextButton, LinearLayout registrationProfileHasCarNContainer, ImageView registrationProfileHasCarNImageView, TrebuchetMSTextView registrationProfileHasCarNTextView, LinearLayout registrationProfileHasCarYContainer, ImageView registrationProfileHasCarYImageView, TrebuchetMSTextView registrationProfileHasCarYTextView, ImageView registrationProfileHasPetsNImageView, LinearLayout registrationProfileHasPetsYContainer, ImageView registrationProfileHasPetsYImageView, TrebuchetMSTextView registrationProfileHasPetsYTextView, LinearLayout registrationProfilePetsNContainer, TrebuchetMSTextView registrationProfilePetsNTextView) {
    // The base constructor records the component and root and sizes its observer table from
    // _localFieldCount before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonContainer = backButtonContainer;
    this.registrationCategories = registrationCategories;
    this.registrationCategoryNextButton = registrationCategoryNextButton;
    this.registrationProfileHasCarNContainer = registrationProfileHasCarNContainer;
    this.registrationProfileHasCarNImageView = registrationProfileHasCarNImageView;
    this.registrationProfileHasCarNTextView = registrationProfileHasCarNTextView;
    this.registrationProfileHasCarYContainer = registrationProfileHasCarYContainer;
    this.registrationProfileHasCarYImageView = registrationProfileHasCarYImageView;
    this.registrationProfileHasCarYTextView = registrationProfileHasCarYTextView;
    this.registrationProfileHasPetsNImageView = registrationProfileHasPetsNImageView;
    this.registrationProfileHasPetsYContainer = registrationProfileHasPetsYContainer;
    this.registrationProfileHasPetsYImageView = registrationProfileHasPetsYImageView;
    this.registrationProfileHasPetsYTextView = registrationProfileHasPetsYTextView;
    this.registrationProfilePetsNContainer = registrationProfilePetsNContainer;
    this.registrationProfilePetsNTextView = registrationProfilePetsNTextView;
  }

  @NonNull
  public static ActivityRegistrationCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null when none is registered with
    // DataBindingUtil. With a non-null root and attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding built
    // for it. The type argument only fixes the return type, so the layout id must be the one that
    // belongs to this class.
    return ViewDataBinding.<ActivityRegistrationCategoryBinding>inflateInternal(inflater, R.layout.activity_registration_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters until the caller adds it
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationCategoryBinding>inflateInternal(inflater, R.layout.activity_registration_category, null, false, component);
  }

  /**
   * view must be the root of a view inflated from activity_registration_category.
   */
  public static ActivityRegistrationCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast only narrows
    // the declared return type.
    return (ActivityRegistrationCategoryBinding)bind(component, view, R.layout.activity_registration_category);
  }
}
