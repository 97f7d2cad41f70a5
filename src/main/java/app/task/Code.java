/*
 * Wraps one int value, which ErrorLevelHandler reads as an error-level code.
 */
package app.task;

public final class Code {
    public final int value;

    public Code(int value) {
        this.value = value;
    }
}
