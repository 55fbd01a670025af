/*
 * Gives typed access to the views of the activity_forms layout and creates or finds its binding.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_forms.
 * Both bind overloads pass that layout id to ViewDataBinding.bind. Overloads that take no
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.cydenia.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenia.kids.R;

/**
 * Typed access to the views of R.layout.activity_forms.
 */
@SuppressWarnings("unused")
public abstract class ActivityFormsBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, from the RecyclerView the subclass finds in the inflated
   * tree.
   */
  @NonNull
  public final RecyclerView forms;

  protected ActivityFormsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView forms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forms = forms;
  }

  @NonNull
  public static ActivityFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant in which the caller's component replaces the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFormsBinding>inflateInternal(inflater, R.layout.activity_forms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a root that is not yet attached, so the caller must
    // place it on screen.
    return ViewDataBinding.<ActivityFormsBinding>inflateInternal(inflater, R.layout.activity_forms, null, false, component);
  }

  /**
   * view must be the root of a view inflated from activity_forms.
   */
  public static ActivityFormsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of an activity_forms tree, as the note on bind(View)
    // requires.
    return (ActivityFormsBinding)bind(component, view, R.layout.activity_forms);
  }
}
