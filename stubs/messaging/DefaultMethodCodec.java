// Stand-in for the engine's standard method codec (JSON text in UTF-8 here; a byte array goes as {"$bytes": base64}).
package messaging;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class DefaultMethodCodec {
    public static final DefaultMethodCodec shared = new DefaultMethodCodec();
    private static final String BYTES = "$bytes";

    public ByteBuffer encodeMethodCall(MethodCall call) {
        try {
            return encode(new JSONObject().put("method", call.method).put("args", wrap(call.arguments)));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid method call", e);
        }
    }

    public MethodCall decodeMethodCall(ByteBuffer message) {
        try {
            JSONObject call = new JSONObject(text(message));
            return new MethodCall(call.getString("method"), unwrap(call.opt("args")));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Method call corrupted", e);
        }
    }

    public ByteBuffer encodeSuccessEnvelope(Object result) {
        try {
            return encode(new JSONArray().put(wrap(result)));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid result", e);
        }
    }

    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        return encode(new JSONArray().put(code).put(message).put(JSONObject.wrap(details)));
    }

    /** The result of a success envelope; an error envelope throws with its code and message. */
    public Object decodeEnvelope(ByteBuffer envelope) {
        try {
            JSONArray array = new JSONArray(text(envelope));
            if (array.length() == 1) {
                return unwrap(array.get(0));
            }
            // An error envelope throws IllegalStateException with only code and message here,
            // where the engine's codec throws its own exception type carrying code, message and
            // details.
            throw new IllegalStateException(array.getString(0) + ": " + array.optString(1));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Envelope corrupted", e);
        }
    }

    private static ByteBuffer encode(Object json) {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
        buffer.put(bytes);
        buffer.rewind();
        return buffer;
    }

    private static String text(ByteBuffer buffer) {
        byte[] bytes = new byte[buffer.remaining()];
        buffer.duplicate().get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** Maps are wrapped here so that a byte array in them keeps its kind. */
    private static Object wrap(Object value) throws JSONException {
        if (value instanceof byte[]) {
            return new JSONObject().put(BYTES, Base64.getEncoder().encodeToString((byte[]) value));
        }
        if (value instanceof java.util.Map) {
            JSONObject object = new JSONObject();
            for (java.util.Map.Entry<?, ?> entry : ((java.util.Map<?, ?>) value).entrySet()) {
                object.put(String.valueOf(entry.getKey()), wrap(entry.getValue()));
            }
            return object;
        }
        return JSONObject.wrap(value);
    }

    private static Object unwrap(Object value) throws JSONException {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            java.util.List<Object> list = new java.util.ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(unwrap(array.get(i)));
            }
            return list;
        }
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            // A map whose only key is "$bytes" comes back as a byte array in this stub, which the
            // engine's codec never does to a map.
            if (object.length() == 1 && object.has(BYTES)) {
                return Base64.getDecoder().decode(object.getString(BYTES));
            }
            java.util.Map<String, Object> map = new java.util.HashMap<>();
            for (java.util.Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, unwrap(object.get(key)));
            }
            return map;
        }
        return value;
    }
}
