/*
 * Shows the signed-in user's card, or an activation and purchase form when the user has none. The
 * user comes first from the profile cached in Preferences and is refreshed from the profile API on
 * each resume. updateState re-renders after every change to mUser. Activation sends a card number,
 * or a promo code when no number is given. A response with a positive cost opens an external
 * purchase URL; any other response is cached and shown. Prolong and buy both open BuyCardActivity,
 * and only prolong sets its extra.
 */
package com.cydenia.kids.ui.activities.card;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Menu;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.cydenia.kids.Preferences;
import com.cydenia.kids.R;
import com.cydenia.kids.api.callbacks.OnResponseListener;
import com.cydenia.kids.databinding.ActivityMyCardBinding;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.User;
import com.cydenia.kids.ui.activities.base.BaseBackActivity;
import com.cydenia.kids.utils.DialogUtils;
import com.cydenia.kids.utils.ViewUtils;

import java.util.EnumMap;
import java.util.Map;

public class MyCardActivity extends BaseBackActivity {

    private ActivityMyCardBinding mBinding;
    /**
     * Replaced by profile refreshes and by successful activation or coupon responses, each also
     * written back to Preferences.
     */
    private User mUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_card);
        // Must be read before setupLayout, because updateState dereferences mUser.
        mUser = Preferences.getAuthUser();

        setupLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including a return from BuyCardActivity or the browser, so a
        // purchase made elsewhere shows up. A null response still re-renders with the cached user.
        CommonManager.getApp().getUserApi().getProfile(new OnResponseListener<User>() {
            @Override
            public void onComleteAndFailure(User response, String error) {
                if (response != null) {
                    Preferences.setAuthUser(response);
                    mUser = response;
                }
                updateState();
            }
        });
    }

    private void setupLayout() {
        mTitleView.setText(R.string.title_activity_my_card);

        mBinding.myCardProlong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onProlongTap();
            }
        });
        mBinding.myCardActivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onActivateTap();
            }
        });
        mBinding.myCardBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBuyTap();
            }
        });

        updateState();
    }

    private void updateState() {
        ViewUtils.gone(mBinding.myCardExistContainer);
        ViewUtils.gone(mBinding.myCardNewContainer);

        // noCard decides which of the two containers, both hidden just above, becomes visible.
        if (mUser.noCard()) {
            ViewUtils.visible(mBinding.myCardNewContainer);

            Spannable text = new SpannableString("RKCARD — это единая карта  скидок и кэшбэка (VIP статус)");
            // Offsets 44 to 56 (end exclusive) cover the parenthesised part at the end of the
            // literal; editing the text means recomputing these offsets.
            text.setSpan(new ForegroundColorSpan(Color.parseColor("#e62c7e")), 44, 56, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.myCardNewTitle.setText(text);
        } else {
            ViewUtils.visible(mBinding.myCardExistContainer);

            // Group the card number into blocks of four digits
            StringBuilder sb = new StringBuilder();
            // Existing spaces are stripped first so an already grouped number is not spaced twice.
            // Example: "1234567812345678" becomes "1234 5678 1234 5678"; the i + 1 < length test
            // stops a trailing space, and a 10-digit "1234567890" becomes "1234 5678 90".
            String cardNum = mUser.card.replaceAll(" ", "");
            final int length = cardNum.length();
            for (int i = 0; i < length; i++) {
                sb.append(cardNum.charAt(i));
                if ((i + 1) % 4 == 0 && i + 1 < length) {
                    sb.append(" ");
                }
            }
            mBinding.myCardNum.setText(sb);
            mBinding.myCardBigNum.setText(sb);

            // Active label, active colour and a hidden prolong button are the defaults, overridden
            // below only when the card is expired.
            mBinding.myCardEnable.setText("Карта действует");
            ViewUtils.setBGColor(mContext, mBinding.myCardEnable, R.color.color_card_active);

            ViewUtils.gone(mBinding.myCardProlong);
            if (mUser.expiredCard()) {
                mBinding.myCardEnable.setText(R.string.card_inactive);
                ViewUtils.setBGColor(mContext, mBinding.myCardEnable, R.color.color_card_inactive);
                ViewUtils.visible(mBinding.myCardProlong);

                // The same literal that CheckCardActivity compares a card's term against.
                mBinding.myCardTerm.setText("срок истек");
            } else {
                mBinding.myCardTerm.setText(mUser.termDate);
            }

            // A null or empty image URL falls back to the bundled card_nonum drawable.
            if (mUser.cardImageUrl != null && !mUser.cardImageUrl.isEmpty()) {
                CommonManager.loadImage(mContext, mUser.cardImageUrl, mBinding.myCardImage);
            } else {
                mBinding.myCardImage.setImageResource(R.drawable.card_nonum);
            }
        }
    }

    private void onProlongTap() {
        Intent i = new Intent(this, BuyCardActivity.class);
        // Makes BuyCardActivity send prolong=1.
        i.putExtra("prolong", true);
        startActivity(i);
    }

    private void onActivateTap() {
        ViewUtils.hideKeyboard(mActivity);
        String number = mBinding.myCardNumber.getText().toString().replaceAll(" ", "");
        String promo = mBinding.myCardPromo.getText().toString();

        // An empty number or the all-zero 16-digit number counts as "no number" and takes the
        // promo path. If the promo is also empty, nothing is sent and no message appears.
        if (number == null || number.isEmpty() || number.equals("0000000000000000")) {
            if (promo != null && !promo.isEmpty()) {
                showProgressOverlay(true);
                CommonManager.getApp().getCardApi().coupon(promo, new OnResponseListener<User>() {
                    @Override
                    public void onComleteAndFailure(User response, String error) {
                        showProgressOverlay(false);
                        if (error != null) {
                            DialogUtils.showErrorMessage(mContext, error);
                            return;
                        }
                        // A positive cost means payment is required, so the response's cost, term,
                        // card and coupon go to the purchase URL. Otherwise the card is already
                        // active and the returned user replaces the cached one.
                        if (response.cost > 0) {
                            buyCard(response.cost, response.term, response.card, response.coupon);
                        } else {
                            Preferences.setAuthUser(response);
                            mUser = response;

                            updateState();

                            DialogUtils.showMessage(mContext, null, "Карта успешно активирована");
                        }
                    }
                });
            }
            // Ends here so the promo path never also calls activate.
            return;
        }
        showProgressOverlay(true);

        // Handles responses the same way as the coupon path: payment redirect when cost > 0,
        // otherwise cache, re-render and confirm.
        CommonManager.getApp().getCardApi().activate(number, new OnResponseListener<User>() {
            @Override
            public void onComleteAndFailure(User response, String error) {
                showProgressOverlay(false);
                if (error != null) {
                    DialogUtils.showErrorMessage(mContext, error);
                    return;
                }
                if (response.cost > 0) {
                    buyCard(response.cost, response.term, response.card, response.coupon);
                } else {
                    Preferences.setAuthUser(response);
                    mUser = response;

                    updateState();

                    DialogUtils.showMessage(mContext, null, "Карта успешно активирована");
                }
            }
        });
    }

    private void onBuyTap() {
        // No extra is set, so BuyCardActivity treats this as a new purchase with prolong=0.
        startActivity(new Intent(this, BuyCardActivity.class));
    }

    private void buyCard(int cost, int term, String card, long coupon) {
        // Unlike BuyCardActivity, currency is left empty, the term comes from the response and
        // coupon_id is added. Example: cost 500, term 180 gives
        // sum=500&currency=&term=180&prolong=0.
        String url = "https://shop.example/api/v1/card/buy?token=" + CommonManager.getManagers().getAuthManager().getToken() + "&sum=" + cost + "&currency=&term=" + term + "&prolong=0&card=" + card + "&coupon_id=" + coupon;
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    // BARCODE =======================================================================================================================
    private static final int WHITE = 0xFFFFFFFF;
    /**
     * Fully opaque ARGB colours, used for set and unset barcode modules.
     */
    private static final int BLACK = 0xFF000000;

    /**
     * Returns null for null contents or when the writer throws IllegalArgumentException for the
     * format; WriterException propagates to the caller. The bitmap size is taken from the encoded
     * matrix, not from dwidth and dheight.
     */
    Bitmap encodeAsBitmap(String contents, BarcodeFormat format, int dwidth, int dheight) throws WriterException {
        if (contents == null) {
            return null;
        }

        Map<EncodeHintType, Object> hints = null;
        // Hints are built only when a non-Latin-1 character is found; null hints leave the
        // writer's default character set.
        String encoding = guessAppropriateEncoding(contents);
        if (encoding != null) {
            hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, encoding);
        }

        MultiFormatWriter writer = new MultiFormatWriter();

        BitMatrix result;
        try {
            result = writer.encode(contents, format, dwidth, dheight, hints);
        } catch (IllegalArgumentException iae) {
            // Unsupported format
            Log.d("RK_App_log", "Unsupported format");
            return null;
        }
        int width = result.getWidth();
        int height = result.getHeight();
        // Row-major layout: pixel (x, y) sits at y * width + x, so in a 3-wide matrix (1, 2) is
        // index 7.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = result.get(x, y) ? BLACK : WHITE;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
    /**
     * Returns "UTF-8" at the first character above 0xFF, beyond the ISO-8859-1 range; empty or
     * all-Latin-1 content returns null.
     */
    private static String guessAppropriateEncoding(CharSequence contents) {
        for (int i = 0; i < contents.length(); i++) {
            if (contents.charAt(i) > 0xFF) {
                return "UTF-8";
            }
        }
        return null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
