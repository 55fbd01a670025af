/*
 * Fetches a ResultMain payload for a city id with one GET call through the Retrofit service from
 * the RadugaKidsAPI base. The auth token is added only when a user is logged in. It reports either
 * the payload or an error message to the listener, using the same null-body, responseOk and
 * transport-failure handling as the feed calls.
 */
package com.cydenia.kids.api;

import static com.cydenia.kids.Constants.TAG_LOG;

import android.util.Log;

import com.cydenia.kids.Constants;
import com.cydenia.kids.api.base.CallArgs;
import com.cydenia.kids.api.base.RadugaKidsAPI;
import com.cydenia.kids.api.callbacks.OnResponseListener;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.results.Result;
import com.cydenia.kids.models.results.ResultMain;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public class MainAPI extends RadugaKidsAPI<MainAPI.MainWebService> {


    public MainAPI(String mainUrl) {
        super(MainWebService.class, mainUrl);
    }


    /**
     * For example, cityId=5 with a logged-in user sends city_id=5 and token. cityId is sent even
     * when it is zero.
     */
    public void content(long cityId, final OnResponseListener<ResultMain> mListener){
        CallArgs args = new CallArgs()
                .add("city_id", cityId);
        if (CommonManager.getManagers().getAuthManager().isAuth()){
            args.add("token", CommonManager.getManagers().getAuthManager().getToken());
        }

        service().content(args).enqueue(new Callback<Result<ResultMain>>() {
            @Override
            public void onResponse(Call<Result<ResultMain>> call, Response<Result<ResultMain>> response) {
                Result<ResultMain> result = response.body();
                if (result == null) {
                    mListener.onComleteAndFailure(null, "\u0421\u0435\u0440\u0432\u0435\u0440 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d");
                } else if (!Constants.responseOk(result.result)) {
                    mListener.onComleteAndFailure(null, result.msg);
                } else {
                    // Only this branch passes data; both error branches pass null data with a
                    // message.
                    mListener.onComleteAndFailure(result.data, null);
                }
            }

            @Override
            public void onFailure(Call<Result<ResultMain>> call, Throwable t) {
                Log.d(TAG_LOG, "content main error: " + t.getLocalizedMessage());
                String msg = t.getLocalizedMessage();
                // When the exception has no localized message, a fixed fallback keeps the error
                // argument non-null; data is always null on this path.
                if (msg == null){
                    msg = "\u041d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u043d\u0430\u044f \u043e\u0448\u0438\u0431\u043a\u0430";
                }
                mListener.onComleteAndFailure(null, msg);
            }
        });
    }


    interface MainWebService {
        @GET(Constants.Method.Main.CONTENT)
        Call<Result<ResultMain>> content(@QueryMap CallArgs args);
    }
}
