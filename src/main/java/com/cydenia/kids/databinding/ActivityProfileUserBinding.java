/*
 * Declares typed, non-null handles for the fourteen id-carrying views of the activity_profile_user
 * layout, plus the static entry points that produce a binding. The inflate overloads inflate that
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view already
 * inflated from it. The overloads without a component argument supply DataBindingUtil's default
 * component and delegate to the component-taking forms. A concrete subclass locates the views and
 * hands them to the protected constructor; after that the fields do not change.
 */
package com.cydenia.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;
import com.cydenia.kids.R;
import com.cydenia.kids.ui.views.textview.OfficinaSansBlackSCCTextView;
import com.cydenia.kids.ui.views.textview.TrebuchetMSTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Callers program against this fixed field set, while the subclass decides how each view is found
 * in the inflated tree.
 */
public abstract class ActivityProfileUserBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewHeader postsHeader;

  @NonNull
  public final CircleImageView profileUserAvatar;

  @NonNull
  public final TrebuchetMSTextView profileUserInfo;

  @NonNull
  public final TrebuchetMSTextView profileUserName;

  /**
   * The three count views share the OfficinaSansBlackSCC text type, while name, info and the
   * subscribe label use the TrebuchetMS type.
   */
  @NonNull
  public final OfficinaSansBlackSCCTextView profileUserPostCount;

  @NonNull
  public final RecyclerView profileUserPosts;

  /**
   * profileUserSubscribe, profileUserSubscribers, profileUserSubscriptions and profileUserWrite
   * are LinearLayout containers. Their counts, icon and label are held as separate child fields.
   */
  @NonNull
  public final LinearLayout profileUserSubscribe;

  @NonNull
  public final ImageView profileUserSubscribeIcon;

  @NonNull
  public final TrebuchetMSTextView profileUserSubscribeText;

  @NonNull
  public final LinearLayout profileUserSubscribers;

  @NonNull
  public final OfficinaSansBlackSCCTextView profileUserSubscribersCount;

  @NonNull
  public final LinearLayout profileUserSubscriptions;

  @NonNull
  public final OfficinaSansBlackSCCTextView profileUserSubscriptionsCount;

  @NonNull
  public final LinearLayout profileUserWrite;

  /**
   * _localFieldCount is forwarded to ViewDataBinding to size its observable-field tracking. Each
   * view argument is stored unchanged in the field of the same name.
   */
  protected ActivityProfileUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewHeader postsHeader, CircleImageView profileUserAvatar,
      TrebuchetMSTextView profileUserInfo, TrebuchetMSTextView profileUserName,
      OfficinaSansBlackSCCTextView profileUserPostCount, RecyclerView profileUserPosts,
      LinearLayout profileUserSubscribe, ImageView profileUserSubscribeIcon,
      TrebuchetMSTextView profileUserSubscribeText, LinearLayout profileUserSubscribers,
      OfficinaSansBlackSCCTextView profileUserSubscribersCount,
      LinearLayout profileUserSubscriptions,
      OfficinaSansBlackSCCTextView profileUserSubscriptionsCount,
      LinearLayout profileUserWrite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postsHeader = postsHeader;
    this.profileUserAvatar = profileUserAvatar;
    this.profileUserInfo = profileUserInfo;
    this.profileUserName = profileUserName;
    this.profileUserPostCount = profileUserPostCount;
    this.profileUserPosts = profileUserPosts;
    this.profileUserSubscribe = profileUserSubscribe;
    this.profileUserSubscribeIcon = profileUserSubscribeIcon;
    this.profileUserSubscribeText = profileUserSubscribeText;
    this.profileUserSubscribers = profileUserSubscribers;
    this.profileUserSubscribersCount = profileUserSubscribersCount;
    this.profileUserSubscriptions = profileUserSubscriptions;
    this.profileUserSubscriptionsCount = profileUserSubscriptionsCount;
    this.profileUserWrite = profileUserWrite;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters
   * and the new view is not added to it.
   */
  @NonNull
  public static ActivityProfileUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id so that inflateInternal inflates it and returns the binding built for
   * it. The component may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityProfileUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileUserBinding>inflateInternal(inflater, R.layout.activity_profile_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and gets no layout parameters
   * from a container.
   */
  @NonNull
  public static ActivityProfileUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves like the three-argument form, with a caller-chosen component, a null parent and
   * attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityProfileUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileUserBinding>inflateInternal(inflater, R.layout.activity_profile_user, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_profile_user, using the default
   * component.
   */
  public static ActivityProfileUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on ViewDataBinding.bind resolving the binding for this layout id.
   */
  @Deprecated
  public static ActivityProfileUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProfileUserBinding)bind(component, view, R.layout.activity_profile_user);
  }
}
