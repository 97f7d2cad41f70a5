/*
 * Defines the callback that BaseRequest.send calls once per answer, for every status, error
 * statuses included.
 */
package app.task;

/** Gets a NetworkRequest's answer: the HTTP status and the body. */
public interface ResponseListener {
    void onResponse(NetworkRequest<?, ?> request, int status, byte[] answer);
}
