/*
 * Connects the inflated profile-edit layout to the typed view fields of its base class. The static
 * table maps ten view ids to slots 2–11 of the array that mapBindings fills from the view tree,
 * and the private constructor casts each slot into the matching base-class argument. Slots 0 and 1
 * hold the root ConstraintLayout and the AppBarLayout. No variables or observables are bound, so
 * the dirty-flag methods only record whether a rebind was requested, and executeBindings just
 * clears that record.
 */
package com.cydenia.kids.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydenia.kids.R;

public class ActivityProfileEditBindingImpl extends ActivityProfileEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.profileEditName, 2);
        sViewsWithIds.put(R.id.profileEditLastname, 3);
        sViewsWithIds.put(R.id.profileEditCity, 4);
        sViewsWithIds.put(R.id.profileEditCityProgressBar, 5);
        sViewsWithIds.put(R.id.profileEditCityCloseButton, 6);
        sViewsWithIds.put(R.id.profileEditDateR, 7);
        sViewsWithIds.put(R.id.profileEditPush, 8);
        sViewsWithIds.put(R.id.profileEditChangePassword, 9);
        sViewsWithIds.put(R.id.profileEditChangeEmail, 10);
        sViewsWithIds.put(R.id.profileEditSave, 11);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public ActivityProfileEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 covers slots 0 and 1 for the two containers plus ten id-mapped views in
        // slots 2–11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. The first
        // argument is slot 10, which the table maps to profileEditChangeEmail, and slot 2
        // (profileEditName) comes eighth.
        super(bindingComponent, root, 0
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSButton) bindings[10]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSButton) bindings[9]
            , (com.cydenia.kids.ui.views.textview.DelayAutoCompleteTextView) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSEditText) bindings[7]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSEditText) bindings[3]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSEditText) bindings[2]
            , (android.widget.Switch) bindings[8]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSButton) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag that mapBindings used to locate this container. setRootTag below
        // attaches the binding to the root separately.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that later lookups on that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0 is set under the same lock that hasPendingBindings and executeBindings use.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings runs, because the constructor's
        // invalidateAll leaves bit 0 set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id, and the method returns true whatever id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor received a local field count of 0, so no observable field is
        // tracked and no change can be reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no values to push into views, so clearing the flags is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
