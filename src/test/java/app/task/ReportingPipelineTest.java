package app.task;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.location.Location;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ReportingPipelineTest {
    private Application context;
    private Core core;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        Logger.appContext = context;
        core = Core.getInstance();
        core.instantAppState.publish(new AppInfo(context.getPackageName(), false));
        flush();
        core.frames.clear();
    }

    /** Waits for the worker, then the holder's queue, then the worker again. */
    private void flush() throws Exception {
        core.dispatcher.submit(() -> { }).get(5, TimeUnit.SECONDS);
        FutureTask<Void> held = new FutureTask<>(() -> { }, null);
        core.app.queue(held);
        held.get(5, TimeUnit.SECONDS);
        core.dispatcher.submit(() -> { }).get(5, TimeUnit.SECONDS);
    }

    private JSONObject onlyFrame(int type) throws Exception {
        flush();
        assertEquals(core.frames.toString(), 1, core.frames.size());
        JSONObject frame = core.frames.remove(0);
        assertEquals(type, frame.getInt("type"));
        return frame.getJSONObject("data");
    }

    @Test
    public void exceptionEventsBecomeEnvelopesAndUncaughtOnesReachTheSink() throws Exception {
        Throwable cause = new IllegalArgumentException("cause");
        Throwable error = new IllegalStateException("boom", cause);
        core.exceptions.publish(new ExceptionEvent("caught", "name", "msg", error, null));
        JSONObject first = onlyFrame(ErrorEnvelope.TYPE);
        String stack = first.getString("fl.error.stack");
        assertTrue(stack.startsWith(error.getStackTrace()[0] + "\n"));
        assertTrue(stack.contains("\nCaused by: " + cause.getStackTrace()[0] + "\n"));
        assertEquals(2, first.getInt("fl.error.severity"));
        assertEquals(2, first.getInt("fl.error.level"));

        core.exceptions.publish(null);
        core.exceptions.publish(new ExceptionEvent("native", "name", "msg", null, null));
        JSONObject second = onlyFrame(ErrorEnvelope.TYPE);
        assertEquals(first.getInt("fl.error.id") + 1, second.getInt("fl.error.id"));
        assertEquals("", second.getString("fl.error.stack"));
        assertEquals(3, second.getInt("fl.error.severity"));
        assertEquals(0, second.getInt("fl.error.level"));

        List<ErrorEnvelope> sunk = new ArrayList<>();
        AppInfo info = new AppInfo("app", false);
        info.sink = sunk::add;
        core.instantAppState.publish(info);
        flush();
        core.exceptions.publish(new ExceptionEvent("uncaught", "name", "msg", error, List.of("main")));
        flush();
        assertTrue(core.frames.isEmpty());
        assertEquals(1, sunk.size());
        assertEquals(3, sunk.get(0).error.severity);
        assertEquals(List.of("main"), sunk.get(0).error.threads);
    }

    @Test
    public void errorLevelEventsEndAsSnapshots() throws Exception {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.availMem = 100;
        memory.totalMem = 400;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        core.errorLevels.publish(new ErrorEvent(1, "start"));
        JSONObject start = onlyFrame(SystemStats.TYPE);
        for (String key : new String[]{"boot.time", "disk.size.total.internal", "disk.size.available.internal",
                "carrier.name", "carrier.details", "memory.available.start", "battery.charging.start",
                "battery.remaining.start"}) {
            assertTrue(key, start.has(key));
        }
        assertEquals("400", start.getJSONObject("memory.total.start").getString("value"));
        assertFalse(start.has("instantapp.name"));

        ApplicationInfo app = shadowOf(context.getPackageManager())
                .getInternalMutablePackageInfo(context.getPackageName()).applicationInfo;
        app.privateFlags |= ApplicationInfo.PRIVATE_FLAG_INSTANT;
        core.execute(new InstantAppChecker(core.instantAppState));
        flush();
        core.errorLevels.publish(new ErrorEvent(2, "end"));
        JSONObject end = onlyFrame(SystemStats.TYPE);
        assertEquals("100", end.getJSONObject("memory.available.end").getString("value"));
        assertFalse(end.has("boot.time"));
        assertEquals(context.getPackageName(), end.getJSONObject("instantapp.name").getString("value"));
    }

    @Test
    public void payloadsEndAsFrames() throws Exception {
        core.metrics.publish(new MetricsPair(new Code(3), new Code(4)));
        JSONObject metrics = onlyFrame(0);
        assertEquals(3, metrics.getInt("fl.metrics.height"));
        assertEquals(4, metrics.getInt("fl.metrics.width"));
        Location location = new Location("gps");
        location.setLatitude(1.5);
        core.locations.publish(new LocationEvent(true, false, location));
        JSONObject where = onlyFrame(5);
        assertFalse(where.getBoolean("fl.location.granted"));
        assertEquals(1.5, where.getDouble("fl.location.latitude"), 0);
        core.messages.publish(new ErrorEvent(2, "hello"));
        assertEquals("hello", onlyFrame(5).getString("fl.error.message"));
    }

    @Test
    public void errorLevelHandlerMapsCodesToFrames() throws Exception {
        core.codes.publish(new Code(1));
        assertFalse(onlyFrame(1).getBoolean("fl.report.previous.success"));
        core.codes.publish(new Code(2));
        assertTrue(onlyFrame(1).getBoolean("fl.report.previous.success"));
        core.codes.publish(new Code(3));
        assertEquals(0, onlyFrame(0).length());
        core.codes.publish(new Code(9));
        flush();
        assertTrue(core.frames.isEmpty());
    }

    @Test
    public void queuedTaskOfferedAlongTheChainRunsOnceOnTheWorker() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        List<String> threads = new ArrayList<>();
        Future<Void> task = core.dispatcher.submit(() -> {
            runs.incrementAndGet();
            threads.add(Thread.currentThread().getName());
        });
        task.get(5, TimeUnit.SECONDS);
        ((Runnable) task).run();
        flush();
        assertEquals(1, runs.get());
        assertEquals(List.of("ParentDispatcher"), threads);
    }

    @Test
    public void safeRunnableLogsAndReportsFailures() throws Exception {
        ShadowLog.clear();
        new StateSetTask(null, null).run();
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith(
                "Internal exception caught and handled by SafeRunnable.\njava.lang.NullPointerException")));
        JSONObject error = onlyFrame(ErrorEnvelope.TYPE);
        assertEquals("SafeRunnableException", error.getString("fl.error.name"));
        assertEquals("caught", error.getString("fl.error.type"));
    }
}
