/*
 * Exposes the app's content endpoints as asynchronous methods that report back through listener
 * callbacks. Each public method builds a CallArgs map of named parameters, sometimes adding the
 * token from the CommonManager auth manager. It then asks the inherited service() for the Retrofit
 * proxy of the nested ContentWebService interface and enqueues the call, so no method blocks its
 * caller. The reply is a Result envelope. Most handlers check its status with Constants.responseOk
 * and pass either the payload or the server's msg to the listener. Failures give the listener a
 * null value and a non-null error text.
 */
package com.cydenia.kids.api;

import static com.cydenia.kids.Constants.TAG_LOG;

import android.util.Log;

import com.cydenia.kids.Constants;
import com.cydenia.kids.api.base.CallArgs;
import com.cydenia.kids.api.base.RadugaKidsAPI;
import com.cydenia.kids.api.callbacks.OnResponseListListener;
import com.cydenia.kids.api.callbacks.OnResponseListener;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.City;
import com.cydenia.kids.models.objects.Content;
import com.cydenia.kids.models.objects.ContentAddress;
import com.cydenia.kids.models.objects.Form;
import com.cydenia.kids.models.results.Result;
import com.cydenia.kids.models.results.ResultContent;
import com.cydenia.kids.models.results.ResultList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Binds the generic base to ContentWebService, so service() returns that interface's proxy. Apart
 * from what the base keeps, the class holds no state of its own, and each method call is an
 * independent request.
 */
public class ContentAPI extends RadugaKidsAPI<ContentAPI.ContentWebService> {


    /**
     * Retrofit builds the implementation from these annotations. GET methods send CallArgs as URL
     * query parameters, while the FormUrlEncoded POST methods send it as form fields. Retrofit
     * accepts both annotations only on a Map, so CallArgs must be one. The type argument of Result
     * tells the converter how to read the data field.
     */
    interface ContentWebService {
        @GET(Constants.Method.Content.LIST)
        Call<Result<ResultList<Content>>> list(@QueryMap CallArgs callArgs);

        @GET(Constants.Method.Content.DETAIL)
        Call<Result<ResultContent>> detail(@QueryMap CallArgs callArgs);

        @GET(Constants.Method.Content.FAV)
        Call<Result<long[]>> fav(@QueryMap CallArgs callArgs);

        @GET(Constants.Method.Content.MAP)
        Call<Result<ResultList<ContentAddress>>> map(@QueryMap CallArgs callArgs);

        @FormUrlEncoded
        @POST(Constants.Method.Content.WRITE)
        Call<Result<String>> write(@FieldMap CallArgs callArgs);

        @GET(Constants.Method.Content.CITY)
        Call<Result<City>> city(@QueryMap CallArgs callArgs);

        @FormUrlEncoded
        @POST(Constants.Method.Content.HELP_WRITE)
        Call<Result<String>> helpWrite(@FieldMap CallArgs callArgs);

        @GET(Constants.Method.Content.STAT)
        Call<Result<String>> stat(@QueryMap CallArgs callArgs);

        @FormUrlEncoded
        @POST(Constants.Method.Content.FORM)
        Call<Result<String>> form(@FieldMap CallArgs callArgs);

        /**
         * This is a GET, so form_id and the token travel in the URL query. The public wrapper for
         * it is formDelete.
         */
        @GET(Constants.Method.Content.FORM_DELETE)
        Call<Result<String>> formDelte(@QueryMap CallArgs callArgs);

        @GET(Constants.Method.Content.FORMS)
        Call<Result<Form[]>>  forms(@QueryMap CallArgs callArgs);

        /**
         * Here data is a bare number, read into Integer, so it may be null when the server omits
         * it.
         */
        @GET(Constants.Method.Content.FORMS_UNREAD)
        Call<Result<Integer>> formsUnread(@QueryMap CallArgs callArgs);

        @GET(Constants.Method.Content.FORM_UNREAD)
        Call<Result<String>> formUnread(@QueryMap CallArgs callArgs);

    }

    /**
     * url is the base address. It is handed to the base class together with the interface class
     * from which the proxy is made.
     */
    public ContentAPI(String url){
        super(ContentWebService.class, url);
    }

    /**
     * Fetches one page of content for a city and rubric, with a fixed page size of 10. The
     * listener gets the page's items, the total count the server reports as all, and an error
     * text. Only one of these outcomes is meaningful per call.
     */
    public void list(long cityId, long rubricId, String search, int page, final OnResponseListListener<Content> mListener){
        CallArgs callArgs = new CallArgs()
                .add("city_id", cityId)
                .add("rubric_id", rubricId)
                .add("page", page)
                .add("count_in_page", 10);
        // search must not be null, or isEmpty throws before any request is made. An empty search
        // leaves the parameter out entirely. A non-empty one goes into the query map as typed;
        // Retrofit encodes it.
        if (!search.isEmpty()) callArgs.add("search", search);

        // enqueue returns at once. Retrofit on Android delivers onResponse and onFailure on the
        // main thread, so the listener may update views directly.
        service().list(callArgs).enqueue(new Callback<Result<ResultList<Content>>>() {
            @Override
            public void onResponse(Call<Result<ResultList<Content>>> call, Response<Result<ResultList<Content>>> response) {
                // Retrofit leaves body() null for non-2xx HTTP statuses. A 500 reply therefore
                // lands in the server-unavailable branch with a count of 0, not in onFailure.
                Result<ResultList<Content>> result = response.body();
                if (result == null) {
                    mListener.onComleteAndFailure(null, 0, "Сервер недоступен");
                } else {
                    Content[] list = null;
                    long all = 0;
                    String error = null;
                    // A non-ok status yields a null list, a count of 0 and the server's msg.
                    if (Constants.responseOk(result.result)) {
                        list = result.data.list;
                        all = result.data.all;
                    } else {
                        error = result.msg;
                    }
                    mListener.onComleteAndFailure(list, all, error);
                }
            }

            @Override
            public void onFailure(Call<Result<ResultList<Content>>> call, Throwable t) {
                // onFailure covers network errors and bodies the converter could not parse.
                // getLocalizedMessage can be null, and the fixed fallback text keeps the error
                // argument non-null, so listeners can branch on error != null.
                Log.d(TAG_LOG, "content list error: " + t.getLocalizedMessage());
                String error = t.getLocalizedMessage();
                if (error == null) error = "Неизвестная ошибка";
                mListener.onComleteAndFailure(null, 0, error);
            }
        });

    }
    /**
     * Loads one content item by id, city and type. Unlike its neighbours, it tells HTTP-level
     * failures apart from envelope failures and never forwards the server's msg.
     */
    public void detail(long contentId, long cityId, int type, final OnResponseListener<ResultContent> listener){
        CallArgs callArgs = new CallArgs()
                .add("city_id", cityId)
                .add("content_id", contentId)
                .add("type", type);

        service().detail(callArgs).enqueue(new Callback<Result<ResultContent>>() {
            @Override
            public void onResponse(Call<Result<ResultContent>> call, Response<Result<ResultContent>> response) {
                // When the status is not 2xx, the error is the prefix plus code and reason. For
                // example, code 503 with message "Service Unavailable" yields the prefix followed
                // by "503 Service Unavailable".
                if (response.isSuccessful()) {
                    Result<ResultContent> result = response.body();
                    // A missing body and a non-ok status both give the same fixed format-error
                    // text, so any msg the server sent is dropped.
                    if (result != null && Constants.responseOk(result.result)) {
                        listener.onComleteAndFailure(result.data, null);
                    } else {
                        listener.onComleteAndFailure(null, "Ошибка на сервере: неверный формат ответа");
                    }
                } else {
                    listener.onComleteAndFailure(null, "Ошибка: " + response.code() + " " + response.message());
                }
            }

            @Override
            public void onFailure(Call<Result<ResultContent>> call, Throwable t) {
                // Logged at error level with the stack trace, while the other methods log only the
                // message at debug level.
                Log.e(TAG_LOG, "Content detail error: " + t.getMessage(), t);
                String errorMsg = t.getLocalizedMessage() != null ? t.getLocalizedMessage() : "Неизвестная ошибка";
                listener.onComleteAndFailure(null, errorMsg);
            }
        });
    }

    /**
     * Sends a favourites request for a company. action is passed through exactly as given. The
     * token is read from the auth manager on every call, whatever the login state. On success the
     * listener gets the long array from data.
     */
    public void fav(long companyId, String action, final OnResponseListener<long[]> mListener){

        CallArgs callArgs = new CallArgs()
                .add("company_id", companyId)
                .add("token", CommonManager.getManagers().getAuthManager().getToken())
                .add("action", action);

        service().fav(callArgs).enqueue(new Callback<Result<long[]>>() {
            @Override
            public void onResponse(Call<Result<long[]>> call, Response<Result<long[]>> response) {
                Result<long[]> result = response.body();
                if (result == null) {
                    mListener.onComleteAndFailure(null, "Сервер недоступен" );
                } else {
                    long[] list = null;
                    String error = null;
                    // A non-ok status gives a null array with the server's msg as the error.
                    if (Constants.responseOk(result.result)) {
                        list = result.data;
                    } else {
                        error = result.msg;
                    }
                    mListener.onComleteAndFailure( list, error );
                }
            }

            @Override
            public void onFailure(Call<Result<long[]>> call, Throwable t) {
                Log.d(TAG_LOG, "content fav error: "+t.getLocalizedMessage());
                String error = t.getLocalizedMessage();
                if (error == null) error = "Неизвестная ошибка";
                mListener.onComleteAndFailure( null, error );
            }
        });
    }

    /**
     * Works like list but asks for addresses, 20 per page, and has no search parameter. The total
     * count and error handling follow list exactly.
     */
    public void map(long cityId, long rubricId, int page, final OnResponseListListener<ContentAddress> mListener) {
        CallArgs callArgs = new CallArgs()
                .add("city_id", cityId)
                .add("rubric_id", rubricId)
                .add("page", page)
                .add("count_in_page", 20);

        service().map(callArgs).enqueue(new Callback<Result<ResultList<ContentAddress>>>() {
            @Override
            public void onResponse(Call<Result<ResultList<ContentAddress>>> call, Response<Result<ResultList<ContentAddress>>> response) {
                Result<ResultList<ContentAddress>> result = response.body();
                if (result == null) {
                    mListener.onComleteAndFailure(null, 0, "Сервер недоступен");
                } else {
                    ContentAddress[] list = null;
                    long all = 0;
                    String error = null;
                    // As in list, a non-ok status leaves list null and all at 0, and only error
                    // carries the server's msg.
                    if (Constants.responseOk(result.result)) {
                        list = result.data.list;
                        all = result.data.all;
                    } else {
                        error = result.msg;
                    }
                    mListener.onComleteAndFailure(list, all, error);
                }
            }

            @Override
            public void onFailure(Call<Result<ResultList<ContentAddress>>> call, Throwable t) {
                Log.d(TAG_LOG, "content map error: " + t.getLocalizedMessage());
                String error = t.getLocalizedMessage();
                if (error == null) error = "Неизвестная ошибка";
                mListener.onComleteAndFailure(null, 0, error);
            }
        });

    }

    /**
     * Posts a message about a company as form fields. The token is always attached, read from the
     * auth manager at call time.
     */
    public void write(String email, String name, String text, long companyId, final OnResponseListener<String> mListener){

        CallArgs callArgs = new CallArgs()
                .add("email", email)
                .add("name", name)
                .add("text", text)
                .add("company_id", companyId)
                .add("token", CommonManager.getManagers().getAuthManager().getToken());

        service().write(callArgs).enqueue(new Callback<Result<String>>() {
            @Override
            public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                Result<String> result = response.body();
                if (result == null) {
                    mListener.onComleteAndFailure( null, "Сервер недоступен" );
                } else {
                    String error = null;
                    String data = null;
                    // On success the value reported is result.msg, not result.data. The listener
                    // therefore receives server text in both branches, and only which of its two
                    // arguments is null tells success from failure.
                    if (!Constants.responseOk(result.result)){
                        error = result.msg;
                    } else {
                        data = result.msg;
                    }
                    mListener.onComleteAndFailure(data, error);
                }
            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
                Log.d(TAG_LOG, "content write error: "+t.getLocalizedMessage());
                String error = t.getLocalizedMessage();
                if (error == null) error = "Неизвестная ошибка";
                mListener.onComleteAndFailure( null, error );
            }
        });
    }

    /**
     * Looks up a single city by id. On success the parsed City object from data is passed on as it
     * is.
     */
    public void city(long city_id, final OnResponseListener<City> mListener){
        CallArgs callArgs = new CallArgs()
                .add("city_id", city_id);

        service().city(callArgs).enqueue(new Callback<Result<City>>() {
            @Override
            public void onResponse(Call<Result<City>> call, Response<Result<City>> response) {
                Result<City> result = response.body();
                if (result == null) {
                    mListener.onComleteAndFailure(null, "Сервер недоступен" );
                } else {
                    String error = null;
                    City data = null;
                    // A non-ok status gives a null City and the server's msg as the error.
                    if (!Constants.responseOk(result.result)){
                        error = result.msg;
                    } else {
                        data = result.data;
                    }
                    mListener.onComleteAndFailure( data, error );
                }
            }

            @Override
            public void onFailure(Call<Result<City>> call, Throwable t) {
                Log.d(TAG_LOG, "content city error: "+t.getLocalizedMessage());
                String error = t.getLocalizedMessage();
                if (error == null) error = "Неизвестная ошибка";
                mListener.onComleteAndFailure( null, error );
            }
        });
    }

    /**
     * Same form post and reply handling as write, including msg as the success value. It sends
     * only email, name and text, with no company id or token.
     */
    public void helpWrite(String email, String name, String text, final OnResponseListener<String> mListener){

        CallArgs callArgs = new CallArgs()
                .add("email", email)
                .add("name", name)
                .add("text", text);

        service().helpWrite(callArgs).enqueue(new Callback<Result<String>>() {
            @Override
            public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                Result<String> result = response.body();
                if (result == null) {
                    mListener.onComleteAndFailure( null, "Сервер недоступен" );
                } else {
                    String error = null;
                    String data = null;
                    if (!Constants.responseOk(result.result)){
                        error = result.msg;
                    } else {
                        data = result.msg;
                    }
                    mListener.onComleteAndFailure(data, error);
                }
            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
                Log.d(TAG_LOG, "content help write error: "+t.getLocalizedMessage());
                String error = t.getLocalizedMessage();
                if (error == null) error = "Неизвестная ошибка";
                mListener.onComleteAndFailure( null, error );
            }
        });
    }

    /**
     * Reports the stat id that came with a push.
     */
    public void stat(long statId, final OnResponseListener<String> mListener){

        CallArgs callArgs = new CallArgs()
                .add("stat_id", statId);

        service().stat(callArgs).enqueue(new Callback<Result<String>>() {
            @Override
            public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                Result<String> result = response.body();
                // This handler skips the responseOk check. Any parsed body, even one with a non-ok
                // status, reaches the listener as its msg with a null error. Only HTTP or network
                // failures produce an error here.
                if (result == null) {
                    mListener.onComleteAndFailure( null, "Сервер недоступен" );
                } else
                    mListener.onComleteAndFailure( result.msg, null );
            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
                Log.d(TAG_LOG, "content stat error: "+t.getLocalizedMessage());
                String error = t.getLocalizedMessage();
                if (error == null) error = "Неизвестная ошибка";
                mListener.onComleteAndFailure( null, error );
            }
        });
    }

    /**
     * Posts a contact form tied to a company and an action. The parameters are final only because
     * of their declaration; nothing in the callbacks reads them.
     */
    public void form(final String email, final String phone, final String username, final String comment, long company_id, long action_id, final OnResponseListener<String> mListener){

        CallArgs callArgs = new CallArgs()
                .add("email", email)
                .add("phone", phone)
                .add("username", username)
                .add("comment", comment)
                .add("company_id", company_id)
                .add("action_id", action_id);

        // The token is added only for a logged-in user, so an anonymous submission goes out
        // without a token key at all, not with an empty one.
        if (CommonManager.getManagers().getAuthManager().isAuth()) callArgs.add("token", CommonManager.getManagers().getAuthManager().getToken());

        service().form(callArgs).enqueue(new Callback<Result<String>>() {
            @Override
            public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                Result<String> result = response.body();
                if (result == null) {
                    mListener.onComleteAndFailure( null, "Сервер недоступен" );
                } else {
                    String error = null;
                    String data = null;
                    if (!Constants.responseOk(result.result)){
                        error = result.msg;
                    } else {
                        // As in write, a success reports the server's msg, not the data field.
                        data = result.msg;
                    }
                    mListener.onComleteAndFailure(data, error);
                }
            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
                Log.d(TAG_LOG, "content form error: "+t.getLocalizedMessage());
                String error = t.getLocalizedMessage();
                if (error == null) error = "Неизвестная ошибка";
                mListener.onComleteAndFailure( null, error );
            }
        });
    }

    /**
     * Lists the current user's forms using the stored token. On success the listener gets the Form
     * array from data, which is null on any failure.
     */
    public void forms(final OnResponseListener<Form[]> mListener){

        CallArgs callArgs = new CallArgs()
                .add("token", CommonManager.getManagers().getAuthManager().getToken());

        service().forms(callArgs).enqueue(new Callback<Result<Form[]>>() {
            @Override
            public void onResponse(Call<Result<Form[]>> call, Response<Result<Form[]>> response) {
                Result<Form[]> result = response.body();
                if (result == null) {
                    mListener.onComleteAndFailure( null, "Сервер недоступен" );
                } else {
                    String error = null;
                    Form[] data = null;
                    // A non-ok status gives a null array and the server's msg. An empty array
                    // therefore means success with no forms.
                    if (!Constants.responseOk(result.result)){
                        error = result.msg;
                    } else {
                        data = result.data;
                    }
                    mListener.onComleteAndFailure(data, error);
                }
            }

            @Override
            public void onFailure(Call<Result<Form[]>> call, Throwable t) {
                Log.d(TAG_LOG, "forms error: "+t.getLocalizedMessage());
                String error = t.getLocalizedMessage();
                if (error == null) error = "Неизвестная ошибка";
                mListener.onComleteAndFailure( null, error );
            }
        });
    }

    /**
     * Asks for the number of unread forms. The listener receives a boxed Integer that is null on
     * failure, so callers must check it before unboxing.
     */
    public void formsUnread(final OnResponseListener<Integer> mListener){

        CallArgs callArgs = new CallArgs()
                .add("token", CommonManager.getManagers().getAuthManager().getToken());

        service().formsUnread(callArgs).enqueue(new Callback<Result<Integer>>() {
            @Override
            public void onResponse(Call<Result<Integer>> call, Response<Result<Integer>> response) {
                Result<Integer> result = response.body();
                if (result == null) {
                    mListener.onComleteAndFailure( null, "Сервер недоступен" );
                } else {
                    String error = null;
                    Integer data = null;
                    if (!Constants.responseOk(result.result)){
                        error = result.msg;
                    } else {
                        data = result.data;
                    }
                    mListener.onComleteAndFailure(data, error);
                }
            }

            @Override
            public void onFailure(Call<Result<Integer>> call, Throwable t) {
                Log.d(TAG_LOG, "unread forms error: "+t.getLocalizedMessage());
                String error = t.getLocalizedMessage();
                if (error == null) error = "Неизвестная ошибка";
                mListener.onComleteAndFailure( null, error );
            }
        });
    }

    /**
     * Deletes a form by id through the GET endpoint formDelte, sending the token read at call
     * time.
     */
    public void formDelete(long form_id, final OnResponseListener<String> mListener){

        CallArgs callArgs = new CallArgs()
                .add("form_id", form_id)
                .add("token", CommonManager.getManagers().getAuthManager().getToken());

        service().formDelte(callArgs).enqueue(new Callback<Result<String>>() {
            @Override
            public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                Result<String> result = response.body();
                if (result == null) {
                    mListener.onComleteAndFailure( null, "Сервер недоступен" );
                } else {
                    String error = null;
                    String data = null;
                    if (!Constants.responseOk(result.result)){
                        error = result.msg;
                    } else {
                        // Unlike write and form, success here reports result.data, so the value
                        // depends on what the server puts in data, which may be null.
                        data = result.data;
                    }
                    mListener.onComleteAndFailure(data, error);
                }
            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
                Log.d(TAG_LOG, "form delete error: "+t.getLocalizedMessage());
                String error = t.getLocalizedMessage();
                if (error == null) error = "Неизвестная ошибка";
                mListener.onComleteAndFailure( null, error );
            }
        });
    }

    /**
     * Sends a form id with the token to the unread endpoint. Reply handling matches formDelete,
     * with data taken from result.data on success.
     */
    public void formUnread(long form_id, final OnResponseListener<String> mListener){

        CallArgs callArgs = new CallArgs()
                .add("form_id", form_id)
                .add("token", CommonManager.getManagers().getAuthManager().getToken());

        service().formUnread(callArgs).enqueue(new Callback<Result<String>>() {
            @Override
            public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                Result<String> result = response.body();
                if (result == null) {
                    mListener.onComleteAndFailure( null, "Сервер недоступен" );
                } else {
                    String error = null;
                    String data = null;
                    if (!Constants.responseOk(result.result)){
                        error = result.msg;
                    } else {
                        data = result.data;
                    }
                    mListener.onComleteAndFailure(data, error);
                }
            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
                // As elsewhere, a failure with no localized message still reaches the listener
                // with the fixed fallback text.
                Log.d(TAG_LOG, "form unread error: "+t.getLocalizedMessage());
                String error = t.getLocalizedMessage();
                if (error == null) error = "Неизвестная ошибка";
                mListener.onComleteAndFailure( null, error );
            }
        });
    }


}
