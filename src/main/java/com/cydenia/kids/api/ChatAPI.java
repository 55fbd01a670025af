/*
 * Wraps the chat endpoints for opening a chat with a user, sending a message, listing chats and
 * messages, counting unread messages and deleting a chat. Every call adds the current auth token
 * from CommonManager's AuthManager to its CallArgs and enqueues the Retrofit request. The reply's
 * Result envelope is then unwrapped: when Constants.responseOk accepts result.result, the data
 * goes to the listener with a null error, otherwise result.msg goes with null data. A null body
 * and a transport failure both become a null value with an error text.
 */
package com.cydenia.kids.api;

import static com.cydenia.kids.Constants.TAG_LOG;

import android.util.Log;

import com.cydenia.kids.Constants;
import com.cydenia.kids.api.base.CallArgs;
import com.cydenia.kids.api.base.RadugaKidsAPI;
import com.cydenia.kids.api.callbacks.OnResponseListener;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.Chat;
import com.cydenia.kids.models.objects.Message;
import com.cydenia.kids.models.results.Result;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public class ChatAPI extends RadugaKidsAPI<ChatAPI.ChatWebService> {

    public ChatAPI(String mBaseUrl) {
        super(ChatWebService.class, mBaseUrl);
    }

    /**
     * Requests the chat with userId. The token is read when this method runs, not when the reply
     * arrives. The listener must not be null, since it is called without a check.
     */
    public void chat(long userId, final OnResponseListener<Chat> mListener) {

        CallArgs callArgs = new CallArgs()
                .add("user_id", userId)
                .add("token", CommonManager.getManagers().getAuthManager().getToken());

        service().chat(callArgs).enqueue(new Callback<Result<Chat>>() {
            @Override
            public void onResponse(Call<Result<Chat>> call, Response<Result<Chat>> response) {
                Result<Chat> result = response.body();
                // A null body, which Retrofit also gives for non-2xx statuses, is reported with
                // the fixed server-unavailable text rather than any HTTP code.
                if (result == null) {
                    mListener.onComleteAndFailure(null, "Сервер недоступен");
                } else {
                    String error = null;
                    Chat chat = null;
                    // Application errors arrive inside a successful HTTP reply, and only the
                    // result field decides between them. When it is not ok, data is ignored and
                    // msg becomes the error. When it is ok, msg is ignored and the error stays
                    // null.
                    if (!Constants.responseOk(result.result)) {
                        error = result.msg;
                    } else {
                        chat = result.data;
                    }
                    mListener.onComleteAndFailure(chat, error);
                }
            }

            // Transport or parsing failures are logged, and the throwable's message is forwarded.
            // The fixed unknown-error text is used when that message is null, so the listener
            // always gets a non-null error here.
            @Override
            public void onFailure(Call<Result<Chat>> call, Throwable t) {
                Log.d(TAG_LOG, "chat create error: " + t.getLocalizedMessage());
                String error = t.getLocalizedMessage();
                mListener.onComleteAndFailure(null, error != null ? error : "Неизвестная ошибка");
            }
        });
    }

    public void message(long chatId, String message, final OnResponseListener<Message> mListener) {

        CallArgs callArgs = new CallArgs()
                .add("chat_id", chatId)
                .add("message", message)
                .add("token", CommonManager.getManagers().getAuthManager().getToken());

        service().message(callArgs).enqueue(new Callback<Result<Message>>() {
            @Override
            public void onResponse(Call<Result<Message>> call, Response<Result<Message>> response) {
                Result<Message> result = response.body();
                if (result == null) {
                    // Every listener use in this method is guarded the same way, on the success,
                    // envelope-error and failure paths alike.
                    if (mListener != null) {
                        mListener.onComleteAndFailure(null, "Сервер недоступен");
                    }
                } else {
                    String error = null;
                    Message message = null;
                    if (!Constants.responseOk(result.result)) {
                        error = result.msg;
                    } else {
                        message = result.data;
                    }
                    if (mListener != null) {
                        mListener.onComleteAndFailure(message, error);
                    }
                }
            }

            // The failure is logged even when there is no listener, but the error text is only
            // built when someone will receive it.
            @Override
            public void onFailure(Call<Result<Message>> call, Throwable t) {
                Log.d(TAG_LOG, "chat message create error: " + t.getLocalizedMessage());
                if (mListener != null) {
                    String error = t.getLocalizedMessage();
                    mListener.onComleteAndFailure(null, error != null ? error : "Неизвестная ошибка");
                }
            }
        });
    }

    /**
     * Lists chats with the token as the only parameter, so which user's chats come back is decided
     * by the server from that token.
     */
    public void chats(final OnResponseListener<Chat[]> mListener) {

        CallArgs callArgs = new CallArgs()
                .add("token", CommonManager.getManagers().getAuthManager().getToken());

        service().chats(callArgs).enqueue(new Callback<Result<Chat[]>>() {
            @Override
            public void onResponse(Call<Result<Chat[]>> call, Response<Result<Chat[]>> response) {
                Result<Chat[]> result = response.body();
                if (result == null) {
                    mListener.onComleteAndFailure(null, "Сервер недоступен");
                } else {
                    String error = null;
                    Chat[] chats = null;
                    if (!Constants.responseOk(result.result)) {
                        error = result.msg;
                    } else {
                        chats = result.data;
                    }
                    mListener.onComleteAndFailure(chats, error);
                }
            }

            @Override
            public void onFailure(Call<Result<Chat[]>> call, Throwable t) {
                Log.d(TAG_LOG, "chats create error: " + t.getLocalizedMessage());
                String error = t.getLocalizedMessage();
                mListener.onComleteAndFailure(null, error != null ? error : "Неизвестная ошибка");
            }
        });
    }

    /**
     * Fetches the messages of chatId as a plain array. Nothing here sorts, filters or merges it,
     * so order is whatever the server sends.
     */
    public void messages(long chatId, final OnResponseListener<Message[]> mListener) {

        CallArgs callArgs = new CallArgs()
                .add("chat_id", chatId)
                .add("token", CommonManager.getManagers().getAuthManager().getToken());

        service().messages(callArgs).enqueue(new Callback<Result<Message[]>>() {
            @Override
            public void onResponse(Call<Result<Message[]>> call, Response<Result<Message[]>> response) {
                Result<Message[]> result = response.body();
                if (result == null) {
                    mListener.onComleteAndFailure(null, "Сервер недоступен");
                } else {
                    String error = null;
                    Message[] messages = null;
                    if (!Constants.responseOk(result.result)) {
                        error = result.msg;
                    } else {
                        messages = result.data;
                    }
                    mListener.onComleteAndFailure(messages, error);
                }
            }

            @Override
            public void onFailure(Call<Result<Message[]>> call, Throwable t) {
                Log.d(TAG_LOG, "chat messages error: " + t.getLocalizedMessage());
                String error = t.getLocalizedMessage();
                mListener.onComleteAndFailure(null, error != null ? error : "Неизвестная ошибка");
            }
        });
    }

    /**
     * Gets the unread message count as a boxed Integer. On any error the listener receives null
     * rather than 0, so callers must check for null before unboxing.
     */
    public void unread(final OnResponseListener<Integer> mListener) {

        CallArgs callArgs = new CallArgs()
                .add("token", CommonManager.getManagers().getAuthManager().getToken());

        service().unread(callArgs).enqueue(new Callback<Result<Integer>>() {
            @Override
            public void onResponse(Call<Result<Integer>> call, Response<Result<Integer>> response) {
                Result<Integer> result = response.body();
                if (result == null) {
                    mListener.onComleteAndFailure(null, "Сервер недоступен");
                } else {
                    String error = null;
                    // The count stays null unless the envelope is ok; a server that reports ok
                    // with no data also yields null.
                    Integer unreaded = null;
                    if (!Constants.responseOk(result.result)) {
                        error = result.msg;
                    } else {
                        unreaded = result.data;
                    }
                    mListener.onComleteAndFailure(unreaded, error);
                }
            }

            @Override
            public void onFailure(Call<Result<Integer>> call, Throwable t) {
                Log.d(TAG_LOG, "unread messages error: " + t.getLocalizedMessage());
                String error = t.getLocalizedMessage();
                mListener.onComleteAndFailure(null, error != null ? error : "Неизвестная ошибка");
            }
        });
    }

    /**
     * Deletes chatId with a GET request carrying the token. The success value is whatever string
     * the server puts in data, so the null error, not a non-null value, is what marks success.
     */
    public void chatDelete(long chatId, final OnResponseListener<String> mListener) {

        CallArgs callArgs = new CallArgs()
                .add("chat_id", chatId)
                .add("token", CommonManager.getManagers().getAuthManager().getToken());

        // The service method is spelled chatDelte, and this call must keep matching it if either
        // side is renamed.
        service().chatDelte(callArgs).enqueue(new Callback<Result<String>>() {
            @Override
            public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                Result<String> result = response.body();
                if (result == null) {
                    mListener.onComleteAndFailure(null, "Сервер недоступен");
                } else {
                    String error = null;
                    String ok = null;
                    if (!Constants.responseOk(result.result)) {
                        error = result.msg;
                    } else {
                        ok = result.data;
                    }
                    mListener.onComleteAndFailure(ok, error);
                }
            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
                Log.d(TAG_LOG, "chat delete error: " + t.getLocalizedMessage());
                String error = t.getLocalizedMessage();
                mListener.onComleteAndFailure(null, error != null ? error : "Неизвестная ошибка");
            }
        });
    }


    /**
     * Only message is a form-encoded POST. The other five methods are GETs whose CallArgs become
     * URL query parameters, each bound to a path constant from Constants.Method.Chat.
     */
    interface ChatWebService {

        @GET(Constants.Method.Chat.CHAT)
        Call<Result<Chat>> chat (@QueryMap CallArgs args);

        @GET(Constants.Method.Chat.CHAT_DELETE)
        Call<Result<String>> chatDelte (@QueryMap CallArgs args);

        @GET(Constants.Method.Chat.CHATS)
        Call<Result<Chat[]>> chats (@QueryMap CallArgs args);

        @FormUrlEncoded
        @POST(Constants.Method.Chat.MESSAGE)
        Call<Result<Message>> message (@FieldMap CallArgs args);

        @GET(Constants.Method.Chat.MESSAGES)
        Call<Result<Message[]>> messages (@QueryMap CallArgs args);

        @GET(Constants.Method.Chat.UNREAD)
        Call<Result<Integer>> unread (@QueryMap CallArgs args);
    }

}
