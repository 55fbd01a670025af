/*
 * Connects the inflated question layout to its four typed view fields. The static table gives the
 * view ids slots 2–5, and slots 0 and 1 hold the root ConstraintLayout and the AppBarLayout. The
 * private constructor casts slots into the base constructor, clears the container tags, tags the
 * root and calls invalidateAll to schedule a first pass. No variables or observables are bound, so
 * the flag methods only track that pending pass.
 */
package com.cydenia.kids.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydenia.kids.R;

public class ActivityQuestionBindingImpl extends ActivityQuestionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // For example, questionName takes slot 2, so bindings[2] is what ends up in the
        // questionName field.
        sViewsWithIds.put(R.id.questionName, 2);
        sViewsWithIds.put(R.id.questionEmail, 3);
        sViewsWithIds.put(R.id.question, 4);
        sViewsWithIds.put(R.id.questionSend, 5);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public ActivityQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers containers in slots 0–1 plus four mapped ids in slots 2–5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, which is why the slots appear as 4, 3, 2,
        // 5: question first, then questionEmail, questionName and questionSend.
        super(bindingComponent, root, 0
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSEditText) bindings[4]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSEditText) bindings[3]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSEditText) bindings[2]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSButton) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the plain tag used during mapping. setRootTag attaches the binding separately.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs executeBindings later rather than synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Remains true until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, and reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (count 0), so there are no changes to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no values to apply, clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
