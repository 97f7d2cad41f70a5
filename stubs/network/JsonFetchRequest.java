// Stand-in for the app's HTTP request library: a GET of a JSON document, handed on as its text.
package network;

public class JsonFetchRequest extends RequestTask {

    public JsonFetchRequest(String url, ResponseListener listener, ErrorListener errorListener) {
        super(url, listener, errorListener);
    }
}
