/*
 * One track request and the URL it goes to: url joins the track domain, the track ids, the request
 * info fields, an optional media name and every params entry, with each part URL-encoded.
 */
package request;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import model.RequestInfo;

// One track request: its info and parameters; mediaName is set for media requests only
public final class MediaRequest {
    public final RequestInfo info;
    public final Map params;
    public final boolean optOut;
    public final Context context;
    public final String mediaName;

    public MediaRequest(RequestInfo info, Map params, boolean optOut, Context context, String mediaName) {
        this.info = info;
        this.params = params;
        this.optOut = optOut;
        this.context = context;
        this.mediaName = mediaName;
    }

    // trackDomain/id1,id2/wt?p=name&eid=session&mts=time&av=versionName&avc=versionCode&lv=library[&mi=media]&params
    public String url(String trackDomain, List trackIds) throws UnsupportedEncodingException {
        StringBuilder url = new StringBuilder(trackDomain).append('/');
        // Ids are joined with commas and no trailing comma; for example, ids [1, 2] give
        // domain/1,2/wt.
        for (int i = 0; i < trackIds.size(); i++) {
            url.append(i == 0 ? "" : ",").append(trackIds.get(i));
        }
        // The name is encoded here directly; every later pair goes through append, which also
        // supplies the leading ampersand.
        url.append("/wt?p=").append(URLEncoder.encode(info.name, "UTF-8"));
        append(url, "eid", info.sessionId);
        append(url, "mts", info.timestamp);
        append(url, "av", info.versionName);
        append(url, "avc", info.versionCode);
        append(url, "lv", info.libraryVersion);
        if (mediaName != null) {
            append(url, "mi", mediaName);
        }
        for (Object entry : params.entrySet()) {
            Map.Entry item = (Map.Entry) entry;
            // String.valueOf turns a null key or value into the text "null" instead of failing.
            append(url, String.valueOf(item.getKey()), String.valueOf(item.getValue()));
        }
        return url.toString();
    }

    private static void append(StringBuilder url, String key, String value) throws UnsupportedEncodingException {
        // Keys and values are form-encoded, so a space becomes + and & becomes %26, and no value
        // can split the query string.
        url.append('&').append(URLEncoder.encode(key, "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
    }
}
