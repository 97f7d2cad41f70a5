/*
 * Defines the contract for a limit on events: check returns ALLOW or the Result naming why the
 * event is refused, and reset clears the rule's counts. The constants are shorthands for the
 * Result values.
 */
package app.task;

/** Decides whether an event passes; reset forgets what the rule has counted. */
public interface LimitRule {
    Result ALLOW = Result.ALLOW;
    Result REJECT_ORIGINS = Result.REJECT_ORIGINS;
    Result REJECT_SESSION_PARAMS = Result.REJECT_SESSION_PARAMS;
    Result REJECT_EMPTY = Result.REJECT_EMPTY;
    Result REJECT_TOTAL = Result.REJECT_TOTAL;
    Result REJECT_NAMES = Result.REJECT_NAMES;

    void reset();

    Result check(Event event);
}
