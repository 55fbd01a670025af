/*
 * Shows the detail screen for one content item, either an action or a company, fetched by the id
 * and type passed in intent extras. Its tabs open a call, the site, the addresses, a map, a route,
 * questions or a request. onCreate reads the extras and starts a location lookup only when an
 * address extra is present. It then calls setupLayout, which returns early while mContent is still
 * null, and then loadContent. The loadContent callback stores the result, runs setupLayout again,
 * sets the title and reports an analytics event. The tap handlers share mContent, mAddress and
 * mLocation.
 */
package com.cydenia.kids.ui.activities.content;

import static com.cydenia.kids.Constants.TAG_LOG;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.cydenia.kids.Preferences;
import com.cydenia.kids.R;
import com.cydenia.kids.api.callbacks.OnResponseListener;
import com.cydenia.kids.databinding.ActivityContentBinding;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.Content;
import com.cydenia.kids.models.objects.ContentAddress;
import com.cydenia.kids.models.objects.ContentTab;
import com.cydenia.kids.models.objects.ItemChoose;
import com.cydenia.kids.models.objects.User;
import com.cydenia.kids.models.results.ResultContent;
import com.cydenia.kids.ui.activities.base.BaseBackActivity;
import com.cydenia.kids.ui.activities.card.BuyCardActivity;
import com.cydenia.kids.ui.activities.web.WebActivity;
import com.cydenia.kids.ui.adapters.list.ListAdapter;
import com.cydenia.kids.ui.adapters.paging.PagingAdapter;
import com.cydenia.kids.ui.models.ContentPhotoViewModel;
import com.cydenia.kids.ui.models.ItemChooseViewModel;
import com.cydenia.kids.utils.DialogUtils;
import com.cydenia.kids.utils.PreferencesUtils;
import com.cydenia.kids.utils.TextUtils;
import com.cydenia.kids.utils.ViewUtils;
import com.cydenia.kids.utils.frescolimageviewer.ImageViewer;
import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;
import java.util.Arrays;

public class ContentActivity extends BaseBackActivity {

    /**
     * Binding for the activity_content layout, set once in onCreate before any view setup.
     */
    private ActivityContentBinding mBinding;

    /**
     * Created in onCreate and used only by loadLocation to read the last known location.
     */
    private FusedLocationProviderClient fusedLocationClient;

    /**
     * Taken from the "statId" extra and 0 when that extra is absent. Only a positive value
     * triggers sendStatToServer.
     */
    private long pushStatId;

    ///////////////////////////////////////
    /////// Data
    ///////////////////////////////////////

    private long mId;
    /**
     * Passed to the detail API. In setupLayout, the value 1 selects the action title and any other
     * value selects the company title.
     */
    private int mType;

    /**
     * Stays null until the permission is granted and the fused client returns a location. Only the
     * Route tab reads it.
     */
    private Location mLocation;
    /**
     * Null until loadContent succeeds. Most setup methods and tap handlers dereference it without
     * a check.
     */
    private ResultContent mContent;
    /**
     * Deserialized from the "address" extra. When it is non-null, the tab list includes
     * address-dependent tabs, and it also serves as the route destination.
     */
    private ContentAddress mAddress;

    ///////////////////////////////////////
    /////// Init
    ///////////////////////////////////////

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_content);

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        Intent intent = getIntent();
        // Missing extras fall back to 0, which is passed to the API unchanged.
        mId = intent.getLongExtra("id", 0L);
        mType = intent.getIntExtra("type", 0);
        pushStatId = intent.getLongExtra("statId", 0L);

        Log.d("ololo", "mId: " + mId);
        Log.d("ololo", "mType: " + mType);
        Log.d("ololo", "pushStatId: " + pushStatId);

        mAddress = PreferencesUtils.deserializableClassValue(intent.getStringExtra("address"), ContentAddress.class);
        // The Route tab, offered only with an address, starts from the current location.
        if (mAddress != null) {
            loadLocation();
        }

        // Returns at once here because mContent is still null. The real layout is built in the
        // loadContent callback.
        setupLayout();
        loadContent();

        // Отправка пушовой статистики на сервер (если нужно)
        if (pushStatId > 0) {
            sendStatToServer(pushStatId);
        }
    }

    private void loadContent() {

        // The overlay stays up until the detail callback hides it, on success and on failure
        // alike.
        showProgressOverlay(true);
        // The request carries the id, the current city from the params manager, and the type.
        CommonManager.getApp()
                .getContentApi()
                .detail(mId, CommonManager.getManagers().getParamsManager().getCity(), mType, new OnResponseListener<ResultContent>() {
                    @Override
                    public void onComleteAndFailure(ResultContent result, String error) {
                        showProgressOverlay(false);

                        // An error is checked first. A null result with no error still shows a
                        // generic message.
                        if (error != null) {
                            DialogUtils.showErrorMessage(mContext, error);
                        } else if (result != null) {
                            mContent = result;
                            // setupLayout sets a generic action or company title, so the content
                            // name is written after it. In the reverse order, the name would be
                            // overwritten.
                            setupLayout();
                            mScreenName = mContent.content.name;
                            mTitleView.setText(mScreenName);
                            sendStat();
                        } else {
                            DialogUtils.showErrorMessage(mContext, "Error loading content");
                        }
                    }
                });
    }

    /**
     * The result is only logged. Failure does not affect the screen.
     */
    private void sendStatToServer(long pushStatId) {
        CommonManager.getApp()
                .getContentApi()
                .stat(pushStatId, new OnResponseListener<String>() {
                    @Override
                    public void onComleteAndFailure(String result, String error) {
                        if (error != null) {
                            Log.d(TAG_LOG, "Error sending stat: " + error);
                        } else {
                            Log.d(TAG_LOG, "Stat sent successfully: " + result);
                        }
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Takes the last known location from the fused client, or first asks for the location
     * permission under request code 1, whose grant comes back here.
     */
    private void loadLocation() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            return;
        }
        // The listener is tied to this activity. When no location is known, the location passed in
        // can be null and mLocation stays null.
        fusedLocationClient.getLastLocation().addOnSuccessListener(this, location -> mLocation = location);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A granted result for request code 1 loads the location and returns here without calling
        // super. Every other case goes to super.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadLocation();
                return;
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void sendStat() {
        // The event name is built from the id: id 42 gives "content-id-42".
        YandexMetrica.reportEvent("content-id-" + mId);
    }

    ///////////////////////////////////////
    /////// Layout
    ///////////////////////////////////////

    private void setupLayout() {
        // Guards the first call from onCreate, which runs before any content has loaded.
        if (mContent == null) return;

        mTitleView.setText(mType == 1 ? R.string.title_activity_action : R.string.title_activity_company);

        setupContent();
        setupFavButton();
        setupCardBuyButton();
        setupImages();
        setupShortDescription();
    }

    private void setupContent() {

        // The container is hidden first and shown again only when content exists.
        ViewUtils.gone(mBinding.contentContainer);

        if (mContent == null) return;

        ViewUtils.visible(mBinding.contentContainer);

        mBinding.contentTabs.setHasFixedSize(true);
        mBinding.contentTabs.setNestedScrollingEnabled(false);

        ItemChooseViewModel viewModel = new ItemChooseViewModel();
        // The tab list depends on whether an address came in with the intent. The same adapter
        // type as on the address screen sends taps to onTabTap.
        ListAdapter tabsAdapter = new ListAdapter<>(mContext, mContent.getTabs(mAddress != null), R.layout.layout_item_choose_cell, viewModel);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mBinding.contentTabs.setLayoutManager(layoutManager);
        tabsAdapter.setOnItemClickListner(new ListAdapter.OnItemClickListner<ItemChoose>() {

            @Override
            public void onItemClicked(ItemChoose item, int position) {
                onTabTap(item);
            }

            @Override
            public void onChildClicked(ItemChoose item, int index) {

            }
        });
        mBinding.contentTabs.setAdapter(tabsAdapter);

        // When there is no logo, the view is made invisible rather than gone, so it keeps its
        // place in the layout.
        if (mContent.content.logo != null) {
            ViewUtils.visible(mBinding.contentLogo);
            CommonManager.loadImage(mContext, mContent.content.logo, mBinding.contentLogo);

        } else {
            ViewUtils.invisible(mBinding.contentLogo);
        }

        mBinding.contentName.setText(mContent.content.name);

        // An action shows a fixed label on the primary color and hides the favorite control. Every
        // other type goes through handleSaleAndFav.
        if (mContent.content.getType() == Content.Type.Action) {
            mBinding.contentSale.setText(R.string.title_activity_action);
            ViewUtils.setBGColor(mContext, mBinding.contentSaleContainer, R.color.color_primary);
            mBinding.contentFavContainer.setVisibility(View.INVISIBLE);
        } else {
            handleSaleAndFav();
        }
    }

    private void handleSaleAndFav() {
        // A positive sale shows the value and its unit, so a sale of 10 with unit "%" gives "10
        // %". A zero or negative sale removes the sale container.
        if (mContent.content.sale > 0) {
            mBinding.contentSale.setText(mContent.content.sale + " " + mContent.content.sale_unit);
            ViewUtils.setBGColor(mContext, mBinding.contentSaleContainer, R.color.color_second);
        } else {
            mBinding.contentSaleContainer.setVisibility(View.GONE);
        }

        // The initial favorite state is read from the content manager by content id. onFavTap
        // later updates the same icon and text from the server reply.
        boolean isFav = CommonManager.getManagers().getContentManager().isFav(mContent.content.id);
        mBinding.contentFavIcon.setImageResource(isFav ? R.drawable.icon_content_fav_active : R.drawable.icon_content_fav_inactive);
        mBinding.contentFavText.setText(isFav ? R.string.content_fav_remove : R.string.content_fav_add);
    }

    private void setupFavButton() {
        // The listener is attached for every content type, including actions, whose favorite
        // container is invisible.
        mBinding.contentFavContainer.setOnClickListener(v -> onFavTap());
    }

    private void setupCardBuyButton() {

        User authUser = Preferences.getAuthUser();

        // The buy-card container is only ever made visible here, when the user has no card or an
        // expired one. Otherwise it keeps the visibility set in the layout.
        if (authUser.noCard() || authUser.expiredCard()) {
            mBinding.contentCardBuyContainer.setVisibility(View.VISIBLE);
        }

        mBinding.contentCardBuy.setOnClickListener(v -> onCardBuyTap());
    }

    private void setupImages() {
        // An empty photo array hides the whole photo block. With 3 photos, the count reads "3 "
        // followed by the count label.
        if (mContent.photos.length > 0) {

            String countText = mContent.photos.length + " " + getString(R.string.content_photo_count);
            mBinding.contentPhotosCount.setText(countText);

            PagingAdapter adapter = new PagingAdapter<>(mContext, new ArrayList(Arrays.asList(mContent.photos)), R.layout.layout_content_photo_slide, new ContentPhotoViewModel());
            // Tapping a slide opens the full-screen viewer at that slide's position.
            adapter.setOnItemClickListner((PagingAdapter.OnItemClickListner<String>) (item, position) -> onPhotos(position));
            mBinding.contentPhotosPager.setAdapter(adapter);
        } else {
            mBinding.contentPhotosContainer.setVisibility(View.GONE);
        }
    }

    private void setupShortDescription() {
        mBinding.contentShortDescription.setText(mContent.content.getShortTextInDetail(mContext));
        int linkColor = ViewUtils.getColorForResource(this, R.color.color_main_text);
        String link = getString(R.string.content_description_more);
        // Appends the more-link text in parentheses to the short description. Clicking it opens
        // the full HTML description.
        TextUtils.addLink(mBinding.contentShortDescription, "(" + link + ")", linkColor, true, true, new TextUtils.OnLinkClickListener() {
            @Override
            public void onLinkClicked(String linkText) {
                onShortDescriptionMoreTap();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.share_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Nothing is shared until the content has loaded.
        if (id == R.id.action_share && mContent != null) {

            Intent intent = new Intent(this, ShareActivity.class);
            // Only the content's url is passed to the share screen.
            intent.putExtra("url", mContent.content.url);
            startActivity(intent);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void onShortDescriptionMoreTap() {

        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("title", getString(R.string.content_description));
        // The full description is handed over as raw HTML with a fixed description title.
        intent.putExtra("html", mContent.content.htmlText);
        startActivity(intent);
    }

    private void onFavTap() {

        // Unauthenticated users get a message, and no favorite request is sent.
        if (!CommonManager.getManagers().getAuthManager().isAuth()) {
            DialogUtils.showMessage(mContext, "Внимание!", "Вам необходимо войти в ваш аккаунт или зарегистрироваться.");
            return;
        }

        showProgressOverlay(true);

        // The Boolean in the callback is the new favorite state, and the icon and text are set
        // from it. On error, the previous state stays as shown.
        CommonManager.getManagers().getContentManager().sendFav(mContext, mContent.content, new OnResponseListener<Boolean>() {
            @Override
            public void onComleteAndFailure(Boolean isFav, String error) {
                showProgressOverlay(false);

                if (error != null) {
                    DialogUtils.showErrorMessage(mContext, error);
                } else {
                    if (isFav) {
                        mBinding.contentFavIcon.setImageResource(R.drawable.icon_content_fav_active);
                        mBinding.contentFavText.setText(R.string.content_fav_remove);
                    } else {
                        mBinding.contentFavIcon.setImageResource(R.drawable.icon_content_fav_inactive);
                        mBinding.contentFavText.setText(R.string.content_fav_add);
                    }
                }
            }
        });
    }

    /**
     * Each tab type is checked in its own if. Since item.type holds a single value, at most one
     * branch runs for a tap.
     */
    private void onTabTap(ItemChoose it) {

        ContentTab item = (ContentTab)it;

        if(item.type == ContentTab.Type.Question) {

            Intent intent = new Intent(this, QuestionActivity.class);
            intent.putExtra("id", mContent.content.id);

            startActivity(intent);
        }

        if(item.type == ContentTab.Type.Call) {

            // Dials the content's phone through an ACTION_VIEW tel: URI.
            String uri = "tel:" + mContent.content.phone ;

            Intent intent = new Intent(Intent.ACTION_VIEW , Uri.parse(uri));
            startActivity(intent);
        }

        if(item.type == ContentTab.Type.Site) {

            Intent intent = new Intent(this, SiteActivity.class);
            // The Site and Address/WorkMode tabs pass the whole content serialized under
            // "content", which is the key AddressActivity reads.
            intent.putExtra("content", PreferencesUtils.serializableValue(mContent));
            startActivity(intent);
        }

        if(item.type == ContentTab.Type.Address || item.type == ContentTab.Type.WorkMode) {

            Intent intent = new Intent(this, AddressActivity.class);
            intent.putExtra("content", PreferencesUtils.serializableValue(mContent));
            startActivity(intent);
        }

        if(item.type == ContentTab.Type.Map) {

            Intent intent = new Intent(this, MapActivity.class);
            // The map receives only the serialized address list, under the key "addresses".
            intent.putExtra("addresses", PreferencesUtils.serializableValue(mContent.addresses));
            startActivity(intent);
        }

        if(item.type == ContentTab.Type.Route) {

            // The tap does nothing until the asynchronous location has arrived. The URL runs from
            // the current coordinates to the address coordinates, for example
            // saddr=55.7,37.6&daddr=55.8,37.5.
            if (mLocation != null) {
                String uri = "http://maps.google.com/maps?saddr=" + mLocation.getLatitude() + "," + mLocation.getLongitude() + "&daddr=" + mAddress.lat + "," + mAddress.lng;

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                startActivity(intent);
            }
        }

        if(item.type == ContentTab.Type.Request) {

            Intent intent = new Intent(this, RequestActivity.class);
            intent.putExtra("id", mContent.content.id);
            // Tells RequestActivity whether the content is an action, next to its id.
            intent.putExtra("isAction", mContent.content.getType() == Content.Type.Action);

            startActivity(intent);
        }
    }

    private void onCardBuyTap() {

        // This is the same login check as onFavTap: unauthenticated users get a message and the
        // buy screen does not open.
        if (!CommonManager.getManagers().getAuthManager().isAuth()) {
            DialogUtils.showMessage(mContext, "Внимание!", "Вам необходимо войти в ваш аккаунт или зарегистрироваться.");
            return;
        }

        startActivity(new Intent(this, BuyCardActivity.class));
    }

    private void onPhotos(int index) {

        // The viewer gets a list copy of the photo array and opens at the tapped index.
        ArrayList images = new ArrayList(Arrays.asList(mContent.photos));
        new ImageViewer.Builder<>(this, images).setStartPosition(index).show();
    }
}
