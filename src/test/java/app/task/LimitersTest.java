package app.task;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LimitersTest {
    private static Event user(String name) {
        return new Event(EventType.USER_PROPERTY, new UserPropertyEvent(name));
    }

    private static Event session(String name) {
        return new Event(EventType.SESSION_PROPERTIES_PARAMS, new SessionPropertiesEvent(name));
    }

    @Test
    public void userPropertiesRejectEmptyNamesNewNamesPast100AndAllPast200() {
        UserPropertyLimiter limiter = new UserPropertyLimiter();
        assertEquals(Result.REJECT_EMPTY, limiter.check(user("")));
        for (int i = 0; i < 100; i++) {
            assertEquals(Result.ALLOW, limiter.check(user("n" + i)));
        }
        assertEquals(Result.REJECT_NAMES, limiter.check(user("new")));
        for (int i = 101; i < 200; i++) {
            assertEquals(Result.ALLOW, limiter.check(user("n0")));
        }
        assertEquals(Result.REJECT_TOTAL, limiter.check(user("n0")));
        limiter.reset();
        assertEquals(Result.ALLOW, limiter.check(user("new")));
    }

    @Test
    public void sessionPropertiesKeepTenNamesUntilReset() {
        SessionPropertiesLimiter limiter = new SessionPropertiesLimiter();
        limiter.reset();
        for (int i = 0; i < 10; i++) {
            assertEquals(Result.ALLOW, limiter.check(session("p" + i)));
        }
        assertEquals(Result.REJECT_SESSION_PARAMS, limiter.check(session("new")));
        assertEquals(Result.ALLOW, limiter.check(session("p3")));
        assertEquals(Result.ALLOW, limiter.check(user("")));
        new SessionPropertiesLimiter().reset();
        assertEquals(Result.ALLOW, limiter.check(session("new")));
    }

    @Test
    public void originsRejectANewNameOnceTenAreHeldEvenAfterReset() {
        OriginLimiter limiter = new OriginLimiter();
        Event origin = new Event(EventType.ORIGIN_ATTRIBUTE, new OriginAttributeEvent(new HashMap()));
        OriginLimiter.origins.clear();
        try {
            assertEquals(Result.ALLOW, limiter.check(origin));
            for (int i = 1; i < 10; i++) {
                OriginLimiter.origins.add("o" + i);
            }
            assertEquals(Result.ALLOW, limiter.check(origin));
            OriginLimiter.origins.remove(null);
            OriginLimiter.origins.add("o10");
            limiter.reset();
            assertEquals(Result.REJECT_ORIGINS, limiter.check(origin));
        } finally {
            OriginLimiter.origins.clear();
        }
    }
}
