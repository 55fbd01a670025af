package com.cydenia.kids.ui.activities.content;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenia.kids.R;
import com.cydenia.kids.databinding.ActivityShareBinding;
import com.cydenia.kids.models.objects.ItemChoose;
import com.cydenia.kids.models.objects.Share;
import com.cydenia.kids.ui.activities.base.BaseBackActivity;
import com.cydenia.kids.ui.adapters.list.ListAdapter;
import com.cydenia.kids.ui.models.ItemChooseViewModel;

import java.util.ArrayList;

public class ShareActivity extends BaseBackActivity {
    private ActivityShareBinding mBinding;
    private ArrayList<ItemChoose> mShares = new ArrayList<>();
    /**
     * Both come from intent extras and either may be null.
     */
    private String mUrl, mText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_share);
        Intent intent = getIntent();
        mUrl = intent.getStringExtra("url");
        mText = intent.getStringExtra("text");
        setupLayout();
    }

    private void setupLayout() {
        mTitleView.setText(R.string.title_activity_share);
        mShares.add(new Share(Share.Type.Sms));
        mShares.add(new Share(Share.Type.Email));
        // Only the social targets depend on the url, so without one the list holds just SMS and
        // email.
        if (mUrl != null) {
            mShares.add(new Share(Share.Type.Fb));
            mShares.add(new Share(Share.Type.Vk));
            mShares.add(new Share(Share.Type.Od));
            mShares.add(new Share(Share.Type.My));
        }
        ListAdapter adapter = new ListAdapter<>(mContext, mShares, R.layout.layout_item_choose_cell, new ItemChooseViewModel());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mBinding.shares.setLayoutManager(linearLayoutManager);
        // The child-click callback is left empty because only whole-row taps matter here.
        adapter.setOnItemClickListner(new ListAdapter.OnItemClickListner<ItemChoose>() {
            @Override
            public void onItemClicked(ItemChoose item, int position) {
                onShareTap(item);
            }

            @Override
            public void onChildClicked(ItemChoose item, int position) {

            }
        });
        mBinding.shares.setAdapter(adapter);
    }

    private void onShareTap(ItemChoose item) {
        // Every item added to mShares is a Share, so the cast holds.
        Share share = (Share) item;
        // For example, with url "u" and no text extra the shared text is "u"; with both extras
        // present, the text extra is used.
        String text = this.mUrl;
        if (this.mText != null) {
            text = this.mText;
        }
        if (share.type == Share.Type.Sms) {
            // The "sms:" URI carries no number, so the user picks the recipient; the body goes in
            // the sms_body extra.
            Intent sms = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("sms:"));
            sms.putExtra("sms_body", "Посмотри какая интересная скидка\n" + text);
            startActivity(sms);
        }
        if (share.type == Share.Type.Email) {
            // The chooser lets the user pick the mail app; the body is the fixed message line
            // followed by the shared text.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Поделиться");
            intent.putExtra(Intent.EXTRA_TEXT, "Посмотри какая интересная скидка\n" + text);
            startActivity(Intent.createChooser(intent, "Отправить email..."));
        }

        if (share.type == Share.Type.Fb) {
            // Each social target opens the network's share page with the text, encoded, as its url
            // parameter.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/sharer/sharer.php?u=" + Uri.encode(text)));
            startActivity(intent);
        }

        if (share.type == Share.Type.Vk) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://vk.com/share.php?url=" + Uri.encode(text)));
            startActivity(intent);
        }

        if (share.type == Share.Type.Od) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.odnoklassniki.ru/dk?st.cmd=addShare&st.s=1&st._surl=" + Uri.encode(text)));
            startActivity(intent);
        }

        if (share.type == Share.Type.My) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://connect.mail.ru/share?share_url="+ Uri.encode(text)));
            startActivity(intent);
        }
    }

    /**
     * Returns true without inflating a menu or calling super, so this screen adds no menu items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
