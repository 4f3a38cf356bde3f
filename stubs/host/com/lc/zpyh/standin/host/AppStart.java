package com.lc.zpyh.standin.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hjq.http.EasyConfig;
import com.lc.zpyh.ScreenTest;
import com.lc.zpyh.R;
import com.lc.zpyh.standin.server.StandInServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dispatcher;

/**
 * The host's part of the start, not a test: it runs the app under Robolectric as a device would.
 * It starts the server stand-in on the sample seed beside it, points the app at it (host.url),
 * launches the manifest's launcher activity, agrees on the first run, picks the sample's school as
 * a new user does, and prints each screen it reaches with the texts it shows.
 * Run: mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start("stubs/server/sample-seed.json");
        System.setProperty("host.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = show(bringUp(launcher), 0);
        // The splash animation runs its frames, then leads on.
        screen = show(next(), 1);
        if (screen.findViewById(R.id.agreement_agreement) != null) {
            screen.findViewById(R.id.agreement_agreement).performClick();
            screen = show(next(), 1);
        }
        screen.findViewById(R.id.tv_index_school).performClick();
        Activity schools = show(next(), 2);
        ScreenTest.clickRow(schools.findViewById(R.id.rv_school_list), 0);
        show(screen, 3);
    }

    /** Runs the app for a while and lets its replies in, then prints the screen with the texts it shows. */
    private static Activity show(Activity screen, int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        // Replies arrive on OkHttp's threads in real time, and one reply may ask for more.
        Dispatcher calls = EasyConfig.getInstance().getClient().dispatcher();
        for (long end = System.currentTimeMillis() + 5000; calls.runningCallsCount() + calls.queuedCallsCount() > 0
                && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println("== " + screen.getClass().getSimpleName() + "\n" + String.join(" | ", texts));
        return screen;
    }

    /** The screen the app started last, brought up as the system would. */
    private static Activity next() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent started;
        // A route runs its interceptors on ARouter's own thread before it starts the screen.
        for (long end = System.currentTimeMillis() + 5000; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) == null
                && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return bringUp(started);
    }

    private static Activity bringUp(Intent started) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(started.getComponent().getClassName());
            return Robolectric.buildActivity(type, started).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
