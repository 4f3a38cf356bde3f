package com.lc.zpyh.http.response;

/**
 * One news article, the list of the MessagedetailsApi (app/news/selcetNewsOne) reply, read as
 * HttpData&lt;NewsDetailBean&gt;: {code, msg, list: {title, content, createTime}}. content is HTML.
 */
public class NewsDetailBean {

    private String title;
    private String content;
    private String createTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
