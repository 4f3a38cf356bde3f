/*
 * Lists the current user's transaction notices of one type and reloads them every time the
 * fragment starts. newInstance puts the type into the arguments, onCreate copies it into
 * system_id, and onStart posts a request for page 1 with a page size of 9999. When the reply's
 * code is 0, a new adapter replaces the previous one. Rows show the marker v1 unless the message
 * state is 1, and tapping anywhere on a row opens NoticeDeatailActivity with that message's id.
 * Because loading happens in onStart, returning from the detail screen sends the request again and
 * redraws the list from the new reply.
 */
package com.lc.zpyh.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.lc.zpyh.R;
import com.lc.zpyh.app.AppFragment;
import com.lc.zpyh.http.request.SelectMessagesApi;
import com.lc.zpyh.http.response.SelectMessageBean;
import com.lc.zpyh.ui.activity.home.FoodNewsActivity;
import com.lc.zpyh.ui.activity.home.NoticeDeatailActivity;
import com.lc.zpyh.util.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class TransactionNoticeFragment extends AppFragment<FoodNewsActivity> {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * newInstance and onCreate share this argument key, so both must use the same value.
     */
    private static final String ARG_PARAM1 = "param1";
    List<String> dataBeanList = new ArrayList<>();
    private String system_id;
    /**
     * Holds the adapter from the most recent successful load. The click listener reads its data to
     * find the tapped message.
     */
    private BaseQuickAdapter<SelectMessageBean.MessagesBean, BaseViewHolder> aadapter;

    public TransactionNoticeFragment() {
    }

    /**
     * The type is passed through the arguments bundle so that it survives fragment recreation,
     * which a constructor field would not.
     */
    public static TransactionNoticeFragment newInstance(String param1) {
        TransactionNoticeFragment fragment = new TransactionNoticeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transactionnotice;
    }

    @Override
    protected void initView() {


    }

    @Override
    protected void initData() {


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, system_id stays null and selectMessages receives null as the type.
        if (getArguments() != null) {
            system_id = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }


    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, not just the first, so the list reloads whenever the fragment
        // starts again, for example after coming back from NoticeDeatailActivity.
        selectMessages(system_id);

    }

    /**
     * Page size "9999" asks for up to 9999 messages on page "1", and no later page is ever
     * requested. userid falls back to "" when none is stored.
     */
    private void selectMessages(String type) {
        EasyHttp.post(this)
                .api(new SelectMessagesApi().setUserid(SPUtil.get(getContext(), "userid", "")).setType(type).setPageNum("1").setPageSize("9999"))
                .request(new HttpCallback<SelectMessageBean>(this) {

                    @Override
                    public void onSucceed(SelectMessageBean result) {
                        // Other codes keep whatever adapter and rows were shown before.
                        if (result.getCode() == 0) {
                            aadapter = new BaseQuickAdapter<SelectMessageBean.MessagesBean, BaseViewHolder>(R.layout.item_transactionnotice, result.getMessages()) {
                                @Override
                                protected void convert(BaseViewHolder holder, SelectMessageBean.MessagesBean data) {
                                    // State 1 hides v1 and any other state shows it. Both branches
                                    // set it because rows are recycled and would otherwise keep
                                    // the previous row's visibility.
                                    if (data.getMessageState() == 1) {
                                        holder.setVisible(R.id.v1, false);
                                    } else {
                                        holder.setVisible(R.id.v1, true);
                                    }
                                    holder.setText(R.id.tv_type, data.getMessageTheme());
                                    holder.setText(R.id.tv_neirong, data.getNoticeContent());
                                    holder.setText(R.id.tv_date, data.getSendTime());
                                }
                            };
                            // Looks up the message in aadapter's current data by position, so
                            // position 3 gives the fourth message. Its id is sent as the String
                            // extra "id".
                            aadapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                    startActivity(new Intent(getContext(), NoticeDeatailActivity.class)
                                            .putExtra("id", "" + aadapter.getData().get(position).getMessageId()));
                                }
                            });
                            recyclerView.setAdapter(aadapter);

                            // The empty view is attached after the adapter is set on the list. It
                            // shows in place of rows when no messages come back.
                            View emityview = View.inflate(getContext(), R.layout.empty_emptylayout, null);
                            aadapter.setEmptyView(emityview);

                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Only the base failure handling runs, and the list keeps its previous
                        // contents.
                        super.onFail(e);
                    }
                });
    }


}
