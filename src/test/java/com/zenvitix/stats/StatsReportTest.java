/*
 * Runs under Robolectric against an in-process HTTP server on a free loopback port, points the
 * app's event URL at it, and asserts on the JSON bodies that StatsTracker and Analytics post
 * there. The server handler parses each request body into a JSONObject and queues it, and next()
 * takes the bodies in arrival order, waiting up to ten seconds for each. Setup sets the user id,
 * country and StatsConfig before every test, so those values show up in the asserted events.
 */
package com.zenvitix.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.sun.net.httpserver.HttpServer;
import com.zenvitix.live.prefs.AppPrefs;
import com.zenvitix.live.stats.Analytics;
import com.zenvitix.live.stats.CommonParams;
import com.zenvitix.stats.core.config.StatsConfig;
import com.zenvitix.stats.core.event.StatsTracker;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** What the stats reporter sends to the stats server of the settings (AppPrefs key_url_event). */
@RunWith(RobolectricTestRunner.class)
public class StatsReportTest {
    private final BlockingQueue<JSONObject> received = new LinkedBlockingQueue<>();
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The root context matches every path, so posts to /events land here.
        server.createContext("/", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                // A body that is not a JSON object throws here, so no response is sent for it.
                received.add(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        AppPrefs.getInstance().setUrlEvent(url(server.getAddress().getPort()));
        StatsAgent.getInstance().setUserId(42);
        StatsAgent.getInstance().setCountry("IN");
        // The device_id dev-1 and version_code 5 asserted in the first test come from these
        // arguments.
        StatsConfig.getInstance().init("dev-1", "af-1", "en", "Joii", 5, "29.0.2", "com.zenvitix.live",
                "official", "organic", "");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static String url(int port) {
        return "http://127.0.0.1:" + port + "/events";
    }

    private JSONObject next() throws InterruptedException {
        // A timeout gives null, which the assert turns into a failure.
        JSONObject event = received.poll(10, TimeUnit.SECONDS);
        assertNotNull("no event reached the stats server", event);
        return event;
    }

    @Test
    public void eventsCarryTheUserTheDeviceAndTheirProperties() throws Exception {
        // The trailing spaces are trimmed, so the event arrives as hot_gems_click.
        StatsTracker.getInstance().track("hot_gems_click  ");
        JSONObject click = next();
        assertEquals("hot_gems_click", click.getString("event"));
        // The int id 42 set in startServer arrives as the string "42".
        assertEquals("42", click.getString("uid"));
        assertEquals("IN", click.getString("country"));
        assertEquals("dev-1", click.getString("device_id"));
        assertEquals(5, click.getInt("version_code"));
        assertEquals(0, click.getJSONObject("properties").length());

        Analytics.getInstance().setUserId("42");
        Analytics.getInstance().setSuperProperties(new JSONObject().put("app_id", "com.zenvitix.live"));
        // user_id and app_id are asserted inside properties and come from the two calls above.
        Analytics.getInstance().trackEventWithMap("diamond_show", CommonParams.buildSourceParams("live", ""));
        JSONObject show = next();
        assertEquals("diamond_show", show.getString("event"));
        JSONObject props = show.getJSONObject("properties");
        assertEquals("live", props.getString("source"));
        assertEquals("42", props.getString("user_id"));
        assertEquals("com.zenvitix.live", props.getString("app_id"));
    }

    @Test
    public void anUnreachableServerDropsTheEventAndReportingGoesOn() throws Exception {
        int closedPort;
        // The port is bound and released at once, so nothing should be listening on it when
        // lost_event is posted.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        AppPrefs.getInstance().setUrlEvent(url(closedPort));
        StatsTracker.getInstance().track("lost_event");

        AppPrefs.getInstance().setUrlEvent(url(server.getAddress().getPort()));
        StatsTracker.getInstance().track("after_outage");
        // The first event to reach the server must be after_outage, so lost_event is dropped and
        // the later post still goes out.
        assertEquals("after_outage", next().getString("event"));
    }
}
