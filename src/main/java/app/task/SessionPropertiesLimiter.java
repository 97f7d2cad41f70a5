/*
 * Limit rule that allows at most ten distinct session property names in SESSION_PROPERTIES_PARAMS
 * events. The names are tracked in a static set, so reset clears it for every instance. Other
 * event types pass.
 */
package app.task;

import android.util.Log;

import java.util.HashSet;

public final class SessionPropertiesLimiter implements LimitRule {

    public final static HashSet sessionParams = new HashSet<>();

    public final void reset() {
        sessionParams.clear();
    }

    public final Result check(Event event) {
        EventType type = event.getType();
        EventType eventType = EventType.SESSION_PROPERTIES_PARAMS;
        boolean equals = type.equals(eventType);

        Result result;
        if (!equals) {
            result = LimitRule.ALLOW;
        } else {
            SessionPropertiesEvent sessionPropertiesEvent = (SessionPropertiesEvent) event.getData();
            String str = sessionPropertiesEvent.name;
            HashSet hashSet = sessionParams;
            int maxOriginParams = 10;

            boolean contains = false;
            contains = hashSet.contains(str);
            // With ten names stored, a repeated name still passes while a new one is rejected. The
            // warning reports the limit 10, not the set size.
            if (hashSet.size() >= maxOriginParams && !contains) {
                String str2 = "MaxSessionPropertiesParams exceeded: ";
                StringBuilder sb = new StringBuilder(str2);
                sb.append(maxOriginParams);
                String toString = sb.toString();
                Logger.log(Log.WARN, toString);
                result = LimitRule.REJECT_SESSION_PARAMS;
            } else {
                hashSet.add(str);
                result = LimitRule.ALLOW;
            }
        }
        return result;
    }

}
