/*
 * Declares the view fields of the company profile screen and the static entry points that inflate
 * or bind R.layout.activity_profile_company. The entry points without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads hand the layout
 * id to ViewDataBinding, which returns the concrete subclass, such as
 * ActivityProfileCompanyBindingImpl.
 */
package com.cydenia.kids.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydenia.kids.R;

public abstract class ActivityProfileCompanyBinding extends ViewDataBinding {
    /**
     * Each view field is public and final. It is assigned once in the constructor, so callers read
     * the views directly, without findViewById.
     */
    public final com.cydenia.kids.ui.views.textview.TrebuchetMSTextView profileCompany;
    public final de.hdodenhof.circleimageview.CircleImageView profileCompanyAvatar;
    public final android.widget.ImageButton profileCompanyChangeAvatar;
    public final com.cydenia.kids.ui.views.textview.TrebuchetMSButton profileCompanyEdit;
    public final com.cydenia.kids.ui.views.textview.TrebuchetMSButton profileCompanyLogout;
    public final com.cydenia.kids.ui.views.textview.TrebuchetMSTextView profileCompanyName;
    public final com.cydenia.kids.ui.views.textview.TrebuchetMSTextView profileCompanyRegion;
    /**
     * Subclasses must pass the views in exactly this parameter order. _localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected ActivityProfileCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cydenia.kids.ui.views.textview.TrebuchetMSTextView profileCompany
        , de.hdodenhof.circleimageview.CircleImageView profileCompanyAvatar
        , android.widget.ImageButton profileCompanyChangeAvatar
        , com.cydenia.kids.ui.views.textview.TrebuchetMSButton profileCompanyEdit
        , com.cydenia.kids.ui.views.textview.TrebuchetMSButton profileCompanyLogout
        , com.cydenia.kids.ui.views.textview.TrebuchetMSTextView profileCompanyName
        , com.cydenia.kids.ui.views.textview.TrebuchetMSTextView profileCompanyRegion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileCompany = profileCompany;
        this.profileCompanyAvatar = profileCompanyAvatar;
        this.profileCompanyChangeAvatar = profileCompanyChangeAvatar;
        this.profileCompanyEdit = profileCompanyEdit;
        this.profileCompanyLogout = profileCompanyLogout;
        this.profileCompanyName = profileCompanyName;
        this.profileCompanyRegion = profileCompanyRegion;
    }
    /**
     * The result's concrete class comes from ViewDataBinding for this layout id, not from this
     * abstract type.
     */
    public static ActivityProfileCompanyBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProfileCompanyBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Every inflate overload ends here or at the parentless variant, always with
        // R.layout.activity_profile_company.
        return androidx.databinding.ViewDataBinding.<ActivityProfileCompanyBinding>inflateInternal(inflater, R.layout.activity_profile_company, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent: root is null and attachToRoot is false. The layout's own root
     * layout parameters then have no parent to resolve against.
     */
    public static ActivityProfileCompanyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProfileCompanyBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityProfileCompanyBinding>inflateInternal(inflater, R.layout.activity_profile_company, null, false, component);
    }
    /**
     * Binds a view that already exists instead of inflating one. The cast in the deprecated
     * overload assumes the view was inflated from this layout.
     */
    public static ActivityProfileCompanyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProfileCompanyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityProfileCompanyBinding)bind(component, view, R.layout.activity_profile_company);
    }
}
