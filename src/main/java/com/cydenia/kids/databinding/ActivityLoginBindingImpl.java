/*
 * Builds the login screen binding. One pass of mapBindings over the inflated tree fills a
 * seven-slot array with the root ConstraintLayout and the six login views. The constructor then
 * hands those views to the parent in its own parameter order. No variables or observables are
 * bound, so afterwards only mDirtyFlags changes. invalidateAll sets it and requests a rebind, and
 * executeBindings clears it, both under the object's lock.
 */
package com.cydenia.kids.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydenia.kids.R;

/**
 * Binds the activity_login tree. With no layout variables, a rebind only clears the dirty state.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 follow the order of these entries. Slot 0 is the root, which has no entry,
        // so mapBindings is asked for 7 slots in all.
        sViewsWithIds.put(R.id.loginEmailEdittext, 1);
        sViewsWithIds.put(R.id.loginPasswordEdittext, 2);
        sViewsWithIds.put(R.id.loginRecoveryTextView, 3);
        sViewsWithIds.put(R.id.loginEnterButton, 4);
        sViewsWithIds.put(R.id.loginRegistrationButton, 5);
        sViewsWithIds.put(R.id.loginSkipButton, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by slot index in the parent's parameter order. The second parameter,
        // loginEnterButton, takes bindings[4] because R.id.loginEnterButton was put at 4 above.
        // Likewise the password field takes bindings[2].
        super(bindingComponent, root, 0
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSEditText) bindings[1]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSButton) bindings[4]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSEditText) bindings[2]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[3]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSButton) bindings[5]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSButton) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag, now that mapBindings has already captured the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on that root returns this object.
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
