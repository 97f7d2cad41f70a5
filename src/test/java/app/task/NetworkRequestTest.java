package app.task;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NetworkRequestTest {
    private final List<String> received = new ArrayList<>();

    private NetworkRequest<Object, Object> execute(String url, String session) {
        NetworkRequest<Object, Object> request = new NetworkRequest<>();
        request.url = url;
        request.session = session;
        request.body = "frame".getBytes();
        request.completer = new Completer();
        request.listener = (r, status, answer) -> received.add(status + " " + new String(answer));
        request.execute();
        assertEquals(0, request.completer.getCount());
        assertNull(request.connection);
        return request;
    }

    @Test
    public void sendsTheBodyOnlyWithASessionWhileEnabledAndAlwaysCompletes() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] answer = ("got " + new String(exchange.getRequestBody().readAllBytes())).getBytes();
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        try {
            assertEquals(2, execute(url, "session").attempt);
            assertEquals(List.of("200 got frame"), received);
            execute(url, null);
            Settings.getInstance().config.enabled = false;
            execute(url, "session");
            assertEquals(1, received.size());
        } finally {
            Settings.getInstance().config.enabled = true;
            server.stop(0);
        }
        execute(url, "session");
        assertEquals(1, received.size());
        // The failed send is logged.
        assertTrue(ShadowLog.getLogsForTag("AppTask").get(0).msg.startsWith("Request to " + url + " failed"));
    }
}
