/*
 * Shows one chat's messages, with the newest drawn at the bottom, and sends new ones. onCreate
 * restores the chat from the "chat" intent extra that ChatsActivity writes. setupLayout then works
 * out which participant is the partner, titles the screen with that name and loads the messages
 * once with a progress overlay. Sending adds a local message at index 0 straight away; a
 * successful send then reloads the list quietly, while a failure removes it and restores the
 * input. Tapping a user in a message opens that user's profile.
 */
package com.cydenia.kids.ui.activities.notify;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenia.kids.Preferences;
import com.cydenia.kids.R;
import com.cydenia.kids.api.callbacks.OnResponseListener;
import com.cydenia.kids.databinding.ActivityMessagesBinding;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.Chat;
import com.cydenia.kids.models.objects.Message;
import com.cydenia.kids.models.objects.User;
import com.cydenia.kids.ui.activities.base.BaseBackActivity;
import com.cydenia.kids.ui.activities.profile.ProfileUserActivity;
import com.cydenia.kids.ui.adapters.list.ListAdapter;
import com.cydenia.kids.ui.adapters.list.MessagesAdapter;
import com.cydenia.kids.utils.DialogUtils;
import com.cydenia.kids.utils.PreferencesUtils;
import com.cydenia.kids.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Date;

public class MessagesActivity extends BaseBackActivity {

    /**
     * Chat restored in onCreate; setupLayout and every API call read its id and participants, so
     * it must be set before setupLayout runs.
     */
    private Chat mChat;
    /**
     * Created in setupLayout before the adapter and shared with it; loads clear and refill it in
     * place.
     */
    private ArrayList<Message> mMessages;
    private ActivityMessagesBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_messages);
        mChat = PreferencesUtils.deserializableClassValue(getIntent().getStringExtra("chat"), Chat.class);
        setupLayout();
    }

    private void setupLayout() {
        mBinding.messageSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEnterTap();
            }
        });

        mMessages = new ArrayList<>();
        // MessagesAdapter gets a left and a right cell layout plus the signed-in user and the
        // partner set below; a tap on a user opens their profile with the user serialized under
        // "user".
        MessagesAdapter adapter = new MessagesAdapter(mContext, mMessages, R.layout.layout_message_left_cell, R.layout.layout_message_right_cell,
                new ListAdapter.OnItemClickListner<User>() {
                    @Override
                    public void onItemClicked(User element, int position) {
                        Intent intent = new Intent(mContext, ProfileUserActivity.class);
                        intent.putExtra("user", PreferencesUtils.serializableValue(element));
                        startActivity(intent);
                    }

                    @Override
                    public void onChildClicked(User element, int position) {

                    }
                });
        adapter.mAuthUser = Preferences.getAuthUser();
        adapter.mForUser = mChat.forUser;
        // The chat partner is whichever side is not the signed-in user
        if (adapter.mAuthUser.id != mChat.whoUser.id) {
            adapter.mForUser = mChat.whoUser;
        }
        // The title reads the messages title string, then " | ", then the partner's full name.
        mTitleView.setText(getString(R.string.title_activity_messages) + " | " + adapter.mForUser.getFullName());
        LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        // Reversed so that index 0 is laid out at the bottom, which is where onEnterTap inserts a
        // new message.
        manager.setReverseLayout(true);
        mBinding.messages.setLayoutManager(manager);
        mBinding.messages.setAdapter(adapter);

        loadMessages(true);
    }

    /**
     * Called with true once from setupLayout and with false after a successful send; a failed
     * quiet load leaves the list as it was.
     */
    private void loadMessages(boolean showProgress) {
        if (showProgress) showProgressOverlay(true);
        CommonManager.getApp().getChatApi().messages(mChat.id, new OnResponseListener<Message[]>() {
            @Override
            public void onComleteAndFailure(Message[] messages, String errorMessage) {
                if (showProgress) {
                    showProgressOverlay(false);
                    if (errorMessage != null) {
                        DialogUtils.showErrorMessage(mContext, errorMessage);
                        return;
                    }
                }
                if (errorMessage == null) {
                    mMessages.clear();
                    for (Message message : messages) mMessages.add(message);
                    mBinding.messages.getAdapter().notifyDataSetChanged();
                }
            }
        });
    }

    private void onEnterTap() {
        String enter = mBinding.messageEnter.getText().toString();
        // Only a zero-length input is ignored; text made of spaces is still sent.
        if (enter.isEmpty()) return;
        ViewUtils.hideKeyboard(mActivity);

        // Show the message locally before the server confirms it
        Message message = new Message();
        message.date = new Date();
        message.userId = Preferences.getAuthUser().id;
        message.text = enter;
        // The local copy has only date, author and text set. It stays until a successful send
        // triggers a reload; on an error it is removed and its text goes back to the input.
        mMessages.add(0, message);
        mBinding.messages.getAdapter().notifyItemInserted(0);
        // The input is cleared only after its text is copied to enter, so a failed send can put it
        // back.
        mBinding.messageEnter.clearFocus();
        mBinding.messageEnter.setText("");

        CommonManager.getApp().getChatApi().message(mChat.id, enter, new OnResponseListener<Message>() {
            @Override
            public void onComleteAndFailure(Message sent, String errorMessage) {
                if (errorMessage != null) {
                    mMessages.remove(message);
                    mBinding.messages.getAdapter().notifyDataSetChanged();
                    mBinding.messageEnter.setText(enter);
                    DialogUtils.showErrorMessage(mContext, errorMessage);
                } else {
                    // The quiet reload replaces the local copy with the server's list.
                    loadMessages(false);
                }
            }
        });
    }

    /* --------------------------------
     *      Menu
     * -------------------------------- */

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any menu resource, so this screen adds no menu items.
        return true;
    }

}
