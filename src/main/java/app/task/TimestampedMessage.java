/*
 * Pairs a millisecond timestamp with a message and renders them as one line with a date prefix.
 */
package app.task;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class TimestampedMessage {

    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);

    public final String message;
    public final long timestamp;

    public TimestampedMessage(long timestamp, String message) {
        this.message = message;
        this.timestamp = timestamp;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        SimpleDateFormat dateFormat = DATE_FORMAT;
        // Formatted in the default time zone, with Z appending the numeric offset, then followed
        // by ": ", the message and a newline.
        sb.append(dateFormat.format(Long.valueOf(this.timestamp)));
        sb.append(": ");
        sb.append(message);
        sb.append("\n");
        return sb.toString();

    }
}
