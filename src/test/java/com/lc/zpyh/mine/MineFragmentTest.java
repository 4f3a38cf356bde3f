package com.lc.zpyh.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.http.EasyConfig;
import com.lc.zpyh.ScreenTest;
import com.lc.zpyh.R;
import com.lc.zpyh.sqlite.BrowseDao;
import com.lc.zpyh.standin.server.StandInServer;
import com.lc.zpyh.store.detail.StoreDetailActivity;
import com.lc.zpyh.ui.activity.AboutActivity;
import com.lc.zpyh.ui.activity.mine.CollectionActivity;
import com.lc.zpyh.ui.activity.mine.CooperateActivity;
import com.lc.zpyh.ui.activity.mine.EvaluateActivity;
import com.lc.zpyh.ui.activity.mine.FollowActivity;
import com.lc.zpyh.ui.activity.mine.FootPrintActivity;
import com.lc.zpyh.ui.activity.mine.InviteFriendActivity;
import com.lc.zpyh.ui.activity.mine.LoginCodeActivity;
import com.lc.zpyh.ui.activity.mine.PersonalCenterActivity;
import com.lc.zpyh.ui.activity.mine.SystemSettingActivity;
import com.lc.zpyh.ui.activity.supermarket.ShopDetailsActivity;
import com.lc.zpyh.util.GlobalConfig;
import com.lc.zpyh.util.SPUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest extends ScreenTest {

    @BeforeClass
    public static void startServer() throws Exception {
        serve("mine-seed.json");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The Mine tab of user 7, once the server's profile and counts are in. */
    private static View mineTab() {
        signIn();
        View mine = ScreenTest.<MineFragment>showTab(4).requireView();
        idleUntil(() -> text(mine, R.id.tv_username_mine).equals(held("users", "userId", 7).get("userName").getAsString())
                && "2个优惠券".equals(text(mine, R.id.tv_content_red_pack_mine)) && "2个关注".equals(text(mine, R.id.tv_content_focus_mine))
                && "2个收藏".equals(text(mine, R.id.tv_content_like_mine)));
        return mine;
    }

    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
    }

    @Test
    public void theTabShowsTheUserAndLogOutClearsIt() {
        View mine = mineTab();
        assertEquals("13800000000", text(mine, R.id.tv_phone_mine));

        tap(mine.findViewById(R.id.rl_login_out_mine));
        confirm();
        assertEquals(LoginCodeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(GlobalConfig.Companion.getInstance().getUserInfo());
        assertEquals("", SPUtil.get(RuntimeEnvironment.getApplication(), "userid", ""));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.need_login_mine), text(mine, R.id.tv_username_mine));
        assertEquals("暂无优惠券", text(mine, R.id.tv_content_red_pack_mine));
    }

    @Test
    public void afterALogOutTheFavouritesOfTheLastUserAreNotPassedOn() throws Exception {
        View mine = mineTab();
        tap(mine.findViewById(R.id.rl_login_out_mine));
        confirm();
        nextStarted();
        StandInServer gone = StandInServer.start("mine-seed.json");
        gone.stop();
        EasyConfig.getInstance().setServer(gone.baseUrl());
        signIn();
        tap(mine.findViewById(R.id.cl_goods_like_mine));
        assertTrue(((List<?>) nextActivity(CollectionActivity.class).getIntent().getSerializableExtra("favoritesList")).isEmpty());
    }

    @Test
    public void loggedOutTheTabPromptsALoginAndItsCouponsRouteLeadsToIt() {
        GlobalConfig.Companion.getInstance().logout();
        View mine = ScreenTest.<MineFragment>showTab(4).requireView();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.need_login_mine), text(mine, R.id.tv_username_mine));
        tap(mine.findViewById(R.id.cl_red_pack_mine));
        nextActivity(LoginCodeActivity.class);
    }

    @Test
    public void favouritesOpenTheGoodsWhichTheFootprintThenListsUntilCleared() {
        View mine = mineTab();
        tap(mine.findViewById(R.id.cl_goods_like_mine));
        RecyclerView favorites = layOut(nextActivity(CollectionActivity.class).findViewById(R.id.rv_collection));
        assertEquals(2, favorites.getAdapter().getItemCount());
        assertNotNull(withText(favorites, "珍珠奶茶"));
        clickRow(favorites, 0);
        ShopDetailsActivity detail = nextActivity(ShopDetailsActivity.class);
        assertEquals("1", detail.getIntent().getStringExtra("commodityId"));

        tap(mine.findViewById(R.id.rl_history_mine));
        FootPrintActivity footprint = nextActivity(FootPrintActivity.class);
        assertNotNull(withText(layOut(footprint.findViewById(R.id.rv_footprint)), "牛肉面"));
        tap(footprint.findViewById(R.id.tv_footprint_clear));
        confirm();
        assertEquals(View.VISIBLE, footprint.findViewById(R.id.tv_footprint_empty).getVisibility());
        assertTrue(new BrowseDao(footprint).findAll().isEmpty());
    }

    @Test
    public void followedStoresOpenTheStorePage() {
        View mine = mineTab();
        tap(mine.findViewById(R.id.cl_focus_mine));
        RecyclerView stores = layOut(nextActivity(FollowActivity.class).findViewById(R.id.rv_follow));
        assertEquals(2, stores.getAdapter().getItemCount());
        assertNotNull(withText(stores, "奶茶店"));
        clickRow(stores, 0);
        Intent store = nextStarted();
        assertEquals(StoreDetailActivity.class.getName(), store.getComponent().getClassName());
        assertEquals(31, store.getIntExtra("id", 0));
    }

    @Test
    public void theOtherPagesShowTheServersData() {
        View mine = mineTab();
        tap(mine.findViewById(R.id.iv_avatar_mine));
        PersonalCenterActivity personal = nextActivity(PersonalCenterActivity.class);
        assertEquals("13800000000", text(personal.getWindow().getDecorView(), R.id.tv_personal_phone));
        personal.<EditText>findViewById(R.id.et_personal_name).setText("王小明");
        tap(personal.findViewById(R.id.btn_personal_save));
        idleUntil(() -> "王小明".equals(held("users", "userId", 7).get("userName").getAsString())
                && "王小明".equals(text(mine, R.id.tv_username_mine)));

        tap(mine.findViewById(R.id.rl_comments_mine));
        RecyclerView comments = nextActivity(EvaluateActivity.class).findViewById(R.id.rv_evaluate);
        idleUntil(() -> comments.getAdapter().getItemCount() == 1);
        assertNotNull(withText(layOut(comments), "兰州面馆"));

        tap(mine.findViewById(R.id.rl_co_work_mine));
        View cooperate = nextActivity(CooperateActivity.class).getWindow().getDecorView();
        idleUntil(() -> server.state().get("cooperation").getAsString().equals(text(cooperate, R.id.tv_cooperate_content)));

        tap(mine.findViewById(R.id.rl_settings_mine));
        tap(nextActivity(SystemSettingActivity.class).findViewById(R.id.tv_setting_about));
        assertEquals(AboutActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void inviteFriendShowsTheCodeAndTheUsersReferred() {
        signIn();
        SPUtil.put(RuntimeEnvironment.getApplication(), "invitecode", held("users", "userId", 7).get("inviteCode").getAsString());
        ARouter.getInstance().build("/index/inviteFriend").navigation();
        InviteFriendActivity invite = nextActivity(InviteFriendActivity.class);
        assertEquals("ABC123", text(invite.getWindow().getDecorView(), R.id.tv_invite_code));
        RecyclerView referees = invite.findViewById(R.id.rv_invite);
        idleUntil(() -> referees.getAdapter().getItemCount() == 1);
        assertNotNull(withText(layOut(referees), "小李"));
        assertNotNull(withText(referees, "2026-11-01"));
    }
}
