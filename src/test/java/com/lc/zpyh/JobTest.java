package com.lc.zpyh;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lc.zpyh.standin.server.StandInServer;

import org.junit.AfterClass;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * A test of a job: the server stand-in runs with the test's own seed, and the app is pointed at it
 * (host.url) before any Application is created.
 */
public abstract class JobTest {

    protected static StandInServer server;

    /** Call from the subclass's @BeforeClass. */
    protected static void serve(String seed) throws IOException {
        server = StandInServer.start(seed);
        System.setProperty("host.url", server.baseUrl());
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
}
