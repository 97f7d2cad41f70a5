/*
 * Holds an eagerly created singleton with the shared reporting Config; every caller gets the same
 * instance.
 */
package app.task;

public final class Settings {
    private static final Settings INSTANCE = new Settings();

    public final Config config = new Config();

    public static Settings getInstance() {
        return INSTANCE;
    }
}
