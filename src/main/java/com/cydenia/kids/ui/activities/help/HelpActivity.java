/*
 * Shows a help screen as a vertical list of seven fixed entries and turns a tap on an entry into
 * an action. onCreate fills mItems with HelpItem objects numbered 1 to 7, then setupLayout binds
 * them to the RecyclerView through ListAdapter and sends row taps to onItemTap. onItemTap picks
 * the action by the item's id alone: a store page, the question screen, a dialog of social groups,
 * a dialog of ways to share an invite, or a web page. The list must be filled before setupLayout
 * runs, because the adapter is built over mItems at that point.
 */
package com.cydenia.kids.ui.activities.help;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cydenia.kids.R;
import com.cydenia.kids.databinding.ActivityHelpBinding;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.HelpItem;
import com.cydenia.kids.models.objects.ItemChoose;
import com.cydenia.kids.ui.activities.base.BaseBackActivity;
import com.cydenia.kids.ui.activities.content.QuestionActivity;
import com.cydenia.kids.ui.activities.web.WebActivity;
import com.cydenia.kids.ui.adapters.list.ListAdapter;
import com.cydenia.kids.ui.models.ItemChooseViewModel;
import com.cydenia.kids.utils.DialogUtils;

import java.util.ArrayList;

public class HelpActivity extends BaseBackActivity {

    /**
     * Rows shown by the adapter, in display order; every entry is a HelpItem, which the cast in
     * onItemTap relies on.
     */
    private ArrayList<ItemChoose> mItems = new ArrayList<>();
    private ActivityHelpBinding mBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_help);

        // The second argument is the id that onItemTap switches on, so a new entry needs a unique
        // id and a matching branch there or its tap does nothing.
        mItems.add(new HelpItem("Оставить отзыв в GooglePlay", 1));
        mItems.add(new HelpItem("Напишите нам", 2));
        mItems.add(new HelpItem("Вступайте в наши группы", 3));
        mItems.add(new HelpItem("Пригласить друзей", 4));
        mItems.add(new HelpItem("Пользовательское соглашение", 5));
        mItems.add(new HelpItem("Сотрудничество", 6));
        mItems.add(new HelpItem("Как это работает", 7));
        setupLayout();
    }

    private void setupLayout(){
        // mTitleView and mContext are inherited from BaseBackActivity and are used here after
        // setContentView has run in onCreate.
        mTitleView.setText(R.string.title_activity_help);

        ItemChooseViewModel viewModel = new ItemChooseViewModel();
        ListAdapter adapter = new ListAdapter<>(mContext, mItems, R.layout.layout_item_choose_cell, viewModel);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mBinding.helps.setLayoutManager(layoutManager);
        // Only whole-row taps lead anywhere; child-view clicks are received and ignored.
        adapter.setOnItemClickListner(new ListAdapter.OnItemClickListner<ItemChoose>() {
            @Override
            public void onItemClicked(ItemChoose item, int position) {
                onItemTap(item);
            }

            @Override
            public void onChildClicked(ItemChoose item, int position) {

            }
        });
        mBinding.helps.setAdapter(adapter);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    private void onItemTap(ItemChoose item){
        // Safe only while every entry in mItems is a HelpItem; any other ItemChoose would throw
        // ClassCastException here.
        HelpItem itemHelp = (HelpItem)item;

        // The branches are separate ifs rather than else-ifs, but each tests a distinct id, so at
        // most one runs per tap.
        if (itemHelp.id == 1){
            CommonManager.addedAppReviewDays(10000);
            String appName = this.getPackageName();
            // Tries the market: scheme first so the installed store app opens; if no activity
            // handles it, the same package id is opened as an https store page instead.
            try{
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)));
            } catch(ActivityNotFoundException anfe){
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appName)));
            }
        }

        if (itemHelp.id == 2){
            Intent intent = new Intent(this, QuestionActivity.class);
            intent.putExtra("isHelp", true);
            startActivity(intent);
        }

        if (itemHelp.id == 3){
            // The order of this array sets the which index in the click handler: 0 is Instagram
            // and 1 is VK.
            final String[] items = new String[]{ "Instagram", "ВКонтакте" };

            DialogUtils.showAlert(this, "Вступайте в наши группы", null, null, getResources().getString(R.string.dialog_cancel),
                    items, null, null, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Starts empty, and only the indexes 0 and 1 replace it with a group
                            // address before the browser intent is built.
                            String url = "";
                            if (which == 1) url = "https://vk.com/example_group";
                            if (which == 0) url = "https://www.instagram.com/example_account/";

                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(browserIntent);
                            dialog.cancel();
                        }
                    });
        }

        if (itemHelp.id == 4){
            final String[] items = new String[]{ "Facebook", "ВКонтакте", "Сообщение", "WhatsApp", "Email", "Копировать ссылку" };

            DialogUtils.showAlert(this, "Отправь приглашение в приложение своим друзьям удобным способом", null, null, getResources().getString(R.string.dialog_cancel),
                    items, null, null, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // The invite link is the store web page for this app's package, shared
                            // by all six options below; it is appended to the share URLs without
                            // URL encoding.
                            String url = "https://play.google.com/store/apps/details?id=" + HelpActivity.this.getPackageName();

                            // Indexes 0 to 5 follow the items array: Facebook, VK, SMS, WhatsApp,
                            // email, copy link.
                            if (which == 0){
                                Intent shareIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/sharer/sharer.php?u=" + url));
                                startActivity(shareIntent);
                            }

                            if (which == 1){
                                Intent shareIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://vk.com/share.php?url=" + url));
                                startActivity(shareIntent);
                            }

                            if (which == 2){
                                Intent shareIntent = new Intent(Intent.ACTION_VIEW);
                                // The sms: URI has no recipient, so the user picks one; the
                                // message text goes in the sms_body extra.
                                shareIntent.setData(Uri.parse("sms:"));
                                shareIntent.putExtra("sms_body","Обожаю приложение ExampleApp. Скачивай приложение по ссылке и подписывайся на меня\n" + url);
                                startActivity(shareIntent);
                            }

                            if (which == 3){
                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);
                                sendIntent.setType("text/plain");
                                // setPackage limits delivery to WhatsApp, so no chooser appears;
                                // the subject and the link travel as separate extras.
                                sendIntent.setPackage("com.whatsapp");
                                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Обожаю приложение ExampleApp. Скачивай приложение по ссылке и подписывайся на меня");
                                sendIntent.putExtra(Intent.EXTRA_TEXT, url);
                                startActivity(sendIntent);
                            }

                            if (which == 4){
                                Intent intent=new Intent(android.content.Intent.ACTION_SEND);
                                intent.setType("text/plain");
                                intent.putExtra(Intent.EXTRA_SUBJECT, "Приложение ExampleApp");
                                intent.putExtra(Intent.EXTRA_TEXT, "Обожаю приложение ExampleApp. Скачивай приложение по ссылке и подписывайся на меня\n" + url);
                                // The chooser lets the user pick any app that accepts text/plain,
                                // not only email clients.
                                startActivity(Intent.createChooser(intent,"Отправить email..."));
                            }

                            if (which == 5){
                                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                // Copies the invite message and the link as plain text; nothing is
                                // launched for this option.
                                ClipData clip = ClipData.newPlainText("Ссылка на приложение", "Обожаю приложение ExampleApp. Скачивай приложение по ссылке и подписывайся на меня\n" + url);
                                clipboard.setPrimaryClip(clip);
                            }

                            // Closes the dialog after whichever option ran, including
                            // copy-to-clipboard, which opens no other screen.
                            dialog.cancel();
                        }
                    });
        }

        if (itemHelp.id == 5){
            // Ids 5, 6 and 7 differ only in the title and url extras handed to WebActivity, which
            // opens the given page under the given title.
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("title", "Пользовательское соглашение");
            intent.putExtra("url", "http://app.example/api/v1/help/user_agreement.php");
            startActivity(intent);
        }

        if (itemHelp.id == 6){
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("title", "Сотрудничество");
            intent.putExtra("url", "http://app.example/api/v1/help/partner_request.php");
            startActivity(intent);
        }

        if (itemHelp.id == 7){
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("title", "Как это работает");
            intent.putExtra("url", "http://partner.example/kak_eto_rabotaet.php");
            startActivity(intent);
        }
    }

}
