/*
 * Sends card requests as form posts through Retrofit and reports each one to an
 * OnResponseListener: activation, purchase, check and coupon. Every method adds the current auth
 * token from CommonManager's auth manager to its CallArgs, enqueues the call asynchronously, and
 * turns the callback into a single onComleteAndFailure(data, error) call. A null body becomes a
 * fixed server-unavailable message. A transport failure becomes its localized message, or a fixed
 * unknown-error text if that is null. A parsed body is split on
 * Constants.responseOk(result.result).
 */
package com.cydenia.kids.api;

import android.util.Log;

import com.cydenia.kids.Constants;
import com.cydenia.kids.api.base.CallArgs;
import com.cydenia.kids.api.base.RadugaKidsAPI;
import com.cydenia.kids.api.callbacks.OnResponseListener;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.CheckCard;
import com.cydenia.kids.models.objects.User;
import com.cydenia.kids.models.results.Result;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class CardAPI extends RadugaKidsAPI<CardAPI.CardWebService>  {

    public CardAPI(String apiUrl) {
        super(CardWebService.class,apiUrl);
    }


    /**
     * Activates the given card. When responseOk passes, result.data is passed on as the User and
     * may be null if the server sends none; when it fails, result.msg is passed as the error.
     */
    public void activate(String card, OnResponseListener<User> mListener) {

        CallArgs args = new CallArgs();

        args.add("card",card );
        // The token is read at the moment the request is built, so the call carries whatever
        // getToken returns at that point.
        args.add("token", CommonManager.getManagers().getAuthManager().getToken());


        Call<Result<User>>  call = service().activate(args);
        call.enqueue(new Callback<Result<User>>() {
            @Override
            public void onResponse(Call<Result<User>> call, Response<Result<User>> response) {

                Result<User> result = response.body();
                // response.body() is null for non-2xx replies or an empty body, so the listener
                // gets null data and a fixed server-unavailable message instead of an exception.
                if(result == null) {
                    mListener.onComleteAndFailure(null,"Сервер недоступен");
                }
                else {

                    String error = null;
                    User data = null;
                    if(!Constants.responseOk(result.result)) error = result.msg;
                    // There is no separate null check on data here, but the outcome is the same:
                    // an accepted result with no data gives the listener null for both arguments.
                    if(Constants.responseOk(result.result)) data = result.data;
                    mListener.onComleteAndFailure(data,error);
                }


            }

            @Override
            public void onFailure(Call<Result<User>> call, Throwable t) {
                // This failure log uses a literal tag rather than TAG_LOG; the listener still gets
                // the localized message or the fixed unknown-error text.
                Log.d("RK_App_log","card activate error: " + t.getLocalizedMessage());
                String msg = t.getLocalizedMessage();
                mListener.onComleteAndFailure(null,msg == null ?  "Неизвестная ошибка" :  msg);
            }
        });
    }

    /**
     * Posts sum, currency and term as given, and prolong as 1 or 0. On success the listener
     * receives result.msg as its payload text, not result.data.
     */
    public void buy(int sum,String currency, int term,boolean prolong, final OnResponseListener<String> mListener) {

        CallArgs args = new CallArgs();

        args.add("sum",sum);
        args.add("currency",currency);
        args.add("term",term);
        args.add("prolong",prolong ? 1 : 0);
        args.add("token", CommonManager.getManagers().getAuthManager().getToken());


        Call<Result<String>>  call = service().buy(args);
        call.enqueue(new Callback<Result<String>>() {
            @Override
            public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {

                Result<String> result = response.body();
                if(result == null) {
                    mListener.onComleteAndFailure(null,"Сервер недоступен");
                }
                else {

                    String error = null;
                    String data = null;
                    if(!Constants.responseOk(result.result)) error = result.msg;
                    if(Constants.responseOk(result.result)) data = result.msg;
                    mListener.onComleteAndFailure(data,error);
                }


            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
                Log.d("RK_App_log","card buy error: " + t.getLocalizedMessage());
                String msg = t.getLocalizedMessage();
                mListener.onComleteAndFailure(null,msg == null ?  "Неизвестная ошибка" :  msg);
            }
        });
    }

    /**
     * Checks a card and, when responseOk passes, delivers the parsed CheckCard from result.data.
     */
    public void check(String card, final OnResponseListener<CheckCard> mListener) {

        CallArgs args = new CallArgs();

        args.add("card",card );
        args.add("token", CommonManager.getManagers().getAuthManager().getToken());


        Call<Result<CheckCard>>  call = service().check(args);
        call.enqueue(new Callback<Result<CheckCard>>() {
            @Override
            public void onResponse(Call<Result<CheckCard>> call, Response<Result<CheckCard>> response) {

                Result<CheckCard> result = response.body();
                if(result == null) {
                    mListener.onComleteAndFailure(null,"Сервер недоступен");
                }
                else {

                    String error = null;
                    CheckCard data = null;
                    if(!Constants.responseOk(result.result)) error = result.msg;
                    if(Constants.responseOk(result.result)) data = result.data;
                    mListener.onComleteAndFailure(data,error);
                }


            }

            @Override
            public void onFailure(Call<Result<CheckCard>> call, Throwable t) {
                Log.d("RK_App_log","check card error: " + t.getLocalizedMessage());
                String msg = t.getLocalizedMessage();
                mListener.onComleteAndFailure(null,msg == null ?  "Неизвестная ошибка" :  msg);
            }
        });
    }

    /**
     * Applies a coupon and is handled like activate, with the User taken from result.data on
     * success.
     */
    public void coupon(String coupon, final OnResponseListener<User> mListener) {

        CallArgs args = new CallArgs();

        args.add("coupon",coupon );
        args.add("token", CommonManager.getManagers().getAuthManager().getToken());


        Call<Result<User>>  call = service().coupon(args);
        call.enqueue(new Callback<Result<User>>() {
            @Override
            public void onResponse(Call<Result<User>> call, Response<Result<User>> response) {

                Result<User> result = response.body();
                if(result == null) {
                    mListener.onComleteAndFailure(null,"Сервер недоступен");
                }
                else {

                    String error = null;
                    User data = null;
                    if(!Constants.responseOk(result.result)) error = result.msg;
                    if(Constants.responseOk(result.result)) data = result.data;
                    mListener.onComleteAndFailure(data,error);
                }


            }

            @Override
            public void onFailure(Call<Result<User>> call, Throwable t) {
                Log.d("RK_App_log","card coupon error: " + t.getLocalizedMessage());
                String msg = t.getLocalizedMessage();
                mListener.onComleteAndFailure(null,msg == null ?  "Неизвестная ошибка" :  msg);
            }
        });
    }

    interface CardWebService {

        @FormUrlEncoded
        @POST("api/v1/card/activate")
        Call<Result<User>> activate(@FieldMap CallArgs params);

        @FormUrlEncoded
        @POST("api/v1/card/buy")
        Call<Result<String>> buy(@FieldMap CallArgs params);

        @FormUrlEncoded
        @POST("api/v1/card/check")
        Call<Result<CheckCard>> check(@FieldMap CallArgs params);

        @FormUrlEncoded
        @POST("api/v1/card/coupon")
        Call<Result<User>> coupon(@FieldMap CallArgs params);

    }

}
