/*
 * Turns Robolectric's preinstrumented jars off before JUnit runs AppHost, so the setting is in
 * place when Robolectric starts; prints each failure's stack trace, then exits 0 when all passed,
 * else 1.
 */
package start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** The app's start: runs AppHost under Robolectric and exits (Robolectric's looper thread would keep the JVM up). */
public final class AppStart {
    private AppStart() {
    }

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(AppHost.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
