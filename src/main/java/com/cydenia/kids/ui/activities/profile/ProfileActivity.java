package com.cydenia.kids.ui.activities.profile;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenia.kids.Preferences;
import com.cydenia.kids.R;
import com.cydenia.kids.api.callbacks.OnResponseListener;
import com.cydenia.kids.api.callbacks.OnResultListener;
import com.cydenia.kids.databinding.ActivityProfileBinding;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.Rubric;
import com.cydenia.kids.models.objects.User;
import com.cydenia.kids.models.objects.UserCashback;
import com.cydenia.kids.ui.activities.base.BaseBackActivity;
import com.cydenia.kids.ui.activities.card.MyCardActivity;
import com.cydenia.kids.ui.activities.enter.EnterPointActivity;
import com.cydenia.kids.ui.activities.web.WebActivity;
import com.cydenia.kids.ui.adapters.list.ListAdapter;
import com.cydenia.kids.ui.holders.ProfileCategoryHolder;
import com.cydenia.kids.ui.models.ProfileCategoryViewModel;
import com.cydenia.kids.utils.DialogUtils;
import com.cydenia.kids.utils.ImageUtils;
import com.cydenia.kids.utils.ViewUtils;
import com.cydenia.kids.utils.smartimagepicker.ImagePicker;
import com.cydenia.kids.utils.smartimagepicker.OnImagePickedListener;

import java.util.ArrayList;

/**
 * The card user's own profile: the header and avatar as in ProfileCompanyActivity, the status and
 * cashback, the counts, and the additional info (categories, car, pets, hobbies and income as
 * RegistrationHobbiesActivity lays them out), sent with UserAPI.additionalInfo on save.
 */
public class ProfileActivity extends BaseBackActivity {

    private ActivityProfileBinding mBinding;
    private User mUser;
    private ImagePicker mImagePicker;
    private Bitmap mAvatarBM;

    private ArrayList<Rubric> mCategories = new ArrayList<>();
    private ArrayList<Long> categories = new ArrayList<>();
    private ArrayList<Long> hobbies = new ArrayList<>();
    /**
     * 1 or 0 once answered; null sends no part, as UserAPI.additionalInfo reads it.
     */
    private Long mHasCar;
    private Long mHasPets;
    private int mIncome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        mUser = Preferences.getAuthUser();

        setupLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reread so a user saved by ProfileEditActivity shows on return.
        mUser = Preferences.getAuthUser();
        setupUser();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mImagePicker.handleActivityResult(resultCode, requestCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mImagePicker.handlePermission(requestCode, grantResults);
    }

    private void setupLayout() {
        mTitleView.setText(R.string.title_activity_profile);
        mImagePicker = new ImagePicker(this, null, new OnImagePickedListener() {
            @Override
            public void onImagePicked(Uri imageUri) {
                onChoicePhoto(imageUri);
            }
        });

        ProfileCategoryViewModel viewModel = new ProfileCategoryViewModel();
        viewModel.setOnCheckedListner(new ProfileCategoryViewModel.OnCheckedListner() {
            @Override
            public boolean onItemChecked(Rubric item, int index) {
                return categories.contains(item.id);
            }
        });
        ListAdapter<Rubric, ProfileCategoryHolder> listAdapter = new ListAdapter<>(mContext, mCategories, R.layout.layout_profile_category_cell, viewModel);
        listAdapter.setOnItemClickListner(new ListAdapter.OnItemClickListner<Rubric>() {
            @Override
            public void onItemClicked(Rubric item, int index) {
                onCategoryTap(item);
            }

            @Override
            public void onChildClicked(Rubric item, int index) {
            }
        });
        mBinding.registrationCategories.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mBinding.registrationCategories.setNestedScrollingEnabled(false);
        mBinding.registrationCategories.setAdapter(listAdapter);

        mBinding.profileChangeAvatar.setOnClickListener(v -> mImagePicker.choosePicture(true));
        mBinding.profileEdit.setOnClickListener(v -> startActivity(new Intent(this, ProfileEditActivity.class)));
        mBinding.profileLogout.setOnClickListener(v -> onLogoutTap());
        mBinding.profileStatuses.setOnClickListener(v -> startActivity(new Intent(this, MyCardActivity.class)));
        mBinding.profileCashbackGet.setOnClickListener(v -> onCashbackGetTap());
        mBinding.profilePosts.setOnClickListener(v -> startActivity(new Intent(this, MyPostsActivity.class)));
        mBinding.profileSubscriptions.setOnClickListener(v -> onSubscribersTap(0));
        mBinding.profileSubscribers.setOnClickListener(v -> onSubscribersTap(1));
        mBinding.profileSaveChangesButton.setOnClickListener(v -> onSaveTap());

        mBinding.registrationProfileHasCarYContainer.setOnClickListener(v -> { mHasCar = 1L; choicesUpdate(); });
        mBinding.registrationProfileHasCarNContainer.setOnClickListener(v -> { mHasCar = 0L; choicesUpdate(); });
        mBinding.registrationProfileHasPetsYContainer.setOnClickListener(v -> { mHasPets = 1L; choicesUpdate(); });
        mBinding.registrationProfilePetsNContainer.setOnClickListener(v -> { mHasPets = 0L; choicesUpdate(); });
        mBinding.registrationHobbiesIncomeLess100kContainer.setOnClickListener(v -> { mIncome = 1805842; choicesUpdate(); });
        mBinding.registrationHobbiesIncomeLess300kContainer.setOnClickListener(v -> { mIncome = 1805843; choicesUpdate(); });
        mBinding.registrationHobbiesIncomeMore300kContainer.setOnClickListener(v -> { mIncome = 1805844; choicesUpdate(); });
        // The hobby ids are those of RegistrationHobbiesActivity.
        mBinding.registrationHobbiesTravelingContainer.setOnClickListener(v -> onHobbyTap(1597164));
        mBinding.registrationHobbiesVillageContainer.setOnClickListener(v -> onHobbyTap(1597165));
        mBinding.registrationHobbiesSportContainer.setOnClickListener(v -> onHobbyTap(1597166));
        mBinding.registrationHobbiesBooksContainer.setOnClickListener(v -> onHobbyTap(1597167));
        mBinding.registrationHobbiesRestaurantsContainer.setOnClickListener(v -> onHobbyTap(1597168));
        mBinding.registrationHobbiesSpaContainer.setOnClickListener(v -> onHobbyTap(1597169));
        mBinding.registrationHobbiesCinemaContainer.setOnClickListener(v -> onHobbyTap(1597170));
        mBinding.registrationHobbiesShoppingContainer.setOnClickListener(v -> onHobbyTap(1597171));
        mBinding.registrationHobbiesLearningContainer.setOnClickListener(v -> onHobbyTap(1597172));
        mBinding.registrationHobbiesEzoterikaContainer.setOnClickListener(v -> onHobbyTap(1597173));
        mBinding.registrationHobbiesBusinessContainer.setOnClickListener(v -> onHobbyTap(1597174));

        setupUser();
        setupChoices();
        loadProfile();
        loadCategories();
        loadCashback();
    }

    private void setupUser() {
        mBinding.profileName.setText(mUser.getFullName());
        mBinding.profileInfo.setText(mUser.getRegion());
        CommonManager.loadImage(mContext, mUser.getAvatar(), mBinding.profileAvatar);

        // As the side-menu header: a missing or expired card is the standard status.
        if (mUser.noCard() || mUser.expiredCard()) {
            mBinding.profileStatus.setText("Стандарт");
            ViewUtils.visible(mBinding.profileUpToVIP);
            ViewUtils.visible(mBinding.profileUpToVIPArrow);
        } else {
            mBinding.profileStatus.setText("VIP");
            ViewUtils.gone(mBinding.profileUpToVIP);
            ViewUtils.gone(mBinding.profileUpToVIPArrow);
        }

        mBinding.profilePostCount.setText("" + mUser.feeds);
        mBinding.profileSubscriptionsCount.setText("" + mUser.subscriptions);
        mBinding.profileSubscribersCount.setText("" + mUser.subscribers);
    }

    /**
     * Takes the additional info from mUser; the choices then change only by taps until saved.
     */
    private void setupChoices() {
        categories.clear();
        if (mUser.categories != null) {
            for (Long id : mUser.categories) categories.add(id);
        }
        hobbies.clear();
        if (mUser.hobbies != null) {
            for (Long id : mUser.hobbies) hobbies.add(id);
        }
        mHasCar = mUser.hasAuto == null ? null : (mUser.hasAuto ? 1L : 0L);
        mHasPets = mUser.hasPets == null ? null : (mUser.hasPets ? 1L : 0L);
        mIncome = mUser.income == null ? 0 : mUser.income;

        mBinding.registrationCategories.getAdapter().notifyDataSetChanged();
        choicesUpdate();
    }

    private void choicesUpdate() {
        setRadio(mBinding.registrationProfileHasCarYImageView, mBinding.registrationProfileHasCarYTextView, mHasCar != null && mHasCar == 1);
        setRadio(mBinding.registrationProfileHasCarNImageView, mBinding.registrationProfileHasCarNTextView, mHasCar != null && mHasCar == 0);
        setRadio(mBinding.registrationProfileHasPetsYImageView, mBinding.registrationProfileHasPetsYTextView, mHasPets != null && mHasPets == 1);
        setRadio(mBinding.registrationProfileHasPetsNImageView, mBinding.registrationProfilePetsNTextView, mHasPets != null && mHasPets == 0);

        setRadio(mBinding.registrationHobbiesIncomeLess100kImageView, mBinding.registrationHobbiesIncomeLess100kTextView, mIncome == 1805842);
        setRadio(mBinding.registrationHobbiesIncomeLess300kImageView, mBinding.registrationHobbiesIncomeLess300kTextView, mIncome == 1805843);
        setRadio(mBinding.registrationHobbiesIncomeMore300kImageView, mBinding.registrationHobbiesIncomeMore300kTextView, mIncome == 1805844);

        setRadio(mBinding.registrationHobbiesTravelingImageView, mBinding.registrationHobbiesTravelingTextView, hobbies.contains(1597164L));
        setRadio(mBinding.registrationHobbiesVillageImageView, mBinding.registrationHobbiesVillageTextView, hobbies.contains(1597165L));
        setRadio(mBinding.registrationHobbiesSportImageView, mBinding.registrationHobbiesSportTextView, hobbies.contains(1597166L));
        setRadio(mBinding.registrationHobbiesBooksImageView, mBinding.registrationHobbiesBooksTextView, hobbies.contains(1597167L));
        setRadio(mBinding.registrationHobbiesRestaurantsImageView, mBinding.registrationHobbiesRestaurantsTextView, hobbies.contains(1597168L));
        setRadio(mBinding.registrationHobbiesSpaImageView, mBinding.registrationHobbiesSpaTextView, hobbies.contains(1597169L));
        setRadio(mBinding.registrationHobbiesCinemaImageView, mBinding.registrationHobbiesCinemaTextView, hobbies.contains(1597170L));
        setRadio(mBinding.registrationHobbiesShoppingImageView, mBinding.registrationHobbiesShoppingTextView, hobbies.contains(1597171L));
        setRadio(mBinding.registrationHobbiesLearningImageView, mBinding.registrationHobbiesLearningTextView, hobbies.contains(1597172L));
        setRadio(mBinding.registrationHobbiesEzoterikaImageView, mBinding.registrationHobbiesEzoterikaTextView, hobbies.contains(1597173L));
        setRadio(mBinding.registrationHobbiesBusinessImageView, mBinding.registrationHobbiesBusinessTextView, hobbies.contains(1597174L));
    }

    private void setRadio(ImageView image, TextView text, boolean checked) {
        image.setImageResource(checked ? R.drawable.icon_radio_checked : R.drawable.icon_radio);
        ViewUtils.setTextColor(mContext, text, checked ? R.color.color_main_text : R.color.color_main_hint);
    }

    private void loadProfile() {
        showProgressOverlay(true);
        CommonManager.getApp().getUserApi().getProfile(new OnResponseListener<User>() {
            @Override
            public void onComleteAndFailure(User result, String error) {
                showProgressOverlay(false);
                // A null result keeps the cached user.
                if (result != null) {
                    Preferences.setAuthUser(result);
                    mUser = result;
                    setupChoices();
                }
                setupUser();
            }
        });
    }

    private void loadCategories() {
        CommonManager.getApp().getUserApi().categories(new OnResponseListener<Rubric[]>() {
            @Override
            public void onComleteAndFailure(Rubric[] result, String error) {
                if (error != null) {
                    DialogUtils.showErrorMessage(mContext, error);
                    return;
                }
                mCategories.clear();
                for (Rubric item : result) {
                    mCategories.add(item);
                }
                mBinding.registrationCategories.getAdapter().notifyDataSetChanged();
            }
        });
    }

    private void loadCashback() {
        CommonManager.getApp().getCashbackApi().user(new OnResultListener<UserCashback>() {
            @Override
            public void onComleteResult(UserCashback result) {
                // As on the main screen, no cashback data shows zero.
                if (result == null) result = new UserCashback();
                mBinding.profileCashback.setText(String.format("%1$,.2f", result.casback));
                mBinding.profileCashbackWait.setText(String.format("%1$,.2f", result.wait));
                mBinding.profileCashbackRef.setText("" + result.ref);
            }
        });
    }

    private void onCategoryTap(Rubric rubric) {
        if (categories.contains(rubric.id)) {
            categories.remove(Long.valueOf(rubric.id));
        } else {
            categories.add(rubric.id);
        }
        mBinding.registrationCategories.getAdapter().notifyDataSetChanged();
    }

    private void onHobbyTap(long id) {
        if (hobbies.contains(id)) {
            hobbies.remove(Long.valueOf(id));
        } else {
            hobbies.add(id);
        }
        choicesUpdate();
    }

    private void onChoicePhoto(Uri imageUri) {
        mAvatarBM = ImageUtils.getScaledImageWithUri(mContext, imageUri, 512);
        mBinding.profileAvatar.setImageBitmap(mAvatarBM);

        String path = ImageUtils.saveTempBitMap(mContext, mAvatarBM, ImageUtils.getTmpImageName(imageUri));
        showProgressOverlay(true);
        CommonManager.getApp().getUserApi().changeAvatar(path, new OnResponseListener<User>() {
            @Override
            public void onComleteAndFailure(User result, String error) {
                showProgressOverlay(false);
                if (result != null) {
                    Preferences.setAuthUser(result);
                    CommonManager.loadImage(mContext, result.avatar, mBinding.profileAvatar);
                } else {
                    DialogUtils.showErrorMessage(mContext, error);
                    CommonManager.loadImage(mContext, Preferences.getAuthUser().getAvatar(), mBinding.profileAvatar);
                }
            }
        });
    }

    private void onCashbackGetTap() {
        // The side menu's withdraw page.
        String url = String.format("https://cashback.example/signuprs.php?page=withdraw&%s", casbackUrlParams());

        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("title", "Cashback");
        intent.putExtra("url", url);
        startActivity(intent);
    }

    private void onSubscribersTap(int tab) {
        // As the side menu: userId 0 is the signed-in user.
        Intent intent = new Intent(this, SubscribersActivity.class);
        intent.putExtra("tab", tab);
        startActivity(intent);
    }

    private void onSaveTap() {
        long[] hobbyIds = new long[hobbies.size()];
        for (int i = 0; i < hobbies.size(); i++) hobbyIds[i] = hobbies.get(i);
        long[] categoryIds = new long[categories.size()];
        for (int i = 0; i < categories.size(); i++) categoryIds[i] = categories.get(i);

        showProgressOverlay(true);
        CommonManager.getApp().getUserApi().additionalInfo(mHasPets, mHasCar, hobbyIds, categoryIds, mIncome, new OnResponseListener<User>() {
            @Override
            public void onComleteAndFailure(User result, String error) {
                showProgressOverlay(false);
                if (error != null) {
                    DialogUtils.showErrorMessage(mContext, error);
                    return;
                }
                if (result != null) {
                    Preferences.setAuthUser(result);
                    mUser = result;
                }
                DialogUtils.showMessage(mContext, null, "Изменения сохранены.");
            }
        });
    }

    private void onLogoutTap() {
        // As in ProfileCompanyActivity.
        CommonManager.logOut();

        final Intent intent = new Intent(mActivity, EnterPointActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
