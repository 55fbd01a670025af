/*
 * Fills in the concrete binding for activity_registration_hobbies. A static table gives each of 44
 * view ids a slot number. mapBindings walks the inflated tree into a 45-slot array, with the root
 * in slot 0. The private constructor then casts each slot and passes it to the parent constructor
 * in that constructor's field order. No value is written to any view during binding, so the only
 * state is mDirtyFlags: the constructor sets it through invalidateAll, executeBindings clears it,
 * and hasPendingBindings reports whether it is nonzero.
 */
package com.cydenia.kids.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydenia.kids.R;

/**
 * This subclass supplies the view lookup and the bookkeeping for binding passes that the abstract
 * parent leaves open.
 */
public class ActivityRegistrationHobbiesBindingImpl extends ActivityRegistrationHobbiesBinding {

    /**
     * Null here means mapBindings has no included layouts to resolve inside this tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * This table maps each view id to its index in the array that mapBindings fills. Slot 0 is
     * left for the root view, which has no entry in the table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must be unique and below the 45 passed to mapBindings. Adding a view
        // means adding an entry here, raising that count and passing the new slot in the
        // constructor.
        sViewsWithIds.put(R.id.backButtonContainer, 1);
        sViewsWithIds.put(R.id.registrationHobbiesTravelingContainer, 2);
        sViewsWithIds.put(R.id.registrationHobbiesTravelingImageView, 3);
        sViewsWithIds.put(R.id.registrationHobbiesTravelingTextView, 4);
        sViewsWithIds.put(R.id.registrationHobbiesVillageContainer, 5);
        sViewsWithIds.put(R.id.registrationHobbiesVillageImageView, 6);
        sViewsWithIds.put(R.id.registrationHobbiesVillageTextView, 7);
        sViewsWithIds.put(R.id.registrationHobbiesSportContainer, 8);
        sViewsWithIds.put(R.id.registrationHobbiesSportImageView, 9);
        sViewsWithIds.put(R.id.registrationHobbiesSportTextView, 10);
        sViewsWithIds.put(R.id.registrationHobbiesBooksContainer, 11);
        sViewsWithIds.put(R.id.registrationHobbiesBooksImageView, 12);
        sViewsWithIds.put(R.id.registrationHobbiesBooksTextView, 13);
        sViewsWithIds.put(R.id.registrationHobbiesRestaurantsContainer, 14);
        sViewsWithIds.put(R.id.registrationHobbiesRestaurantsImageView, 15);
        sViewsWithIds.put(R.id.registrationHobbiesRestaurantsTextView, 16);
        sViewsWithIds.put(R.id.registrationHobbiesSpaContainer, 17);
        sViewsWithIds.put(R.id.registrationHobbiesSpaImageView, 18);
        sViewsWithIds.put(R.id.registrationHobbiesSpaTextView, 19);
        sViewsWithIds.put(R.id.registrationHobbiesCinemaContainer, 20);
        sViewsWithIds.put(R.id.registrationHobbiesCinemaImageView, 21);
        sViewsWithIds.put(R.id.registrationHobbiesCinemaTextView, 22);
        sViewsWithIds.put(R.id.registrationHobbiesShoppingContainer, 23);
        sViewsWithIds.put(R.id.registrationHobbiesShoppingImageView, 24);
        sViewsWithIds.put(R.id.registrationHobbiesShoppingTextView, 25);
        sViewsWithIds.put(R.id.registrationHobbiesLearningContainer, 26);
        sViewsWithIds.put(R.id.registrationHobbiesLearningImageView, 27);
        sViewsWithIds.put(R.id.registrationHobbiesLearningTextView, 28);
        sViewsWithIds.put(R.id.registrationHobbiesEzoterikaContainer, 29);
        sViewsWithIds.put(R.id.registrationHobbiesEzoterikaImageView, 30);
        sViewsWithIds.put(R.id.registrationHobbiesEzoterikaTextView, 31);
        sViewsWithIds.put(R.id.registrationHobbiesBusinessContainer, 32);
        sViewsWithIds.put(R.id.registrationHobbiesBusinessImageView, 33);
        sViewsWithIds.put(R.id.registrationHobbiesBusinessTextView, 34);
        sViewsWithIds.put(R.id.registrationHobbiesIncomeLess100kContainer, 35);
        sViewsWithIds.put(R.id.registrationHobbiesIncomeLess100kImageView, 36);
        sViewsWithIds.put(R.id.registrationHobbiesIncomeLess100kTextView, 37);
        sViewsWithIds.put(R.id.registrationHobbiesIncomeLess300kContainer, 38);
        sViewsWithIds.put(R.id.registrationHobbiesIncomeLess300kImageView, 39);
        sViewsWithIds.put(R.id.registrationHobbiesIncomeLess300kTextView, 40);
        sViewsWithIds.put(R.id.registrationHobbiesIncomeMore300kContainer, 41);
        sViewsWithIds.put(R.id.registrationHobbiesIncomeMore300kImageView, 42);
        sViewsWithIds.put(R.id.registrationHobbiesIncomeMore300kTextView, 43);
        sViewsWithIds.put(R.id.registrationCategoriesNextButton, 44);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The count 45 is the 44 mapped ids plus slot 0 for the root. The resulting array goes
     * straight to the private constructor.
     */
    public ActivityRegistrationHobbiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the parent's alphabetical field order, not the slot order. For example,
     * the second argument is slot 44, the button, and the third is slot 11, the Books container.
     * Each cast throws ClassCastException if the view under that id has a different type. The 0
     * means no observed fields are tracked.
     */
    private ActivityRegistrationHobbiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSButton) bindings[44]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[34]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[31]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[43]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[28]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[7]
            );
        // Slot 0 is the root of the layout, a ConstraintLayout. It is kept only in this subclass
        // and is not exposed as a parent field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // This clears the root's plain tag so that the value it had before mapping does not stay
        // on the view.
        this.mboundView0.setTag(null);
        // This records the binding on the root view so that later lookups by view can find this
        // instance.
        setRootTag(root);
        // This sets the pending flag and schedules the first binding pass as soon as the binding
        // is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only inside synchronized(this), so a pass on another
        // thread sees a consistent value.
        synchronized(this) {
            // The single bit 0x1 marks everything as stale; it replaces the all-ones value the
            // field starts with.
            mDirtyFlags = 0x1L;
        }
        // This asks the base class to schedule a pass that ends in executeBindings, which then
        // clears the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are nonzero when invalidateAll has run since the last executeBindings.
            // Right after construction they equal 1, so this returns true until the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held, so the id and value are ignored and every call gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass only resets the flags to 0; no view values are written, so hasPendingBindings
        // returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
