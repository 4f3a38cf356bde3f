/*
 * Builds a merchant comment submission. The caller chains setters for the token, comment type, the
 * user, school, canteen and merchant ids, the text, and up to three image values, then hands the
 * object to the HTTP library. The library sends getApi's path with these fields as parameters.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.annotation.HttpHeader;
import com.hjq.http.config.IRequestApi;

/**
 * @ClassName : QuestionFeedbacktApi
 * @Description : 商家评论
 */
public class QuestionFeedbacktApi implements IRequestApi {


    @Override
    public String getApi() {
        return "merchant/comment/saves";
    }


    @HttpHeader
    private String token; //token
    private String commentType; //评论类型
    private String userId; //用户ID
    private String schoolId; //学校ID
    private String canteenId; //食堂ID
    private String merchantId; //商家ID
    private String content; //意见反馈内容
    private String commentImg1; //图片1
    private String commentImg2; //图片2
    private String commentImg3; //图片3

    public QuestionFeedbacktApi setToken(String token) {
        this.token = token;
        return this;
    }
    /**
     * The setter name differs from the field, so the value is sent under the field name
     * commentType.
     */
    public QuestionFeedbacktApi setComment_type(String commentType) {
        this.commentType = commentType;
        return this;
    }

    public QuestionFeedbacktApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public QuestionFeedbacktApi setSchoolId(String schoolId) {
        this.schoolId = schoolId;
        return this;
    }

    public QuestionFeedbacktApi setCanteenId(String canteenId) {
        this.canteenId = canteenId;
        return this;
    }

    public QuestionFeedbacktApi setMerchantId(String merchantId) {
        this.merchantId = merchantId;
        return this;
    }

    /**
     * Stores the text in content, so the feedback goes out under that key and not under the
     * setter's name.
     */
    public QuestionFeedbacktApi setFeedbackContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * The three image setters are independent, and any that is not called leaves its field null.
     */
    public QuestionFeedbacktApi setImgOne(String commentImg1) {
        this.commentImg1 = commentImg1;
        return this;
    }

    public QuestionFeedbacktApi setImgTwo(String commentImg2) {
        this.commentImg2 = commentImg2;
        return this;
    }

    public QuestionFeedbacktApi setImgThree(String commentImg3) {
        this.commentImg3 = commentImg3;
        return this;
    }
}
