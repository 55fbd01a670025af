/*
 * Builds the left navigation drawer for activities that extend this base. When the content view is
 * set, it binds the drawer, its menu list and its header. It fills a shared list of menu items
 * based on whether a user is signed in and, if so, whether that user is a card holder or a
 * company, and it sends taps on items and on the header to other screens. onContentChanged must
 * run before onResume, because onResume uses the adapter that setupMenu installs. mMenuItems backs
 * that adapter throughout: createMenu refills it in place, the setters change its items, and each
 * change is followed by notifyDataSetChanged.
 */
package com.cydenia.kids.ui.activities.base;

import static com.cydenia.kids.Constants.TAG_LOG;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenia.kids.Preferences;
import com.cydenia.kids.R;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.MenuItem;
import com.cydenia.kids.models.objects.User;
import com.cydenia.kids.models.results.ResultMain;
import com.cydenia.kids.ui.activities.auth.LoginActivity;
import com.cydenia.kids.ui.activities.auth.RegistrationCityActivity;
import com.cydenia.kids.ui.activities.card.CheckCardActivity;
import com.cydenia.kids.ui.activities.card.MyCardActivity;
import com.cydenia.kids.ui.activities.cashback.RetailersActivity;
import com.cydenia.kids.ui.activities.content.ContentsActivity;
import com.cydenia.kids.ui.activities.form.FormsActivity;
import com.cydenia.kids.ui.activities.help.HelpActivity;
import com.cydenia.kids.ui.activities.notify.ChatsActivity;
import com.cydenia.kids.ui.activities.notify.NotificationsActivity;
import com.cydenia.kids.ui.activities.post.NewPostActivity;
import com.cydenia.kids.ui.activities.post.PostsActivity;
import com.cydenia.kids.ui.activities.profile.FavoritesActivity;
import com.cydenia.kids.ui.activities.profile.MyCompanyActivity;
import com.cydenia.kids.ui.activities.profile.MyPostsActivity;
import com.cydenia.kids.ui.activities.profile.ProfileActivity;
import com.cydenia.kids.ui.activities.profile.ProfileCompanyActivity;
import com.cydenia.kids.ui.activities.profile.SubscribersActivity;
import com.cydenia.kids.ui.activities.web.WebActivity;
import com.cydenia.kids.ui.adapters.list.ListAdapter;
import com.cydenia.kids.ui.models.SideMenuItemViewModel;
import com.cydenia.kids.utils.ViewUtils;

import java.util.ArrayList;

public class BaseSideMenuActivity extends BaseBarActivity {
    /**
     * setupMenu hands this list to the adapter by reference, so it must be cleared and refilled,
     * never replaced; a new list object would leave the adapter showing the old one.
     */
    ArrayList<MenuItem> mMenuItems = new ArrayList<>();

    RecyclerView mMenuList;
    DrawerLayout mDrawer;

    LinearLayout mHeaderContainer;
    ImageView mHeaderAvatar;
    TextView mHeaderName;
    TextView mHeaderRegion;
    TextView mHeaderStatus;
    LinearLayout mHeaderStatusContainer;
    LinearLayout mHeaderLoginContainer;
    TextView mHeaderLoginButton;

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        mDrawer = findViewById(R.id.appDrawerLayout);
        mMenuList = findViewById(R.id.appSideMenuList);

        mHeaderContainer = findViewById(R.id.sideMenuHeaderContainer);
        mHeaderAvatar = findViewById(R.id.sideMenuHeaderAvatar);
        mHeaderName = findViewById(R.id.sideMenuHeaderName);
        mHeaderRegion = findViewById(R.id.sideMenuHeaderRegion);
        mHeaderStatus = findViewById(R.id.sideMenuHeaderStatus);
        mHeaderStatusContainer = findViewById(R.id.sideMenuHeaderStatusContainer);
        mHeaderLoginContainer = findViewById(R.id.sideMenuHeaderLoginContainer);
        mHeaderLoginButton = findViewById(R.id.sideMenuHeaderLoginButton);

        // The menu icon replaces the up arrow, and the toggle below ties that button to opening
        // and closing the drawer.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_menu);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // mActionBar is passed as the toolbar, so the toggle handles the navigation button click
        // itself; the two strings describe the open and closed states for accessibility.
        final ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                mActivity, mDrawer, mActionBar,
                R.string.side_menu_open,
                R.string.side_menu_close
        );

        mDrawer.addDrawerListener(toggle);
        // syncState makes the icon match the drawer's current state at once; the listener alone
        // would update it only on later drawer movement.
        toggle.syncState();

        mHeaderContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onProfileTap();
            }
        });

        mHeaderLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onLoginTap();
            }
        });

        // Installs the adapter over mMenuItems, which createMenu fills; the notifyDataSetChanged
        // call in onResume makes the rows match whatever the list holds by then.
        setupMenu();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The menu items are chosen from the auth state, here and again in onResume, so a sign-in
        // while this activity lives (the menu's login) rebuilds the menu.
        createMenu();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Rebuilding creates fresh MenuItem objects, so any count, badge or price set earlier
        // through the setters below is dropped and has to be set again after this point.
        createMenu();
        // Needed because the list was changed in place; without it the adapter would keep drawing
        // the previous rows.
        mMenuList.getAdapter().notifyDataSetChanged();

        User user = Preferences.getAuthUser();

        // When signed out, the header shows only the region and the login button, and the early
        // return skips the avatar, name and status.
        if (!CommonManager.getManagers().getAuthManager().isAuth()) {
            ViewUtils.gone(mHeaderName);
            ViewUtils.gone(mHeaderAvatar);
            ViewUtils.gone(mHeaderStatusContainer);
            ViewUtils.visible(mHeaderLoginContainer);

            mHeaderRegion.setText(user.getRegion());

            return;
        } else {
            ViewUtils.visible(mHeaderName);
            ViewUtils.visible(mHeaderAvatar);
            ViewUtils.visible(mHeaderStatusContainer);
            ViewUtils.gone(mHeaderLoginContainer);
        }

        CommonManager.loadImage(mContext, user.getAvatar(), mHeaderAvatar);
        mHeaderName.setText(user.getFullName());

        // The region is written first and then replaced only when companyName is non-null and
        // non-empty; an empty companyName keeps the region text.
        mHeaderRegion.setText(user.getRegion());
        if (user.companyName != null && !user.companyName.isEmpty()) {
            mHeaderRegion.setText(user.companyName);
        }

        // The standard label covers both a missing card and an expired one; only a present,
        // unexpired card shows VIP.
        if (user.noCard() || user.expiredCard()) {
            mHeaderStatus.setText("Стандарт");
        } else {
            mHeaderStatus.setText("VIP");
        }
    }

    /**
     * Rebuilds mMenuItems from scratch, and the order of the add calls is the row order on screen:
     * signed-out users get three rows, card holders ten and every other user type seven.
     */
    protected void createMenu() {
        mMenuItems.clear();

        User user = Preferences.getAuthUser();
        if (!CommonManager.getManagers().getAuthManager().isAuth()) {
            mMenuItems.add(new MenuItem(MenuItem.Type.Sales));
            mMenuItems.add(new MenuItem(MenuItem.Type.Cashback));

            mMenuItems.add(new MenuItem(MenuItem.Type.Help));

            return;
        }

        // Any user type other than Card falls through to the company menu; for example, the
        // Subscribers row sits at index 7 for a card holder and at index 4 for a company.
        if (user.getType() == User.Type.Card) {
            mMenuItems.add(new MenuItem(MenuItem.Type.MyCard));
            mMenuItems.add(new MenuItem(MenuItem.Type.Sales));
            mMenuItems.add(new MenuItem(MenuItem.Type.Cashback));
            mMenuItems.add(new MenuItem(MenuItem.Type.CashbackGet));
            mMenuItems.add(new MenuItem(MenuItem.Type.CashbackHist));
            mMenuItems.add(new MenuItem(MenuItem.Type.CashbackRef));
            mMenuItems.add(new MenuItem(MenuItem.Type.Fav));
            mMenuItems.add(new MenuItem(MenuItem.Type.Subscribers));
            mMenuItems.add(new MenuItem(MenuItem.Type.Notify));

            mMenuItems.add(new MenuItem(MenuItem.Type.Help));
        } else {
            mMenuItems.add(new MenuItem(MenuItem.Type.CheckCard));
            mMenuItems.add(new MenuItem(MenuItem.Type.MyCompany));
            mMenuItems.add(new MenuItem(MenuItem.Type.MyPosts));
            mMenuItems.add(new MenuItem(MenuItem.Type.AddPost));
            mMenuItems.add(new MenuItem(MenuItem.Type.Subscribers));
            mMenuItems.add(new MenuItem(MenuItem.Type.Forms));
            mMenuItems.add(new MenuItem(MenuItem.Type.Help));
        }
    }

    /**
     * Each row is inflated from layout_side_menu_cell and bound by SideMenuItemViewModel; taps on
     * a whole row go to onMenuItemClick, while clicks on child views are ignored.
     */
    protected void setupMenu() {
        SideMenuItemViewModel viewModel = new SideMenuItemViewModel();
        final ListAdapter adapter;

        adapter = new ListAdapter<>(mContext, mMenuItems, R.layout.layout_side_menu_cell, viewModel);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mMenuList.setLayoutManager(linearLayoutManager);
        mMenuList.setAdapter(adapter);
        adapter.setOnItemClickListner(new ListAdapter.OnItemClickListner<MenuItem>() {
            @Override
            public void onItemClicked(MenuItem item, int index) {
                onMenuItemClick(item);
            }

            @Override
            public void onChildClicked(MenuItem item, int index) {

            }
        });
    }

    /**
     * Each setter here returns without effect if the list or its adapter is not yet installed;
     * otherwise it looks up the item of the given type, writes the value and redraws every row.
     * For example, setSubscribersCount(3) for a company user writes 3 to the row at index 4.
     */
    protected void setSubscribersCount(int count) {
        if (mMenuList == null || mMenuList.getAdapter() == null) { return; }

        MenuItem item = MenuItem.getItemForType(mMenuItems, MenuItem.Type.Subscribers);
        item.count = count;
        mMenuList.getAdapter().notifyDataSetChanged();
    }

    /**
     * Sets the badge on the Notify row, which createMenu adds only for card holders.
     */
    protected void setNotifyBage(int count) {
        if (mMenuList == null || mMenuList.getAdapter() == null) { return; }

        MenuItem item = MenuItem.getItemForType(mMenuItems, MenuItem.Type.Notify);
        item.bage = count;
        mMenuList.getAdapter().notifyDataSetChanged();
    }

    protected void setMessagesBage(int count) {
        if (mMenuList == null || mMenuList.getAdapter() == null) { return; }

        MenuItem item = MenuItem.getItemForType(mMenuItems, MenuItem.Type.Messages);
        item.bage = count;
        mMenuList.getAdapter().notifyDataSetChanged();
    }

    /**
     * The Forms row appears only in the company menu.
     */
    protected void setFormsBage(int count) {
        if (mMenuList == null || mMenuList.getAdapter() == null) { return; }

        MenuItem item = MenuItem.getItemForType(mMenuItems, MenuItem.Type.Forms);
        item.bage = count;
        mMenuList.getAdapter().notifyDataSetChanged();
    }

    /**
     * Writes a double to the CashbackGet row, which only the card-holder menu contains.
     */
    protected void setCashbackPrice(double price) {
        if (mMenuList == null || mMenuList.getAdapter() == null) { return; }

        MenuItem item = MenuItem.getItemForType(mMenuItems, MenuItem.Type.CashbackGet);
        item.price = price;
        mMenuList.getAdapter().notifyDataSetChanged();
    }

    /**
     * The checks are separate ifs rather than an else chain, but an item has a single type, so at
     * most one screen starts; the drawer is closed afterwards in every case.
     */
    private void onMenuItemClick(MenuItem item) {
        Log.d(TAG_LOG, "menu click " + item.type);

        if (item.type == MenuItem.Type.Help) {
            startActivity(new Intent(this, HelpActivity.class));
        }

        if (item.type == MenuItem.Type.MyCard) {
            startActivity(new Intent(this, MyCardActivity.class));
        }

        if (item.type == MenuItem.Type.CheckCard) {
            startActivity(new Intent(this, CheckCardActivity.class));
        }

        if (item.type == MenuItem.Type.Sales) {
            // An empty contents list goes straight to the retailers screen
            ResultMain mainContent = Preferences.getMainContent();
            // A null contents array fails the first check and opens ContentsActivity; only a
            // non-null, empty array opens RetailersActivity.
            if (mainContent.contents != null && mainContent.contents.length <= 0) {
                startActivity(new Intent(this, RetailersActivity.class));
            } else {
                startActivity(new Intent(this, ContentsActivity.class));
            }
        }

        if (item.type == MenuItem.Type.Cashback) {
            startActivity(new Intent(this, RetailersActivity.class));
        }

        if (item.type == MenuItem.Type.Messages) {
            startActivity(new Intent(this, ChatsActivity.class));
        }

        if (item.type == MenuItem.Type.Notify) {
            startActivity(new Intent(this, NotificationsActivity.class));
        }

        if (item.type == MenuItem.Type.MyCompany) {
            startActivity(new Intent(this, MyCompanyActivity.class));
        }

        if (item.type == MenuItem.Type.Fav) {
            startActivity(new Intent(this, FavoritesActivity.class));
        }

        if (item.type == MenuItem.Type.MyPosts) {
            startActivity(new Intent(this, MyPostsActivity.class));
        }

        if (item.type == MenuItem.Type.Dialogs) {
            startActivity(new Intent(this, PostsActivity.class));
        }

        if (item.type == MenuItem.Type.AddPost) {
            startActivity(new Intent(this, NewPostActivity.class));
        }

        if (item.type == MenuItem.Type.Subscribers) {
            Intent intent = new Intent(this, SubscribersActivity.class);
            // Passes tab set to 1 as an extra for SubscribersActivity.
            intent.putExtra("tab", 1);
            startActivity(intent);
        }

        if (item.type == MenuItem.Type.CashbackGet) {
            // The three cashback items open the same web screen titled Cashback and differ only in
            // the page query value; the result of casbackUrlParams() is appended as the rest of
            // the query after the ampersand.
            String url = String.format("https://cashback.example/signuprs.php?page=withdraw&%s", casbackUrlParams());

            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("title", "Cashback");
            intent.putExtra("url", url);
            startActivity(intent);
        }

        if (item.type == MenuItem.Type.CashbackHist) {
            String url = String.format("https://cashback.example/signuprs.php?page=mybalance&%s", casbackUrlParams());

            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("title", "Cashback");
            intent.putExtra("url", url);
            startActivity(intent);
        }

        if (item.type == MenuItem.Type.CashbackRef) {
            String url = String.format("https://cashback.example/signuprs.php?page=invite&%s", casbackUrlParams());

            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("title", "Cashback");
            intent.putExtra("url", url);
            startActivity(intent);
        }

        if (item.type == MenuItem.Type.Forms) {
            startActivity(new Intent(this, FormsActivity.class));
        }

        // Closing here, after startActivity, means the drawer is already shut when the user comes
        // back to this activity.
        mDrawer.closeDrawer(GravityCompat.START);
    }

    /**
     * A signed-out tap goes to registration and returns before closeDrawer, so the drawer stays
     * open; a signed-in tap picks the profile screen by user type, Card or otherwise, and then
     * closes the drawer.
     */
    private void onProfileTap() {
        User user = Preferences.getAuthUser();

        if (!CommonManager.getManagers().getAuthManager().isAuth()) {
            startActivity(new Intent(this, RegistrationCityActivity.class));

            return;
        }

        if (user.getType() == User.Type.Card) {
            startActivity(new Intent(this, ProfileActivity.class));
        } else {
            startActivity(new Intent(this, ProfileCompanyActivity.class));
        }

        mDrawer.closeDrawer(GravityCompat.START);
    }

    /**
     * Opens login without closing the drawer; on return, onResume rebuilds the menu and the header
     * for the new auth state.
     */
    private void onLoginTap() {
        startActivity(new Intent(this, LoginActivity.class));
    }
}
