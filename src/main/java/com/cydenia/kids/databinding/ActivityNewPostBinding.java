/*
 * Exposes the eleven views of R.layout.activity_new_post as final, non-null fields, so screen code
 * can reach them without searching the view tree. Callers get an instance only through the static
 * inflate and bind methods. Both routes hand the layout id to ViewDataBinding, which builds the
 * matching concrete subclass, and that subclass fills every field through the protected
 * constructor. The fields are assigned once and point at the same views for as long as the binding
 * lives.
 */
package com.cydenia.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydenia.kids.R;
import com.cydenia.kids.ui.views.textview.TrebuchetMSButton;
import com.cydenia.kids.ui.views.textview.TrebuchetMSEditText;
import com.cydenia.kids.ui.views.textview.TrebuchetMSTextView;

/**
 * Typed access to the views of R.layout.activity_new_post.
 */
@SuppressWarnings("unused")
public abstract class ActivityNewPostBinding extends ViewDataBinding {
  @NonNull
  public final TrebuchetMSButton newPostAdd;

  @NonNull
  public final TrebuchetMSTextView newPostCategory;

  @NonNull
  public final LinearLayout newPostCategoryContainer;

  /**
   * The three photo views are separate fields rather than an array. Code that fills them by
   * position must map index 0, 1, 2 to newPostPhoto1, newPostPhoto2 and newPostPhoto3 itself.
   */
  @NonNull
  public final ImageView newPostPhoto1;

  @NonNull
  public final ImageView newPostPhoto2;

  @NonNull
  public final ImageView newPostPhoto3;

  /**
   * Each photo card is likewise its own field. Showing or hiding a card is done per field, with
   * nothing here grouping them.
   */
  @NonNull
  public final CardView newPostPhotoCard1;

  @NonNull
  public final CardView newPostPhotoCard2;

  @NonNull
  public final CardView newPostPhotoCard3;

  @NonNull
  public final TrebuchetMSEditText newPostText;

  @NonNull
  public final TrebuchetMSEditText newPostTheme;

  /**
   * Only subclasses call this. Each view is stored exactly as passed, so the caller decides which
   * view lands in which field. _localFieldCount is handed to the base class as the number of
   * observable fields it must track.
   */
  protected ActivityNewPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TrebuchetMSButton newPostAdd, TrebuchetMSTextView newPostCategory, LinearLayout newPostCategoryContainer, ImageView newPostPhoto1, ImageView newPostPhoto2, ImageView newPostPhoto3, CardView newPostPhotoCard1, CardView newPostPhotoCard2, CardView newPostPhotoCard3, TrebuchetMSEditText newPostText, TrebuchetMSEditText newPostTheme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newPostAdd = newPostAdd;
    this.newPostCategory = newPostCategory;
    this.newPostCategoryContainer = newPostCategoryContainer;
    this.newPostPhoto1 = newPostPhoto1;
    this.newPostPhoto2 = newPostPhoto2;
    this.newPostPhoto3 = newPostPhoto3;
    this.newPostPhotoCard1 = newPostPhotoCard1;
    this.newPostPhotoCard2 = newPostPhotoCard2;
    this.newPostPhotoCard3 = newPostPhotoCard3;
    this.newPostText = newPostText;
    this.newPostTheme = newPostTheme;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true, and uses whatever default
   * binding component DataBindingUtil holds.
   */
  @NonNull
  public static ActivityNewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit component. The layout id lets
   * ViewDataBinding pick the concrete class it returns.
   */
  @NonNull
  @Deprecated
  public static ActivityNewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewPostBinding>inflateInternal(inflater, R.layout.activity_new_post, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. The caller must place getRoot() into a window or container itself.
   */
  @NonNull
  public static ActivityNewPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout params are applied to the root
    // while inflating.
    return ViewDataBinding.<ActivityNewPostBinding>inflateInternal(inflater, R.layout.activity_new_post, null, false, component);
  }

  /**
   * view must be the root of a view inflated from activity_new_post.
   */
  public static ActivityNewPostBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an activity_new_post tree. The layout id tells
    // the base class which subclass to build.
    return (ActivityNewPostBinding)bind(component, view, R.layout.activity_new_post);
  }
}
