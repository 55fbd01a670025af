package com.cydenia.kids.ui.activities.auth;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.cydenia.kids.R;
import com.cydenia.kids.databinding.ActivityRegistrationCategoryBinding;
import com.cydenia.kids.ui.activities.base.BaseActivity;

public class RegistrationCategoryActivity extends BaseActivity {
    private ActivityRegistrationCategoryBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_registration_category);
    }
}
