package com.telnero.madani.qafla.niyat;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.telnero.madani.qafla.niyat.activities.BaseDownloadingActivity;
import com.telnero.madani.qafla.niyat.databases.DatabaseAdapter;
import com.telnero.madani.qafla.niyat.utilities.Constants;
import com.telnero.madani.qafla.niyat.utilities.DatabaseHelper;
import com.telnero.madani.qafla.niyat.utilities.MediaDownloadManager;
import com.telnero.madani.qafla.niyat.volley.Thumbnail;
import com.telnero.madani.qafla.niyat.volley.VolleySingleton;

import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.Map;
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
        // As on a device: one external storage (the app keeps its path), and no download, reference
        // or listener left by another test (the host's download ids restart at 1).
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(Constants.BOOK_DATA_PATH).getParent().getParent());
        Thumbnail.deleteDirs(Constants.BOOK_DATA_PATH);
        Thumbnail.deleteDirs(Constants.VIDEO_DATA_PATH);
        Thumbnail.deleteDirs(Constants.AUDIO_DATA_PATH);
        ReflectionHelpers.<Map<?, ?>>getStaticField(BaseDownloadingActivity.class, "downloadRefrences").clear();
        ReflectionHelpers.<Map<?, ?>>getStaticField(BaseDownloadingActivity.class, "downloadRefrencesTypes").clear();
        ReflectionHelpers.<Map<?, ?>>getStaticField(MediaDownloadManager.class, "downloadRefrenceQueue").clear();
        VolleySingleton queue = (VolleySingleton) clear(VolleySingleton.class, "instance");
        // Answers to an earlier test's requests must not arrive in this one.
        if (queue != null) {
            queue.getRequestQueue().cancelAll(request -> true);
            queue.getRequestQueue().stop();
        }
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

    private static Object clear(Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            Object old = field.get(null);
            field.set(null, null);
            return old;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
