package com.cydenia.kids.ui.activities.content;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.cydenia.kids.R;
import com.cydenia.kids.api.callbacks.OnResponseListListener;
import com.cydenia.kids.api.callbacks.OnResponseListener;
import com.cydenia.kids.databinding.ActivityMapBinding;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.City;
import com.cydenia.kids.models.objects.ContentAddress;
import com.cydenia.kids.ui.activities.base.BaseBackActivity;
import com.cydenia.kids.ui.mapstate.TouchableMapFragment;
import com.cydenia.kids.ui.mapstate.TouchableWrapper;
import com.cydenia.kids.utils.DialogUtils;
import com.cydenia.kids.utils.PreferencesUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Markers for the addresses passed in "addresses" (a content's Map tab) or, without that extra,
 * for every address of the city's contents, loaded page by page. A tap on a marker's info window
 * opens the content with that address.
 */
public class MapActivity extends BaseBackActivity implements OnMapReadyCallback {

    //region VARIABLES

    private static final int PAGE_SIZE = 20;
    private static final float CITY_ZOOM = 11;
    private static final float ADDRESS_ZOOM = 15;

    private ActivityMapBinding mBinding;

    private GoogleMap mMap;
    private ContentAddress[] mAddresses;

    //endregion

    //region OVERRIDE

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_map);

        mAddresses = PreferencesUtils.deserializableClassValue(getIntent().getStringExtra("addresses"), ContentAddress[].class);

        setupLayout();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                onAddressTap((ContentAddress) marker.getTag());
            }
        });

        if (mAddresses != null) {
            addMarkers(mAddresses);
            if (mAddresses.length > 0)
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mAddresses[0].lat, mAddresses[0].lng), ADDRESS_ZOOM));
        } else {
            loadCity();
            loadPage(1);
        }
    }

    //endregion

    //region PRIVATE

    private void setupLayout() {
        mTitleView.setText(R.string.title_activity_map);

        TouchableMapFragment mapFragment = (TouchableMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The wrapper calls its listener on every touch, so it must have one.
        mapFragment.setTouchListener(new TouchableWrapper.OnTouchListener() {
            @Override
            public void onTouch() {
            }

            @Override
            public void onRelease() {
            }
        });
        mapFragment.getMapAsync(this);
    }

    private void loadCity() {
        CommonManager.getApp().getContentApi().city(CommonManager.getManagers().getParamsManager().getCity(), new OnResponseListener<City>() {
            @Override
            public void onComleteAndFailure(City city, String error) {
                if (city != null)
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(city.lat, city.lng), CITY_ZOOM));
            }
        });
    }

    /**
     * Asks for the next page while the pages so far hold fewer addresses than the server total.
     */
    private void loadPage(final int page) {
        CommonManager.getApp().getContentApi().map(CommonManager.getManagers().getParamsManager().getCity(), CommonManager.getManagers().getParamsManager().getContentRubric(), page, new OnResponseListListener<ContentAddress>() {
            @Override
            public void onComleteAndFailure(ContentAddress[] addresses, long total, String error) {
                if (error != null) {
                    DialogUtils.showErrorMessage(mContext, error);
                } else if (addresses != null) {
                    addMarkers(addresses);
                    if (addresses.length > 0 && total > page * PAGE_SIZE)
                        loadPage(page + 1);
                }
            }
        });
    }

    private void addMarkers(ContentAddress[] addresses) {
        for (ContentAddress address : addresses) {
            Marker marker = mMap.addMarker(new MarkerOptions()
                    .position(new LatLng(address.lat, address.lng))
                    .title(address.contentName)
                    .snippet(address.place));
            marker.setTag(address);
        }
    }

    //endregion

    //region HANDLERS

    private void onAddressTap(ContentAddress address) {
        Intent intent = new Intent(this, ContentActivity.class);
        intent.putExtra("id", address.contentId);
        intent.putExtra("type", address.type);
        intent.putExtra("address", PreferencesUtils.serializableValue(address));
        startActivity(intent);
    }

    //endregion
}
