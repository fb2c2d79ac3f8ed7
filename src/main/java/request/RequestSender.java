/*
 * Turns a MediaRequest into a URL from the tracker's config and sends it as one blocking GET;
 * SendJob.call is what invokes send.
 */
package request;

import app.analytics.AnalyticsConfig;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import kotlin.Lazy;
import kotlin.LazyKt;

import scopes.TaskScope;

import tracker.Tracker;
import tracker.TrackerLog;

// Sends track requests over HTTP GET to the tracker's configured track domain
public final class RequestSender {
    public final TaskScope scope = new TaskScope();
    public final Lazy logger;
    private final Tracker tracker;

    public RequestSender(Tracker tracker) {
        this.tracker = tracker;
        // The tracker is asked for its logger when the lazy value is first read, not at
        // construction.
        this.logger = LazyKt.lazy(tracker::logger);
    }

    public void send(MediaRequest request) throws IOException {
        AnalyticsConfig config = tracker.config;
        // The config is read again on each send, so a changed track domain or id list applies to
        // the next request.
        URL url = new URL(request.url(config.trackDomain, config.trackIds));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("User-Agent", request.info.contextInfo);
            int status = connection.getResponseCode();
            // A status of 400 or above becomes an IOException, so the debug line is written for
            // successful statuses alone.
            if (status >= 400) {
                throw new IOException("Track request failed with status " + status + ": " + url);
            }
            ((TrackerLog) logger.getValue()).debug("Sent " + url);
        } finally {
            connection.disconnect();
        }
    }
}
