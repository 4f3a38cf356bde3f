/*
 * Lets the user send feedback text with up to three pictures, tied to a school and a canteen.
 * onCreate reads the saved school from SPUtil, queries that school's canteens to preselect one,
 * and builds the picture grid over dataBeanList. Each chosen picture is compressed with Luban and
 * then uploaded. The address the server returns replaces the empty placeholder entry in the list.
 * Tapping the school row opens FeedbackSecondaryActivity with request code 100, and its result
 * overwrites the school and canteen. Submitting sends the text, both ids and the picture
 * addresses.
 */
package com.lc.zpyh.ui.activity.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.PostRequest;
import com.lc.zpyh.R;
import com.lc.zpyh.app.AppActivity;
import com.lc.zpyh.http.request.PublicMsgBean;
import com.lc.zpyh.http.request.QuestionFeedbacktApi;
import com.lc.zpyh.http.request.SelectCanteenBySchoolIdApi;
import com.lc.zpyh.http.request.UpdateImageApi;
import com.lc.zpyh.http.response.SelectCanteenBySchoolBean;
import com.lc.zpyh.ui.activity.ImageSelectActivity;
import com.lc.zpyh.util.SPUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class FeedbackActivity extends AppActivity {


    @BindView(R.id.tv_choose_school)
    TextView tvChooseSchool;
    @BindView(R.id.tv_choose_food)
    TextView tvChooseFood;
    @BindView(R.id.rl_commect)
    RelativeLayout rlCommect;
    @BindView(R.id.et_content)
    EditText etContent;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private BaseQuickAdapter<String, BaseViewHolder> picadater;
    /**
     * Holds the uploaded picture addresses; an empty string is the placeholder entry that draws
     * the add-picture tile. The list starts with one placeholder.
     */
    List<String> dataBeanList = new ArrayList<>();
    /**
     * picone, pictwo and picthree are filled only in questionFeedback, from dataBeanList.
     */
    private String picone = "";
    private String pictwo = "";

    private String picthree = "";
    /**
     * schoolId and foodId are sent with the feedback. They are first set from preferences and the
     * canteen query, then replaced by the school picker's result.
     */
    private String schoolId = "";

    private String foodId = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        findViewById(R.id.image_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // Name and id come from the "address" and "addressid" preferences, and both are empty
        // strings when nothing is saved.
        tvChooseSchool.setText(SPUtil.get(this, "address", ""));
        schoolId = SPUtil.get(this, "addressid", "");

        selectCanteenBySchoolId();
        picadatper();

    }


    private void selectCanteenBySchoolId() {
        //查询使用中的店铺内容
        EasyHttp.post(this)
                .api(new SelectCanteenBySchoolIdApi().setSchoolid(SPUtil.get(this, "addressid", "")))
                .request(new HttpCallback<SelectCanteenBySchoolBean>(this) {
                    @Override
                    public void onSucceed(SelectCanteenBySchoolBean data) {
                        // Only a response with code 0 is used. The first canteen with a non-null
                        // name sets both the label and foodId. If none has a name, foodId stays
                        // empty.
                        if (data.getCode() == 0) {
                            for (int i = 0; i < data.getList().size(); i++) {
                                if (data.getList().get(i).getName() != null) {
                                    tvChooseFood.setText(data.getList().get(i).getName());
                                    foodId = data.getList().get(i).getId() + "";
                                    break;
                                }
                            }
                        }
                    }

                    // A failed lookup shows nothing, and the canteen label and foodId keep their
                    // current values.
                    @Override
                    public void onFail(Exception e) {

                    }
                });
    }

    /**
     * 图片添加框
     */
    private void picadatper() {
        dataBeanList.add("");
        picadater = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_comment_select_pic, dataBeanList) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // The placeholder shows the add tile and hides the image and delete button. An
                // address shows the image and delete button and hides the add tile.
                if (item.isEmpty()) {
                    helper.setVisible(R.id.ll_tips, true);
                } else {
                    helper.setVisible(R.id.ll_tips, false);
                }
                helper.setGone(R.id.delete, TextUtils.isEmpty(item));
                helper.setGone(R.id.img, TextUtils.isEmpty(item));

                if (!TextUtils.isEmpty(item)) {
                    Glide.with(getContext()).load(item + "").into((ImageView) helper.getView(R.id.img));
                }

                helper.getView(R.id.ll_tips).setOnClickListener(v -> {
                    // Each selected path is compressed and uploaded on its own, so a failed
                    // picture does not stop the others.
                    ImageSelectActivity.start(FeedbackActivity.this, 3, images -> {
                        // The placeholder stays until the first upload succeeds; uploaded URLs are
                        // appended one per successful compress-and-upload, so the order follows
                        // upload completion.
                        for (int i = 0; i < images.size(); i++) {
                            setLuban(new File(images.get(i)));
                        }
                        Log.e("TAG", "onClick: " + images.size());
                    });
                });
                // Removes the entry at this holder's position. The placeholder is put back only
                // when the list becomes empty, which brings the add tile back.
                helper.getView(R.id.delete).setOnClickListener(view -> {
                    // 删除上传成功的图片
                    dataBeanList.remove(helper.getAbsoluteAdapterPosition());

                    if (dataBeanList.size() == 0) {
                        dataBeanList.add("");
                    }

                    helper.getBindingAdapter().notifyDataSetChanged();
                });
            }

            @Override
            protected int getDefItemCount() {
                // Caps the grid at three cells even if more addresses were uploaded. For example,
                // four successful uploads give a list size of 4 but show 3 cells.
                return Math.min(3, dataBeanList.size());
            }
        };

        recyclerView.setAdapter(picadater);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results marked RESULT_OK are handled, and only request code 100 (the school picker)
        // is used.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100: // 学校选择返回
                    // Bundle.getString returns null for a missing key, so a missing "schoolId" or
                    // "foodId" extra sets that field to null.
                    Bundle extra = data == null ? null : data.getExtras();
                    if (extra != null) {
                        String school = extra.getString("school");
                        String food = extra.getString("food");
                        schoolId = extra.getString("schoolId");
                        foodId = extra.getString("foodId");
                        Log.e("text", "school: " + school);
                        tvChooseSchool.setText(school);
                        tvChooseFood.setText(food);
                    }
                    break;
                default:
                    break;
            }

        }
    }

    //压缩图片
    private void setLuban(File file) {
        // ignoreBy(100) makes Luban skip compressing files under 100 KB; either way, onSuccess
        // receives a file to upload.
        Luban.with(this)
                .load(file)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File f) {
                        updateImage(f, true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression error is shown as a toast, and that picture is never
                        // uploaded.
                        toast(e.getMessage());
                    }
                }).launch();
    }


    /**
     * 上传图片
     */
    private void updateImage(File file, boolean b) {
        EasyHttp.post(this)
                .api(new UpdateImageApi().setFile(file))
                .request(new OnHttpListener<PublicMsgBean>() {
                    @Override
                    public void onSucceed(PublicMsgBean data) {
                        // Drops the add-picture placeholder on the first uploaded URL, appends the
                        // URL and redraws the grid.
                        dataBeanList.remove("");
                        // getList() here carries the uploaded image's address, which the grid then
                        // loads with Glide.
                        dataBeanList.add(data.getList());
                        picadater.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Upload errors go to the activity's own onFail, and the list is left
                        // unchanged.
                        FeedbackActivity.this.onFail(e);
                    }
                });
    }


    @Override
    @OnClick({R.id.btn_keep, R.id.rl_commect})
    public void onClick(View view) {
        // rl_commect opens the school picker with the current schoolId, and onActivityResult
        // handles its answer; btn_keep submits.
        switch (view.getId()) {
            case R.id.rl_commect:
                startActivityForResult(new Intent(this, FeedbackSecondaryActivity.class).putExtra("schoolId", schoolId), 100);
                break;
            case R.id.btn_keep:
                questionFeedback();
                break;

        }
    }

    /**
     * 反馈提交
     */
    private void questionFeedback() {
        // Whitespace-only text counts as empty: a toast is shown and no request is sent.
        if (etContent.getText().toString().trim().isEmpty()) {
            toast("请输入反馈意见");
            return;
        }

        Log.e("TAG", "questionFeedback: " + dataBeanList.size());
        // Copies up to three list entries into the image slots, emptied first so that a removed
        // picture is not sent again; a lone placeholder entry sends an empty first image.
        picone = "";
        pictwo = "";
        picthree = "";
        // The list sizes 1, 2 and 3 map to one, two or three image slots. A larger list matches
        // none of the branches, so all three slots stay empty.
        if (dataBeanList != null && dataBeanList.size() > 0) {

            if (dataBeanList.size() == 1) {
                picone = dataBeanList.get(0);
            }

            if (dataBeanList.size() == 2) {
                picone = dataBeanList.get(0);
                pictwo = dataBeanList.get(1);
            }

            if (dataBeanList.size() == 3) {
                picone = dataBeanList.get(0);
                pictwo = dataBeanList.get(1);
                picthree = dataBeanList.get(2);
            }
        }

        // The token and user id are read from preferences at send time. The merchant id is always
        // empty and comment_type is always "1".
        EasyHttp.post(this)
                .api(new QuestionFeedbacktApi()
                        .setToken(SPUtil.get(getContext(), "token", ""))
                        .setUserId(SPUtil.get(getContext(), "userid", ""))
                        .setMerchantId("")
                        .setCanteenId(foodId)
                        .setSchoolId(schoolId)
                        .setFeedbackContent(etContent.getText().toString().trim())
                        .setImgOne(picone)
                        .setImgTwo(pictwo)
                        .setImgThree(picthree)
                        .setComment_type("1")
                )
                .request(new HttpCallback<PublicMsgBean>(this) {
                    @Override
                    public void onSucceed(PublicMsgBean data) {
                        // Only code 0 shows the confirmation and closes the screen. Any other code
                        // leaves the screen open with no message.
                        if (data.getCode() == 0) {
                            toast("反馈已提交");
                            finish();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Transport failures fall back to HttpCallback's own handling.
                        super.onFail(e);
                    }
                });


    }


    /**
     * Picks a Bitmap format from the file extension, ignoring case, and defaults to JPEG. For
     * example, "A.PNG" gives PNG and "a.heic" gives JPEG.
     */
    private Bitmap.CompressFormat getImageFormat(File file) {
        String name = file.getName().toLowerCase();
        if (name.endsWith(".png")) {
            return Bitmap.CompressFormat.PNG;
        } else if (name.endsWith(".webp")) {
            return Bitmap.CompressFormat.WEBP;
        }
        return Bitmap.CompressFormat.JPEG;
    }
}
