package exceptions;

/** Thrown by a ThrowingAction to its caller. */
public class TaskException extends Exception {
}
