/*
 * Collects the hobbies and income step of registration. Hobbies are any number of fixed Long IDs
 * toggled in an in-memory list, while income is one of three IDs written straight onto the
 * Registration draft loaded from Preferences. Every tap changes the data first and then redraws
 * the matching radio icons and label colours, so what is drawn follows the data. On Next, the list
 * is copied into a long array on the draft, the draft is saved to Preferences, and the city step
 * is started.
 */
package com.cydenia.kids.ui.activities.auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.cydenia.kids.Preferences;
import com.cydenia.kids.R;
import com.cydenia.kids.databinding.ActivityRegistrationHobbiesBinding;
import com.cydenia.kids.models.objects.Registration;
import com.cydenia.kids.ui.activities.base.BaseActivity;
import com.cydenia.kids.utils.ViewUtils;

import java.util.ArrayList;

@SuppressWarnings("ConstantConditions")
public class RegistrationHobbiesActivity extends BaseActivity {

    /**
     * View binding for activity_registration_hobbies; it only exists after setContentView in
     * onCreate, so every handler relies on onCreate having run.
     */
    private ActivityRegistrationHobbiesBinding mBinding;
    /**
     * Registration draft passed between steps through Preferences; income is set on it at tap
     * time, but nothing reaches Preferences until onNext.
     */
    private Registration mRegUser;
    /**
     * Selected hobby IDs in tap order; each toggle checks contains before add, so no ID appears
     * twice. It starts empty on every onCreate.
     */
    private ArrayList<Long> hobbies;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_registration_hobbies);

        // Both fields must be set before setupLayout, because its hobbiesRadioUpdate call reads
        // the list and the tap handlers it wires write to the draft.
        mRegUser = Preferences.getRegUser();
        hobbies = new ArrayList<>();
        setupLayout();
    }

    private void setupLayout() {
        mBinding.registrationCategoriesNextButton.setOnClickListener(v -> onNext());
        // Each option's whole container row takes the tap, not just its icon or label.
        mBinding.registrationHobbiesTravelingContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTravelingTap();
            }
        });
        mBinding.registrationHobbiesVillageContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onVillageTap();
            }
        });
        mBinding.registrationHobbiesSportContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSportTap();
            }
        });
        mBinding.registrationHobbiesBooksContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBooksTap();
            }
        });
        mBinding.registrationHobbiesRestaurantsContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRestaurantsTap();
            }
        });
        mBinding.registrationHobbiesSpaContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSpaTap();
            }
        });
        mBinding.registrationHobbiesCinemaContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCinemaTap();
            }
        });
        mBinding.registrationHobbiesShoppingContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShoppingTap();
            }
        });
        mBinding.registrationHobbiesLearningContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLearningTap();
            }
        });
        mBinding.registrationHobbiesEzoterikaContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEzoterikaTap();
            }
        });
        mBinding.registrationHobbiesBusinessContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBusinessTap();
            }
        });
        // The three income containers form a single-choice group, unlike the hobby containers
        // above, which each toggle independently.
        mBinding.registrationHobbiesIncomeLess100kContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onIncomeLess100kTap();
            }
        });
        mBinding.registrationHobbiesIncomeLess300kContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onIncomeLess300kTap();
            }
        });
        mBinding.registrationHobbiesIncomeMore300kContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onIncomeMore300kTap();
            }
        });

        // Draws the starting state: all income rows plain, and every hobby row plain because the
        // list was just created empty.
        incomeRadioUpdate();
        hobbiesRadioUpdate();
    }

    /**
     * Stores this option's income ID, clears all three rows, then marks only this one. The clear
     * must come first or it would overwrite the mark. Example: tapping here after the
     * more-than-300k row leaves income at 1805842 with only this row highlighted.
     */
    private void onIncomeLess100kTap() {
        mRegUser.income = 1805842;
        incomeRadioUpdate();
        mBinding.registrationHobbiesIncomeLess100kImageView.setImageResource(R.drawable.icon_radio_checked);
        ViewUtils.setTextColor(mContext, mBinding.registrationHobbiesIncomeLess100kTextView, R.color.color_main_text);
    }

    /**
     * Same pattern as onIncomeLess100kTap with income ID 1805843; the earlier choice is simply
     * overwritten on the draft.
     */
    private void onIncomeLess300kTap() {
        mRegUser.income = 1805843;
        incomeRadioUpdate();
        mBinding.registrationHobbiesIncomeLess300kImageView.setImageResource(R.drawable.icon_radio_checked);
        ViewUtils.setTextColor(mContext, mBinding.registrationHobbiesIncomeLess300kTextView, R.color.color_main_text);
    }

    /**
     * Same pattern with income ID 1805844.
     */
    private void onIncomeMore300kTap() {
        mRegUser.income = 1805844;
        incomeRadioUpdate();
        mBinding.registrationHobbiesIncomeMore300kImageView.setImageResource(R.drawable.icon_radio_checked);
        ViewUtils.setTextColor(mContext, mBinding.registrationHobbiesIncomeMore300kTextView, R.color.color_main_text);
    }

    /**
     * Resets every income row to the plain icon and hint colour without reading mRegUser.income,
     * so the caller must mark the selected row afterwards.
     */
    private void incomeRadioUpdate() {
        mBinding.registrationHobbiesIncomeLess100kImageView.setImageResource(R.drawable.icon_radio);
        ViewUtils.setTextColor(mContext, mBinding.registrationHobbiesIncomeLess100kTextView, R.color.color_main_hint);
        mBinding.registrationHobbiesIncomeLess300kImageView.setImageResource(R.drawable.icon_radio);
        ViewUtils.setTextColor(mContext, mBinding.registrationHobbiesIncomeLess300kTextView, R.color.color_main_hint);
        mBinding.registrationHobbiesIncomeMore300kImageView.setImageResource(R.drawable.icon_radio);
        ViewUtils.setTextColor(mContext, mBinding.registrationHobbiesIncomeMore300kTextView, R.color.color_main_hint);

    }

    /**
     * Redraws all eleven hobby rows from the list alone: a row gets the checked icon and main text
     * colour when its ID is present, otherwise the plain icon and hint colour. Any tap can
     * therefore call this without knowing which row changed.
     */
    private void hobbiesRadioUpdate() {
        // Long.valueOf is needed because contains compares with Long.equals; an Integer argument
        // would never match a stored Long.
        if (hobbies.contains(Long.valueOf(1597164))) {
            mBinding.registrationHobbiesTravelingImageView.setImageResource(R.drawable.icon_radio_checked);
            ViewUtils.setTextColor(mContext, mBinding.registrationHobbiesTravelingTextView, R.color.color_main_text);
        } else {
            mBinding.registrationHobbiesTravelingImageView.setImageResource(R.drawable.icon_radio);
            ViewUtils.setTextColor(mContext, mBinding.registrationHobbiesTravelingTextView, R.color.color_main_hint);
        }
        if (hobbies.contains(Long.valueOf(1597165))) {
            mBinding.registrationHobbiesVillageImageView.setImageResource(R.drawable.icon_radio_checked);
            ViewUtils.setTextColor(mContext, mBinding.registrationHobbiesVillageTextView, R.color.color_main_text);
        } else {
            mBinding.registrationHobbiesVillageImageView.setImageResource(R.drawable.icon_radio);
            ViewUtils.setTextColor(mContext, mBinding.registrationHobbiesVillageTextView, R.color.color_main_hint);
        }
        if (hobbies.contains(Long.valueOf(1597166))) {
            mBinding.registrationHobbiesSportImageView.setImageResource(R.drawable.icon_radio_checked);
            ViewUtils.setTextColor(mContext, mBinding.registrationHobbiesSportTextView, R.color.color_main_text);
        } else {
            mBinding.registrationHobbiesSportImageView.setImageResource(R.drawable.icon_radio);
            ViewUtils.setTextColor(mContext, mBinding.registrationHobbiesSportTextView, R.color.color_main_hint);
        }
        if (hobbies.contains(Long.valueOf(1597167))) {
            mBinding.registrationHobbiesBooksImageView.setImageResource(R.drawable.icon_radio_checked);
            ViewUtils.setTextColor(mContext, mBinding.registrationHobbiesBooksTextView, R.color.color_main_text);
        } else {
            mBinding.registrationHobbiesBooksImageView.setImageResource(R.drawable.icon_radio);
            ViewUtils.setTextColor(mContext, mBinding.registrationHobbiesBooksTextView, R.color.color_main_hint);
        }
        if (hobbies.contains(Long.valueOf(1597168))) {
            mBinding.registrationHobbiesRestaurantsImageView.setImageResource(R.drawable.icon_radio_checked);
            ViewUtils.setTextColor(mContext, mBinding.registrationHobbiesRestaurantsTextView, R.color.color_main_text);
        } else {
            mBinding.registrationHobbiesRestaurantsImageView.setImageResource(R.drawable.icon_radio);
            ViewUtils.setTextColor(mContext, mBinding.registrationHobbiesRestaurantsTextView, R.color.color_main_hint);
        }
        if (hobbies.contains(Long.valueOf(1597169))) {
            mBinding.registrationHobbiesSpaImageView.setImageResource(R.drawable.icon_radio_checked);
            ViewUtils.setTextColor(mContext, mBinding.registrationHobbiesSpaTextView, R.color.color_main_text);
        } else {
            mBinding.registrationHobbiesSpaImageView.setImageResource(R.drawable.icon_radio);
            ViewUtils.setTextColor(mContext, mBinding.registrationHobbiesSpaTextView, R.color.color_main_hint);
        }
        if (hobbies.contains(Long.valueOf(1597170))) {
            mBinding.registrationHobbiesCinemaImageView.setImageResource(R.drawable.icon_radio_checked);
            ViewUtils.setTextColor(mContext, mBinding.registrationHobbiesCinemaTextView, R.color.color_main_text);
        } else {
            mBinding.registrationHobbiesCinemaImageView.setImageResource(R.drawable.icon_radio);
            ViewUtils.setTextColor(mContext, mBinding.registrationHobbiesCinemaTextView, R.color.color_main_hint);
        }
        if (hobbies.contains(Long.valueOf(1597171))) {
            mBinding.registrationHobbiesShoppingImageView.setImageResource(R.drawable.icon_radio_checked);
            ViewUtils.setTextColor(mContext, mBinding.registrationHobbiesShoppingTextView, R.color.color_main_text);
        } else {
            mBinding.registrationHobbiesShoppingImageView.setImageResource(R.drawable.icon_radio);
            ViewUtils.setTextColor(mContext, mBinding.registrationHobbiesShoppingTextView, R.color.color_main_hint);
        }
        if (hobbies.contains(Long.valueOf(1597172))) {
            mBinding.registrationHobbiesLearningImageView.setImageResource(R.drawable.icon_radio_checked);
            ViewUtils.setTextColor(mContext, mBinding.registrationHobbiesLearningTextView, R.color.color_main_text);
        } else {
            mBinding.registrationHobbiesLearningImageView.setImageResource(R.drawable.icon_radio);
            ViewUtils.setTextColor(mContext, mBinding.registrationHobbiesLearningTextView, R.color.color_main_hint);
        }
        if (hobbies.contains(Long.valueOf(1597173))) {
            mBinding.registrationHobbiesEzoterikaImageView.setImageResource(R.drawable.icon_radio_checked);
            ViewUtils.setTextColor(mContext, mBinding.registrationHobbiesEzoterikaTextView, R.color.color_main_text);
        } else {
            mBinding.registrationHobbiesEzoterikaImageView.setImageResource(R.drawable.icon_radio);
            ViewUtils.setTextColor(mContext, mBinding.registrationHobbiesEzoterikaTextView, R.color.color_main_hint);
        }
        if (hobbies.contains(Long.valueOf(1597174))) {
            mBinding.registrationHobbiesBusinessImageView.setImageResource(R.drawable.icon_radio_checked);
            ViewUtils.setTextColor(mContext, mBinding.registrationHobbiesBusinessTextView, R.color.color_main_text);
        } else {
            mBinding.registrationHobbiesBusinessImageView.setImageResource(R.drawable.icon_radio);
            ViewUtils.setTextColor(mContext, mBinding.registrationHobbiesBusinessTextView, R.color.color_main_hint);
        }
    }

    /**
     * Toggles one ID and redraws. If it is present it is removed, otherwise it is appended.
     * Example: two taps take the list from [] to [1597164] and back to [].
     */
    private void onTravelingTap() {
        if (hobbies.contains(Long.valueOf(1597164))) {
            // Passing a Long object selects ArrayList.remove(Object), which deletes by value; an
            // int literal here would select remove(int) and treat the ID as an index.
            hobbies.remove(Long.valueOf(1597164));
        } else {
            hobbies.add(Long.valueOf(1597164));
        }
        hobbiesRadioUpdate();
    }

    /**
     * Same toggle as onTravelingTap for ID 1597165.
     */
    private void onVillageTap() {
        if (hobbies.contains(Long.valueOf(1597165))) {
            hobbies.remove(Long.valueOf(1597165));
        } else {
            hobbies.add(Long.valueOf(1597165));
        }
        hobbiesRadioUpdate();
    }

    /**
     * Same toggle for ID 1597166; each handler owns exactly one ID, and the IDs run from 1597164
     * to 1597174 across the eleven rows.
     */
    private void onSportTap() {
        if (hobbies.contains(Long.valueOf(1597166))) {
            hobbies.remove(Long.valueOf(1597166));
        } else {
            hobbies.add(Long.valueOf(1597166));
        }
        hobbiesRadioUpdate();
    }

    private void onBooksTap() {
        if (hobbies.contains(Long.valueOf(1597167))) {
            hobbies.remove(Long.valueOf(1597167));
        } else {
            hobbies.add(Long.valueOf(1597167));
        }
        hobbiesRadioUpdate();
    }

    private void onRestaurantsTap() {
        if (hobbies.contains(Long.valueOf(1597168))) {
            hobbies.remove(Long.valueOf(1597168));
        } else {
            hobbies.add(Long.valueOf(1597168));
        }
        hobbiesRadioUpdate();
    }

    private void onSpaTap() {
        if (hobbies.contains(Long.valueOf(1597169))) {
            hobbies.remove(Long.valueOf(1597169));
        } else {
            hobbies.add(Long.valueOf(1597169));
        }
        hobbiesRadioUpdate();
    }

    private void onCinemaTap() {
        if (hobbies.contains(Long.valueOf(1597170))) {
            hobbies.remove(Long.valueOf(1597170));
        } else {
            hobbies.add(Long.valueOf(1597170));
        }
        hobbiesRadioUpdate();
    }

    private void onShoppingTap() {
        if (hobbies.contains(Long.valueOf(1597171))) {
            hobbies.remove(Long.valueOf(1597171));
        } else {
            hobbies.add(Long.valueOf(1597171));
        }
        hobbiesRadioUpdate();
    }

    private void onLearningTap() {
        if (hobbies.contains(Long.valueOf(1597172))) {
            hobbies.remove(Long.valueOf(1597172));
        } else {
            hobbies.add(Long.valueOf(1597172));
        }
        hobbiesRadioUpdate();
    }

    private void onEzoterikaTap() {
        if (hobbies.contains(Long.valueOf(1597173))) {
            hobbies.remove(Long.valueOf(1597173));
        } else {
            hobbies.add(Long.valueOf(1597173));
        }
        hobbiesRadioUpdate();
    }

    /**
     * Same toggle for ID 1597174, the last of the hobby IDs.
     */
    private void onBusinessTap() {
        if (hobbies.contains(Long.valueOf(1597174))) {
            hobbies.remove(Long.valueOf(1597174));
        } else {
            hobbies.add(Long.valueOf(1597174));
        }
        hobbiesRadioUpdate();
    }

    /**
     * Copies the boxed list into a primitive long array in tap order, saves the draft, then opens
     * the city step. An empty selection is allowed and gives a zero-length array.
     */
    private void onNext() {

        long[] hobbyIds = new long[hobbies.size()];
        for (int i = 0; i < hobbies.size(); i++) {
            // Auto-unboxes each element; only Long.valueOf results are ever added, so no element
            // is null.
            hobbyIds[i] = hobbies.get(i);
        }

        mRegUser.hobbies = hobbyIds;
        // The only Preferences write on this screen, so the income set on tap is stored only from
        // here as well.
        Preferences.setRegUser(mRegUser);
        startActivity(new Intent(RegistrationHobbiesActivity.this, RegistrationCityActivity.class));
    }
}
