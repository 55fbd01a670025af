/*
 * Gives typed access to the six input and action views of the login layout, and creates or finds
 * the binding for it. The constructor stores the two edit texts, one text view and three buttons,
 * all typed with the custom TrebuchetMS views, so callers can read the fields and attach click
 * handlers without looking views up by id. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_login. Both bind overloads pass that id
 * to ViewDataBinding.bind.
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
 * Typed access to the views of R.layout.activity_login.
 */
@SuppressWarnings("unused")
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Each field below is final and assigned once in the constructor, from views the subclass finds
   * by id in the inflated tree.
   */
  @NonNull
  public final TrebuchetMSEditText loginEmailEdittext;

  @NonNull
  public final TrebuchetMSButton loginEnterButton;

  @NonNull
  public final TrebuchetMSEditText loginPasswordEdittext;

  @NonNull
  public final TrebuchetMSTextView loginRecoveryTextView;

  @NonNull
  public final TrebuchetMSButton loginRegistrationButton;

  @NonNull
  public final TrebuchetMSButton loginSkipButton;

  /**
   * The parameter order here, email then enter then password, differs from the order of the slots
   * the subclass fills. The subclass therefore picks each view by its index, not by position.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TrebuchetMSEditText loginEmailEdittext, TrebuchetMSButton loginEnterButton, TrebuchetMSEditText loginPasswordEdittext, TrebuchetMSTextView loginRecoveryTextView, TrebuchetMSButton loginRegistrationButton, TrebuchetMSButton loginSkipButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginEmailEdittext = loginEmailEdittext;
    this.loginEnterButton = loginEnterButton;
    this.loginPasswordEdittext = loginPasswordEdittext;
    this.loginRecoveryTextView = loginRecoveryTextView;
    this.loginRegistrationButton = loginRegistrationButton;
    this.loginSkipButton = loginSkipButton;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; an explicit component replaces the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag return a detached root, which the caller must place on
    // screen.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * view must be the root of a view inflated from activity_login.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_login tree, as the note on bind(View)
    // requires.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
