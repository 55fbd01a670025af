package com.cydenia.kids.ui.activities.content;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.cydenia.kids.R;
import com.cydenia.kids.databinding.ActivityMapBinding;
import com.cydenia.kids.ui.activities.base.BaseBackActivity;

public class MapActivity extends BaseBackActivity {
    private ActivityMapBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_map);
    }
}
