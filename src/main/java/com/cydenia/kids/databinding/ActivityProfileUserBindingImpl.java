/*
 * Connects the inflated user-profile layout to the fourteen typed view fields of its base class.
 * The static table assigns slots 2–15 of the mapBindings array to view ids, and slots 0 and 1 take
 * the root ConstraintLayout and the AppBarLayout. The private constructor casts the slots into the
 * base constructor, clears the container tags, tags the root and requests a first rebind. With no
 * variables or observables, the dirty-flag methods only track whether that rebind is still
 * pending.
 */
package com.cydenia.kids.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydenia.kids.R;

public class ActivityProfileUserBindingImpl extends ActivityProfileUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id owns one slot. For example, profileUserPosts is slot 2, so bindings[2] becomes
        // the RecyclerView argument.
        sViewsWithIds.put(R.id.profileUserPosts, 2);
        sViewsWithIds.put(R.id.postsHeader, 3);
        sViewsWithIds.put(R.id.profileUserAvatar, 4);
        sViewsWithIds.put(R.id.profileUserName, 5);
        sViewsWithIds.put(R.id.profileUserInfo, 6);
        sViewsWithIds.put(R.id.profileUserPostCount, 7);
        sViewsWithIds.put(R.id.profileUserSubscriptions, 8);
        sViewsWithIds.put(R.id.profileUserSubscriptionsCount, 9);
        sViewsWithIds.put(R.id.profileUserSubscribers, 10);
        sViewsWithIds.put(R.id.profileUserSubscribersCount, 11);
        sViewsWithIds.put(R.id.profileUserWrite, 12);
        sViewsWithIds.put(R.id.profileUserSubscribe, 13);
        sViewsWithIds.put(R.id.profileUserSubscribeIcon, 14);
        sViewsWithIds.put(R.id.profileUserSubscribeText, 15);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public ActivityProfileUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 covers two containers in slots 0–1 and fourteen mapped ids in slots 2–15.
        // Any new slot of 16 or more would require raising this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityProfileUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order rather than slot order. postsHeader (slot
        // 3) comes before profileUserPosts (slot 2), and the subscribe group in slots 13–15
        // precedes subscribers at slot 10.
        super(bindingComponent, root, 0
            , (com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[6]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[5]
            , (com.cydenia.kids.ui.views.textview.OfficinaSansBlackSCCTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (com.cydenia.kids.ui.views.textview.OfficinaSansBlackSCCTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (com.cydenia.kids.ui.views.textview.OfficinaSansBlackSCCTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag that mapping relied on. The binding itself is attached to the root
        // by setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Lets later lookups on the root view find this binding instance.
        setRootTag(root);
        // Marks the binding dirty and schedules one rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables whose changes need their own
                // bits.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later frame.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept, and every id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are zero local observable fields, so nothing can signal a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views, so resetting the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
