/*
 * Records when stats were last gathered; refresh overwrites that time with the current clock while
 * holding the class lock.
 */
package app.task;

/** When system stats were last gathered; EventHandler creates the one instance and refreshes it. */
public final class Cache {
    public static Cache instance;

    public long refreshedAt;

    public Cache(long refreshedAt) {
        this.refreshedAt = refreshedAt;
    }

    /**
     * instance must already be set, or this throws NullPointerException.
     */
    public static synchronized void refresh() {
        instance.refreshedAt = System.currentTimeMillis();
    }
}
