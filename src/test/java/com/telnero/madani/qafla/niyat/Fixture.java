package com.telnero.madani.qafla.niyat;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.telnero.madani.qafla.niyat.databases.DatabaseAdapter;
import com.telnero.madani.qafla.niyat.utilities.DatabaseHelper;
import com.telnero.madani.qafla.niyat.volley.VolleySingleton;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubs.AppHost;
import stubs.StandInServer;

/** What every test starts from: the host as the app finds it, and no state left by another test. */
public final class Fixture {

    private Fixture() {
    }

    /** The app's process-wide singletons outlive a Robolectric test; each test starts without them. */
    public static void start() {
        AppHost.start();
        StandInServer.reset();
        clear(DatabaseHelper.class, "helper");
        clear(DatabaseAdapter.class, "database");
        clear(VolleySingleton.class, "instance");
    }

    /** Runs the main looper until the condition holds, as the stand-in's answers arrive; fails after 10 s. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean())
                return;
            if (System.currentTimeMillis() > end)
                throw new AssertionError("condition not met in 10 s");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void clear(Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
