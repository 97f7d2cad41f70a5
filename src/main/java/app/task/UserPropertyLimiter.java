/*
 * Limit rule for USER_PROPERTY events that keeps its state per instance. Empty names are rejected,
 * at most 200 non-empty checks pass the total limit, and at most 100 distinct names are accepted.
 * reset clears both the names and the counter.
 */
package app.task;

import android.text.TextUtils;

import java.util.HashSet;

public final class UserPropertyLimiter implements LimitRule {

    public final HashSet names = new HashSet();
    public int count = 0;


    public UserPropertyLimiter() {
        super();
    }

    public final void reset() {
        HashSet hashSet = names;
        hashSet.clear();
        count = 0;
    }

    public final Result check(Event event) {
        Result result;
        EventType eventType = event.getType();
        EventType userPropertyType = EventType.USER_PROPERTY;
        boolean equals = eventType.equals(userPropertyType);
        if (!equals) {
            result = LimitRule.ALLOW;
        } else {
            UserPropertyEvent userPropertyEvent = (UserPropertyEvent) event.getData();

            String propertyName = userPropertyEvent.name;

            HashSet hashSet = names;

            if (TextUtils.isEmpty(propertyName)) {
                result = LimitRule.REJECT_EMPTY;
            } else if (count++ >= 200) {
                result = LimitRule.REJECT_TOTAL;
            } else {
                // A name already stored passes even when 100 names are held; a new name passes
                // only while fewer than 100 are stored.
                if (hashSet.contains(propertyName) || hashSet.size() < 100) {
                    hashSet.add(propertyName);
                    result = LimitRule.ALLOW;
                } else {
                    result = LimitRule.REJECT_NAMES;
                }
            }
        }
        return result;
    }


}
