/*
 * Holds typed references to the 14 identified views of the activity_registration_profile layout
 * and provides static factories that inflate that layout or wrap a tree already inflated from it.
 * The protected constructor assigns each final field once, from arguments a concrete subclass
 * passes in field order. Every factory reaches ViewDataBinding.inflateInternal or the base bind
 * method with R.layout.activity_registration_profile. The overloads without a component fill it in
 * with DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads.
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
import com.cydenia.kids.ui.views.textview.TrebuchetMSEditText;
import com.cydenia.kids.ui.views.textview.TrebuchetMSTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from inflate or bind, since the class is abstract; callers reach the views
 * through its public final fields.
 */
public abstract class ActivityRegistrationProfileBinding extends ViewDataBinding {
  /**
   * The back container is typed as a plain View, so only View methods are available on it without
   * a cast.
   */
  @NonNull
  public final View backButtonContainer;

  @NonNull
  public final LinearLayout registrationProfileAvatarContiner;

  /**
   * The avatar uses CircleImageView from the hdodenhof library, not a platform ImageView.
   */
  @NonNull
  public final CircleImageView registrationProfileAvatarImageView;

  /**
   * This is one of three TrebuchetMSEditText fields, together with the last-name and name inputs.
   */
  @NonNull
  public final TrebuchetMSEditText registrationProfileDateREditText;

  /**
   * The two gender options each have a LinearLayout container, an ImageView and a
   * TrebuchetMSTextView, named with F and M respectively.
   */
  @NonNull
  public final LinearLayout registrationProfileGenderFContainer;

  @NonNull
  public final ImageView registrationProfileGenderFImageView;

  @NonNull
  public final TrebuchetMSTextView registrationProfileGenderFTextView;

  @NonNull
  public final LinearLayout registrationProfileGenderMContainer;

  @NonNull
  public final ImageView registrationProfileGenderMImageView;

  @NonNull
  public final TrebuchetMSTextView registrationProfileGenderMTextView;

  @NonNull
  public final TrebuchetMSEditText registrationProfileLasnameEditText;

  @NonNull
  public final TrebuchetMSEditText registrationProfileNameEditText;

  @NonNull
  public final TrebuchetMSButton registrationProfileNexnButton;

  /**
   * This field is typed as a LinearLayout, so its methods are those of LinearLayout.
   */
  @NonNull
  public final LinearLayout registrationProfileScrollView;

  /**
   * The parameters must be passed in exactly this order, because each one is stored under the
   * field in the same position. _localFieldCount is the number of observed fields the binding
   * tracks.
   */
  protected ActivityRegistrationProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backButtonContainer,
      LinearLayout registrationProfileAvatarContiner,
      CircleImageView registrationProfileAvatarImageView,
      TrebuchetMSEditText registrationProfileDateREditText,
      LinearLayout registrationProfileGenderFContainer,
      ImageView registrationProfileGenderFImageView,
      TrebuchetMSTextView registrationProfileGenderFTextView,
      LinearLayout registrationProfileGenderMContainer,
      ImageView registrationProfileGenderMImageView,
      TrebuchetMSTextView registrationProfileGenderMTextView,
      TrebuchetMSEditText registrationProfileLasnameEditText,
      TrebuchetMSEditText registrationProfileNameEditText,
      TrebuchetMSButton registrationProfileNexnButton, LinearLayout registrationProfileScrollView) {
    // The base constructor runs before any field is set and records the component, the root and
    // the count of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonContainer = backButtonContainer;
    this.registrationProfileAvatarContiner = registrationProfileAvatarContiner;
    this.registrationProfileAvatarImageView = registrationProfileAvatarImageView;
    this.registrationProfileDateREditText = registrationProfileDateREditText;
    this.registrationProfileGenderFContainer = registrationProfileGenderFContainer;
    this.registrationProfileGenderFImageView = registrationProfileGenderFImageView;
    this.registrationProfileGenderFTextView = registrationProfileGenderFTextView;
    this.registrationProfileGenderMContainer = registrationProfileGenderMContainer;
    this.registrationProfileGenderMImageView = registrationProfileGenderMImageView;
    this.registrationProfileGenderMTextView = registrationProfileGenderMTextView;
    this.registrationProfileLasnameEditText = registrationProfileLasnameEditText;
    this.registrationProfileNameEditText = registrationProfileNameEditText;
    this.registrationProfileNexnButton = registrationProfileNexnButton;
    this.registrationProfileScrollView = registrationProfileScrollView;
  }

  /**
   * The root and attachToRoot arguments mean the same as in LayoutInflater.inflate; root may be
   * null only when attachToRoot is false.
   */
  @NonNull
  public static ActivityRegistrationProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_registration_profile, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRegistrationProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates the profile layout and returns its binding; the type argument fixes the return
    // type.
    return ViewDataBinding.<ActivityRegistrationProfileBinding>inflateInternal(inflater, R.layout.activity_registration_profile, root, attachToRoot, component);
  }

  /**
   * The tree is inflated with no parent and is not attached, so the caller must place getRoot()
   * somewhere before it is shown.
   */
  @NonNull
  public static ActivityRegistrationProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_registration_profile, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRegistrationProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent layout parameters are applied.
    return ViewDataBinding.<ActivityRegistrationProfileBinding>inflateInternal(inflater, R.layout.activity_registration_profile, null, false, component);
  }

  /**
   * This wraps a view already inflated from activity_registration_profile, using the default
   * component.
   */
  public static ActivityRegistrationProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityRegistrationProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call is keyed by the profile layout id, and the cast narrows its
    // ViewDataBinding result to this type.
    return (ActivityRegistrationProfileBinding)bind(component, view, R.layout.activity_registration_profile);
  }
}
