/*
 * Gives typed access to the welcome screen's slider ViewPager and its button. The binding is built
 * by inflating R.layout.activity_welcome or by wrapping an existing root. The public
 * non-deprecated factories add DataBindingUtil's default component and forward to deprecated
 * overloads, which call the ViewDataBinding helpers.
 */
package com.cydenia.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cydenia.kids.R;
import com.cydenia.kids.ui.views.textview.TrebuchetMSButton;

/**
 * Typed access to the views of R.layout.activity_welcome.
 */
@SuppressWarnings("unused")
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final TrebuchetMSButton welcomeMissButton;

  @NonNull
  public final ViewPager welcomeSlider;

  /**
   * Parameters are in field-name order, button first. The subclass's casts must match this order,
   * since the argument order here does not follow the slot order.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TrebuchetMSButton welcomeMissButton, ViewPager welcomeSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.welcomeMissButton = welcomeMissButton;
    this.welcomeSlider = welcomeSlider;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root. With attachToRoot false, the parent only lends layout params.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root returns detached and without parent layout params.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  /**
   * view must be the root of a view inflated from activity_welcome.
   */
  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding from the view's layout. The cast holds only for an activity_welcome
    // root.
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
