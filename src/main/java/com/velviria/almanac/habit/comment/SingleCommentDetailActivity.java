/*
 * Sets the title and places SingleCommentDetailFragment in the R.id.home container. The whole
 * intent extras bundle becomes the fragment's arguments, so ext_data and ext_data_1 reach it
 * unchanged.
 */
package com.velviria.almanac.habit.comment;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.activity.AlcBaseAdActivity;
import com.velviria.almanac.habit.R;

/**
 * 单条评论详情：评论本身和它的回复，由 SingleCommentDetailFragment 显示（ext_data 评论，ext_data_1 来源）
 */
@Route(path = "/habit/act/commentdetail")
public class SingleCommentDetailActivity extends AlcBaseAdActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_subscribe_detail_fragment);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.alc_comment_detail_title);
        }
        SingleCommentDetailFragment fragment = SingleCommentDetailFragment.newInstance(getIntent().getExtras());
        // This runs on every onCreate, recreation included. A restored fragment is therefore
        // replaced by a fresh one built from the same extras.
        getSupportFragmentManager().beginTransaction().replace(R.id.home, fragment).commitAllowingStateLoss();
    }
}
