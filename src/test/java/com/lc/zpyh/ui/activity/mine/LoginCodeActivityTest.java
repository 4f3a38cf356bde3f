package com.lc.zpyh.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hjq.http.EasyConfig;
import com.lc.zpyh.ScreenTest;
import com.lc.zpyh.R;
import com.lc.zpyh.constant.ARouteConst;
import com.lc.zpyh.ui.activity.BindMobilePhoneNumberActivity;
import com.lc.zpyh.util.GlobalConfig;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginCodeActivityTest extends ScreenTest {

    private LoginCodeActivity login;

    @BeforeClass
    public static void startServer() throws Exception {
        serve("login-seed.json");
    }

    @Before
    public void openLogin() {
        GlobalConfig.Companion.getInstance().logout();
        ARouter.getInstance().build("/login/login").navigation();
        login = nextActivity(LoginCodeActivity.class);
        login.<CheckBox>findViewById(R.id.check_tongyi).setChecked(true);
    }

    /** Asks the server to send a code to the phone, and reads the code it kept. */
    private static String codeSentTo(Activity screen, int phoneId, int sendId, String phone) {
        screen.<EditText>findViewById(phoneId).setText(phone);
        tap(screen.findViewById(sendId));
        idleUntil(() -> server.state().has("smsCodes") && server.state().getAsJsonObject("smsCodes").has(phone));
        return server.state().getAsJsonObject("smsCodes").get(phone).getAsString();
    }

    private static JsonObject user(String phone) {
        for (JsonElement user : server.state().getAsJsonArray("users")) {
            if (phone.equals(user.getAsJsonObject().get("userPhone").getAsString())) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void anSmsCodeLogsInANewUserWhoIsThenAskedForAnInvitationCode() {
        String code = codeSentTo(login, R.id.et_login_phone, R.id.cv_phone_reset_countdown, "13700000000");
        login.<EditText>findViewById(R.id.et_login_code).setText(code);
        tap(login.findViewById(R.id.btn_login_commit));

        InvitationCodeActivity invitation = nextActivity(InvitationCodeActivity.class);
        String userId = user("13700000000").get("userId").getAsString();
        assertEquals(userId, invitation.getIntent().getStringExtra("userid"));
        assertEquals("13700000000", GlobalConfig.Companion.getInstance().getUserInfo().getUserPhone());
        assertEquals("token" + userId, EasyConfig.getInstance().getParams().get("token"));
    }

    @Test
    public void aResetPasswordIsTheOneThatLogsIn() {
        tap(login.findViewById(R.id.tv_forget));
        ForgetPassWordActivity forget = nextActivity(ForgetPassWordActivity.class);
        String code = codeSentTo(forget, R.id.et_forget_phone, R.id.cv_forget_countdown, "13800000000");
        forget.<EditText>findViewById(R.id.et_forget_code).setText(code);
        forget.<EditText>findViewById(R.id.et_forget_password).setText("654321");
        forget.<EditText>findViewById(R.id.et_forget_password_again).setText("654321");
        forget.findViewById(R.id.btn_forget_commit).performClick();
        idleUntil(() -> "654321".equals(user("13800000000").get("passWord").getAsString()));

        tap(login.findViewById(R.id.rl_password));
        login.<EditText>findViewById(R.id.et_login_phone).setText("13800000000");
        login.<EditText>findViewById(R.id.et_login_password).setText("654321");
        tap(login.findViewById(R.id.btn_login_commit));
        idleUntil(() -> GlobalConfig.Companion.getInstance().getUserInfo() != null);
        assertEquals(Integer.valueOf(7), GlobalConfig.Companion.getInstance().getUserInfo().getUserId());
    }

    @Test
    public void oneTapLogsInThePhoneTheCarrierNames() {
        idleUntil(() -> {
            tap(login.findViewById(R.id.iv_login_miaoyan));
            return server.requests().stream().anyMatch(request -> "user/login/secondTest".equals(request.path));
        });
        idleUntil(() -> GlobalConfig.Companion.getInstance().getUserInfo() != null);
        assertEquals("13900000000", GlobalConfig.Companion.getInstance().getUserInfo().getUserPhone());
    }

    @Test
    public void aNewWeChatUserBindsAPhoneAndAnInviterAndIsSignedIn() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        tap(login.findViewById(R.id.iv_login_wechat));
        BindMobilePhoneNumberActivity bind = nextActivity(BindMobilePhoneNumberActivity.class);

        String code = codeSentTo(bind, R.id.et_phone_reset_phone, R.id.cv_phone_reset_countdown, "13600000000");
        bind.<EditText>findViewById(R.id.et_phone_reset_code).setText(code);
        bind.<EditText>findViewById(R.id.et_password).setText("111111");
        bind.<EditText>findViewById(R.id.et_password_agine).setText("111111");
        bind.<EditText>findViewById(R.id.et_invit_code).setText("ABC123");
        tap(bind.findViewById(R.id.btn_phone_reset_commit));
        idleUntil(() -> user("13600000000") != null);
        JsonObject user = user("13600000000");
        assertEquals("standin-wx-openid", user.get("vxOpenId").getAsString());
        assertEquals(7, user.get("invitedBy").getAsInt());
        assertEquals(user.get("userId").getAsString(), "" + GlobalConfig.Companion.getInstance().getUserInfo().getUserId());
    }

    @Test
    public void anInvitationCodeDoesNotSkipTheFormCheck() {
        BindMobilePhoneNumberActivity bind = open(BindMobilePhoneNumberActivity.class, new android.content.Intent().putExtra("type", "wx"));
        bind.<EditText>findViewById(R.id.et_phone_reset_phone).setText("13600000001");
        bind.<EditText>findViewById(R.id.et_phone_reset_code).setText("1234");
        bind.<EditText>findViewById(R.id.et_password).setText("111111");
        bind.<EditText>findViewById(R.id.et_password_agine).setText("222222");
        bind.<EditText>findViewById(R.id.et_invit_code).setText("ABC123");
        int requests = server.requests().size();
        tap(bind.findViewById(R.id.btn_phone_reset_commit));
        assertEquals(bind.getString(R.string.common_password_input_unlike), ShadowToast.getTextOfLatestToast());
        assertEquals(requests, server.requests().size());
    }

    @Test
    public void theAgreementLinkShowsTheServersText() {
        tap(login.findViewById(R.id.tv_xieyi));
        XieYiActivity agreement = nextActivity(XieYiActivity.class);
        TextView text = agreement.findViewById(R.id.tv_xieyi_content);
        idleUntil(() -> text.length() > 0);
        assertEquals("用户协议正文", text.getText().toString().trim());
    }

    @Test
    public void aRouteThatNeedsAUserLeadsALoggedOutUserToTheLogin() {
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/mine/needsUser",
                RouteMeta.build(RouteType.ACTIVITY, Activity.class, "/mine/needsUser", "mine", null, -1, ARouteConst.NEED_LOGIN)));
        assertNull(GlobalConfig.Companion.getInstance().getUserInfo());
        ARouter.getInstance().build("/mine/needsUser").navigation();
        nextActivity(LoginCodeActivity.class);
    }
}
