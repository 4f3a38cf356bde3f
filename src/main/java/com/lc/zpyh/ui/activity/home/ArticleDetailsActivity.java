package com.lc.zpyh.ui.activity.home;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.lc.zpyh.R;
import com.lc.zpyh.app.AppActivity;
import com.lc.zpyh.http.model.HttpData;
import com.lc.zpyh.http.request.MessagedetailsApi;
import com.lc.zpyh.http.response.NewsDetailBean;

/**
 * News article page (route "/index/messageDetail"). With a news id in the "id" extra it loads the
 * article (MessagedetailsApi, app/news/selcetNewsOne) and shows its title, time and HTML content;
 * a failed reply toasts its msg. Without an id it shows the empty state.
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
        String id = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(id)) {
            return;
        }
        EasyHttp.post(this)
                .api(new MessagedetailsApi().setId(id))
                .request(new HttpCallback<HttpData<NewsDetailBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<NewsDetailBean> data) {
                        NewsDetailBean article = data.getData();
                        if (data.getCode() == 0 && article != null) {
                            ((TextView) findViewById(R.id.tv_article_title)).setText(article.getTitle());
                            ((TextView) findViewById(R.id.tv_article_time)).setText(article.getCreateTime());
                            if (article.getContent() != null) {
                                ((TextView) findViewById(R.id.tv_article_content)).setText(Html.fromHtml(article.getContent()));
                            }
                            findViewById(R.id.tv_article_empty).setVisibility(View.GONE);
                        } else if (!TextUtils.isEmpty(data.getMessage())) {
                            toast(data.getMessage());
                        }
                    }
                });
    }
}
