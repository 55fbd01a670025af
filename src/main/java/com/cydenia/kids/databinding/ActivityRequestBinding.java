/*
 * Exposes the four edit texts and the send button of the request layout as final, non-null fields.
 * Static factories either inflate R.layout.activity_request or bind an existing root, and all of
 * them delegate to ViewDataBinding so that the library supplies the concrete subclass that fills
 * these fields.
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
 * Typed access to the views of R.layout.activity_request.
 */
@SuppressWarnings("unused")
public abstract class ActivityRequestBinding extends ViewDataBinding {
  @NonNull
  public final TrebuchetMSEditText requestComment;

  @NonNull
  public final TrebuchetMSEditText requestEmail;

  @NonNull
  public final TrebuchetMSEditText requestName;

  @NonNull
  public final TrebuchetMSEditText requestPhone;

  @NonNull
  public final TrebuchetMSButton requestSend;

  /**
   * The edit texts arrive in alphabetical field order (comment, email, name, phone). All four
   * share one type, so a swapped argument in a subclass would compile and wire the wrong view.
   */
  protected ActivityRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TrebuchetMSEditText requestComment, TrebuchetMSEditText requestEmail, TrebuchetMSEditText requestName, TrebuchetMSEditText requestPhone, TrebuchetMSButton requestSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.requestComment = requestComment;
    this.requestEmail = requestEmail;
    this.requestName = requestName;
    this.requestPhone = requestPhone;
    this.requestSend = requestSend;
  }

  @NonNull
  public static ActivityRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null. root may be null, and with attachToRoot false
    // it only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRequestBinding>inflateInternal(inflater, R.layout.activity_request, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ActivityRequestBinding>inflateInternal(inflater, R.layout.activity_request, null, false, component);
  }

  /**
   * view must be the root of a view inflated from activity_request.
   */
  public static ActivityRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library builds for the view; the cast narrows the
    // declared type.
    return (ActivityRequestBinding)bind(component, view, R.layout.activity_request);
  }
}
