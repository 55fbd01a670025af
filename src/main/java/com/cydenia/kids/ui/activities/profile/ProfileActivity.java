package com.cydenia.kids.ui.activities.profile;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.cydenia.kids.R;
import com.cydenia.kids.databinding.ActivityProfileBinding;
import com.cydenia.kids.ui.activities.base.BaseBackActivity;

public class ProfileActivity extends BaseBackActivity {
    private ActivityProfileBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
    }
}
