/*
 * SafeRunnable base that adds a mutable int count for subclasses.
 */
package app.task;

public abstract class CountedTask extends SafeRunnable {

    public int count;
}
