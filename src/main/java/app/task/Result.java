/*
 * Lists the verdicts a LimitRule can give: ALLOW, or the limit that refused the event.
 */
package app.task;

/** A LimitRule's verdict on an event. */
public enum Result {
    ALLOW, REJECT_ORIGINS, REJECT_SESSION_PARAMS, REJECT_EMPTY, REJECT_TOTAL, REJECT_NAMES
}
