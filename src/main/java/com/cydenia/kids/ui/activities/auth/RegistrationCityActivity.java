package com.cydenia.kids.ui.activities.auth;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.cydenia.kids.R;
import com.cydenia.kids.databinding.ActivityRegistrationCityBinding;
import com.cydenia.kids.ui.activities.base.BaseActivity;

public class RegistrationCityActivity extends BaseActivity {
    private ActivityRegistrationCityBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_registration_city);
    }
}
