/*
 * Performs blocking HTTP GETs on baseUrl plus a path and returns the status together with the
 * body, error responses included, instead of throwing on them.
 */
package requests;

import app.dispatch.Dispatcher;
import app.http.HttpResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Sends the SDK's HTTP requests to the server at baseUrl; dispatcher.executor runs them.
 */
public final class RequestHandler {
    public final Dispatcher dispatcher;
    public final String baseUrl;

    public RequestHandler(Dispatcher dispatcher, String baseUrl) {
        this.dispatcher = dispatcher;
        this.baseUrl = baseUrl;
    }

    public HttpResponse get(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(this.baseUrl + path).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            int status = connection.getResponseCode();
            // Statuses of 400 and up read the error stream, which can be null; in that case the
            // body stays empty.
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (in != null) {
                // try-with-resources closes the stream even if the copy fails.
                try (InputStream body = in) {
                    body.transferTo(out);
                }
            }
            // The body is decoded as UTF-8 whatever charset the server declares.
            return new HttpResponse(status, out.toString(StandardCharsets.UTF_8));
        } finally {
            connection.disconnect();
        }
    }
}
