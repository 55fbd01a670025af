/*
 * Declares typed, non-null handles for the four id-carrying views of the activity_question layout:
 * three text inputs and a send button. It also provides the static inflate and bind entry points.
 * The inflate overloads go through ViewDataBinding.inflateInternal with this layout id, and the
 * bind overloads wrap a view already inflated from it. Overloads without a component use
 * DataBindingUtil's default component.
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
 * Callers depend on these fields, while a subclass locates the views inside the inflated tree.
 */
public abstract class ActivityQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TrebuchetMSEditText question;

  @NonNull
  public final TrebuchetMSEditText questionEmail;

  @NonNull
  public final TrebuchetMSEditText questionName;

  @NonNull
  public final TrebuchetMSButton questionSend;

  /**
   * _localFieldCount sizes the base class's observable tracking. The view arguments are stored as
   * given.
   */
  protected ActivityQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TrebuchetMSEditText question, TrebuchetMSEditText questionEmail,
      TrebuchetMSEditText questionName, TrebuchetMSButton questionSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.question = question;
    this.questionEmail = questionEmail;
    this.questionName = questionName;
    this.questionSend = questionSend;
  }

  /**
   * When attachToRoot is false, root only lends layout parameters and the view is returned
   * unattached.
   */
  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the inflated view to this binding type.
    return ViewDataBinding.<ActivityQuestionBinding>inflateInternal(inflater, R.layout.activity_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionBinding>inflateInternal(inflater, R.layout.activity_question, null, false, component);
  }

  /**
   * Expects a view inflated from activity_question, and uses the default component.
   */
  public static ActivityQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on bind resolving the binding registered for this layout id.
    return (ActivityQuestionBinding)bind(component, view, R.layout.activity_question);
  }
}
