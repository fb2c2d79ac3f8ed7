// Stand-in for the consent SDK's HTTP error body: its optional message.
package com.usercentrics.sdk.domain.api.http;

import app.json.JsonParsing;

public final class HttpErrorResponse {
    public final String message;

    public HttpErrorResponse(String message) {
        this.message = message;
    }

    public static final class Companion {
        public static JsonParsing.Serializer serializer() {
            return json -> new HttpErrorResponse(json.has("message") && !json.isNull("message") ? json.getString("message") : null);
        }
    }
}
