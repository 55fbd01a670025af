/*
 * Wraps the feed endpoints of a Retrofit web service. Each public method builds its request
 * arguments, either a CallArgs query map for the GET calls or multipart parts for the POST calls.
 * It then enqueues the call asynchronously on service() from the RadugaKidsAPI base and reports
 * exactly one outcome to the caller's listener. A null body yields a fixed message, and a result
 * code rejected by Constants.responseOk yields the server's msg. Otherwise the payload, or the
 * server's msg for comment and delete, is passed with a null error. Transport failures are logged
 * and report the exception's localized message, or a fixed fallback when that is null.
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
import com.cydenia.kids.models.objects.Post;
import com.cydenia.kids.models.objects.PostComment;
import com.cydenia.kids.models.objects.PostNotify;
import com.cydenia.kids.models.results.Result;
import com.cydenia.kids.models.results.ResultList;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * The type argument ties service() to the FeedWebService interface at the bottom, so every call
 * below goes through that Retrofit proxy.
 */
public class FeedAPI extends RadugaKidsAPI<FeedAPI.FeedWebService> {


    /**
     * The base receives both the interface class and the base URL, and the relative
     * Constants.Method.Feed paths on the interface resolve against that URL.
     */
    public FeedAPI(String mainUrl) {
        super(FeedWebService.class, mainUrl);
    }


    /**
     * Sends a comment as a multipart POST. A zero editId, feedId or comment_id, or a null text,
     * leaves that part null, and Retrofit omits null parts from the body. For example, editId=0,
     * feedId=12, comment_id=0 and text="hi" sends only feed_id=12, text, token and the photos. On
     * success the listener receives result.msg as its data, not result.data.
     */
    public void comment(final long editId, long feedId, long comment_id, String text, ArrayList<String> photos, final OnResponseListener<String> mListener){
        // Sized to the photo list so the loop below fills every slot exactly once; photos must not
        // be null, or size() throws before any request is made.
        MultipartBody.Part[] files = new MultipartBody.Part[photos.size()];
        // The token is always read here, unlike comments() and feeds(), which add it only when
        // isAuth() is true.
        RequestBody token = RequestBody.create(MultipartBody.FORM, CommonManager.getManagers().getAuthManager().getToken());
        RequestBody feed;
        if (feedId != 0) {
            feed = RequestBody.create(MultipartBody.FORM, feedId + "");
        } else {
            feed = null;
        }
        int fid = 0;
        for (String photo : photos){
            File file = new File(photo);
            // Each file becomes its own part under the repeated form name PHOTOS_FILE[], with the
            // file's own name as the upload filename.
            RequestBody postBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            files[fid] = MultipartBody.Part.createFormData("PHOTOS_FILE[]", file.getName(), postBody);
            ++fid;
        }

        RequestBody edit;
        if (editId != 0){
            edit = RequestBody.create(MultipartBody.FORM, editId + "");
        } else {
            edit = null;
        }
        RequestBody text_body;
        if (text != null){
            text_body = RequestBody.create(MultipartBody.FORM, text);
        } else {
            text_body = null;
        }
        RequestBody comment;
        if (comment_id != 0){
            comment = RequestBody.create(MultipartBody.FORM, comment_id + "");
        } else {
            comment = null;
        }
        // Arguments follow the interface's parameter order (files, edit, feed, comment, text,
        // token), not this method's order, so a reorder on either side must be matched here.
        service().comment(files, edit, feed, comment, text_body, token).enqueue(new Callback<Result<String>>() {
            @Override
            public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                Result<String> result = response.body();
                if (result == null){
                    // Retrofit gives a null body for non-2xx responses, so that case is reported
                    // with a fixed message and null data.
                    mListener.onComleteAndFailure(null, "\u0421\u0435\u0440\u0432\u0435\u0440 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d");
                } else if (!Constants.responseOk(result.result)){
                    mListener.onComleteAndFailure(null, result.msg);
                } else {
                    // Success reports result.msg as the data argument with a null error;
                    // result.data is ignored for this call.
                    mListener.onComleteAndFailure(result.msg, null);
                }
            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
                Log.d(TAG_LOG, "feed comment create error: " + t.getLocalizedMessage());
                String msg = t.getLocalizedMessage();
                // Some exceptions carry no message, so a fixed fallback is used to keep the
                // listener's error argument non-null on this path.
                if (msg == null){
                    msg = "\u041d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u043d\u0430\u044f \u043e\u0448\u0438\u0431\u043a\u0430";
                }
                mListener.onComleteAndFailure(null, msg);
            }
        });
    }


    /**
     * Fetches the comments of one post with a GET call. The token is added only when the auth
     * manager reports a logged-in user, so the request still goes out without it.
     */
    public void comments(long feedId, final OnResponseListener<PostComment[]> mListener){
        CallArgs args = new CallArgs()
                .add("feed_id", feedId);
        if (CommonManager.getManagers().getAuthManager().isAuth()){
            args.add("token", CommonManager.getManagers().getAuthManager().getToken());
        }

        service().comments(args).enqueue(new Callback<Result<PostComment[]>>() {
            @Override
            public void onResponse(Call<Result<PostComment[]>> call, Response<Result<PostComment[]>> response) {
                Result<PostComment[]> result = response.body();
                // Both outputs start null and at most one is set by the branches below, so a
                // single listener call covers all three outcomes.
                PostComment[] comments = null;
                String msg = null;
                if (result == null){
                    msg = "\u0421\u0435\u0440\u0432\u0435\u0440 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d";
                } else if (!Constants.responseOk(result.result)){
                    msg = result.msg;
                } else {
                    // result.data is passed as is, so the listener can still receive null for both
                    // arguments if the server sends no data.
                    comments = result.data;
                }
                mListener.onComleteAndFailure(comments, msg);
            }
            @Override
            public void onFailure(Call<Result<PostComment[]>> call, Throwable t) {
                Log.d(TAG_LOG, "feed comments error: " + t.getLocalizedMessage());
                String msg = t.getLocalizedMessage();
                if (msg == null){
                    msg = "\u041d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u043d\u0430\u044f \u043e\u0448\u0438\u0431\u043a\u0430";
                }
                mListener.onComleteAndFailure(null, msg);
            }
        });
    }


    /**
     * Sends a post as a multipart POST with photos. A zero feedId or rubric_id, or a null title or
     * text, leaves that part out of the body. On success the listener receives the parsed Post
     * from result.data, unlike comment(), which passes the msg.
     */
    public void feed(final long feedId, ArrayList<String> photos, String title, String text, long rubric_id, final OnResponseListener<Post> mListener){
        // As in comment(), each photo path fills one slot in this array, and photos must be
        // non-null.
        MultipartBody.Part[] files = new MultipartBody.Part[photos.size()];
        RequestBody token = RequestBody.create(MultipartBody.FORM, CommonManager.getManagers().getAuthManager().getToken());
        int fid = 0;
        RequestBody feed;
        if (feedId != 0){
            feed = RequestBody.create(MultipartBody.FORM, feedId + "");
        } else {
            feed = null;
        }
        for (String photo : photos){
            File file = new File(photo);
            RequestBody postBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            files[fid] = MultipartBody.Part.createFormData("PHOTOS_FILE[]", file.getName(), postBody);
            ++fid;
        }
        RequestBody title_body;
        if (title != null){
            title_body = RequestBody.create(MultipartBody.FORM, title);
        } else {
            title_body = null;
        }
        RequestBody text_body;
        if (text != null){
            text_body = RequestBody.create(MultipartBody.FORM, text);
        } else {
            text_body = null;
        }
        RequestBody rubricId;
        if (rubric_id != 0){
            rubricId = RequestBody.create(MultipartBody.FORM, rubric_id + "");
        } else {
            rubricId = null;
        }
        // The interface order here is files, token, feed, title, text, rubric, which differs from
        // comment()'s order and from this method's parameters.
        service().feed(files, token, feed, title_body, text_body, rubricId).enqueue(new Callback<Result<Post>>() {
            @Override
            public void onResponse(Call<Result<Post>> call, Response<Result<Post>> response) {
                Result<Post> result = response.body();
                if (result == null){
                    mListener.onComleteAndFailure(null, "\u0421\u0435\u0440\u0432\u0435\u0440 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d");
                } else if (!Constants.responseOk(result.result)){
                    mListener.onComleteAndFailure(null, result.msg);
                } else {
                    mListener.onComleteAndFailure(result.data, null);
                }
            }
            @Override
            public void onFailure(Call<Result<Post>> call, Throwable t) {
                Log.d(TAG_LOG, "feed create error: " + t.getLocalizedMessage());
                String msg = t.getLocalizedMessage();
                if (msg == null){
                    msg = "\u041d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u043d\u0430\u044f \u043e\u0448\u0438\u0431\u043a\u0430";
                }
                mListener.onComleteAndFailure(null, msg);
            }
        });
    }


    /**
     * Loads one page of posts. The booleans become 1/0 query values and the page size is fixed at
     * 7. For example, rubricId=3, popular=true, my=false, page=2 sends rubric_id=3, popular=1,
     * my=0, page=2, count_in_page=7. rubricId is sent even when it is zero.
     */
    public void feeds(long rubricId, boolean popular, boolean my, int page, final OnResponseListListener<Post> mListener){
        CallArgs args = new CallArgs()
                .add("rubric_id", rubricId)
                .add("popular", (popular ? 1 : 0))
                .add("my", (my ? 1 : 0))
                .add("page", page)
                .add("count_in_page", 7);
        if (CommonManager.getManagers().getAuthManager().isAuth()){
            args.add("token", CommonManager.getManagers().getAuthManager().getToken());
        }
        service().feeds(args).enqueue(new Callback<Result<ResultList<Post>>>() {
            @Override
            public void onResponse(Call<Result<ResultList<Post>>> call, Response<Result<ResultList<Post>>> response) {
                Result<ResultList<Post>> result = response.body();
                Post[] feeds = null;
                String msg = null;
                // all stays 0 on every error path. On success it holds ResultList.all, the
                // server's total, which is separate from the length of this page's list.
                long all = 0;
                if (result == null) {
                    msg = "\u0421\u0435\u0440\u0432\u0435\u0440 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d";
                } else if (!Constants.responseOk(result.result)) {
                    msg = result.msg;
                } else {
                    // Only the success branch reads result.data, so a failed result never touches
                    // the nested list.
                    feeds = result.data.list;
                    all = result.data.all;
                }
                // The list listener takes the posts, the total and the message together. On errors
                // the posts are null and the total is 0.
                mListener.onComleteAndFailure(feeds, all, msg);
            }
            @Override
            public void onFailure(Call<Result<ResultList<Post>>> call, Throwable t) {
                Log.d(TAG_LOG, "feeds error: " + t.getLocalizedMessage());
                String msg = t.getLocalizedMessage();
                if (msg == null){
                    msg = "\u041d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u043d\u0430\u044f \u043e\u0448\u0438\u0431\u043a\u0430";
                }
                mListener.onComleteAndFailure(null, 0, msg);
            }
        });
    }


    /**
     * Deletes a post by id through the GET endpoint behind service().delte. The token is added
     * without an isAuth() check, and success reports result.msg as data, as comment() does.
     */
    public void delete(long feedId, final OnResponseListener<String> mListener){
        CallArgs args = new CallArgs()
                .add("feed_id", feedId)
                .add("token", CommonManager.getManagers().getAuthManager().getToken());
        service().delte(args).enqueue(new Callback<Result<String>>() {
            @Override
            public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                Result<String> result = response.body();
                String msg = null;
                // data and msg are filled by mutually exclusive branches, so the listener gets
                // either the server's success text or an error text.
                String data = null;
                if (result == null){
                    msg = "\u0421\u0435\u0440\u0432\u0435\u0440 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d";
                } else if (!Constants.responseOk(result.result)){
                    msg = result.msg;
                } else {
                    data = result.msg;
                }
                mListener.onComleteAndFailure(data, msg);
            }
            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
                Log.d(TAG_LOG, "feed delete error: " + t.getLocalizedMessage());
                String msg = t.getLocalizedMessage();
                if (msg == null){
                    msg = "\u041d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u043d\u0430\u044f \u043e\u0448\u0438\u0431\u043a\u0430";
                }
                mListener.onComleteAndFailure(null, msg);
            }
        });
    }


    /**
     * Fetches notifications for the current token. The one-argument signature overloads
     * Object.notify(), which is final only in its no-argument form, so this declaration is legal.
     */
    public void notify(final OnResponseListener<PostNotify[]> mListener){
        CallArgs args = new CallArgs()
                .add("token", CommonManager.getManagers().getAuthManager().getToken());
        service().notify(args).enqueue(new Callback<Result<PostNotify[]>>() {
            @Override
            public void onResponse(Call<Result<PostNotify[]>> call, Response<Result<PostNotify[]>> response) {
                Result<PostNotify[]> result = response.body();
                PostNotify[] notifys = null;
                String msg = null;
                if (result == null){
                    msg = "\u0421\u0435\u0440\u0432\u0435\u0440 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d";
                } else if (!Constants.responseOk(result.result)){
                    msg = result.msg;
                } else {
                    // The notification array is handed over as parsed; the listener decides what
                    // an empty array means.
                    notifys = result.data;
                }
                mListener.onComleteAndFailure(notifys, msg);
            }

            @Override
            public void onFailure(Call<Result<PostNotify[]>> call, Throwable t) {
                Log.d(TAG_LOG, "feed notify error: " + t.getLocalizedMessage());
                String msg = t.getLocalizedMessage();
                if (msg == null){
                    msg = "\u041d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u043d\u0430\u044f \u043e\u0448\u0438\u0431\u043a\u0430";
                }
                mListener.onComleteAndFailure(null, msg);
            }
        });
    }


    interface FeedWebService {
        @GET(Constants.Method.Feed.COMMENTS)
        Call<Result<PostComment[]>> comments(@QueryMap CallArgs args);

        @Multipart
        @POST(Constants.Method.Feed.COMMENT)
        Call<Result<String>> comment(@Part MultipartBody.Part[] files, @Part("edit_id") RequestBody editId, @Part("feed_id") RequestBody feedId,
                                     @Part("comment_id") RequestBody commentId, @Part("text") RequestBody text, @Part("token") RequestBody token);

        @GET(Constants.Method.Feed.FEEDS)
        Call<Result<ResultList<Post>>> feeds(@QueryMap CallArgs args);

        @Multipart
        @POST(Constants.Method.Feed.FEED)
        Call<Result<Post>> feed(@Part MultipartBody.Part[] files, @Part("token") RequestBody token, @Part("feed_id") RequestBody feedId,
                                @Part("title") RequestBody title, @Part("text") RequestBody text, @Part("rubric_id") RequestBody rubric_id);

        @GET(Constants.Method.Feed.DELETE)
        Call<Result<String>> delte(@QueryMap CallArgs args);

        @GET(Constants.Method.Feed.NOTIFY)
        Call<Result<PostNotify[]>> notify(@QueryMap CallArgs args);
    }
}
