/*
 * Builds the category binding from an inflated tree: mapBindings collects the root and fifteen
 * id-mapped views into a sixteen-slot array, and the private constructor casts each slot into the
 * matching superclass field. The layout has no variables or observed fields, so the dirty flag is
 * the only state. The constructor's invalidateAll sets that flag and requests a rebind, and
 * executeBindings just clears it.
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
 * Binds the activity_registration_category tree. With no layout variables, a rebind only clears the dirty state.
 */
public class ActivityRegistrationCategoryBindingImpl extends ActivityRegistrationCategoryBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which
        // is why the numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButtonContainer, 1);
        sViewsWithIds.put(R.id.registrationCategories, 2);
        sViewsWithIds.put(R.id.registrationProfileHasCarYContainer, 3);
        sViewsWithIds.put(R.id.registrationProfileHasCarYImageView, 4);
        sViewsWithIds.put(R.id.registrationProfileHasCarYTextView, 5);
        sViewsWithIds.put(R.id.registrationProfileHasCarNContainer, 6);
        sViewsWithIds.put(R.id.registrationProfileHasCarNImageView, 7);
        sViewsWithIds.put(R.id.registrationProfileHasCarNTextView, 8);
        sViewsWithIds.put(R.id.registrationProfileHasPetsYContainer, 9);
        sViewsWithIds.put(R.id.registrationProfileHasPetsYImageView, 10);
        sViewsWithIds.put(R.id.registrationProfileHasPetsYTextView, 11);
        sViewsWithIds.put(R.id.registrationProfilePetsNContainer, 12);
        sViewsWithIds.put(R.id.registrationProfileHasPetsNImageView, 13);
        sViewsWithIds.put(R.id.registrationProfilePetsNTextView, 14);
        sViewsWithIds.put(R.id.registrationCategoryNextButton, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRegistrationCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 16 covers slot 0 for the root plus slots 1 to 15 from sViewsWithIds. A slot
        // number at or above this count would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is bound. The arguments follow superclass
        // parameter order, not slot order: for example, registrationCategoryNextButton is mapped
        // to slot 15, so bindings[15] goes third, right after the slot 1 and slot 2 views.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSButton) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root that the library reads when binding. setRootTag then
        // stores this binding on the root so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses; setting it replaces the all-ones
                // starting value from the field declaration.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings rather than running it immediately.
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
        // Reports every variable id as set while storing nothing, because this layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written here; clearing the flags is the whole bind, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
