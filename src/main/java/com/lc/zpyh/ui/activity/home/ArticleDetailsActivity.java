package com.lc.zpyh.ui.activity.home;

import com.lc.zpyh.R;
import com.lc.zpyh.app.AppActivity;

/**
 * Promotion article opened from a row of the promotion notices. The row passes no article id, so
 * there is nothing to load (MessagedetailsApi needs one): the page shows its title and an empty
 * state.
 */
public class ArticleDetailsActivity extends AppActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_details;
    }

    @Override
    protected void initView() {
        findViewById(R.id.image_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
    }
}
