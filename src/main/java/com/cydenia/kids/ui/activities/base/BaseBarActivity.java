/*
 * Adds a toolbar with a tappable title and an optional auto-scrolling banner carousel on top of
 * BaseActivity. When a layout is set, onContentChanged finds the toolbar and banner views, hides
 * the carousel while mBanners is empty, and binds a PagingAdapter over mBanners. setBunners later
 * refills that list, restarts a three-second Timer and calls showBanners to refresh the carousel.
 * Timer ticks move to the UI thread through timerRun, and banner taps route through onBannerTap.
 * It also builds a query string for the signed-in user, signed with an MD5 hash of the user id and
 * a fixed salt.
 */
package com.cydenia.kids.ui.activities.base;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;
import com.cydenia.kids.Preferences;
import com.cydenia.kids.R;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.Banner;
import com.cydenia.kids.models.objects.User;
import com.cydenia.kids.ui.activities.card.MyCardActivity;
import com.cydenia.kids.ui.activities.content.ContentActivity;
import com.cydenia.kids.ui.activities.content.ContentsActivity;
import com.cydenia.kids.ui.activities.post.PostActivity;
import com.cydenia.kids.ui.adapters.paging.PagingAdapter;
import com.cydenia.kids.ui.models.BannerSlideViewModel;
import com.cydenia.kids.ui.views.pager.WrapContentHeightViewPager;
import com.cydenia.kids.ui.views.textview.TrebuchetMSTextView;
import com.cydenia.kids.utils.PreferencesUtils;
import com.cydenia.kids.utils.ViewUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class BaseBarActivity extends BaseActivity {

    //region VARIABLES

    protected Toolbar mActionBar;

    protected LinearLayout mTitleContainer;
    protected TrebuchetMSTextView mTitleView;
    protected ImageView mTitleArrow;

    protected RelativeLayout mBannersContainer;
    protected WrapContentHeightViewPager mBannersPager;
    protected TabLayout mDots;

    protected PagingAdapter<Banner> mBannersAdapter;
    protected ArrayList<Banner> mBanners = new ArrayList<>();

    private Timer mTimer;

    //endregion

    //region OVERRIDE

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        //  view
        mActionBar = findViewById(R.id.appActionBar);

        mTitleContainer = findViewById(R.id.appActionBarTitleContainer);
        mTitleView = findViewById(R.id.appActionBarTitle);
        mTitleArrow = findViewById(R.id.appActionBarTitleArrow);
        ViewUtils.gone(mTitleArrow);

        setSupportActionBar(mActionBar);
        // The title is shown through mTitleView, so the toolbar's own title is turned off.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        mBannersContainer = findViewById(R.id.bannersContainer);

        mBannersPager = findViewById(R.id.bannersPager);
        if (mBannersPager != null) {
            // Sets a 20-pixel gap between banner pages.
            mBannersPager.setPageMargin(20);
        }
        mDots = findViewById(R.id.bannersDots);

        // showBanners runs before setupBanners, so on first layout the adapter is still null and
        // only visibility is set, which is hidden because mBanners starts empty.
        showBanners();
        setupBanners();

        mTitleContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleTap();
            }
        });
    }

    @Override
    protected void onResume() {
        // Set before super.onResume, because BaseActivity.onResume calls sendStat, which reports
        // mScreenName, so the event is named after the shown title.
        mScreenName = mTitleView.getText().toString();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The banner timer would otherwise keep running, and holding the screen, after it closes.
        if (mTimer != null) mTimer.cancel();
        super.onDestroy();
    }

    //endregion

    //region HANDLERS

    protected void onTitleTap() {
    }

    //endregion

    //region PUBLIC

    protected void showBanners() {
        if (mBannersContainer == null) return;

        // With no banners the whole container is hidden. Otherwise it is shown, and an adapter
        // that is already bound is told that mBanners changed.
        if (mBanners.size() == 0) ViewUtils.gone(mBannersContainer);
        else {
            ViewUtils.visible(mBannersContainer);

            if (mBannersAdapter != null) mBannersAdapter.notifyDataSetChanged();
        }
    }

    protected void setBunners(Banner[] banners) {
        if (banners == null) return;

        // Cancelling the old timer first keeps only one slide timer running when banners are set
        // again.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        mTimer = new Timer();
        // The first tick comes after 3000 ms and then every 3000 ms, on the Timer's own background
        // thread.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                slideTimer();
            }
        }, 3000, 3000);

        // mBanners is cleared and refilled in place. It is the list handed to mBannersAdapter in
        // setupBanners, and showBanners then notifies that adapter.
        mBanners.clear();
        for (Banner banner : banners) {
            mBanners.add(banner);
        }

        showBanners();
    }

    private void slideTimer() {
        // The pager must be changed on the UI thread, so each background tick posts timerRun
        // there.
        runOnUiThread(timerRun);
    }

    private Runnable timerRun = new Runnable() {
        @Override
        public void run() {
            // With fewer than two banners there is no other page to move to.
            if (mBanners == null || (mBanners != null && mBanners.size() < 2)) return;

            // Example with three banners: page 0 goes to 1, page 1 goes to 2, and page 2 wraps
            // back to 0, all animated.
            int page = mBannersPager.getCurrentItem();

            // wrap around to the first banner after the last one
            if (page == mBanners.size() - 1) mBannersPager.setCurrentItem(0, true);
            else mBannersPager.setCurrentItem(page + 1, true);
        }
    };

    //endregion

    //region PRIVATE

    private void setupBanners() {
        if (mBannersContainer == null) return;

        BannerSlideViewModel slideViewModel = new BannerSlideViewModel();
        // The adapter receives mBanners itself, the same list that setBunners refills.
        mBannersAdapter = new PagingAdapter<>(mContext, mBanners, R.layout.layout_banner_slide, slideViewModel);
        mBannersAdapter.setOnItemClickListner(new PagingAdapter.OnItemClickListner<Banner>() {
            @Override
            public void onItemClicked(Banner item, int position) {
                onBannerTap(item);
            }
        });
        mBannersPager.setAdapter(mBannersAdapter);

        // The dots follow the pager's page count and current position.
        mDots.setupWithViewPager(mBannersPager);
    }

    //endregion

    //region HANDLER`S

    protected void onBannerTap(Banner banner) {
        // Only the first matching field is used, in this order: url, feed, actionId, companyId,
        // card, contents. A banner with both url and actionId opens the url in a browser, and a
        // banner with none of them does nothing.
        if (banner.url != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(banner.url));
            startActivity(intent);
        }
        else if (banner.feed != null) {
            Intent intent = new Intent(this, PostActivity.class);
            intent.putExtra("feed", PreferencesUtils.serializableValue(banner.feed));
            startActivity(intent);
        }
        else if (banner.actionId > 0) {
            Intent intent = new Intent(this, ContentActivity.class);
            intent.putExtra("id", banner.actionId);
            // type 1 marks an action id, unlike the company id case below, which sends no type.
            intent.putExtra("type", 1);
            startActivity(intent);
        }
        else if (banner.companyId > 0) {
            Intent intent = new Intent(this, ContentActivity.class);
            intent.putExtra("id", banner.companyId);
            startActivity(intent);
        }
        else if (banner.card > 0) {
            Intent intent = new Intent(this, MyCardActivity.class);
            startActivity(intent);
        }
        else if (banner.contents > 0) {
            Intent intent = new Intent(this, ContentsActivity.class);
            startActivity(intent);
        }
    }

    //endregion

    //region PROTECTED

    protected String casbackUrlParams() {
        String result = "";

        // Returns an empty string when no user is signed in.
        boolean isAuth = CommonManager.getManagers().getAuthManager().isAuth();
        if (isAuth) {
            User user = Preferences.getAuthUser();

            // Appending an empty string turns a null field into the text "null" instead of
            // throwing.
            String name = user.name + "";
            String email = user.email + "";
            String term = user.term + "";

            try {
                // Only name and email are URL-encoded, with a space becoming +, while term goes in
                // as is. If encoding fails, the unencoded values are used.
                name = URLEncoder.encode(name, "utf-8");
                email = URLEncoder.encode(email, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // Example: user id 42 gives user_id_rs=42&secret= followed by the 32 hex characters of
            // getHash(42), then the name, email and term.
            result = String.format("user_id_rs=%d&secret=%s&name=%s&email=%s&term=%s", user.id, getHash(user.id), name, email, term);
        }

        return result;
    }

    protected String getHash(long userId) {

        final String SECRET = "HASH_SALT_PLACEHOLDER";
        // The decimal id comes before the salt, so id 42 yields 42 followed by SECRET, and that
        // string is hashed.
        String hash = String.format("%d" + SECRET, userId);
        hash = md5(hash);

        return hash;
    }

    public static final String md5(final String toEncrypt) {
        try {
            final MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset.
            digest.update(toEncrypt.getBytes());
            final byte[] bytes = digest.digest();
            final StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xFF maps a negative byte into 0 to 255, so -1 becomes ff. The loop
                // pads one-digit values, so 10 becomes 0a, which gives two hex digits per byte and
                // 32 in all.
                String s = Integer.toHexString(b & 0xFF);
                while (s.length() < 2) s = "0" + s;
                sb.append(s);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when MD5 is unavailable, in which case callers get an empty hash.
        return "";
    }

    //endregion
}
