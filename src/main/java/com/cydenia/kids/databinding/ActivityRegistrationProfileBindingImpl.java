/*
 * Wraps an inflated profile registration tree: mapBindings fills a fifteen-slot array with the
 * root in slot 0 and fourteen id-mapped views in slots 1 to 14. The private constructor casts each
 * slot to the type its superclass parameter expects, including a CircleImageView and several
 * TrebuchetMS edit texts. With no layout variables or observed fields, the only state is a dirty
 * flag. invalidateAll sets it, and executeBindings clears it without touching any view.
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
 * Binds the activity_registration_profile tree. With no layout variables, a rebind only clears the dirty state.
 */
public class ActivityRegistrationProfileBindingImpl extends ActivityRegistrationProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. The ids keep the layout's
        // own spellings, such as registrationProfileAvatarContiner and
        // registrationProfileNexnButton, so references must use them exactly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButtonContainer, 1);
        sViewsWithIds.put(R.id.registrationProfileScrollView, 2);
        sViewsWithIds.put(R.id.registrationProfileAvatarContiner, 3);
        sViewsWithIds.put(R.id.registrationProfileAvatarImageView, 4);
        sViewsWithIds.put(R.id.registrationProfileNameEditText, 5);
        sViewsWithIds.put(R.id.registrationProfileLasnameEditText, 6);
        sViewsWithIds.put(R.id.registrationProfileGenderFContainer, 7);
        sViewsWithIds.put(R.id.registrationProfileGenderFImageView, 8);
        sViewsWithIds.put(R.id.registrationProfileGenderFTextView, 9);
        sViewsWithIds.put(R.id.registrationProfileGenderMContainer, 10);
        sViewsWithIds.put(R.id.registrationProfileGenderMImageView, 11);
        sViewsWithIds.put(R.id.registrationProfileGenderMTextView, 12);
        sViewsWithIds.put(R.id.registrationProfileDateREditText, 13);
        sViewsWithIds.put(R.id.registrationProfileNexnButton, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRegistrationProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 15 is one slot for the root plus slots 1 to 14 from sViewsWithIds; adding
        // an id at slot 15 would require raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow superclass parameter order, not slot order. For example, slot 13
        // (registrationProfileDateREditText) goes fourth, and slot 2
        // (registrationProfileScrollView) goes last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSEditText) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[12]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSEditText) bindings[6]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSEditText) bindings[5]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSButton) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root; setRootTag then stores this binding on that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
            // Returns true for any id and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The zero local fields passed to super mean no observable is registered, so there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole bind is clearing the flag, done under the same lock that invalidateAll and
            // hasPendingBindings use.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
