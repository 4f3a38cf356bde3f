package com.lc.zpyh.ui.activity.mine;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.lc.zpyh.R;
import com.lc.zpyh.app.AppActivity;
import com.lc.zpyh.bean.index.SchoolItemBean;
import com.lc.zpyh.http.model.HttpData;
import com.lc.zpyh.http.request.SelectCanteenBySchoolIdApi;
import com.lc.zpyh.http.request.SelectSchoolByProvincesNameApi;
import com.lc.zpyh.http.response.SelectCanteenBySchoolBean;
import com.lc.zpyh.util.SPUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the school and canteen a feedback is about. Schools are searched by name
 * (app/school/selectSchoolByProvincesName); the canteens of the school given as the "schoolId"
 * extra are listed at once, and those of a tapped school replace them
 * (app/canteen/selectCanteenBySchoolId). Tapping a canteen returns RESULT_OK with the extras
 * school, food (canteen name), schoolId and foodId, all strings.
 */
public class FeedbackSecondaryActivity extends AppActivity {

    private TextView tvSchool;
    private String schoolId = "";
    private String schoolName = "";

    private final BaseQuickAdapter<SchoolItemBean, BaseViewHolder> schoolAdapter =
            new BaseQuickAdapter<SchoolItemBean, BaseViewHolder>(R.layout.item_school) {
                @Override
                protected void convert(BaseViewHolder holder, SchoolItemBean item) {
                    holder.setText(R.id.tv_school_name, item.getName());
                }
            };

    private final BaseQuickAdapter<SelectCanteenBySchoolBean.ListBean, BaseViewHolder> canteenAdapter =
            new BaseQuickAdapter<SelectCanteenBySchoolBean.ListBean, BaseViewHolder>(R.layout.item_school) {
                @Override
                protected void convert(BaseViewHolder holder, SelectCanteenBySchoolBean.ListBean item) {
                    holder.setText(R.id.tv_school_name, item.getName());
                }
            };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback_secondary;
    }

    @Override
    protected void initView() {
        findViewById(R.id.image_back).setOnClickListener(v -> finish());
        tvSchool = findViewById(R.id.tv_feedback_school);
        ((RecyclerView) findViewById(R.id.rv_feedback_school)).setAdapter(schoolAdapter);
        ((RecyclerView) findViewById(R.id.rv_feedback_canteen)).setAdapter(canteenAdapter);

        schoolAdapter.setOnItemClickListener((adapter, view, position) -> {
            SchoolItemBean school = schoolAdapter.getItem(position);
            setSchool(school.getId(), school.getName());
        });
        canteenAdapter.setOnItemClickListener((adapter, view, position) -> {
            SelectCanteenBySchoolBean.ListBean canteen = canteenAdapter.getItem(position);
            setResult(RESULT_OK, new Intent()
                    .putExtra("school", schoolName)
                    .putExtra("food", canteen.getName())
                    .putExtra("schoolId", schoolId)
                    .putExtra("foodId", canteen.getId() + ""));
            finish();
        });
        ((EditText) findViewById(R.id.et_school_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchSchool(s.toString().trim());
            }
        });
    }

    @Override
    protected void initData() {
        String id = getIntent().getStringExtra("schoolId");
        // The stored school's name is known at once; another one's is taken from the search results.
        String name = TextUtils.equals(id, SPUtil.get(this, "addressid", "")) ? SPUtil.get(this, "address", "") : "";
        setSchool(id == null ? "" : id, name);
        searchSchool("");
    }

    /** Makes the school current and lists its canteens. */
    private void setSchool(String id, String name) {
        schoolId = id;
        schoolName = name == null ? "" : name;
        tvSchool.setText(schoolName);
        canteenAdapter.setList(new ArrayList<>());
        if (!TextUtils.isEmpty(schoolId)) {
            selectCanteens();
        }
    }

    private void searchSchool(String name) {
        EasyHttp.post(this)
                .api(new SelectSchoolByProvincesNameApi().setSchoolName(name))
                .request(new HttpCallback<HttpData<List<SchoolItemBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<SchoolItemBean>> result) {
                        if (result.getCode() != 0) {
                            toast(result.getMessage());
                            return;
                        }
                        List<SchoolItemBean> schools = result.getData() == null ? new ArrayList<>() : result.getData();
                        schoolAdapter.setList(schools);
                        for (SchoolItemBean school : schools) {
                            if (schoolName.isEmpty() && TextUtils.equals(school.getId(), schoolId)) {
                                schoolName = school.getName();
                                tvSchool.setText(schoolName);
                            }
                        }
                    }
                });
    }

    private void selectCanteens() {
        String id = schoolId;
        EasyHttp.post(this)
                .api(new SelectCanteenBySchoolIdApi().setSchoolid(id))
                .request(new HttpCallback<SelectCanteenBySchoolBean>(this) {
                    @Override
                    public void onSucceed(SelectCanteenBySchoolBean data) {
                        // A late reply for a school that is no longer current is dropped.
                        if (!id.equals(schoolId)) {
                            return;
                        }
                        if (data.getCode() != null && data.getCode() == 0 && data.getList() != null) {
                            canteenAdapter.setList(data.getList());
                        } else {
                            toast("该学校暂无食堂");
                        }
                    }
                });
    }
}
