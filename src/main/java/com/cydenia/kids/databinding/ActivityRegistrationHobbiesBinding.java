/*
 * Holds typed references to the views of the activity_registration_hobbies layout and provides
 * static factories that either inflate that layout or wrap a view tree that is already inflated.
 * Each field is final and is set exactly once by the protected constructor, which the concrete
 * subclass ActivityRegistrationHobbiesBindingImpl calls after it has found the views in the tree.
 * Every factory eventually calls ViewDataBinding.inflateInternal or the base bind method, using
 * the same layout resource. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the real work. Most
 * fields come in sets of three that share a prefix: a LinearLayout container, an ImageView and a
 * TrebuchetMSTextView.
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
import com.cydenia.kids.ui.views.textview.TrebuchetMSButton;
import com.cydenia.kids.ui.views.textview.TrebuchetMSTextView;

/**
 * The class is abstract, so callers never construct it directly; they get an instance from inflate
 * or bind. The fields are public and final, so code can read the views directly without calling
 * findViewById.
 */
public abstract class ActivityRegistrationHobbiesBinding extends ViewDataBinding {
  /**
   * The back container is declared as a plain View, so only View methods are available on it
   * unless the caller casts it.
   */
  @NonNull
  public final View backButtonContainer;

  /**
   * This is the only button in the layout and the only field here whose prefix is
   * registrationCategories rather than registrationHobbies.
   */
  @NonNull
  public final TrebuchetMSButton registrationCategoriesNextButton;

  /**
   * The fields from here on form fourteen options, each with a Container, an ImageView and a
   * TextView. Together with the back container and the button, that makes 44 view fields, which
   * matches the 44 ids that the subclass maps.
   */
  @NonNull
  public final LinearLayout registrationHobbiesBooksContainer;

  @NonNull
  public final ImageView registrationHobbiesBooksImageView;

  /**
   * The text view of each option sits next to its image view inside the matching container, as the
   * shared prefix shows.
   */
  @NonNull
  public final TrebuchetMSTextView registrationHobbiesBooksTextView;

  @NonNull
  public final LinearLayout registrationHobbiesBusinessContainer;

  @NonNull
  public final ImageView registrationHobbiesBusinessImageView;

  @NonNull
  public final TrebuchetMSTextView registrationHobbiesBusinessTextView;

  @NonNull
  public final LinearLayout registrationHobbiesCinemaContainer;

  @NonNull
  public final ImageView registrationHobbiesCinemaImageView;

  @NonNull
  public final TrebuchetMSTextView registrationHobbiesCinemaTextView;

  @NonNull
  public final LinearLayout registrationHobbiesEzoterikaContainer;

  @NonNull
  public final ImageView registrationHobbiesEzoterikaImageView;

  @NonNull
  public final TrebuchetMSTextView registrationHobbiesEzoterikaTextView;

  @NonNull
  public final LinearLayout registrationHobbiesIncomeLess100kContainer;

  @NonNull
  public final ImageView registrationHobbiesIncomeLess100kImageView;

  @NonNull
  public final TrebuchetMSTextView registrationHobbiesIncomeLess100kTextView;

  @NonNull
  public final LinearLayout registrationHobbiesIncomeLess300kContainer;

  @NonNull
  public final ImageView registrationHobbiesIncomeLess300kImageView;

  @NonNull
  public final TrebuchetMSTextView registrationHobbiesIncomeLess300kTextView;

  @NonNull
  public final LinearLayout registrationHobbiesIncomeMore300kContainer;

  @NonNull
  public final ImageView registrationHobbiesIncomeMore300kImageView;

  @NonNull
  public final TrebuchetMSTextView registrationHobbiesIncomeMore300kTextView;

  @NonNull
  public final LinearLayout registrationHobbiesLearningContainer;

  @NonNull
  public final ImageView registrationHobbiesLearningImageView;

  @NonNull
  public final TrebuchetMSTextView registrationHobbiesLearningTextView;

  @NonNull
  public final LinearLayout registrationHobbiesRestaurantsContainer;

  @NonNull
  public final ImageView registrationHobbiesRestaurantsImageView;

  @NonNull
  public final TrebuchetMSTextView registrationHobbiesRestaurantsTextView;

  @NonNull
  public final LinearLayout registrationHobbiesShoppingContainer;

  @NonNull
  public final ImageView registrationHobbiesShoppingImageView;

  @NonNull
  public final TrebuchetMSTextView registrationHobbiesShoppingTextView;

  @NonNull
  public final LinearLayout registrationHobbiesSpaContainer;

  @NonNull
  public final ImageView registrationHobbiesSpaImageView;

  @NonNull
  public final TrebuchetMSTextView registrationHobbiesSpaTextView;

  @NonNull
  public final LinearLayout registrationHobbiesSportContainer;

  @NonNull
  public final ImageView registrationHobbiesSportImageView;

  @NonNull
  public final TrebuchetMSTextView registrationHobbiesSportTextView;

  @NonNull
  public final LinearLayout registrationHobbiesTravelingContainer;

  @NonNull
  public final ImageView registrationHobbiesTravelingImageView;

  @NonNull
  public final TrebuchetMSTextView registrationHobbiesTravelingTextView;

  @NonNull
  public final LinearLayout registrationHobbiesVillageContainer;

  @NonNull
  public final ImageView registrationHobbiesVillageImageView;

  /**
   * This is the last field of the Village option; the constructor assigns the fields in this same
   * declaration order.
   */
  @NonNull
  public final TrebuchetMSTextView registrationHobbiesVillageTextView;

  /**
   * The parameters follow the alphabetical order of the field names, not the order of the views in
   * the layout. A subclass must pass each view in exactly this position, or a view will be stored
   * under the wrong field. _localFieldCount is the number of observed fields the binding tracks.
   */
  protected ActivityRegistrationHobbiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backButtonContainer,
      TrebuchetMSButton registrationCategoriesNextButton,
      LinearLayout registrationHobbiesBooksContainer, ImageView registrationHobbiesBooksImageView,
      TrebuchetMSTextView registrationHobbiesBooksTextView,
      LinearLayout registrationHobbiesBusinessContainer,
      ImageView registrationHobbiesBusinessImageView,
      TrebuchetMSTextView registrationHobbiesBusinessTextView,
      LinearLayout registrationHobbiesCinemaContainer,
      ImageView registrationHobbiesCinemaImageView,
      TrebuchetMSTextView registrationHobbiesCinemaTextView,
      LinearLayout registrationHobbiesEzoterikaContainer,
      ImageView registrationHobbiesEzoterikaImageView,
      TrebuchetMSTextView registrationHobbiesEzoterikaTextView,
      LinearLayout registrationHobbiesIncomeLess100kContainer,
      ImageView registrationHobbiesIncomeLess100kImageView,
      TrebuchetMSTextView registrationHobbiesIncomeLess100kTextView,
      LinearLayout registrationHobbiesIncomeLess300kContainer,
      ImageView registrationHobbiesIncomeLess300kImageView,
      TrebuchetMSTextView registrationHobbiesIncomeLess300kTextView,
      LinearLayout registrationHobbiesIncomeMore300kContainer,
      ImageView registrationHobbiesIncomeMore300kImageView,
      TrebuchetMSTextView registrationHobbiesIncomeMore300kTextView,
      LinearLayout registrationHobbiesLearningContainer,
      ImageView registrationHobbiesLearningImageView,
      TrebuchetMSTextView registrationHobbiesLearningTextView,
      LinearLayout registrationHobbiesRestaurantsContainer,
      ImageView registrationHobbiesRestaurantsImageView,
      TrebuchetMSTextView registrationHobbiesRestaurantsTextView,
      LinearLayout registrationHobbiesShoppingContainer,
      ImageView registrationHobbiesShoppingImageView,
      TrebuchetMSTextView registrationHobbiesShoppingTextView,
      LinearLayout registrationHobbiesSpaContainer, ImageView registrationHobbiesSpaImageView,
      TrebuchetMSTextView registrationHobbiesSpaTextView,
      LinearLayout registrationHobbiesSportContainer,
      ImageView registrationHobbiesSportImageView,
      TrebuchetMSTextView registrationHobbiesSportTextView,
      LinearLayout registrationHobbiesTravelingContainer,
      ImageView registrationHobbiesTravelingImageView,
      TrebuchetMSTextView registrationHobbiesTravelingTextView,
      LinearLayout registrationHobbiesVillageContainer,
      ImageView registrationHobbiesVillageImageView,
      TrebuchetMSTextView registrationHobbiesVillageTextView) {
    // The base constructor must run first; it records the component, the root view and the count
    // of observed fields before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one argument into the field of the same name, so a change to the
    // field list must be mirrored in the parameter list and in the subclass call.
    this.backButtonContainer = backButtonContainer;
    this.registrationCategoriesNextButton = registrationCategoriesNextButton;
    this.registrationHobbiesBooksContainer = registrationHobbiesBooksContainer;
    this.registrationHobbiesBooksImageView = registrationHobbiesBooksImageView;
    this.registrationHobbiesBooksTextView = registrationHobbiesBooksTextView;
    this.registrationHobbiesBusinessContainer = registrationHobbiesBusinessContainer;
    this.registrationHobbiesBusinessImageView = registrationHobbiesBusinessImageView;
    this.registrationHobbiesBusinessTextView = registrationHobbiesBusinessTextView;
    this.registrationHobbiesCinemaContainer = registrationHobbiesCinemaContainer;
    this.registrationHobbiesCinemaImageView = registrationHobbiesCinemaImageView;
    this.registrationHobbiesCinemaTextView = registrationHobbiesCinemaTextView;
    this.registrationHobbiesEzoterikaContainer = registrationHobbiesEzoterikaContainer;
    this.registrationHobbiesEzoterikaImageView = registrationHobbiesEzoterikaImageView;
    this.registrationHobbiesEzoterikaTextView = registrationHobbiesEzoterikaTextView;
    this.registrationHobbiesIncomeLess100kContainer = registrationHobbiesIncomeLess100kContainer;
    this.registrationHobbiesIncomeLess100kImageView = registrationHobbiesIncomeLess100kImageView;
    this.registrationHobbiesIncomeLess100kTextView = registrationHobbiesIncomeLess100kTextView;
    this.registrationHobbiesIncomeLess300kContainer = registrationHobbiesIncomeLess300kContainer;
    this.registrationHobbiesIncomeLess300kImageView = registrationHobbiesIncomeLess300kImageView;
    this.registrationHobbiesIncomeLess300kTextView = registrationHobbiesIncomeLess300kTextView;
    this.registrationHobbiesIncomeMore300kContainer = registrationHobbiesIncomeMore300kContainer;
    this.registrationHobbiesIncomeMore300kImageView = registrationHobbiesIncomeMore300kImageView;
    this.registrationHobbiesIncomeMore300kTextView = registrationHobbiesIncomeMore300kTextView;
    this.registrationHobbiesLearningContainer = registrationHobbiesLearningContainer;
    this.registrationHobbiesLearningImageView = registrationHobbiesLearningImageView;
    this.registrationHobbiesLearningTextView = registrationHobbiesLearningTextView;
    this.registrationHobbiesRestaurantsContainer = registrationHobbiesRestaurantsContainer;
    this.registrationHobbiesRestaurantsImageView = registrationHobbiesRestaurantsImageView;
    this.registrationHobbiesRestaurantsTextView = registrationHobbiesRestaurantsTextView;
    this.registrationHobbiesShoppingContainer = registrationHobbiesShoppingContainer;
    this.registrationHobbiesShoppingImageView = registrationHobbiesShoppingImageView;
    this.registrationHobbiesShoppingTextView = registrationHobbiesShoppingTextView;
    this.registrationHobbiesSpaContainer = registrationHobbiesSpaContainer;
    this.registrationHobbiesSpaImageView = registrationHobbiesSpaImageView;
    this.registrationHobbiesSpaTextView = registrationHobbiesSpaTextView;
    this.registrationHobbiesSportContainer = registrationHobbiesSportContainer;
    this.registrationHobbiesSportImageView = registrationHobbiesSportImageView;
    this.registrationHobbiesSportTextView = registrationHobbiesSportTextView;
    this.registrationHobbiesTravelingContainer = registrationHobbiesTravelingContainer;
    this.registrationHobbiesTravelingImageView = registrationHobbiesTravelingImageView;
    this.registrationHobbiesTravelingTextView = registrationHobbiesTravelingTextView;
    this.registrationHobbiesVillageContainer = registrationHobbiesVillageContainer;
    this.registrationHobbiesVillageImageView = registrationHobbiesVillageImageView;
    this.registrationHobbiesVillageTextView = registrationHobbiesVillageTextView;
  }

  /**
   * The root and attachToRoot arguments mean the same as in LayoutInflater.inflate. When
   * attachToRoot is true the new tree is added to root; when it is false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ActivityRegistrationHobbiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument overload with the default component, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_registration_hobbies, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRegistrationHobbiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_registration_hobbies and returns the binding for
    // the resulting root; the type argument fixes the return type for callers.
    return ViewDataBinding.<ActivityRegistrationHobbiesBinding>inflateInternal(inflater, R.layout.activity_registration_hobbies, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated tree is detached; the caller must place getRoot() somewhere, for
   * example with setContentView, before it is shown.
   */
  @NonNull
  public static ActivityRegistrationHobbiesBinding inflate(@NonNull LayoutInflater inflater) {
    // This calls the two-argument overload, which passes null and false as the parent and attach
    // flag.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_registration_hobbies, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRegistrationHobbiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent layout parameters are applied when the
    // tree is inflated.
    return ViewDataBinding.<ActivityRegistrationHobbiesBinding>inflateInternal(inflater, R.layout.activity_registration_hobbies, null, false, component);
  }

  /**
   * This wraps a tree that was already inflated from this layout, such as an activity's content
   * view, instead of inflating a new one.
   */
  public static ActivityRegistrationHobbiesBinding bind(@NonNull View view) {
    // The default component is used here, matching what the inflate overloads without a component
    // use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityRegistrationHobbiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is keyed by the layout id, so a view that was not inflated from
    // activity_registration_hobbies will not produce this type. The cast narrows the base
    // ViewDataBinding result.
    return (ActivityRegistrationHobbiesBinding)bind(component, view, R.layout.activity_registration_hobbies);
  }
}
