/*
 * Declares typed, non-null handles for the three id-carrying views of the
 * activity_recovery_password layout, plus the static inflate and bind entry points. The inflate
 * overloads go through ViewDataBinding.inflateInternal with this layout id, and the bind overloads
 * wrap an existing view inflated from it. Overloads without a component supply DataBindingUtil's
 * default component. A subclass provides the views once through the protected constructor.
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

/**
 * Callers use the fields, and a subclass locates the matching views.
 */
public abstract class ActivityRecoveryPasswordBinding extends ViewDataBinding {
  @NonNull
  public final View backButtonContainer;

  @NonNull
  public final TrebuchetMSEditText recoveryPasswordEmaiEdittext;

  @NonNull
  public final TrebuchetMSButton recoveryPasswordSendButton;

  /**
   * _localFieldCount sizes the base class's observable tracking. The three views are stored as
   * given.
   */
  protected ActivityRecoveryPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backButtonContainer,
      TrebuchetMSEditText recoveryPasswordEmaiEdittext,
      TrebuchetMSButton recoveryPasswordSendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonContainer = backButtonContainer;
    this.recoveryPasswordEmaiEdittext = recoveryPasswordEmaiEdittext;
    this.recoveryPasswordSendButton = recoveryPasswordSendButton;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and is not given the view.
   */
  @NonNull
  public static ActivityRecoveryPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecoveryPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id so that the returned binding matches the inflated tree.
    return ViewDataBinding.<ActivityRecoveryPasswordBinding>inflateInternal(inflater, R.layout.activity_recovery_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecoveryPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecoveryPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecoveryPasswordBinding>inflateInternal(inflater, R.layout.activity_recovery_password, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_recovery_password, using the default component.
   */
  public static ActivityRecoveryPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecoveryPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind resolving the binding for this layout id.
    return (ActivityRecoveryPasswordBinding)bind(component, view, R.layout.activity_recovery_password);
  }
}
