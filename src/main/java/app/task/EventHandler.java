/*
 * Converts incoming monitoring events into tasks submitted to Core, with the type fixed at
 * construction selecting how the event object is cast. Type 0 turns a metrics pair into a
 * MetricsEvent, 1 encodes an exception with its stack trace and severity into an ErrorEnvelope, 2
 * forwards location state, and 3 wraps an ErrorEvent. Any other type reads the event as a
 * ProcessState and gathers device statistics into one SystemStats payload: boot time, storage,
 * carrier, memory and battery. Per-run keys carry a start or end suffix.
 */
package app.task;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class EventHandler implements EventListener {

    /**
     * Selects the case in onEvent; the event is cast without checks, so a mismatched type fails
     * with ClassCastException on the first event.
     */
    public final int type;

    public EventHandler(int type) {
        this.type = type;
    }

    public final void onEvent(Object o) {
        switch(type) {
            case 0:
               MetricsPair eventRequest1 = (MetricsPair)o;
               int h = eventRequest1.first.value;
               int w = eventRequest1.second.value;
               // The pair's first value is passed as h and its second as w, in that order.
               MetricsEvent request = new MetricsEvent(h, w);
               PayloadTask payloadTask = new PayloadTask(request, 0);
               Core.getInstance().execute(payloadTask);
               break;
            case 1:
                ExceptionEvent error = (ExceptionEvent) o;
                AtomicInteger counter = ErrorEnvelope.counter;
                // A null error returns before the counter increments, so ids are consumed only by
                // errors that are actually encoded.
                if (error == null) {
                    Logger.log(Log.VERBOSE, "Error is null, do not send the frame.");
                    return;
                }

                String type = error.type;
                boolean equals = "uncaught".equals(type);
                List threads = null;
                // Thread snapshots are attached only to uncaught errors; every other type passes
                // null.
                if (equals) {
                    threads = error.threads;
                }

                // ErrorEnvelope's static counter gives each encoded error the next id, so three
                // errors in a row get consecutive values.
                int errorId = counter.incrementAndGet();
                long timestamp = error.timestamp;
                String name = error.name;
                String message = error.message;
                Throwable throwable = error.throwable;
                String stackTrace;
                // A missing throwable yields an empty stack trace rather than null.
                if (throwable == null) {
                    stackTrace = "";
                } else {
                    // Each frame is written on its own line; the throwable's message is not
                    // included here, as it travels separately in message.
                    StringBuilder sb = new StringBuilder();
                    StackTraceElement[] stackTraceElements = throwable.getStackTrace();
                    int length = stackTraceElements.length;
                    for (int j = 0; j < length; j++) {
                        StackTraceElement stackTraceElement = stackTraceElements[j];
                        sb.append(stackTraceElement).append(Strings.NEWLINE);
                    }
                    // Only the direct cause's frames follow, after a separator and the label
                    // "Caused by: ". The cause's message and any deeper causes are left out.
                    if (throwable.getCause() != null) {
                        sb.append(Strings.NEWLINE).append("Caused by: ");
                        StackTraceElement[] causeElements = throwable.getCause().getStackTrace();
                        length = causeElements.length;
                        for (int j = 0; j < length; j++) {
                            StackTraceElement stackTraceElement = causeElements[j];
                            sb.append(stackTraceElement).append(Strings.NEWLINE);
                        }
                    }
                    stackTrace = sb.toString();
                }

                // With a throwable, uncaught gives 3 and any other type gives 2. Without one,
                // native gives 3 and anything else gives 1.
                int severityValue = throwable != null ? ("uncaught".equals(type) ? 3 : 2)
                        : ("native".equals(type) ? 3 : 1);

                // 2 whenever a throwable is present, otherwise 0, independent of the type.
                int errorLevel = throwable != null ? 2 : 0;

                Map<String, String> data = error.tags;
                Map<String, String> extras = error.extras;
                ErrorEncoded errorEncoded1 = new ErrorEncoded(errorId, type, timestamp, name, message, stackTrace, severityValue, errorLevel, data, extras, threads, "", "");
                ErrorEnvelope error2end = new ErrorEnvelope(errorEncoded1);
                // Uncaught errors go straight to the sink stored in the app state instead of
                // through Core's execute, and are dropped when no sink is set. All other errors
                // are queued through Core.
                boolean b = "uncaught".equals(type);
                if (b) {
                    ErrorSink errorSink = Core.getInstance().app.state.sink;
                    if (errorSink != null)
                        errorSink.accept(error2end);
                } else {
                    Core.getInstance().execute(error2end);
                }
                break;
            case 2:
                LocationEvent locationEvent = (LocationEvent) o;
                LocationState request5 = new LocationState(locationEvent.enabled, locationEvent.granted, locationEvent.location);
                PayloadTask locationTask = new PayloadTask(request5, 5);
                Core.getInstance().execute(locationTask);
                break;

            case 3:
                ErrorEvent request51 = (ErrorEvent) o;
                // A null ErrorEvent is ignored.
                if (request51 != null) {
                    ErrorMessage errorEncoded2 = new ErrorMessage(request51);
                    TypedTask typedTask = new TypedTask(errorEncoded2, 5);
                    Core.getInstance().execute(typedTask);
                }
                break;

            default:

                ProcessState eventRequest5 = (ProcessState) o;
                // A null ProcessState sends nothing.
                if (eventRequest5 != null) {
                    HashMap hashMap = new HashMap();
                    boolean isStartedp = eventRequest5.isStarted;
                    AppInfo report = eventRequest5.report;
                    // Boot time, storage and carrier figures are collected only for the start
                    // event. Memory and battery are collected for both start and end.
                    if (isStartedp) {
                        long now = System.currentTimeMillis();
                        long sinceBoot = SystemClock.elapsedRealtime();
                        // Boot time is wall-clock time minus time since boot: a clock at 1,000,000
                        // ms with 250,000 ms since boot gives 750,000.
                        long bootTime = now - sinceBoot;
                        Map bootTimeValue = SystemStats.wrap(Long.toString(bootTime));
                        hashMap.put("boot.time", bootTimeValue);
                        File root = Environment.getRootDirectory();
                        String path = root.getAbsolutePath();
                        // The system root partition is measured. The values are block counts, not
                        // bytes, since they are never multiplied by the block size.
                        StatFs statFs = new StatFs(path);
                        long blockCountLong = statFs.getBlockCountLong();
                        Long blockCount = Long.valueOf(blockCountLong);
                        path = blockCount.toString();
                        Map internalMetrix = SystemStats.wrap(path);
                        hashMap.put("disk.size.total.internal", internalMetrix);

                        long blockAvailable = statFs.getAvailableBlocksLong();
                        Long availableBlocks = Long.valueOf(blockAvailable);
                        path = availableBlocks.toString();
                        Map availableInternal = SystemStats.wrap(path);
                        hashMap.put("disk.size.available.internal", availableInternal);
                        // External storage is read only when app info is present and the app is
                        // not an instant app. Any failure is caught, so the external keys are
                        // simply absent.
                        if (report != null) {
                            boolean instantApp = report.instantApp;
                            if (!instantApp) {
                                try {
                                    File extroot = Environment.getExternalStorageDirectory();
                                    String extpath = extroot.getAbsolutePath();
                                    StatFs extStatFs = new StatFs(extpath);
                                    long extsize = extStatFs.getBlockCountLong();
                                    Long extenalSize = Long.valueOf(extsize);
                                    path = extenalSize.toString();
                                    Map external = SystemStats.wrap(path);
                                    hashMap.put("disk.size.total.external", external);
                                    long extblocks = extStatFs.getAvailableBlocksLong();
                                    Long externalAvailable = Long.valueOf(extblocks);
                                    path = externalAvailable.toString();
                                    Map availableExternal = SystemStats.wrap(path);
                                    hashMap.put("disk.size.available.external", availableExternal);
                                } catch (Exception ex) {

                                    ex.getMessage();
                                }
                            }
                        }
                        // Creates the shared Cache instance under the class lock if absent, so
                        // concurrent handlers cannot both construct it; Cache.refresh is called
                        // further down.
                        synchronized (Cache.class) {
                            if (Cache.instance == null) {
                                Cache.instance = new Cache(0);
                            }
                        }
                        TelephonyManager telephonyManager = (TelephonyManager) Logger.appContext.getSystemService("phone");
                        // A missing telephony service records a null carrier name instead of
                        // failing.
                        String carrierName = telephonyManager == null ? null : telephonyManager.getNetworkOperatorName();
                        Map carrierInfo = SystemStats.wrap(carrierName);
                        hashMap.put("carrier.name", carrierInfo);
                        Cache.refresh();

                        TelephonyManager telephonyManager2 = (TelephonyManager) Logger.appContext.getSystemService("phone");
                        // getNetworkOperator returns the numeric operator code, unlike the display
                        // name recorded above.
                        String carrierDetails = telephonyManager2 == null ? null : telephonyManager2.getNetworkOperator();
                        Map carrierInfoStr = SystemStats.wrap(carrierDetails);
                        hashMap.put("carrier.details", carrierInfoStr);
                    }
                    ActivityManager activityManager = (ActivityManager) Logger.appContext.getSystemService("activity");
                    ActivityManager.MemoryInfo activeMemoryInfo = new ActivityManager.MemoryInfo();
                    activityManager.getMemoryInfo(activeMemoryInfo);
                    long availableMem = activeMemoryInfo.availMem;
                    String start = Long.toString(availableMem);
                    Map startAvailableMem = SystemStats.wrap(start);
                    // Keys get a start or end suffix, e.g. memory.available.start for a started
                    // process.
                    String suffix = isStartedp ? "start" : "end";
                    String startAvailableKey = "memory.available";
                    Object[] stringSuffixArray = new Object[2];
                    stringSuffixArray[0] = startAvailableKey;
                    stringSuffixArray[1] = suffix;
                    Object availableMemr = String.format("%s.%s", stringSuffixArray);
                    hashMap.put(availableMemr, startAvailableMem);
                    long availableTotalMem = activeMemoryInfo.totalMem;
                    Long availableTotalMemL = Long.valueOf(availableTotalMem);
                    String availableTotalMemStr = availableTotalMemL.toString();
                    Map availableTotalMemEntry = SystemStats.wrap(availableTotalMemStr);
                    String suffixTotal = isStartedp ? "start" : "end";
                    String availableTotalMemKey = "memory.total";
                    Object[] suffixTotalMem = new Object[2];
                    suffixTotalMem[0] = availableTotalMemKey;
                    suffixTotalMem[1] = suffixTotal;
                    Object totalMemKey = String.format("%s.%s", suffixTotalMem);
                    hashMap.put(totalMemKey, availableTotalMemEntry);
                    // Defaults: not charging, and level and scale at -1 for unknown.
                    boolean battery = false;
                    int battLevel = -1;
                    int battScale = -1;

                    try {
                        IntentFilter intentFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
                        // Registering a null receiver for this sticky broadcast returns the last
                        // battery intent without keeping a registration.
                        Intent battEntry = Logger.appContext.registerReceiver(null, intentFilter);
                        if (battEntry == null) {
                            battScale = -1;
                        } else {
                            int i = battEntry.getIntExtra("status", -1);
                            // A full battery also counts as charging.
                            boolean battBoolean = (i == BatteryManager.BATTERY_STATUS_CHARGING) || (i == BatteryManager.BATTERY_STATUS_FULL);
                            battery = battBoolean;

                            battLevel = battEntry.getIntExtra("level", -1);
                            battScale = battEntry.getIntExtra("scale", -1);
                        }
                    } catch (Exception ex) {
                        // values not read so far stay at -1
                    }
                    String string = Boolean.toString(battery);
                    float battLevelFloat = battLevel;
                    // Float division, so a zero scale gives Infinity or NaN instead of throwing;
                    // level 50 of scale 100 gives "0.5". A level or scale not read gives -1, unknown.
                    float remaining = battLevel < 0 || battScale < 0 ? -1 : battLevelFloat / battScale;
                    String remainingString = Float.toString(remaining);
                    String suffixCharging = isStartedp ? "start" : "end";
                    String batteryChargingStr = "battery.charging";
                    Object[] chargingStringArray = new Object[2];
                    chargingStringArray[0] = batteryChargingStr;
                    chargingStringArray[1] = suffixCharging;
                    Object chargingStringKey = String.format("%s.%s", chargingStringArray);
                    Map chargingStringEntry = SystemStats.wrap(string);
                    hashMap.put(chargingStringKey, chargingStringEntry);
                    suffix = isStartedp ? "start" : "end";
                    Object batteryRemainingKey = "battery.remaining";
                    Object[] batteryRemainingKeyStringArray = new Object[2];
                    batteryRemainingKeyStringArray[0] = batteryRemainingKey;
                    batteryRemainingKeyStringArray[1] = suffix;
                    Object remainingKeyStr = String.format("%s.%s", batteryRemainingKeyStringArray);
                    Map remainingEntryMap = SystemStats.wrap(remainingString);
                    hashMap.put(remainingKeyStr, remainingEntryMap);
                    // The instant-app name is recorded only when app info is present and flags an
                    // instant app.
                    boolean instantApp = (report != null) && (report.instantApp);
                    if (instantApp) {
                        String statType = "instantapp.name";
                        Map instantAppMap = SystemStats.wrap(report.name);
                        hashMap.put(statType, instantAppMap);
                    }

                    SystemStatsData statsData = new SystemStatsData(hashMap);
                    SystemStats payload = new SystemStats(statsData);
                    Core.getInstance().execute(payload);
                }
                break;
        }
    }
}
