/*
 * Single-method callback whose run may throw TaskException and returns nothing.
 */
package app.task;

import exceptions.TaskException;

public interface ThrowingAction {
    void run() throws TaskException;

}
