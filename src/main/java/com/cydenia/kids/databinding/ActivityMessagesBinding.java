/*
 * Exposes the three id-bearing views of activity_messages (an edit text, a button and a
 * RecyclerView) as final fields set once by the constructor. Static inflate and bind helpers are
 * also provided. The non-deprecated helpers fetch DataBindingUtil's default component and pass it
 * to the deprecated overloads. Those overloads hand R.layout.activity_messages to the runtime and
 * return the generated subclass it creates.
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
import com.cydenia.kids.ui.views.textview.TrebuchetMSButton;
import com.cydenia.kids.ui.views.textview.TrebuchetMSEditText;

/**
 * Typed access to the views of R.layout.activity_messages.
 */
@SuppressWarnings("unused")
public abstract class ActivityMessagesBinding extends ViewDataBinding {
  @NonNull
  public final TrebuchetMSEditText messageEnter;

  @NonNull
  public final TrebuchetMSButton messageSend;

  @NonNull
  public final RecyclerView messages;

  /**
   * Called only by the generated subclass, which passes views already cast from its bindings
   * array; parameters follow field-name order, not layout slot order.
   */
  protected ActivityMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TrebuchetMSEditText messageEnter, TrebuchetMSButton messageSend, RecyclerView messages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageEnter = messageEnter;
    this.messageSend = messageSend;
    this.messages = messages;
  }

  @NonNull
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime picks the concrete class registered for this layout id, so the returned object
    // is the generated subclass typed as this abstract class.
    return ViewDataBinding.<ActivityMessagesBinding>inflateInternal(inflater, R.layout.activity_messages, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the tree comes back detached and without container
    // layout parameters.
    return ViewDataBinding.<ActivityMessagesBinding>inflateInternal(inflater, R.layout.activity_messages, null, false, component);
  }

  /**
   * view must be the root of a view inflated from activity_messages.
   */
  public static ActivityMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMessagesBinding)bind(component, view, R.layout.activity_messages);
  }
}
