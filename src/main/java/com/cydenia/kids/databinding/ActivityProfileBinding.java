/*
 * Holds typed references to the views of the profile screen layout, R.layout.activity_profile, so
 * screen code reaches each view through a final field instead of looking it up by id. The static
 * inflate overloads build a new view tree from that layout and return its binding, while the bind
 * overloads wrap a view tree that was already inflated from it. The overloads without a component
 * argument fetch DataBindingUtil's default component and hand it to their deprecated counterparts,
 * which do the actual work through ViewDataBinding. Being abstract, the class is never constructed
 * directly; callers obtain instances only through these static methods.
 */
package com.cydenia.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenia.kids.R;
import com.cydenia.kids.ui.views.textview.OfficinaSansBlackSCCTextView;
import com.cydenia.kids.ui.views.textview.TrebuchetMSBoldTextView;
import com.cydenia.kids.ui.views.textview.TrebuchetMSButton;
import com.cydenia.kids.ui.views.textview.TrebuchetMSTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Extends ViewDataBinding, which keeps the root view and the binding component and tracks
 * observable fields, sized by the local field count passed up from the constructor.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView profileAvatar;

  /**
   * The cashback views come in pairs of a bold text view and a LinearLayout whose name adds an s:
   * profileCashbackRef goes with profileCashbackRefs and profileCashbackWait with
   * profileCashbackWaits, while profileCashbackGet is a button.
   */
  @NonNull
  public final TrebuchetMSBoldTextView profileCashback;

  @NonNull
  public final TrebuchetMSButton profileCashbackGet;

  @NonNull
  public final TrebuchetMSBoldTextView profileCashbackRef;

  @NonNull
  public final LinearLayout profileCashbackRefs;

  @NonNull
  public final TrebuchetMSBoldTextView profileCashbackWait;

  @NonNull
  public final LinearLayout profileCashbackWaits;

  /**
   * Typed as a plain ImageButton rather than one of the custom text buttons, so it shows an image
   * instead of styled text.
   */
  @NonNull
  public final ImageButton profileChangeAvatar;

  /**
   * The edit, logout and save-changes actions all use TrebuchetMSButton, so code that toggles
   * between viewing and editing the profile finds them under that one type.
   */
  @NonNull
  public final TrebuchetMSButton profileEdit;

  @NonNull
  public final TrebuchetMSTextView profileInfo;

  @NonNull
  public final TrebuchetMSButton profileLogout;

  @NonNull
  public final TrebuchetMSTextView profileName;

  /**
   * Each of the three counters is an OfficinaSansBlackSCCTextView with a matching LinearLayout:
   * profilePostCount with profilePosts, profileSubscribersCount with profileSubscribers, and
   * profileSubscriptionsCount with profileSubscriptions.
   */
  @NonNull
  public final OfficinaSansBlackSCCTextView profilePostCount;

  @NonNull
  public final LinearLayout profilePosts;

  @NonNull
  public final TrebuchetMSButton profileSaveChangesButton;

  @NonNull
  public final TrebuchetMSTextView profileStatus;

  /**
   * Like the counters, the status text has a plural LinearLayout partner, profileStatuses,
   * alongside the single profileStatus text view.
   */
  @NonNull
  public final LinearLayout profileStatuses;

  @NonNull
  public final LinearLayout profileSubscribers;

  @NonNull
  public final OfficinaSansBlackSCCTextView profileSubscribersCount;

  @NonNull
  public final LinearLayout profileSubscriptions;

  @NonNull
  public final OfficinaSansBlackSCCTextView profileSubscriptionsCount;

  /**
   * The VIP prompt is split into a text view and a separate arrow image, so hiding or restyling
   * the prompt means changing both fields.
   */
  @NonNull
  public final TrebuchetMSTextView profileUpToVIP;

  @NonNull
  public final ImageView profileUpToVIPArrow;

  /**
   * A RecyclerView shows no items until the screen gives it a layout manager and an adapter; the
   * binding stores only the view.
   */
  @NonNull
  public final RecyclerView registrationCategories;

  /**
   * From here to the car fields, each option is a triple of a LinearLayout container, an ImageView
   * and a TrebuchetMSTextView sharing one name stem, fourteen triples in all; code that styles one
   * option usually has to touch all three views of its stem.
   */
  @NonNull
  public final LinearLayout registrationHobbiesBooksContainer;

  @NonNull
  public final ImageView registrationHobbiesBooksImageView;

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

  /**
   * The three income ranges reuse the registrationHobbies prefix, so they sit in the same
   * container, image and text pattern as the hobby choices and are told apart only by their stems.
   */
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

  @NonNull
  public final TrebuchetMSTextView registrationHobbiesVillageTextView;

  /**
   * The car question has a no option (N) and a yes option (Y), each with its own container, image
   * and text.
   */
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
   * The pets fields do not follow the car pattern: the no-pets image keeps the HasPets stem, while
   * the no-pets container and text use the shorter PetsN stem, so searches for one stem miss part
   * of the no option.
   */
  @NonNull
  public final ImageView registrationProfileHasPetsNImageView;

  @NonNull
  public final LinearLayout registrationProfileHasPetsYContainer;

  @NonNull
  public final ImageView registrationProfileHasPetsYImageView;

  @NonNull
  public final TrebuchetMSTextView registrationProfileHasPetsYTextView;

  /**
   * Together with registrationProfileHasPetsNImageView above, this container and the text below
   * make up the no-pets option.
   */
  @NonNull
  public final LinearLayout registrationProfilePetsNContainer;

  @NonNull
  public final TrebuchetMSTextView registrationProfilePetsNTextView;

  /**
   * Takes every view positionally, in the same order as the field declarations; many parameters
   * share a type, so two views passed in swapped order would still compile and would silently bind
   * the wrong widgets.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView profileAvatar, TrebuchetMSBoldTextView profileCashback,
      TrebuchetMSButton profileCashbackGet, TrebuchetMSBoldTextView profileCashbackRef,
      LinearLayout profileCashbackRefs, TrebuchetMSBoldTextView profileCashbackWait,
      LinearLayout profileCashbackWaits, ImageButton profileChangeAvatar,
      TrebuchetMSButton profileEdit, TrebuchetMSTextView profileInfo,
      TrebuchetMSButton profileLogout, TrebuchetMSTextView profileName,
      OfficinaSansBlackSCCTextView profilePostCount, LinearLayout profilePosts,
      TrebuchetMSButton profileSaveChangesButton, TrebuchetMSTextView profileStatus,
      LinearLayout profileStatuses, LinearLayout profileSubscribers,
      OfficinaSansBlackSCCTextView profileSubscribersCount, LinearLayout profileSubscriptions,
      OfficinaSansBlackSCCTextView profileSubscriptionsCount, TrebuchetMSTextView profileUpToVIP,
      ImageView profileUpToVIPArrow, RecyclerView registrationCategories,
      LinearLayout registrationHobbiesBooksContainer, ImageView registrationHobbiesBooksImageView,
      TrebuchetMSTextView registrationHobbiesBooksTextView,
      LinearLayout registrationHobbiesBusinessContainer,
      ImageView registrationHobbiesBusinessImageView,
      TrebuchetMSTextView registrationHobbiesBusinessTextView,
      LinearLayout registrationHobbiesCinemaContainer, ImageView registrationHobbiesCinemaImageView,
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
      LinearLayout registrationHobbiesSportContainer, ImageView registrationHobbiesSportImageView,
      TrebuchetMSTextView registrationHobbiesSportTextView,
      LinearLayout registrationHobbiesTravelingContainer,
      ImageView registrationHobbiesTravelingImageView,
      TrebuchetMSTextView registrationHobbiesTravelingTextView,
      LinearLayout registrationHobbiesVillageContainer,
      ImageView registrationHobbiesVillageImageView,
      TrebuchetMSTextView registrationHobbiesVillageTextView,
      LinearLayout registrationProfileHasCarNContainer,
      ImageView registrationProfileHasCarNImageView,
      TrebuchetMSTextView registrationProfileHasCarNTextView,
      LinearLayout registrationProfileHasCarYContainer,
      ImageView registrationProfileHasCarYImageView,
      TrebuchetMSTextView registrationProfileHasCarYTextView,
      ImageView registrationProfileHasPetsNImageView,
      LinearLayout registrationProfileHasPetsYContainer,
      ImageView registrationProfileHasPetsYImageView,
      TrebuchetMSTextView registrationProfileHasPetsYTextView,
      LinearLayout registrationProfilePetsNContainer,
      TrebuchetMSTextView registrationProfilePetsNTextView) {
    // Java requires the superclass call first; it hands ViewDataBinding the component, the root
    // view and the count of observable fields it must track before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored once in its final field and never reassigned, so a binding always refers
    // to the single view tree it was created for.
    this.profileAvatar = profileAvatar;
    this.profileCashback = profileCashback;
    this.profileCashbackGet = profileCashbackGet;
    this.profileCashbackRef = profileCashbackRef;
    this.profileCashbackRefs = profileCashbackRefs;
    this.profileCashbackWait = profileCashbackWait;
    this.profileCashbackWaits = profileCashbackWaits;
    this.profileChangeAvatar = profileChangeAvatar;
    this.profileEdit = profileEdit;
    this.profileInfo = profileInfo;
    this.profileLogout = profileLogout;
    this.profileName = profileName;
    this.profilePostCount = profilePostCount;
    this.profilePosts = profilePosts;
    this.profileSaveChangesButton = profileSaveChangesButton;
    this.profileStatus = profileStatus;
    this.profileStatuses = profileStatuses;
    this.profileSubscribers = profileSubscribers;
    this.profileSubscribersCount = profileSubscribersCount;
    this.profileSubscriptions = profileSubscriptions;
    this.profileSubscriptionsCount = profileSubscriptionsCount;
    this.profileUpToVIP = profileUpToVIP;
    this.profileUpToVIPArrow = profileUpToVIPArrow;
    this.registrationCategories = registrationCategories;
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

  /**
   * Inflates a fresh copy of the layout; with attachToRoot true the new tree is added to root, and
   * with false root only supplies layout parameters for the new tree's top view.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the component set through DataBindingUtil at call time, so a default component must
    // be installed before inflation if the layout's bindings need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_profile and returns the binding created for it;
    // the explicit type argument lets the result come back as ActivityProfileBinding without a
    // cast here.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which suits an activity that passes the binding's root view to
   * setContentView.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the two-argument deprecated overload rather than to the
    // four-argument one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root together with attachToRoot false means the tree is attached to nothing and gets
    // no layout parameters from a parent, so the top view's XML layout attributes only take effect
    // once it is added to a container.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one; the view should be the root of a
   * tree inflated from R.layout.activity_profile, since the lookup is made against that layout id.
   */
  public static ActivityProfileBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so bindings made by inflate and by
    // bind see the same component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   */
  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, which is why the result needs this
    // cast back to ActivityProfileBinding before it is returned.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
