package com.lc.zpyh.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lc.zpyh.ScreenTest;
import com.lc.zpyh.bean.UserInfoBean;
import com.lc.zpyh.standin.server.StandInServer;
import com.lc.zpyh.ui.activity.AboutActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The signed-in user's id goes out with every request, through EasyConfig's global parameters. */
@RunWith(RobolectricTestRunner.class)
public class GlobalConfigTest extends ScreenTest {

    @BeforeClass
    public static void startServer() throws Exception {
        serve("about-seed.json");
    }

    @Test
    public void theUserGoesOutWithEveryRequestUntilLogout() {
        UserInfoBean user = new UserInfoBean();
        user.setUserId(7);
        GlobalConfig.Companion.getInstance().setUserInfo(user);
        StandInServer.Request signedIn = nextRequest();
        assertEquals("7", signedIn.param("userId"));
        assertEquals("7", signedIn.param("userid"));

        GlobalConfig.Companion.getInstance().logout();
        StandInServer.Request signedOut = nextRequest();
        assertNull(signedOut.param("userId"));
        assertNull(signedOut.param("userid"));
    }

    /** The request a newly opened About screen sends. */
    private static StandInServer.Request nextRequest() {
        int before = server.requests().size();
        Robolectric.setupActivity(AboutActivity.class);
        idleUntil(() -> server.requests().size() > before);
        return server.requests().get(before);
    }
}
