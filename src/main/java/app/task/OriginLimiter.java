/*
 * Limit rule that caps distinct origin names in ORIGIN_ATTRIBUTE events at ten. The names are kept
 * in a static set shared by all instances, which reset leaves untouched. Other event types pass.
 */
package app.task;

import android.util.Log;

import java.util.HashSet;

public final class OriginLimiter implements LimitRule {

    public static final HashSet origins = new HashSet();

    public final void reset() {
    }

    public final Result check(Event event) {
        Result result;
        EventType type = event.getType();
        EventType eventType = EventType.ORIGIN_ATTRIBUTE;
        boolean equals = type.equals(eventType);
        if (!equals) {
            result = LimitRule.ALLOW;
        } else {
            OriginAttributeEvent originAttributeEvent = (OriginAttributeEvent) event.getData();
            String originName = originAttributeEvent.originName;
            HashSet hashSet = origins;
            int maxOrigins = 10;

            // 0 marks that the limit has not been reached yet
            if (hashSet.size() < maxOrigins) maxOrigins = 0;
            // With nine names stored, any name passes and becomes the tenth. With ten stored, a
            // known name still passes, but a new one is rejected and the warning reports the set
            // size.
            if ((maxOrigins == 0) || (hashSet.contains(originName))) {
                hashSet.add(originName);
                result = LimitRule.ALLOW;
            } else {
                String str = "MaxOrigins exceeded: ";
                StringBuilder sb = new StringBuilder(str);
                sb.append(origins.size());
                String toString = sb.toString();
                Logger.log(Log.WARN, toString);
                result = LimitRule.REJECT_ORIGINS;
            }
        }
        return result;
    }
}
