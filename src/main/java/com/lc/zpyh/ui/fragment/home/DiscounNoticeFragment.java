/*
 * Shows the current user's notices of one type in a list. newInstance stores the type in the
 * arguments, onCreate copies it into system_id, and onActivityCreated sends one request for the
 * first ten messages. When the reply has code 0, a new adapter is built around the returned
 * messages and attached. In each row, the rl_look view opens NoticeDeatailActivity with that
 * message's id. Both the request and its callback are given this fragment as their owner.
 */
package com.lc.zpyh.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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

/**
 * Lists one page of notices of the type passed to newInstance, loaded once when the host activity
 * is created. Rows open their message's notice detail.
 */
public class DiscounNoticeFragment extends AppFragment<FoodNewsActivity> {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    List<String> dataBeanList = new ArrayList<>();

    /**
     * newInstance stores the notice type under this key and onCreate reads it back, so both must
     * use the same key.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * This is the notice type sent as the request's type. It stays null when the fragment was
     * built without arguments.
     */
    private String system_id;
    /**
     * Each successful load replaces this with a new instance.
     */
    private BaseQuickAdapter<SelectMessageBean.MessagesBean, BaseViewHolder> adapter;

    public DiscounNoticeFragment() {

    }

    /**
     * Use this factory because onCreate reads the type from the argument bundle, and the framework
     * keeps that bundle when it recreates the fragment.
     */
    public static DiscounNoticeFragment newInstance(String param1) {
        DiscounNoticeFragment fragment = new DiscounNoticeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discounnotice;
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
        // Fragments made with the no-argument constructor skip this, so system_id stays null.
        if (getArguments() != null) {
            system_id = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The list loads only once, here, after the host activity exists; the request needs
        // getContext().
        selectMessages(system_id);
    }

    /**
     * The request always asks for page "1" with page size "10". userid falls back to "" when none
     * is stored.
     */
    private void selectMessages(String type) {
        EasyHttp.post(this)
                .api(new SelectMessagesApi().setUserid(SPUtil.get(getContext(), "userid", "")).setType(type).setPageNum("1").setPageSize("10"))
                .request(new HttpCallback<SelectMessageBean>(this) {

                    @Override
                    public void onSucceed(SelectMessageBean result) {
                        // Any other code leaves the list unchanged, so on the first load no
                        // adapter is set.
                        if (result.getCode() == 0) {
                            adapter = new BaseQuickAdapter<SelectMessageBean.MessagesBean, BaseViewHolder>(R.layout.item_discounnotice, result.getMessages()) {
                                @Override
                                protected void convert(BaseViewHolder holder, SelectMessageBean.MessagesBean data) {
                                    holder.setText(R.id.tv_title, data.getMessageTheme());
                                    holder.setText(R.id.tv_huodong, data.getNoticeContent());
                                    holder.setText(R.id.tv_date, data.getSendTime());
                                    // Only the rl_look view opens the detail, not the whole row.
                                    // Each bind sets a new listener, replacing the one left on the
                                    // recycled view.
                                    holder.getView(R.id.rl_look).setOnClickListener(v -> {
                                        // String concatenation turns the message id into text, so
                                        // the "id" extra is a String; id 42 becomes "42".
                                        startActivity(new Intent(getContext(), NoticeDeatailActivity.class)
                                                .putExtra("id", "" + data.getMessageId()));
                                    });
                                }
                            };
                            // The adapter shows this view in place of rows when the returned
                            // message list is empty.
                            View emityview = View.inflate(getContext(), R.layout.empty_emptylayout, null);

                            adapter.setEmptyView(emityview);
                            recyclerView.setAdapter(adapter);

                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Only the default failure handling runs, and the list is not changed.
                        super.onFail(e);
                    }
                });
    }


}
