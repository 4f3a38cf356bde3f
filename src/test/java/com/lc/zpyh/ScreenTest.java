package com.lc.zpyh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.zpyh.bean.UserInfoBean;
import com.lc.zpyh.bean.index.SchoolItemBean;
import com.lc.zpyh.location.LocationModel;
import com.lc.zpyh.main.MainActivity;
import com.lc.zpyh.standin.server.StandInServer;
import com.lc.zpyh.util.GlobalConfig;
import com.lc.zpyh.util.SPUtil;

import org.junit.After;
import org.junit.AfterClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * A test of the app's screens against the server stand-in: the stand-in runs with the test's own
 * seed, and the app is pointed at it (host.url) before any Application is created.
 */
public abstract class ScreenTest {

    protected static StandInServer server;

    /** Screens a test brought up; they end with it, so that none goes on observing the app's state. */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    /** Call from the subclass's @BeforeClass. */
    protected static void serve(String seed) throws IOException {
        server = StandInServer.start(seed);
        System.setProperty("host.url", server.baseUrl());
    }

    @After
    public void closeScreens() {
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        screens.clear();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("host.url");
    }

    /** Replies arrive on OkHttp's threads and are posted to the main looper: run it until one is in. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("the main looper did not get there within 5 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Brings the main screen up, as the start leads to it, and shows the tab at that bar position. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T showTab(int index) {
        MainActivity main = open(MainActivity.class);
        main.selectTab(index);
        return (T) main.getSupportFragmentManager().findFragmentByTag("tab" + index);
    }

    /** Lays a list out on a phone-sized screen, as a frame would, so that its rows exist. */
    public static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Taps a view and runs what the tap posted (ButterKnife takes no tap until then). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first item of a list the server holds whose key has that number, or null. */
    public static com.google.gson.JsonObject held(String list, String key, int value) {
        for (com.google.gson.JsonElement item : server.state().getAsJsonArray(list)) {
            if (item.getAsJsonObject().get(key).getAsInt() == value) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** The first view under root that shows this text, for taps on rows that name their buttons so. */
    public static View withText(View root, String text) {
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row at a position of a list. */
    public static void clickRow(RecyclerView list, int position) {
        layOut(list).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Runs the main looper until the app starts an activity, checks its class and brings it up. */
    public static <T extends Activity> T nextActivity(Class<T> type) {
        Intent started = nextStarted();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return show(Robolectric.buildActivity(type, started));
    }

    /** Brings a screen up as its launcher would, with no extras. */
    public static <T extends Activity> T open(Class<T> type) {
        return show(Robolectric.buildActivity(type));
    }

    /** Brings a screen up with the extras its callers pass. */
    public static <T extends Activity> T open(Class<T> type, Intent extras) {
        return show(Robolectric.buildActivity(type, extras.setClass(RuntimeEnvironment.getApplication(), type)));
    }

    /** User 7 is signed in at school 1, as the login and school screens leave it. */
    public static void signIn() {
        UserInfoBean user = new UserInfoBean();
        user.setUserId(7);
        GlobalConfig.Companion.getInstance().setUserInfo(user);
        SPUtil.put(RuntimeEnvironment.getApplication(), "userid", "7");
        LocationModel.Companion.getInstance().changeSchoolInfo(new SchoolItemBean("1", "东方大学"));
    }

    private static <T extends Activity> T show(ActivityController<T> screen) {
        screens.add(screen);
        return screen.setup().get();
    }

    /** The activity the app starts next, as an intent. */
    public static Intent nextStarted() {
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }
}
