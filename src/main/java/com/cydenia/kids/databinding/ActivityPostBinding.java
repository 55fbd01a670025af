/*
 * Exposes the fourteen views of R.layout.activity_post as final, non-null fields so screen code
 * can read and fill them directly. The static inflate and bind methods are the only entry points.
 * They hand R.layout.activity_post to ViewDataBinding, which builds the concrete subclass, and
 * that subclass passes each view to the protected constructor. The fields are assigned once and
 * keep referring to the same views for the life of the binding.
 */
package com.cydenia.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenia.kids.R;
import com.cydenia.kids.ui.views.textview.TrebuchetMSBoldTextView;
import com.cydenia.kids.ui.views.textview.TrebuchetMSButton;
import com.cydenia.kids.ui.views.textview.TrebuchetMSTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed access to the views of R.layout.activity_post.
 */
@SuppressWarnings("unused")
public abstract class ActivityPostBinding extends ViewDataBinding {
  /**
   * This class attaches no adapter to the comment list; the caller supplies one.
   */
  @NonNull
  public final RecyclerView comments;

  /**
   * A CircleImageView, so whatever image the caller sets is drawn clipped to a circle.
   */
  @NonNull
  public final CircleImageView postAvatar;

  @NonNull
  public final TrebuchetMSTextView postCategory;

  /**
   * The comment, delete and edit buttons get no listeners from this class; screen code must wire
   * each one.
   */
  @NonNull
  public final TrebuchetMSButton postComment;

  @NonNull
  public final TrebuchetMSButton postDelete;

  @NonNull
  public final TrebuchetMSButton postEdit;

  /**
   * There is a single image view here. postImageCount is a separate text view, and keeping its
   * text in step with the images the caller shows is left to the caller.
   */
  @NonNull
  public final ImageView postImage;

  @NonNull
  public final RelativeLayout postImageContainer;

  @NonNull
  public final TrebuchetMSTextView postImageCount;

  /**
   * Name and theme use the bold text view type, while region, text and category use the regular
   * one.
   */
  @NonNull
  public final TrebuchetMSBoldTextView postName;

  @NonNull
  public final TrebuchetMSTextView postRegion;

  @NonNull
  public final TrebuchetMSTextView postText;

  @NonNull
  public final TrebuchetMSBoldTextView postTheme;

  @NonNull
  public final LinearLayout postUserContainer;

  /**
   * Parameters run in alphabetical field order. The subclass must pass views in exactly this
   * order, because each is stored as passed and only the parameter type limits what arrives.
   */
  protected ActivityPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView comments, CircleImageView postAvatar, TrebuchetMSTextView postCategory, TrebuchetMSButton postComment, TrebuchetMSButton postDelete, TrebuchetMSButton postEdit, ImageView postImage, RelativeLayout postImageContainer, TrebuchetMSTextView postImageCount, TrebuchetMSBoldTextView postName, TrebuchetMSTextView postRegion, TrebuchetMSTextView postText, TrebuchetMSBoldTextView postTheme, LinearLayout postUserContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comments = comments;
    this.postAvatar = postAvatar;
    this.postCategory = postCategory;
    this.postComment = postComment;
    this.postDelete = postDelete;
    this.postEdit = postEdit;
    this.postImage = postImage;
    this.postImageContainer = postImageContainer;
    this.postImageCount = postImageCount;
    this.postName = postName;
    this.postRegion = postRegion;
    this.postText = postText;
    this.postTheme = postTheme;
    this.postUserContainer = postUserContainer;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true, with the default binding
   * component.
   */
  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick which concrete class to return.
    return ViewDataBinding.<ActivityPostBinding>inflateInternal(inflater, R.layout.activity_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to the hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params are applied while
    // inflating.
    return ViewDataBinding.<ActivityPostBinding>inflateInternal(inflater, R.layout.activity_post, null, false, component);
  }

  /**
   * view must be the root of a view inflated from activity_post.
   */
  public static ActivityPostBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_post tree; the layout id selects the
    // subclass.
    return (ActivityPostBinding)bind(component, view, R.layout.activity_post);
  }
}
