/*
 * Wraps the user-account endpoints of the backend in asynchronous calls and reports each outcome
 * to one listener callback. The nested Retrofit interface declares the HTTP shape of each
 * endpoint. Each public method builds the request arguments, usually adding the auth token taken
 * from CommonManager's auth manager, and enqueues the call on the implementation returned by
 * service(). Its callback then unpacks the Result envelope into a single onComleteAndFailure(data,
 * error) call. Exactly one of data or error is meant to carry the outcome: data on success, a
 * message on server rejection, transport failure or empty body.
 */
package com.cydenia.kids.api;

import static com.cydenia.kids.Constants.TAG_LOG;

import android.util.Log;

import com.cydenia.kids.Constants;
import com.cydenia.kids.Preferences;
import com.cydenia.kids.api.base.CallArgs;
import com.cydenia.kids.api.base.RadugaKidsAPI;
import com.cydenia.kids.api.callbacks.OnResponseListener;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.Content;
import com.cydenia.kids.models.objects.Post;
import com.cydenia.kids.models.objects.Rubric;
import com.cydenia.kids.models.objects.User;
import com.cydenia.kids.models.results.Result;
import com.cydenia.kids.models.results.ResultUserProfile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * The generic argument ties the base class to UserWebService, so service() in the methods below
 * returns an implementation of that interface.
 */
public class UserAPI extends RadugaKidsAPI<UserAPI.UserWebService>{

    interface UserWebService{
        /**
         * Retrofit repeats a List part once per element under the same name, so each hobby and
         * category id is sent as its own "hobbies[]" or "categories[]" part. Retrofit skips a part
         * whose value is null, so the pets and car flags can be omitted.
         */
        @Multipart
        @POST(Constants.Method.User.ADDITIONAL_INFO)
        Call<Result<User>> additionalInfo(
                @Part("hobbies[]") List<RequestBody> hobbies,
                @Part("categories[]") List<RequestBody> categories,
                @Part("income") RequestBody income,
                @Part("hasPets") RequestBody pets,
                @Part("hasCar") RequestBody car,
                @Part("token") RequestBody token
        );

        /**
         * Same encoding as additionalInfo, without the categories and income parts.
         */
        @Multipart
        @POST(Constants.Method.User.HOBBIES)
        Call<Result<User>> hobbies(
                @Part("hobbies[]") List<RequestBody> hobbies,
                @Part("hasPets") RequestBody pets,
                @Part("hasCar") RequestBody car,
                @Part("token") RequestBody token
        );

        /**
         * A GET: the token travels as a query parameter built from CallArgs.
         */
        @GET(Constants.Method.User.FEEDS)
        Call<Result<Post[]>> feeds(@QueryMap CallArgs opts);

        @GET(Constants.Method.User.CONTENTS)
        Call<Result<Content[]>> contents(@QueryMap CallArgs opts);

        @GET(Constants.Method.User.FAV)
        Call<Result<Content[]>> fav(@QueryMap CallArgs opts);

        /**
         * Form-encoded POST: the CallArgs entries become body fields rather than query parameters.
         */
        @FormUrlEncoded
        @POST(Constants.Method.User.PUSH_TOKEN)
        Call<Result<String>> pushToken(@FieldMap CallArgs opts);

        /**
         * Declared as a GET even though it changes state. The response data is an array of longs.
         */
        @GET(Constants.Method.User.FOLLOW)
        Call<Result<long[]>> follow(@QueryMap CallArgs opts);

        @GET(Constants.Method.User.SUBSCRIBERS)
        Call<Result<User[]>> subscribers(@QueryMap CallArgs opts);

        @GET(Constants.Method.User.USER_PROFILE)
        Call<Result<ResultUserProfile>> userProfile(@QueryMap CallArgs opts);

        /**
         * The avatar part has no name in its annotation because a MultipartBody.Part carries its
         * own name ("avatar", set in changeAvatar). Retrofit accepts a null part and simply leaves
         * it out.
         */
        @Multipart
        @POST(Constants.Method.User.CHANGE_AVATAR)
        Call<Result<User>> changeAvatar(@Part MultipartBody.Part avatar, @Part("token") RequestBody token);

        @FormUrlEncoded
        @POST(Constants.Method.User.PROFILE)
        Call<Result<User>> profile(@FieldMap CallArgs opts);

        @FormUrlEncoded
        @POST(Constants.Method.User.CHANGE_PASSWORD)
        Call<Result<User>> changePassword(@FieldMap CallArgs opts);

        @FormUrlEncoded
        @POST(Constants.Method.User.CHANGE_EMAIL)
        Call<Result<User>> changeEmail(@FieldMap CallArgs opts);

        @FormUrlEncoded
        @POST(Constants.Method.User.RUBRICS)
        Call<Result<User>> rubrics(@FieldMap CallArgs opts);

        @FormUrlEncoded
        @POST(Constants.Method.User.REPORT)
        Call<Result<String>> report(@FieldMap CallArgs opts);

        @GET(Constants.Method.User.GET_PROFILE)
        Call<Result<User>> getProfile(@QueryMap CallArgs opts);

        /**
         * Only declaration whose Java method name differs from its constant name; the server path
         * is GET_CATEGORIES.
         */
        @GET(Constants.Method.User.GET_CATEGORIES)
        Call<Result<Rubric[]>> categories(@QueryMap CallArgs opts);
    }

    /**
     * Hands the interface class and base URL to RadugaKidsAPI. The public methods reach the
     * endpoints only through service().
     */
    public UserAPI(String url) {
        super(UserWebService.class, url);
    }

    /**
     * Sends profile questionnaire data. A null hasPets or hasCar leaves that flag out of the
     * request entirely rather than sending an empty value. Both arrays must be non-null, because
     * their length is read directly. An empty array produces no parts for that field. The success
     * path passes res.data, which may still be null, to the listener.
     */
    public void additionalInfo(Long hasPets, Long hasCar, long[] hobbies, long[] categories, int income, final OnResponseListener<User> mListener) {
        List<RequestBody> categoryList = new ArrayList<>();
        List<RequestBody> hobbyList = new ArrayList<>();
        RequestBody rbPet;
        RequestBody rbCar;
        // Boxed Long lets the caller distinguish "not answered" (null, part omitted) from an
        // explicit value, which is sent as its decimal text, e.g. 1L becomes "1".
        if (hasPets != null)
            rbPet = RequestBody.create(MultipartBody.FORM, String.valueOf(hasPets));
        else
            rbPet = null;
        if (hasCar != null)
            rbCar = RequestBody.create(MultipartBody.FORM, String.valueOf(hasCar));
        else
            rbCar = null;
        // Income is a primitive, so it is always sent, including 0.
        RequestBody rbIncome = RequestBody.create(MultipartBody.FORM, String.valueOf(income));
        // Each id becomes a separate form part. For example, categories {3, 7} yields two
        // "categories[]" parts with values "3" and "7".
        for (int i = 0; i < categories.length; i++)
            categoryList.add(RequestBody.create(MultipartBody.FORM, ""+categories[i]));
        for (int i = 0; i < hobbies.length; i++)
            hobbyList.add(RequestBody.create(MultipartBody.FORM, ""+hobbies[i]));

        // The token is sent as a multipart form part here, because multipart endpoints cannot mix
        // in @FieldMap arguments.
        RequestBody token = RequestBody.create(MultipartBody.FORM, CommonManager.getManagers().getAuthManager().getToken());

        service().additionalInfo(hobbyList, categoryList, rbIncome, rbPet, rbCar, token).enqueue(new Callback<Result<User>>() {
            @Override
            public void onResponse(Call<Result<User>> call, Response<Result<User>> response) {
                // Retrofit gives a null body for non-2xx HTTP responses or an empty payload. Those
                // cases are reported as "server unavailable" (the Russian text), so the server's
                // own message is not surfaced.
                Result<User> res = response.body();
                if (res == null) {
                    mListener.onComleteAndFailure(null, "Сервер недоступен");
                    return;
                }
                // The error message is set only when Constants.responseOk rejects the result code.
                // On success the listener gets data and a null error.
                String errMessage = Constants.responseOk(res.result) ? null : res.msg;
                // The extra res.data != null test adds nothing: the expression still yields null
                // when data is absent. A successful call with no data therefore reaches the
                // listener as (null, null).
                mListener.onComleteAndFailure(Constants.responseOk(res.result) && res.data != null ? res.data : null, errMessage);
            }

            @Override
            public void onFailure(Call<Result<User>> call, Throwable t) {
                // The log label is shared with hobbies(), so log lines from the two methods cannot
                // be told apart by text.
                Log.d(TAG_LOG, "registration error: "+t.getLocalizedMessage());
                // Transport failures (no network, timeout, parse error) pass the throwable's
                // localized message. If that is null, a fixed Russian "unknown error" text is
                // used, so the error argument is never null on this path.
                mListener.onComleteAndFailure(null, t.getLocalizedMessage() == null ? "Неизвестная ошибка" : t.getLocalizedMessage());
            }
        });
    }

    /**
     * Reduced form of additionalInfo: only hobbies and the optional pets and car flags. The same
     * null-means-omitted rule applies, and a null hobbies array throws before any request is made.
     */
    public void hobbies(Long hasPets, Long hasCar, long[] hobbies, final OnResponseListener<User> mListener) {
        List<RequestBody> hobbyList = new ArrayList<>();
        RequestBody rbPet;
        RequestBody rbCar;
        if (hasPets != null)
            rbPet = RequestBody.create(MultipartBody.FORM, String.valueOf(hasPets));
        else
            rbPet = null;
        if (hasCar != null)
            rbCar = RequestBody.create(MultipartBody.FORM, String.valueOf(hasCar));
        else
            rbCar = null;
        for (int i = 0; i < hobbies.length; i++)
            hobbyList.add(RequestBody.create(MultipartBody.FORM, ""+hobbies[i]));

        RequestBody token = RequestBody.create(MultipartBody.FORM, CommonManager.getManagers().getAuthManager().getToken());

        service().hobbies(hobbyList, rbPet, rbCar, token).enqueue(new Callback<Result<User>>() {
            @Override
            public void onResponse(Call<Result<User>> call, Response<Result<User>> response) {
                Result<User> res = response.body();
                if (res == null) {
                    mListener.onComleteAndFailure(null, "Сервер недоступен");
                    return;
                }
                String errMessage = Constants.responseOk(res.result) ? null : res.msg;
                mListener.onComleteAndFailure(Constants.responseOk(res.result) && res.data != null ? res.data : null, errMessage);
            }

            @Override
            public void onFailure(Call<Result<User>> call, Throwable t) {
                Log.d(TAG_LOG, "registration error: "+t.getLocalizedMessage());
                mListener.onComleteAndFailure(null, t.getLocalizedMessage() == null ? "Неизвестная ошибка" : t.getLocalizedMessage());
            }
        });
    }

    /**
     * Loads the authenticated user's feed.
     */
    public void feeds(final OnResponseListener<Post[]> mListener) {
        CallArgs args = new CallArgs();
        args.add("token", CommonManager.getManagers().getAuthManager().getToken());

        service().feeds(args).enqueue(new Callback<Result<Post[]>>() {
            @Override
            public void onResponse(Call<Result<Post[]>> call, Response<Result<Post[]>> response) {
                Result<Post[]> res = response.body();
                if (res == null) {
                    mListener.onComleteAndFailure(null, "Сервер недоступен");
                    return;
                }
                // Unlike the User-returning methods, this passes res.data without a separate null
                // check. The listener can get (null, null) when the server reports success with no
                // data.
                mListener.onComleteAndFailure(Constants.responseOk(res.result) ? res.data : null, Constants.responseOk(res.result) ? null : res.msg);
            }
            @Override
            public void onFailure(Call<Result<Post[]>> call, Throwable t) {
                Log.d(TAG_LOG, "user feeds error: "+t.getLocalizedMessage());
                mListener.onComleteAndFailure(null, t.getLocalizedMessage() == null ? "Неизвестная ошибка" : t.getLocalizedMessage());
            }
        });
    }

    /**
     * Same flow as feeds but for the user's content list, with its own endpoint and log label.
     */
    public void contents(final OnResponseListener<Content[]> mListener) {
        CallArgs args = new CallArgs();
        args.add("token", CommonManager.getManagers().getAuthManager().getToken());

        service().contents(args).enqueue(new Callback<Result<Content[]>>() {
            @Override
            public void onResponse(Call<Result<Content[]>> call, Response<Result<Content[]>> response) {
                Result<Content[]> res = response.body();
                if (res == null) {
                    mListener.onComleteAndFailure(null, "Сервер недоступен");
                    return;
                }
                mListener.onComleteAndFailure(Constants.responseOk(res.result) ? res.data : null, Constants.responseOk(res.result) ? null : res.msg);
            }
            @Override
            public void onFailure(Call<Result<Content[]>> call, Throwable t) {
                Log.d(TAG_LOG, "user contents error: "+t.getLocalizedMessage());
                mListener.onComleteAndFailure(null, t.getLocalizedMessage() == null ? "Неизвестная ошибка" : t.getLocalizedMessage());
            }
        });
    }

    /**
     * Fetches the user's favourites. The request and response handling mirror contents(),
     * including the Content[] result type.
     */
    public void fav(final OnResponseListener<Content[]> mListener) {
        CallArgs args = new CallArgs();
        args.add("token", CommonManager.getManagers().getAuthManager().getToken());

        service().fav(args).enqueue(new Callback<Result<Content[]>>() {
            @Override
            public void onResponse(Call<Result<Content[]>> call, Response<Result<Content[]>> response) {
                Result<Content[]> res = response.body();
                if (res == null) {
                    mListener.onComleteAndFailure(null, "Сервер недоступен");
                    return;
                }
                mListener.onComleteAndFailure(Constants.responseOk(res.result) ? res.data : null, Constants.responseOk(res.result) ? null : res.msg);
            }
            @Override
            public void onFailure(Call<Result<Content[]>> call, Throwable t) {
                Log.d(TAG_LOG, "user fav error: "+t.getLocalizedMessage());
                mListener.onComleteAndFailure(null, t.getLocalizedMessage() == null ? "Неизвестная ошибка" : t.getLocalizedMessage());
            }
        });
    }

    /**
     * Registers a push-notification token. The platform is fixed to "android", and app_token comes
     * from Preferences.deviceToken(), separate from the auth token, which is also sent.
     */
    public void pushToken(String fcm, String value, final OnResponseListener<String> mListener) {
        CallArgs args = new CallArgs();
        args.add("fcm", fcm);
        args.add("value", value);
        args.add("platform", "android");
        args.add("app_token", Preferences.deviceToken());
        args.add("token", CommonManager.getManagers().getAuthManager().getToken());

        service().pushToken(args).enqueue(new Callback<Result<String>>() {
            @Override
            public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                Result<String> res = response.body();
                if (res == null) {
                    mListener.onComleteAndFailure(null, "Сервер недоступен");
                    return;
                }
                // The endpoint returns no payload of interest, so on success the server's msg text
                // is handed to the listener as the data value. On failure the same msg field
                // becomes the error, with null data.
                mListener.onComleteAndFailure(Constants.responseOk(res.result) ? res.msg : null, Constants.responseOk(res.result) ? null : res.msg);
            }
            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
                // This log line reuses the contents() label, so push-token failures appear in logs
                // under that text.
                Log.d(TAG_LOG, "user contents error: "+t.getLocalizedMessage());
                mListener.onComleteAndFailure(null, t.getLocalizedMessage() == null ? "Неизвестная ошибка" : t.getLocalizedMessage());
            }
        });
    }

    /**
     * Follows or unfollows a user. The boolean is sent as an integer flag: true becomes follow=1,
     * false becomes follow=0.
     */
    public void follow(long userId, boolean follow, final OnResponseListener<long[]> mListener) {
        CallArgs args = new CallArgs();
        args.add("user_id", userId);
        args.add("follow", follow ? 1 : 0);
        args.add("token", CommonManager.getManagers().getAuthManager().getToken());

        service().follow(args).enqueue(new Callback<Result<long[]>>() {
            @Override
            public void onResponse(Call<Result<long[]>> call, Response<Result<long[]>> response) {
                Result<long[]> res = response.body();
                if (res == null) {
                    mListener.onComleteAndFailure(null, "Сервер недоступен");
                    return;
                }
                mListener.onComleteAndFailure(Constants.responseOk(res.result) ? res.data : null, Constants.responseOk(res.result) ? null : res.msg);
            }
            @Override
            public void onFailure(Call<Result<long[]>> call, Throwable t) {
                Log.d(TAG_LOG, "user follow error: "+t.getLocalizedMessage());
                mListener.onComleteAndFailure(null, t.getLocalizedMessage() == null ? "Неизвестная ошибка" : t.getLocalizedMessage());
            }
        });
    }

    /**
     * Lists users related to userId. The type value is passed through unchanged, and its meaning
     * is decided by the server.
     */
    public void subscribers(int type, long userId, final OnResponseListener<User[]> mListener) {
        CallArgs args = new CallArgs();
        args.add("type", type);
        args.add("user_id", userId);
        // The token is added only when the auth manager reports a logged-in session, so the
        // endpoint can also be called anonymously.
        if (CommonManager.getManagers().getAuthManager().isAuth())
            args.add("token", CommonManager.getManagers().getAuthManager().getToken());

        service().subscribers(args).enqueue(new Callback<Result<User[]>>() {
            @Override
            public void onResponse(Call<Result<User[]>> call, Response<Result<User[]>> response) {
                Result<User[]> res = response.body();
                if (res == null) {
                    mListener.onComleteAndFailure(null, "Сервер недоступен");
                    return;
                }
                mListener.onComleteAndFailure(Constants.responseOk(res.result) ? res.data : null, Constants.responseOk(res.result) ? null : res.msg);
            }
            @Override
            public void onFailure(Call<Result<User[]>> call, Throwable t) {
                Log.d(TAG_LOG, "user subscribers error: "+t.getLocalizedMessage());
                mListener.onComleteAndFailure(null, t.getLocalizedMessage() == null ? "Неизвестная ошибка" : t.getLocalizedMessage());
            }
        });
    }

    /**
     * Loads another user's public profile by id. As in subscribers(), the token is attached only
     * for an authenticated session.
     */
    public void userProfile(long id, final OnResponseListener<ResultUserProfile> mListener) {
        CallArgs args = new CallArgs();
        args.add("user_id", id);
        if (CommonManager.getManagers().getAuthManager().isAuth())
            args.add("token", CommonManager.getManagers().getAuthManager().getToken());

        service().userProfile(args).enqueue(new Callback<Result<ResultUserProfile>>() {
            @Override
            public void onResponse(Call<Result<ResultUserProfile>> call, Response<Result<ResultUserProfile>> response) {
                Result<ResultUserProfile> res = response.body();
                if (res == null) {
                    mListener.onComleteAndFailure(null, "Сервер недоступен");
                    return;
                }
                mListener.onComleteAndFailure(Constants.responseOk(res.result) ? res.data : null, Constants.responseOk(res.result) ? null : res.msg);
            }
            @Override
            public void onFailure(Call<Result<ResultUserProfile>> call, Throwable t) {
                Log.d(TAG_LOG, "user profile error: "+t.getLocalizedMessage());
                mListener.onComleteAndFailure(null, t.getLocalizedMessage() == null ? "Неизвестная ошибка" : t.getLocalizedMessage());
            }
        });
    }

    /**
     * Uploads a new avatar image. A null filePath sends a request with only the token part, since
     * Retrofit drops the null avatar part. A path to a missing file is not checked here; the
     * failure surfaces only when the body is written.
     */
    public void changeAvatar(String filePath, final OnResponseListener<User> mListener) {
        MultipartBody.Part body = null;
        if (filePath != null) {
            File file = new File(filePath);
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), file);
            body = MultipartBody.Part.createFormData("avatar", file.getName(), requestFile);
        }
        RequestBody token = RequestBody.create(MultipartBody.FORM, CommonManager.getManagers().getAuthManager().getToken());
        service().changeAvatar(body, token).enqueue(new Callback<Result<User>>() {
            @Override
            public void onResponse(Call<Result<User>> call, Response<Result<User>> response) {
                Result<User> res = response.body();
                if (res == null) {
                    mListener.onComleteAndFailure(null, "Сервер недоступен");
                    return;
                }
                String errMessage = Constants.responseOk(res.result) ? null : res.msg;
                mListener.onComleteAndFailure(Constants.responseOk(res.result) && res.data != null ? res.data : null, errMessage);
            }

            @Override
            public void onFailure(Call<Result<User>> call, Throwable t) {
                Log.d(TAG_LOG, "change avatar error: "+t.getLocalizedMessage());
                mListener.onComleteAndFailure(null, t.getLocalizedMessage() == null ? "Неизвестная ошибка" : t.getLocalizedMessage());
            }
        });
    }

    /**
     * Updates the profile fields in one form post. dateOfBirth goes out under the key "dateR", and
     * the push preference is sent as 1 or 0.
     */
    public void profile(String name, String lastName, String dateOfBirth, String city, String country, boolean push, final OnResponseListener<User> mListener) {
        CallArgs args = new CallArgs();
        args.add("name", name);
        args.add("lastName", lastName);
        args.add("dateR", dateOfBirth);
        args.add("city", city);
        args.add("country", country);
        args.add("push", push ? 1 : 0);
        args.add("token", CommonManager.getManagers().getAuthManager().getToken());
        service().profile(args).enqueue(new Callback<Result<User>>() {
            @Override
            public void onResponse(Call<Result<User>> call, Response<Result<User>> response) {
                Result<User> res = response.body();
                if (res == null) {
                    mListener.onComleteAndFailure(null, "Сервер недоступен");
                    return;
                }
                String errMessage = Constants.responseOk(res.result) ? null : res.msg;
                mListener.onComleteAndFailure(Constants.responseOk(res.result) && res.data != null ? res.data : null, errMessage);
            }

            @Override
            public void onFailure(Call<Result<User>> call, Throwable t) {
                Log.d(TAG_LOG, "profile error: "+t.getLocalizedMessage());
                mListener.onComleteAndFailure(null, t.getLocalizedMessage() == null ? "Неизвестная ошибка" : t.getLocalizedMessage());
            }
        });
    }

    /**
     * Sends the old password plus the new password twice. Any check that the two new values match
     * is left to the server, which reports a mismatch through res.msg.
     */
    public void changePassword(String oldPassword, String newPassword, String confirm, final OnResponseListener<User> mListener) {
        CallArgs args = new CallArgs();
        args.add("password", oldPassword);
        args.add("new_password", newPassword);
        args.add("confirm_password", confirm);
        args.add("token", CommonManager.getManagers().getAuthManager().getToken());
        service().changePassword(args).enqueue(new Callback<Result<User>>() {
            @Override
            public void onResponse(Call<Result<User>> call, Response<Result<User>> response) {
                Result<User> res = response.body();
                if (res == null) {
                    mListener.onComleteAndFailure(null, "Сервер недоступен");
                    return;
                }
                String errMessage = Constants.responseOk(res.result) ? null : res.msg;
                mListener.onComleteAndFailure(Constants.responseOk(res.result) && res.data != null ? res.data : null, errMessage);
            }

            @Override
            public void onFailure(Call<Result<User>> call, Throwable t) {
                Log.d(TAG_LOG, "change password error: "+t.getLocalizedMessage());
                mListener.onComleteAndFailure(null, t.getLocalizedMessage() == null ? "Неизвестная ошибка" : t.getLocalizedMessage());
            }
        });
    }

    /**
     * Sends both the current and the new email address. The server's reply User, if any, goes to
     * the listener on success.
     */
    public void changeEmail(String email, String newEmail, final OnResponseListener<User> mListener) {
        CallArgs args = new CallArgs();
        args.add("email", email);
        args.add("new_email", newEmail);
        args.add("token", CommonManager.getManagers().getAuthManager().getToken());
        service().changeEmail(args).enqueue(new Callback<Result<User>>() {
            @Override
            public void onResponse(Call<Result<User>> call, Response<Result<User>> response) {
                Result<User> res = response.body();
                if (res == null) {
                    mListener.onComleteAndFailure(null, "Сервер недоступен");
                    return;
                }
                String errMessage = Constants.responseOk(res.result) ? null : res.msg;
                mListener.onComleteAndFailure(Constants.responseOk(res.result) && res.data != null ? res.data : null, errMessage);
            }

            @Override
            public void onFailure(Call<Result<User>> call, Throwable t) {
                Log.d(TAG_LOG, "change email error: "+t.getLocalizedMessage());
                mListener.onComleteAndFailure(null, t.getLocalizedMessage() == null ? "Неизвестная ошибка" : t.getLocalizedMessage());
            }
        });
    }

    /**
     * Toggles one rubric subscription. action true is sent as 1 and false as 0, and the updated
     * User comes back in the response.
     */
    public void rubrics(long rubric, boolean action, final OnResponseListener<User> mListener) {
        CallArgs args = new CallArgs();
        args.add("rubric_id", rubric);
        args.add("action", action ? 1 : 0);
        args.add("token", CommonManager.getManagers().getAuthManager().getToken());
        service().rubrics(args).enqueue(new Callback<Result<User>>() {
            @Override
            public void onResponse(Call<Result<User>> call, Response<Result<User>> response) {
                Result<User> res = response.body();
                if (res == null) {
                    mListener.onComleteAndFailure(null, "Сервер недоступен");
                    return;
                }
                String errMessage = Constants.responseOk(res.result) ? null : res.msg;
                mListener.onComleteAndFailure(Constants.responseOk(res.result) && res.data != null ? res.data : null, errMessage);
            }

            @Override
            public void onFailure(Call<Result<User>> call, Throwable t) {
                Log.d(TAG_LOG, "rubrics error: "+t.getLocalizedMessage());
                mListener.onComleteAndFailure(null, t.getLocalizedMessage() == null ? "Неизвестная ошибка" : t.getLocalizedMessage());
            }
        });
    }

    /**
     * Files a report about a feed item and its author. As in pushToken, success delivers the
     * server's msg text as the data value, not a payload.
     */
    public void report(long feedId, long userId, String report, final OnResponseListener<String> mListener) {
        CallArgs args = new CallArgs();
        args.add("report", report);
        args.add("user_id", userId);
        args.add("feed_id", feedId);
        args.add("token", CommonManager.getManagers().getAuthManager().getToken());
        service().report(args).enqueue(new Callback<Result<String>>() {
            @Override
            public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                Result<String> res = response.body();
                if (res == null) {
                    mListener.onComleteAndFailure(null, "Сервер недоступен");
                    return;
                }
                mListener.onComleteAndFailure(Constants.responseOk(res.result) ? res.msg : null, Constants.responseOk(res.result) ? null : res.msg);
            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
                Log.d(TAG_LOG, "report error: "+t.getLocalizedMessage());
                mListener.onComleteAndFailure(null, t.getLocalizedMessage() == null ? "Неизвестная ошибка" : t.getLocalizedMessage());
            }
        });
    }

    /**
     * Fetches the signed-in user's own profile. Unlike userProfile(), the token is always sent and
     * no user id is given.
     */
    public void getProfile(final OnResponseListener<User> mListener) {
        CallArgs args = new CallArgs();
        args.add("token", CommonManager.getManagers().getAuthManager().getToken());
        service().getProfile(args).enqueue(new Callback<Result<User>>() {
            @Override
            public void onResponse(Call<Result<User>> call, Response<Result<User>> response) {
                Result<User> res = response.body();
                if (res == null) {
                    mListener.onComleteAndFailure(null, "Сервер недоступен");
                    return;
                }
                String errMessage = Constants.responseOk(res.result) ? null : res.msg;
                mListener.onComleteAndFailure(Constants.responseOk(res.result) && res.data != null ? res.data : null, errMessage);
            }

            @Override
            public void onFailure(Call<Result<User>> call, Throwable t) {
                Log.d(TAG_LOG, "get profile error: "+t.getLocalizedMessage());
                mListener.onComleteAndFailure(null, t.getLocalizedMessage() == null ? "Неизвестная ошибка" : t.getLocalizedMessage());
            }
        });
    }

    /**
     * Only method that sends no token: the CallArgs stay empty, so the GET carries no query
     * parameters. The category list is fetched without regard to login state.
     */
    public void categories(final OnResponseListener<Rubric[]> mListener) {
        CallArgs args = new CallArgs();
        service().categories(args).enqueue(new Callback<Result<Rubric[]>>() {
            @Override
            public void onResponse(Call<Result<Rubric[]>> call, Response<Result<Rubric[]>> response) {
                Result<Rubric[]> res = response.body();
                if (res == null) {
                    mListener.onComleteAndFailure(null, "Сервер недоступен");
                    return;
                }
                // Passes res.data straight through on success, so an empty or missing list reaches
                // the listener as whatever the server sent, possibly null.
                mListener.onComleteAndFailure(Constants.responseOk(res.result) ? res.data : null, Constants.responseOk(res.result) ? null : res.msg);
            }
            @Override
            public void onFailure(Call<Result<Rubric[]>> call, Throwable t) {
                Log.d(TAG_LOG, "user categories error: "+t.getLocalizedMessage());
                mListener.onComleteAndFailure(null, t.getLocalizedMessage() == null ? "Неизвестная ошибка" : t.getLocalizedMessage());
            }
        });
    }
}
