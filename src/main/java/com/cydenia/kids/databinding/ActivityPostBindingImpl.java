/*
 * Builds the single-post binding from an inflated view tree and tracks pending rebinds with one
 * long flag guarded by the instance lock. The public constructor has mapBindings collect the tree
 * into a 16-slot array, with sViewsWithIds assigning slots 2 to 15 by view id, and the private
 * constructor casts each slot to its field type. Slot 0 holds the root ConstraintLayout and slot 1
 * an AppBarLayout, and both stay private here. With no variables or observed fields,
 * executeBindings only clears the flag.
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
 * Binds the activity_post tree. With no layout variables, a rebind only clears the dirty state.
 */
public class ActivityPostBindingImpl extends ActivityPostBinding  {

    /**
     * Null because the layout includes no sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The slot numbers here are the array positions the private constructor reads. A view added to
     * the layout needs a new slot, a matching cast and a larger array size.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.postUserContainer, 2);
        sViewsWithIds.put(R.id.postAvatar, 3);
        sViewsWithIds.put(R.id.postName, 4);
        sViewsWithIds.put(R.id.postRegion, 5);
        sViewsWithIds.put(R.id.postTheme, 6);
        sViewsWithIds.put(R.id.postImageContainer, 7);
        sViewsWithIds.put(R.id.postImage, 8);
        sViewsWithIds.put(R.id.postImageCount, 9);
        sViewsWithIds.put(R.id.postText, 10);
        sViewsWithIds.put(R.id.postCategory, 11);
        sViewsWithIds.put(R.id.postEdit, 12);
        sViewsWithIds.put(R.id.postDelete, 13);
        sViewsWithIds.put(R.id.postComment, 14);
        sViewsWithIds.put(R.id.comments, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public ActivityPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the highest slot, 15 for comments, plus one. A slot above 15 would fall outside
        // the array unless this number grows too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order, not slot order. comments is slot
        // 15, postAvatar is slot 3, and postUserContainer, slot 2, comes last.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[11]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSButton) bindings[14]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSButton) bindings[13]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSButton) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[9]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSBoldTextView) bindings[4]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[5]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[10]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSBoldTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags of the two privately held views once they are stored in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view for later lookup.
        setRootTag(root);
        // The field initializer has already set every bit. This call leaves the flag at 1 and asks
        // for the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write is locked so it cannot interleave with the clearing in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the local flag is consulted, because this binding holds no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flag is all the work; no view is updated here. hasPendingBindings
            // reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
