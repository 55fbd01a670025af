/*
 * Wraps the cashback endpoints of the backend: each public method builds a CallArgs map, sends it
 * asynchronously through the Retrofit service supplied by RadugaKidsAPI, and turns the reply into
 * one listener callback. The nested CashbackWebService binds each call to a GET path from
 * Constants.Method.Cashback. Retailers and categories report to a list listener with either an
 * array or an error text. The user lookup reports a single UserCashback or null.
 */
package com.cydenia.kids.api;

import static com.cydenia.kids.Constants.TAG_LOG;

import android.util.Log;

import com.cydenia.kids.Constants;
import com.cydenia.kids.Preferences;
import com.cydenia.kids.api.base.CallArgs;
import com.cydenia.kids.api.base.RadugaKidsAPI;
import com.cydenia.kids.api.callbacks.OnResponseListListener;
import com.cydenia.kids.api.callbacks.OnResultListener;
import com.cydenia.kids.models.objects.Cashback;
import com.cydenia.kids.models.objects.Rubric;
import com.cydenia.kids.models.objects.User;
import com.cydenia.kids.models.objects.UserCashback;
import com.cydenia.kids.ui.activities.base.BaseBarActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public class CashbackAPI extends RadugaKidsAPI<CashbackAPI.CashbackWebService> {

    /**
     * Hands the service interface and base URL to RadugaKidsAPI, whose service() is what every
     * request in this class is sent through.
     */
    public CashbackAPI(String mBaseUrl) {
        super(CashbackWebService.class, mBaseUrl);
    }

    /**
     * Fetches one page of retailers; hot=true, category=5, page=2 and an empty search send
     * featured=1, cat=5, page=2 and country, with no search key. search must not be null, because
     * isEmpty is called on it. country is always added, even when it is empty.
     */
    public void retailers(boolean hot, long category,
                          String country, String search, int page,
                          final OnResponseListListener<Cashback> mListener) {
        CallArgs callArgs = new CallArgs()
                .add("featured", hot ? 1 : 0);
        callArgs.add("cat", category)
                .add("page", page);
        // An empty search is left out of the query, so the server sees no search filter at all
        // rather than an empty one.
        if (!search.isEmpty()) {
            callArgs.add("search", search);
        }
        callArgs.add("country", country);

        service().retailers(callArgs).enqueue(new Callback<Cashback[]>() {
            @Override
            public void onResponse(Call<Cashback[]> call, Response<Cashback[]> response) {
                Cashback[] result = response.body();
                // A missing body is an error only on the first page. From page 2 on, a null body
                // (Retrofit also gives null for non-2xx statuses) is reported as an empty array,
                // meaning no more items.
                if (page == 1 && result == null) {
                    mListener.onComleteAndFailure(
                            null,
                            0L,
                            "Сервер недоступен"
                    );
                } else {
                    // The second listener argument is 0L in every call in this class, and a null
                    // third argument marks success.
                    mListener.onComleteAndFailure(
                            (result != null) ? result : new Cashback[0],
                            0L,
                            null
                    );
                }
            }

            // Transport or parsing failures log the message and pass a null array. A throwable
            // without a message falls back to the fixed unknown-error text, so this path always
            // gives a non-null error.
            @Override
            public void onFailure(Call<Cashback[]> call, Throwable throwable) {
                Log.d(TAG_LOG, "cashback retailers error: " + throwable.getLocalizedMessage());
                String error = throwable.getLocalizedMessage();
                mListener.onComleteAndFailure(
                        null,
                        0L,
                        error != null ? error : "Неизвестная ошибка"
                );
            }
        });
    }

    /**
     * Loads retailer categories with an empty query map. Unlike retailers, a null body is always
     * reported as the server-unavailable error, since there is no paging here.
     */
    public void categories(final OnResponseListListener<Rubric> mListener) {
        CallArgs callArgs = new CallArgs();
        service().categories(callArgs).enqueue(new Callback<Rubric[]>() {
            @Override
            public void onResponse(Call<Rubric[]> call, Response<Rubric[]> response) {
                Rubric[] result = response.body();
                if (result == null) {
                    mListener.onComleteAndFailure(
                            null,
                            0L,
                            "Сервер недоступен"
                    );
                } else {
                    mListener.onComleteAndFailure(
                            (result != null) ? result : new Rubric[0],
                            0L,
                            null
                    );
                }
            }

            @Override
            public void onFailure(Call<Rubric[]> call, Throwable throwable) {
                Log.d(TAG_LOG, "cashback categories error: " + throwable.getLocalizedMessage());
                String error = throwable.getLocalizedMessage();
                mListener.onComleteAndFailure(
                        null,
                        0L,
                        error != null ? error : "Неизвестная ошибка"
                );
            }
        });
    }

    /**
     * Looks up the signed-in user's cashback account by user id, email and a secret. The secret is
     * the BaseBarActivity.md5 of the id formatted with %d in front of a fixed suffix, so id 42
     * hashes a string starting with "42". Preferences.getAuthUser() must return a user here,
     * because its fields are read without a check.
     */
    public void user(final OnResultListener<UserCashback> mListener) {
        User user = Preferences.getAuthUser();
        CallArgs callArgs = new CallArgs()
                .add("user_id_rs", user.id)
                .add("secret", BaseBarActivity.md5(String.format("%dSECRET_SALT_PLACEHOLDER", user.id)))
                .add("email", user.email);

        service().user(callArgs).enqueue(new Callback<UserCashback>() {
            @Override
            public void onResponse(Call<UserCashback> call, Response<UserCashback> response) {
                UserCashback result = response.body();
                // A missing body and a transport failure both reach the listener as null, so
                // callers get no error text and cannot tell the two apart.
                if (result == null) {
                    mListener.onComleteResult(null);
                } else {
                    mListener.onComleteResult(result);
                }
            }

            @Override
            public void onFailure(Call<UserCashback> call, Throwable throwable) {
                Log.d(TAG_LOG, "cashback user error: " + throwable.getLocalizedMessage());
                mListener.onComleteResult(null);
            }
        });
    }

    interface CashbackWebService {

        @GET(Constants.Method.Cashback.RETAILERS)
        Call<Cashback[]> retailers (@QueryMap CallArgs args);

        @GET(Constants.Method.Cashback.CATEGORIES)
        Call<Rubric[]> categories (@QueryMap CallArgs args);

        @GET(Constants.Method.Cashback.USER)
        Call<UserCashback> user (@QueryMap CallArgs args);
    }
}
