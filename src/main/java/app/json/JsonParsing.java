/*
 * Parses text into a JSONObject once and lets a Serializer map it to a DTO; the shared json
 * instance is the usual entry point.
 */
package app.json;

import org.json.JSONException;
import org.json.JSONObject;

/** Decodes JSON text with a DTO's serializer. */
public final class JsonParsing {
    public static final JsonParsing json = new JsonParsing();

    /** Reads one DTO from a JSON object; a missing or mistyped field throws. */
    public interface Serializer {
        Object fromJson(JSONObject json) throws JSONException;
    }

    public Object decode(String text, Serializer serializer) {
        try {
            return serializer.fromJson(new JSONObject(text));
        } catch (JSONException e) {
            // Malformed text and a serializer's JSONException both surface as
            // IllegalArgumentException, with the same message and cause.
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }
}
