/*
 * Search screen where the user picks a canteen or supermarket from a popup loaded for the stored
 * school id, then types a keyword or taps a hot word or past keyword to open SearchGoodsActivity
 * with that keyword. Hot words come from a server request. Past keywords live in RecordsDao and
 * are loaded into tempList, then copied in reverse order into searchRecordsList, which the history
 * adapter shows. Each new search runs the same steps in order: save the keyword if it is absent,
 * reload tempList, reverse it, update the section's visibility, and notify the adapter.
 */
package com.lc.zpyh.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.lc.base.BaseDialog;
import com.lc.zpyh.R;
import com.lc.zpyh.app.AppActivity;
import com.lc.zpyh.bean.StockEntity;
import com.lc.zpyh.http.request.ReturnhotWordsApi;
import com.lc.zpyh.http.request.SelectCanteenAndSupermarketBySchoolIdApi;
import com.lc.zpyh.http.response.ReturnhotWordsBean;
import com.lc.zpyh.http.response.SelectCanteenAndSupermarketBySchoolIdBean;
import com.lc.zpyh.sqlite.RecordsDao;
import com.lc.zpyh.ui.dialog.MessageDialog;
import com.lc.zpyh.util.SPUtil;
import com.lc.zpyh.view.JiGuiPopupWindow;
import com.lc.zpyh.view.ShiTangPopupWindow;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends AppActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.rl_clear)
    RelativeLayout rlClear;
    @BindView(R.id.title_bar_txt_right)
    TextView titleBarTxtRight;
    @BindView(R.id.rl_layout_focus)
    RelativeLayout rlLayoutFocus;
    @BindView(R.id.rv_popular_searches)
    RecyclerView rvPopularSearches;
    @BindView(R.id.rv_searchRecords)
    RecyclerView rvSearchRecords;
    @BindView(R.id.ll_searchRecords)
    LinearLayout llSearchRecords;
    @BindView(R.id.tv_1)
    TextView tv1;
    /**
     * Created only after the canteen request succeeds with code 0; otherwise it stays null, which
     * onClick checks before opening it.
     */
    private ShiTangPopupWindow shiTangPopupWindow;
    private static final String TAG = "SearchActivity";

    private BaseQuickAdapter<String, BaseViewHolder> popularadapter;
    List<String> dataBeanList = new ArrayList<>();
    List<String> dataPopularBeanList = new ArrayList<>();
    /**
     * Keyword store that is read with findAll and written on each search; it is created in
     * onCreate before any list is filled.
     */
    private RecordsDao recordsDao;
    // 搜索记录
    private List<StockEntity> tempList;
    /**
     * Backing list held by seachHistoryAdapter; reversedList refills it in place and it is
     * assigned only once, so notifyDataSetChanged is enough to show new contents.
     */
    private List<StockEntity> searchRecordsList;
    private BaseQuickAdapter<StockEntity, BaseViewHolder> seachHistoryAdapter;
    /**
     * Canteen id sent with a typed search; it stays "0" until an entry of the popup is picked.
     */
    private String canteenid="0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through SearchActivity_ViewBinding;
        // every view access below depends on this call.
        ButterKnife.bind(this);
        setShitang();

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typed text shows rlSearch and the clear button again. Clearing the text does not
                // hide them.
                if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    rlSearch.setVisibility(View.VISIBLE);
                    rlClear.setVisibility(View.VISIBLE);
                }
            }
        });

        searchPopular();

        // The DAO has to exist before the lists are filled, and searchrecords runs after
        // reversedList so the adapter starts on the loaded records.
        recordsDao = new RecordsDao(this);
        searchRecordsList = new ArrayList<>();
        tempList = new ArrayList<>();
        tempList.addAll(recordsDao.findAll());
        Log.e(TAG, "initData: " + tempList.size());
        reversedList();
        checkRecordsSize();
        searchrecords();
    }

    /**
     * Posts the school id stored under "addressid". On code 0 it builds the popup from the
     * returned list, and picking an entry stores its id in canteenid and shows its name in tv1.
     * Any other code leaves the popup null.
     */
    private void setShitang() {
        EasyHttp.post(this)
                .api(new SelectCanteenAndSupermarketBySchoolIdApi().setSchoolid(SPUtil.get(this, "addressid", "")))
                .request(new HttpCallback<SelectCanteenAndSupermarketBySchoolIdBean>(this) {

                    @Override
                    public void onSucceed(SelectCanteenAndSupermarketBySchoolIdBean data) {
                        if (data.getCode() == 0) {
                            shiTangPopupWindow = new ShiTangPopupWindow(getContext(), data.getList());
                            shiTangPopupWindow.setOnItemLickenter(new JiGuiPopupWindow.OnItemLickenter() {
                                @Override
                                public void onTypeClick(String data, String  id) {
                                    canteenid=id;
                                    tv1.setText(data);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @OnClick({R.id.image_back, R.id.rl_clear, R.id.rl_search, R.id.title_bar_txt_right, R.id.tv_searchRecords, R.id.tv_1})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_clear:
                etSearch.setText("");
                rlClear.setVisibility(View.GONE);
                break;
            case R.id.title_bar_txt_right:
                // The emptiness check uses the trimmed text, so a keyword made only of spaces
                // counts as empty.
                if (etSearch.getText().toString().trim().isEmpty()) {
                    toast("请输入关键字");
                } else {
                    // A keyword that is already stored is not added again, so repeating a search
                    // adds no duplicate; the history is then rebuilt from the DAO, not patched.
                    if (!recordsDao.isHasRecord(etSearch.getText().toString().trim())) {
                        recordsDao.add(etSearch.getText().toString().trim(), "");
                    }
                    tempList.clear();
                    tempList.addAll(recordsDao.findAll());
                    reversedList();
                    checkRecordsSize();
                    seachHistoryAdapter.notifyDataSetChanged();
                    // The trimmed keyword and canteenid go to SearchGoodsActivity; for example,
                    // after picking a canteen with id 5, searching " rice " sends goodsname "rice"
                    // and id "5".
                    startActivity(new Intent(this, SearchGoodsActivity.class).putExtra("goodsname", etSearch.getText().toString().trim()).putExtra("id", canteenid));
                }
                break;
            case R.id.tv_1:
                // The popup stays null until setShitang's request succeeds with code 0, so taps
                // before then do nothing.
                if(shiTangPopupWindow==null)
                    return;
                if (shiTangPopupWindow.isShowing()) {
                    shiTangPopupWindow.dismiss();
                } else {
                    if (shiTangPopupWindow != null) {
                        // Dims the whole window to 70% opacity while the popup shows, then anchors
                        // the popup below rlLayoutFocus, shifted 50 px to the right.
                        WindowManager.LayoutParams params = getWindow().getAttributes();
                        params.alpha = 0.7f;
                        getWindow().setAttributes(params);

                        shiTangPopupWindow.showAsDropDown(rlLayoutFocus, 50, 0);
                    }
                }
                break;
            case R.id.image_back:
                finish();
                break;
            case R.id.tv_searchRecords:
                new MessageDialog.Builder(getActivity()).setTitle("提示").setMessage("是否清空全部历史搜索记录").setConfirm(getString(R.string.common_confirm)).setCancel(getString(R.string.common_cancel)).setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // Clearing tempList and then calling reversedList empties
                        // searchRecordsList in place, so the adapter shows nothing;
                        // deleteAllRecords also removes the stored keywords.
                        tempList.clear();
                        reversedList();
                        recordsDao.deleteAllRecords();
                        seachHistoryAdapter.notifyDataSetChanged();
                        llSearchRecords.setVisibility(View.GONE);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
                break;
        }
    }

    /**
     * Lays the history keywords out left to right, wrapping into rows, and creates the adapter
     * only once over searchRecordsList; later calls just notify it. The click listener is set
     * again on each call and opens SearchGoodsActivity with the tapped keyword and no canteen id.
     */
    private void searchrecords() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rvSearchRecords.setLayoutManager(layoutManager);
        if (seachHistoryAdapter == null) {
            seachHistoryAdapter = new BaseQuickAdapter<StockEntity, BaseViewHolder>(R.layout.item_home_search, searchRecordsList) {
                @Override
                protected void convert(@NotNull BaseViewHolder helper, StockEntity item) {
                    helper.setText(R.id.tv_search_records, item.getName());

                }
            };
            rvSearchRecords.setAdapter(seachHistoryAdapter);
        } else {
            seachHistoryAdapter.notifyDataSetChanged();
        }

        seachHistoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                startActivity(new Intent(SearchActivity.this, SearchGoodsActivity.class).putExtra("goodsname", searchRecordsList.get(position).getName()));
            }
        });
    }

    //热搜
    private void searchPopular() {

        // Requests hot words with an empty count and the stored school id; each success replaces
        // dataPopularBeanList and builds a new layout manager and adapter.
        EasyHttp.post(this).api(new ReturnhotWordsApi()

                .setNum("").setSchoolId(SPUtil.get(this, "addressid", "")))

                .request(new HttpCallback<ReturnhotWordsBean>(this) {

                    @Override

                    public void onSucceed(ReturnhotWordsBean data) {

                        dataPopularBeanList.clear();
                        dataPopularBeanList.addAll(data.getList());
                        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
                        layoutManager.setFlexDirection(FlexDirection.ROW);
                        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
                        rvPopularSearches.setLayoutManager(layoutManager);
                        popularadapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_home_search, dataPopularBeanList) {
                            @Override
                            protected void convert(@NotNull BaseViewHolder helper, String item) {
                                helper.setText(R.id.tv_search_records, item);

                            }
                        };
                        popularadapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(@NonNull @org.jetbrains.annotations.NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @org.jetbrains.annotations.NotNull View view, int position) {
                                // A tapped hot word is recorded like a typed search and runs the
                                // same reload, reverse, visibility and notify steps; it then opens
                                // the results without a canteen id.
                                if (!recordsDao.isHasRecord(dataPopularBeanList.get(position))) {
                                    recordsDao.add(dataPopularBeanList.get(position), "");
                                }
                                tempList.clear();
                                tempList.addAll(recordsDao.findAll());
                                reversedList();
                                checkRecordsSize();
                                seachHistoryAdapter.notifyDataSetChanged();

                                startActivity(new Intent(SearchActivity.this, SearchGoodsActivity.class).putExtra("goodsname", dataPopularBeanList.get(position)));
                            }
                        });
                        rvPopularSearches.setAdapter(popularadapter);

                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Hides the whole history section when searchRecordsList is empty; it must run after
     * reversedList so it checks the refreshed list.
     */
    private void checkRecordsSize() {
        if (searchRecordsList.size() == 0) {
            llSearchRecords.setVisibility(View.GONE);
        } else {
            llSearchRecords.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies tempList into searchRecordsList back to front, so [a, b, c] becomes [c, b, a]. The
     * clear first stops earlier entries from piling up.
     */
    private void reversedList() {
        searchRecordsList.clear();
        for (int i = tempList.size() - 1; i >= 0; i--) {
            searchRecordsList.add(tempList.get(i));
        }
    }
}
