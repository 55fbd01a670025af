/*
 * Gives typed access to the one id-bearing view of activity_my_company, the RecyclerView
 * myContents. Static inflate and bind helpers return the subclass the data binding runtime pairs
 * with R.layout.activity_my_company. Overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads, which call the runtime with the layout id.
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
 * Typed access to the views of R.layout.activity_my_company.
 */
@SuppressWarnings("unused")
public abstract class ActivityMyCompanyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView myContents;

  /**
   * The generated subclass passes its slot 2 view here, already cast; the field is final, so it is
   * set only in this constructor.
   */
  protected ActivityMyCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView myContents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myContents = myContents;
  }

  @NonNull
  public static ActivityMyCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityMyCompanyBinding>inflateInternal(inflater, R.layout.activity_my_company, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCompanyBinding>inflateInternal(inflater, R.layout.activity_my_company, null, false, component);
  }

  /**
   * view must be the root of a view inflated from activity_my_company.
   */
  public static ActivityMyCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the runtime's ViewDataBinding result to this type.
    return (ActivityMyCompanyBinding)bind(component, view, R.layout.activity_my_company);
  }
}
