package com.lc.zpyh.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.lc.zpyh.ScreenTest;
import com.lc.zpyh.R;
import com.lc.zpyh.main.MainActivity;
import com.lc.zpyh.ui.activity.mine.XieYiActivity;
import com.lc.zpyh.util.SPUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends ScreenTest {

    @BeforeClass
    public static void startServer() throws Exception {
        serve("start-seed.json");
    }

    @Test
    public void aFirstRunPassesThroughTheAgreementToTheMainScreen() {
        SplashActivity splash = open(SplashActivity.class);
        // The animation ends after its frames; then the start leads on by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        AgreementActivity agreement = nextActivity(AgreementActivity.class);

        tap(agreement.findViewById(R.id.agreement_tv1));
        TextView text = nextActivity(XieYiActivity.class).findViewById(R.id.tv_xieyi_content);
        idleUntil(() -> text.getText().toString().contains("校园点餐服务条款"));

        tap(agreement.findViewById(R.id.agreement_agreement));
        nextActivity(MainActivity.class);
        assertEquals("1", SPUtil.get(agreement, "hello", ""));
    }

    @Test
    public void aLaterRunSkipsStraightToTheMainScreen() {
        SplashActivity splash = open(SplashActivity.class);
        SPUtil.put(splash, "hello", "1");
        tap(splash.findViewById(R.id.iv_jump_splash));
        nextActivity(MainActivity.class);
    }

    @Test
    public void decliningTheAgreementLeaves() {
        AgreementActivity agreement = open(AgreementActivity.class);
        tap(agreement.findViewById(R.id.agreement_cancel));
        assertTrue(agreement.isFinishing());
        assertEquals("", SPUtil.get(agreement, "hello", ""));
    }
}
