/*
 * Exposes the seven views of R.layout.activity_registration as final, non-null fields. These are
 * three edit texts, one button and three text views. Callers get an instance only from the static
 * inflate and bind methods, which pass the layout id to ViewDataBinding so it builds the concrete
 * subclass. That subclass hands each view to the protected constructor, and the fields then stay
 * fixed for the binding's life.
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
import com.cydenia.kids.ui.views.textview.TrebuchetMSButton;
import com.cydenia.kids.ui.views.textview.TrebuchetMSEditText;
import com.cydenia.kids.ui.views.textview.TrebuchetMSTextView;

/**
 * Typed access to the views of R.layout.activity_registration.
 */
@SuppressWarnings("unused")
public abstract class ActivityRegistrationBinding extends ViewDataBinding {
  /**
   * Email, password and repeat-password are three separate edit text fields. Comparing or checking
   * their contents is left to the caller.
   */
  @NonNull
  public final TrebuchetMSEditText registrationEmailEditText;

  /**
   * No click listener is set here; screen code must attach one.
   */
  @NonNull
  public final TrebuchetMSButton registrationNextButton;

  @NonNull
  public final TrebuchetMSEditText registrationPasswordEditText;

  /**
   * registrationPolObrTextView, registrationPolzSoglTextView and registrationSoglObrTextView are
   * independent text views. This class sets neither text nor listeners on them.
   */
  @NonNull
  public final TrebuchetMSTextView registrationPolObrTextView;

  @NonNull
  public final TrebuchetMSTextView registrationPolzSoglTextView;

  @NonNull
  public final TrebuchetMSEditText registrationRePasswordEditText;

  @NonNull
  public final TrebuchetMSTextView registrationSoglObrTextView;

  /**
   * Parameters run in alphabetical field order. The subclass must pass views in that order, since
   * each is stored as passed.
   */
  protected ActivityRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TrebuchetMSEditText registrationEmailEditText, TrebuchetMSButton registrationNextButton, TrebuchetMSEditText registrationPasswordEditText, TrebuchetMSTextView registrationPolObrTextView, TrebuchetMSTextView registrationPolzSoglTextView, TrebuchetMSEditText registrationRePasswordEditText, TrebuchetMSTextView registrationSoglObrTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.registrationEmailEditText = registrationEmailEditText;
    this.registrationNextButton = registrationNextButton;
    this.registrationPasswordEditText = registrationPasswordEditText;
    this.registrationPolObrTextView = registrationPolObrTextView;
    this.registrationPolzSoglTextView = registrationPolzSoglTextView;
    this.registrationRePasswordEditText = registrationRePasswordEditText;
    this.registrationSoglObrTextView = registrationSoglObrTextView;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true, with the default binding
   * component.
   */
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding ViewDataBinding returns.
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must add getRoot() to the hierarchy, for example as the content
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params are applied while
    // inflating.
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, null, false, component);
  }

  /**
   * view must be the root of a view inflated from activity_registration.
   */
  public static ActivityRegistrationBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_registration tree.
    return (ActivityRegistrationBinding)bind(component, view, R.layout.activity_registration);
  }
}
