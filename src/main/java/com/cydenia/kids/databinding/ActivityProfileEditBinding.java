/*
 * Declares the view fields of the profile edit screen and the static entry points that inflate or
 * bind R.layout.activity_profile_edit. There are ten public final fields covering the name, last
 * name, date and city inputs, city loading and clear controls, a push switch and the action
 * buttons. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones. Those call ViewDataBinding with this layout id, so the object returned is
 * whichever concrete subclass ViewDataBinding pairs with that layout.
 */
package com.cydenia.kids.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydenia.kids.R;

public abstract class ActivityProfileEditBinding extends ViewDataBinding {
    /**
     * Each field is final and set once by the constructor. Callers reach the views through these
     * fields without findViewById.
     */
    public final com.cydenia.kids.ui.views.textview.TrebuchetMSButton profileEditChangeEmail;
    public final com.cydenia.kids.ui.views.textview.TrebuchetMSButton profileEditChangePassword;
    public final com.cydenia.kids.ui.views.textview.DelayAutoCompleteTextView profileEditCity;
    public final android.widget.ImageButton profileEditCityCloseButton;
    public final android.widget.ProgressBar profileEditCityProgressBar;
    public final com.cydenia.kids.ui.views.textview.TrebuchetMSEditText profileEditDateR;
    public final com.cydenia.kids.ui.views.textview.TrebuchetMSEditText profileEditLastname;
    public final com.cydenia.kids.ui.views.textview.TrebuchetMSEditText profileEditName;
    public final android.widget.Switch profileEditPush;
    public final com.cydenia.kids.ui.views.textview.TrebuchetMSButton profileEditSave;
    /**
     * Subclasses must supply the views in exactly this parameter order. For example, the second
     * argument becomes profileEditChangePassword whatever view it actually is, and the ten
     * assignments below mirror that order.
     */
    protected ActivityProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cydenia.kids.ui.views.textview.TrebuchetMSButton profileEditChangeEmail
        , com.cydenia.kids.ui.views.textview.TrebuchetMSButton profileEditChangePassword
        , com.cydenia.kids.ui.views.textview.DelayAutoCompleteTextView profileEditCity
        , android.widget.ImageButton profileEditCityCloseButton
        , android.widget.ProgressBar profileEditCityProgressBar
        , com.cydenia.kids.ui.views.textview.TrebuchetMSEditText profileEditDateR
        , com.cydenia.kids.ui.views.textview.TrebuchetMSEditText profileEditLastname
        , com.cydenia.kids.ui.views.textview.TrebuchetMSEditText profileEditName
        , android.widget.Switch profileEditPush
        , com.cydenia.kids.ui.views.textview.TrebuchetMSButton profileEditSave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileEditChangeEmail = profileEditChangeEmail;
        this.profileEditChangePassword = profileEditChangePassword;
        this.profileEditCity = profileEditCity;
        this.profileEditCityCloseButton = profileEditCityCloseButton;
        this.profileEditCityProgressBar = profileEditCityProgressBar;
        this.profileEditDateR = profileEditDateR;
        this.profileEditLastname = profileEditLastname;
        this.profileEditName = profileEditName;
        this.profileEditPush = profileEditPush;
        this.profileEditSave = profileEditSave;
    }
    /**
     * Fills in DataBindingUtil's default component and forwards root and attachToRoot unchanged.
     */
    public static ActivityProfileEditBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProfileEditBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Inflates R.layout.activity_profile_edit and returns the concrete binding for it, typed
        // as this abstract class.
        return androidx.databinding.ViewDataBinding.<ActivityProfileEditBinding>inflateInternal(inflater, R.layout.activity_profile_edit, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent view and without attaching. It is the same as calling the overload
     * below with the default component.
     */
    public static ActivityProfileEditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProfileEditBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false means the new view is returned detached. The caller
        // must add it to a parent.
        return androidx.databinding.ViewDataBinding.<ActivityProfileEditBinding>inflateInternal(inflater, R.layout.activity_profile_edit, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout and uses the default component.
     */
    public static ActivityProfileEditBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProfileEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding that ViewDataBinding returns for this layout id is an
        // ActivityProfileEditBinding.
        return (ActivityProfileEditBinding)bind(component, view, R.layout.activity_profile_edit);
    }
}
