/*
 * Gives typed access to the views of the activity_form layout and creates or looks up its binding.
 * Every inflate overload reaches ViewDataBinding.inflateInternal with R.layout.activity_form. Both
 * bind overloads pass that layout id to ViewDataBinding.bind. Overloads without a component fall
 * back to DataBindingUtil.getDefaultComponent().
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
 * Typed access to the views of R.layout.activity_form.
 */
@SuppressWarnings("unused")
public abstract class ActivityFormBinding extends ViewDataBinding {
  /**
   * Filled once in the constructor, from the RecyclerView located in the inflated tree by the
   * subclass.
   */
  @NonNull
  public final RecyclerView form;

  protected ActivityFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView form) {
    super(_bindingComponent, _root, _localFieldCount);
    this.form = form;
  }

  @NonNull
  public static ActivityFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form; the component given here is used instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFormBinding>inflateInternal(inflater, R.layout.activity_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller receives a detached root and must add it
    // to the screen itself.
    return ViewDataBinding.<ActivityFormBinding>inflateInternal(inflater, R.layout.activity_form, null, false, component);
  }

  /**
   * view must be the root of a view inflated from activity_form.
   */
  public static ActivityFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an activity_form tree, as the note on
    // bind(View) requires.
    return (ActivityFormBinding)bind(component, view, R.layout.activity_form);
  }
}
