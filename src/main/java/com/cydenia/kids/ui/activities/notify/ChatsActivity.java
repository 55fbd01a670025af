/*
 * Lists chats fetched from the chat API, lets the user open one or delete one after confirmation,
 * and toggles a delete mode from the options menu. The adapter is built once over mChats, and
 * every load, toggle or delete changes that list and redraws it. Each resume reloads the chats,
 * with a progress overlay and error dialog only on the first resume; deleting a chat ends in a
 * quiet reload. Opening a chat hands it to MessagesActivity as a serialized "chat" extra.
 */
package com.cydenia.kids.ui.activities.notify;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenia.kids.R;
import com.cydenia.kids.api.callbacks.OnResponseListener;
import com.cydenia.kids.databinding.ActivityChatsBinding;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.Chat;
import com.cydenia.kids.ui.activities.base.BaseBackActivity;
import com.cydenia.kids.ui.adapters.list.ListAdapter;
import com.cydenia.kids.ui.models.ChatViewModel;
import com.cydenia.kids.utils.DialogUtils;
import com.cydenia.kids.utils.PreferencesUtils;

import java.util.ArrayList;

public class ChatsActivity extends BaseBackActivity {

    /**
     * Backing list shared with the adapter; it is only ever cleared and refilled, never
     * reassigned, so the adapter stays bound to it.
     */
    private ArrayList<Chat> mChats = new ArrayList<>();
    /**
     * True until the first onResume; it decides whether that load shows the overlay and errors.
     */
    private boolean mFirstLaunch = true;
    private ActivityChatsBinding mBinding;
    /**
     * Current delete mode, flipped by the menu action and copied onto each chat's isDelete flag on
     * every load.
     */
    private boolean mDelete = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_chats);
        setupLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume, just after onCreate, loads with the overlay; returning later, say from
        // MessagesActivity, refreshes silently.
        loadChats(mFirstLaunch);
        mFirstLaunch = false;
    }

    private void setupLayout() {
        mTitleView.setText(R.string.title_activity_chats);

        ChatViewModel model = new ChatViewModel();
        ListAdapter adapter = new ListAdapter<>(mContext, mChats, R.layout.layout_chat_cell, model);
        // Tapping the row opens the chat; a click on the cell's child view asks to delete it.
        adapter.setOnItemClickListner(new ListAdapter.OnItemClickListner<Chat>() {
            @Override
            public void onItemClicked(Chat element, int position) {
                onChatTap(element);
            }

            @Override
            public void onChildClicked(Chat element, int position) {
                onChatDeleteTap(element);
            }

        });
        LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mBinding.chats.setLayoutManager(manager);
        mBinding.chats.setAdapter(adapter);
    }

    /**
     * With showProgress false, a failed load changes nothing and shows no message, so the list
     * keeps its previous content.
     */
    private void loadChats(boolean showProgress) {
        if (showProgress) showProgressOverlay(true);
        CommonManager.getApp().getChatApi().chats(new OnResponseListener<Chat[]>() {
            @Override
            public void onComleteAndFailure(Chat[] chats, String errorMessage) {
                if (showProgress) {
                    showProgressOverlay(false);
                    if (errorMessage != null) {
                        DialogUtils.showErrorMessage(mContext, errorMessage);
                        return;
                    }
                }
                if (errorMessage == null) {
                    // The adapter holds this same list object, so it is refilled in place rather
                    // than replaced; reloaded chats keep the delete mode. chats is read as
                    // non-null whenever errorMessage is null.
                    mChats.clear();
                    for (Chat chat : chats) {
                        chat.isDelete = mDelete;
                        mChats.add(chat);
                    }
                    mBinding.chats.getAdapter().notifyDataSetChanged();
                }
            }
        });
    }

    /* --------------------------------
     *      Menu
     * -------------------------------- */

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.chats_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_delete) {
            // Flips the mode for all rows at once: going from false to true marks every loaded
            // chat isDelete and redraws the whole list.
            mDelete = !mDelete;
            for (Chat chat : mChats) chat.isDelete = mDelete;
            mBinding.chats.getAdapter().notifyDataSetChanged();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /* --------------------------------
     *      User taps
     * -------------------------------- */

    private void onChatTap(Chat element) {
        Intent intent = new Intent(ChatsActivity.this, MessagesActivity.class);
        // The chat travels as a string produced by PreferencesUtils; MessagesActivity reads it
        // back under the same "chat" key.
        intent.putExtra("chat", PreferencesUtils.serializableValue(element));
        startActivity(intent);
    }

    /**
     * Nothing happens until the user confirms; the overlay then covers the request, and on success
     * the server's message is shown and the list reloads without a second overlay.
     */
    private void onChatDeleteTap(Chat chat) {
        DialogUtils.showAlertConfirm(mContext, R.string.chat_delete_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showProgressOverlay(true);
                CommonManager.getApp().getChatApi().chatDelete(chat.id, new OnResponseListener<String>() {
                    @Override
                    public void onComleteAndFailure(String successMessage, String errorMessage) {
                        showProgressOverlay(false);
                        if (errorMessage != null) {
                            DialogUtils.showErrorMessage(mContext, errorMessage);
                            return;
                        }
                        DialogUtils.showMessage(mContext, null, successMessage);
                        // Passes false because the overlay was already shown and hidden for the
                        // delete request.
                        loadChats(false);
                    }
                });
            }
        });
    }


}
