/*
 * Immutable values every track URL and request header is built from.
 */
package model;

// What every track request carries besides its parameters
public final class RequestInfo {
    /**
     * MediaRequest.url sends name as p, sessionId as eid, timestamp as mts, versionName as av,
     * versionCode as avc and libraryVersion as lv; RequestSender uses contextInfo as the
     * User-Agent.
     */
    public final String name;
    public final String contextInfo;
    public final String sessionId;
    public final String timestamp;
    public final String versionName;
    public final String versionCode;
    public final String libraryVersion;

    public RequestInfo(String name, String contextInfo, String sessionId, String timestamp, String versionName, String versionCode, String libraryVersion) {
        this.name = name;
        this.contextInfo = contextInfo;
        this.sessionId = sessionId;
        this.timestamp = timestamp;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.libraryVersion = libraryVersion;
    }
}
