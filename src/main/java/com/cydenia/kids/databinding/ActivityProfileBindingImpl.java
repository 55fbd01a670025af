/*
 * Wires the views of the R.layout activity profile screen into an ActivityProfileBinding and
 * tracks whether a rebind is pending. The static id table tells mapBindings which slot of an
 * 80-element array each view with an id lands in. The private constructor casts those slots into
 * the superclass fields and keeps slots 0 and 1 as the root and app bar. A single dirty-flag word,
 * guarded by the binding's own lock, links the constructor, invalidateAll, hasPendingBindings and
 * executeBindings. No variables or observed fields feed it, so a rebind only clears the flag.
 */
package com.cydenia.kids.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydenia.kids.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    /**
     * Null means the layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its index in the array returned by mapBindings. Ids occupy
     * slots 2 to 79; slots 0 and 1 have no entry here. Each index must be unique and below the
     * count passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, profileAvatar goes to slot 2, and the constructor reads bindings[2] as a
        // CircleImageView.
        sViewsWithIds.put(R.id.profileAvatar, 2);
        sViewsWithIds.put(R.id.profileName, 3);
        sViewsWithIds.put(R.id.profileInfo, 4);
        sViewsWithIds.put(R.id.profileChangeAvatar, 5);
        sViewsWithIds.put(R.id.profileEdit, 6);
        sViewsWithIds.put(R.id.profileStatuses, 7);
        sViewsWithIds.put(R.id.profileStatus, 8);
        sViewsWithIds.put(R.id.profileUpToVIP, 9);
        sViewsWithIds.put(R.id.profileUpToVIPArrow, 10);
        sViewsWithIds.put(R.id.profileCashback, 11);
        sViewsWithIds.put(R.id.profileCashbackGet, 12);
        sViewsWithIds.put(R.id.profileCashbackWaits, 13);
        sViewsWithIds.put(R.id.profileCashbackWait, 14);
        sViewsWithIds.put(R.id.profileCashbackRefs, 15);
        sViewsWithIds.put(R.id.profileCashbackRef, 16);
        sViewsWithIds.put(R.id.profilePosts, 17);
        sViewsWithIds.put(R.id.profilePostCount, 18);
        sViewsWithIds.put(R.id.profileSubscriptions, 19);
        sViewsWithIds.put(R.id.profileSubscriptionsCount, 20);
        sViewsWithIds.put(R.id.profileSubscribers, 21);
        sViewsWithIds.put(R.id.profileSubscribersCount, 22);
        sViewsWithIds.put(R.id.registrationCategories, 23);
        sViewsWithIds.put(R.id.registrationProfileHasCarYContainer, 24);
        sViewsWithIds.put(R.id.registrationProfileHasCarYImageView, 25);
        sViewsWithIds.put(R.id.registrationProfileHasCarYTextView, 26);
        sViewsWithIds.put(R.id.registrationProfileHasCarNContainer, 27);
        sViewsWithIds.put(R.id.registrationProfileHasCarNImageView, 28);
        sViewsWithIds.put(R.id.registrationProfileHasCarNTextView, 29);
        sViewsWithIds.put(R.id.registrationProfileHasPetsYContainer, 30);
        sViewsWithIds.put(R.id.registrationProfileHasPetsYImageView, 31);
        sViewsWithIds.put(R.id.registrationProfileHasPetsYTextView, 32);
        sViewsWithIds.put(R.id.registrationProfilePetsNContainer, 33);
        sViewsWithIds.put(R.id.registrationProfileHasPetsNImageView, 34);
        sViewsWithIds.put(R.id.registrationProfilePetsNTextView, 35);
        sViewsWithIds.put(R.id.registrationHobbiesTravelingContainer, 36);
        sViewsWithIds.put(R.id.registrationHobbiesTravelingImageView, 37);
        sViewsWithIds.put(R.id.registrationHobbiesTravelingTextView, 38);
        sViewsWithIds.put(R.id.registrationHobbiesVillageContainer, 39);
        sViewsWithIds.put(R.id.registrationHobbiesVillageImageView, 40);
        sViewsWithIds.put(R.id.registrationHobbiesVillageTextView, 41);
        sViewsWithIds.put(R.id.registrationHobbiesSportContainer, 42);
        sViewsWithIds.put(R.id.registrationHobbiesSportImageView, 43);
        sViewsWithIds.put(R.id.registrationHobbiesSportTextView, 44);
        sViewsWithIds.put(R.id.registrationHobbiesBooksContainer, 45);
        sViewsWithIds.put(R.id.registrationHobbiesBooksImageView, 46);
        sViewsWithIds.put(R.id.registrationHobbiesBooksTextView, 47);
        sViewsWithIds.put(R.id.registrationHobbiesRestaurantsContainer, 48);
        sViewsWithIds.put(R.id.registrationHobbiesRestaurantsImageView, 49);
        sViewsWithIds.put(R.id.registrationHobbiesRestaurantsTextView, 50);
        sViewsWithIds.put(R.id.registrationHobbiesSpaContainer, 51);
        sViewsWithIds.put(R.id.registrationHobbiesSpaImageView, 52);
        sViewsWithIds.put(R.id.registrationHobbiesSpaTextView, 53);
        sViewsWithIds.put(R.id.registrationHobbiesCinemaContainer, 54);
        sViewsWithIds.put(R.id.registrationHobbiesCinemaImageView, 55);
        sViewsWithIds.put(R.id.registrationHobbiesCinemaTextView, 56);
        sViewsWithIds.put(R.id.registrationHobbiesShoppingContainer, 57);
        sViewsWithIds.put(R.id.registrationHobbiesShoppingImageView, 58);
        sViewsWithIds.put(R.id.registrationHobbiesShoppingTextView, 59);
        sViewsWithIds.put(R.id.registrationHobbiesLearningContainer, 60);
        sViewsWithIds.put(R.id.registrationHobbiesLearningImageView, 61);
        sViewsWithIds.put(R.id.registrationHobbiesLearningTextView, 62);
        sViewsWithIds.put(R.id.registrationHobbiesEzoterikaContainer, 63);
        sViewsWithIds.put(R.id.registrationHobbiesEzoterikaImageView, 64);
        sViewsWithIds.put(R.id.registrationHobbiesEzoterikaTextView, 65);
        sViewsWithIds.put(R.id.registrationHobbiesBusinessContainer, 66);
        sViewsWithIds.put(R.id.registrationHobbiesBusinessImageView, 67);
        sViewsWithIds.put(R.id.registrationHobbiesBusinessTextView, 68);
        sViewsWithIds.put(R.id.registrationHobbiesIncomeLess100kContainer, 69);
        sViewsWithIds.put(R.id.registrationHobbiesIncomeLess100kImageView, 70);
        sViewsWithIds.put(R.id.registrationHobbiesIncomeLess100kTextView, 71);
        sViewsWithIds.put(R.id.registrationHobbiesIncomeLess300kContainer, 72);
        sViewsWithIds.put(R.id.registrationHobbiesIncomeLess300kImageView, 73);
        sViewsWithIds.put(R.id.registrationHobbiesIncomeLess300kTextView, 74);
        sViewsWithIds.put(R.id.registrationHobbiesIncomeMore300kContainer, 75);
        sViewsWithIds.put(R.id.registrationHobbiesIncomeMore300kImageView, 76);
        sViewsWithIds.put(R.id.registrationHobbiesIncomeMore300kTextView, 77);
        sViewsWithIds.put(R.id.profileSaveChangesButton, 78);
        // Slot 79 is the highest index, which is why mapBindings is asked for 80 slots.
        sViewsWithIds.put(R.id.profileLogout, 79);
    }
    /**
     * Held privately because the superclass exposes no field for the app bar or the root layout.
     * Both are taken from the fixed slots 1 and 0.
     */
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks the view tree under root once and fills an array of 80 entries, indexes 0
     * to 79. A new view with an id needs a new table entry and, past 79, a larger count here.
     */
    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parameter order of the ActivityProfileBinding constructor, not slot
     * order. For example, bindings[79] (profileLogout) comes right after bindings[4]. A view whose
     * real class differs from its cast throws ClassCastException here. The 0 passed on says the
     * binding observes no local fields.
     */
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSBoldTextView) bindings[11]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSButton) bindings[12]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSBoldTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSBoldTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageButton) bindings[5]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSButton) bindings[6]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[4]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSButton) bindings[79]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[3]
            , (com.cydenia.kids.ui.views.textview.OfficinaSansBlackSCCTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSButton) bindings[78]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (com.cydenia.kids.ui.views.textview.OfficinaSansBlackSCCTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (com.cydenia.kids.ui.views.textview.OfficinaSansBlackSCCTextView) bindings[20]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[47]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.ImageView) bindings[67]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[68]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.ImageView) bindings[55]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[56]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.ImageView) bindings[64]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[65]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.ImageView) bindings[70]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[71]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.ImageView) bindings[73]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[74]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.ImageView) bindings[76]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[77]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.ImageView) bindings[61]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[62]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.ImageView) bindings[49]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[50]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.ImageView) bindings[58]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[59]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.ImageView) bindings[52]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[53]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[44]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[41]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[29]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[26]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[35]
            );
        // Slots 0 and 1 come from mapBindings even though they are not in the id table. Setting
        // each view's tag to null leaves the tag empty for other code once the view is held here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, so every field is assigned before a rebind is scheduled.
        invalidateAll();
    }

    /**
     * Marks the binding dirty by setting bit 0x1 under the lock. requestRebind is called only
     * after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag word under the same lock that invalidateAll and executeBindings use. Any
     * nonzero value counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any variableId and any value, null included.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With a local field count of 0, no observed field exists, so a change never triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions are bound, so running the bindings only resets the flags to 0. After that,
     * hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones when the object is built. The constructor's invalidateAll replaces that
     * with 0x1, and executeBindings sets it to 0. Each read and write in the methods happens
     * inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
