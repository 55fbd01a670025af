/*
 * Builds the new-post binding from an inflated view tree and keeps a single dirty flag that drives
 * rebinding. The public constructor has mapBindings collect the tree into a 13-slot array, using
 * sViewsWithIds to put each view with an id at a fixed slot. The private constructor then casts
 * those slots into the parent's fields. The layout declares no variables and no observed fields,
 * so executeBindings has nothing to apply and only zeroes mDirtyFlags. invalidateAll sets that
 * flag and hasPendingBindings reads it, always under the instance lock.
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
 * Binds the activity_new_post tree. With no layout variables, a rebind only clears the dirty state.
 */
public class ActivityNewPostBindingImpl extends ActivityNewPostBinding  {

    /**
     * Stays null because this layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 and 1 are not listed; they hold the
     * root layout and the app bar, which are captured below and have their tags cleared.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.newPostTheme, 2);
        sViewsWithIds.put(R.id.newPostCategoryContainer, 3);
        sViewsWithIds.put(R.id.newPostCategory, 4);
        sViewsWithIds.put(R.id.newPostText, 5);
        sViewsWithIds.put(R.id.newPostPhotoCard1, 6);
        sViewsWithIds.put(R.id.newPostPhoto1, 7);
        sViewsWithIds.put(R.id.newPostPhotoCard2, 8);
        sViewsWithIds.put(R.id.newPostPhoto2, 9);
        sViewsWithIds.put(R.id.newPostPhotoCard3, 10);
        sViewsWithIds.put(R.id.newPostPhoto3, 11);
        sViewsWithIds.put(R.id.newPostAdd, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public ActivityNewPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest slot used, 12 for newPostAdd, plus one, so every listed id fits in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityNewPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, which is alphabetical by field name, not
        // slot order. For example, newPostAdd comes from slot 12 and newPostTheme from slot 2.
        // Changing one side without the other would cast the wrong view.
        super(bindingComponent, root, 0
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSButton) bindings[12]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSEditText) bindings[5]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSEditText) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared once the view is held in a field. The same is done for the app bar
        // below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // mDirtyFlags already holds all ones from its initializer at this point. invalidateAll
        // narrows it to 1 and asks for the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock so a rebind running on another thread sees a
        // consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind request comes after the flag is set, so the scheduled executeBindings will
        // find work pending.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings next clears the flag. Only this
        // flag is checked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because the binding has no variables to
        // hold.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed to the parent is 0, so no observable is registered and a change
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole binding step. Afterwards hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
