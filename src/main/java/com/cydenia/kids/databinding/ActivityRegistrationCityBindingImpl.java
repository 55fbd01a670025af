/*
 * Wraps an inflated city registration tree: mapBindings fills a six-slot array with the root in
 * slot 0 and the five id-mapped views in slots 1 to 5, and the private constructor casts each slot
 * into a superclass field. There are no variables or observables, so a single dirty flag is the
 * only state. invalidateAll sets that flag and executeBindings clears it.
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
 * Binds the activity_registration_city tree. With no layout variables, a rebind only clears the dirty state.
 */
public class ActivityRegistrationCityBindingImpl extends ActivityRegistrationCityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the ids start at 1; the constructor reads each slot
        // exactly once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButtonContainer, 1);
        sViewsWithIds.put(R.id.registrationCity, 2);
        sViewsWithIds.put(R.id.registrationCityProgressBar, 3);
        sViewsWithIds.put(R.id.registrationCityCloseButton, 4);
        sViewsWithIds.put(R.id.registrationCityNextButton, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRegistrationCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 is the root slot plus the five mapped slots, 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow superclass parameter order, so the close button in slot 4 and the next
        // button in slot 5 come before the progress bar in slot 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.cydenia.kids.ui.views.textview.DelayAutoCompleteTextView) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSButton) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the layout tag on the root before setRootTag attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
            // Accepts any id and stores nothing, because the layout has no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is updated, so a rebind leaves the views as they were
            // inflated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
