/*
 * Names the three kinds of Event that the limit rules check.
 */
package app.task;

public enum EventType {
    ORIGIN_ATTRIBUTE, SESSION_PROPERTIES_PARAMS, USER_PROPERTY
}
