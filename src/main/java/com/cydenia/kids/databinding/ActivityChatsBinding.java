/*
 * Typed handle on the activity_chats layout whose single public field is the chats RecyclerView.
 * The inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to an existing root of it. The overloads without a component fall back to
 * DataBindingUtil's default.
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

@SuppressWarnings("unused")
public abstract class ActivityChatsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chats;

  protected ActivityChatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chats) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chats = chats;
  }

  @NonNull
  public static ActivityChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as calling the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a root, the tree takes root's layout parameters but is not
    // added.
    return ViewDataBinding.<ActivityChatsBinding>inflateInternal(inflater, R.layout.activity_chats, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the tree is neither attached nor given container layout parameters.
    return ViewDataBinding.<ActivityChatsBinding>inflateInternal(inflater, R.layout.activity_chats, null, false, component);
  }

  public static ActivityChatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated activity_chats tree.
    return (ActivityChatsBinding)bind(component, view, R.layout.activity_chats);
  }
}
