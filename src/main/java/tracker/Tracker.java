/*
 * The tracking entry point. initialize stores the app context and configuration and drops the
 * session. trackPage and trackCustomEvent build parameter maps, and send turns each map into one
 * request carrying app, device and session details. Requests go through a lazily built
 * RequestSender and run on the worker dispatcher, with failures routed to the log. The session is
 * created on first use from the configured ever id, so it picks up that id only when created after
 * initialize.
 */
package tracker;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import app.analytics.AnalyticsConfig;

import async.Launcher;

import events.PageViewEvent;

import extensions.ContextExtensions;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

import model.CampaignValidator;
import model.RequestInfo;

import request.MediaRequest;
import request.RequestSender;
import request.SendJob;

import runtime.AppContext;

import support.CoroutineDispatchers;
import support.Tools;

import util.Contexts;

// The tracker: configuration, opt-out state, and the page and custom-event requests it sends
public final class Tracker {
    private static final String LIBRARY_VERSION = "1.0.0";

    public static Tracker instance;

    public long lastPositionRequestAt;
    public AnalyticsConfig config;
    public boolean optOut;
    /**
     * Lazy, so the sender is built on the first send that is not opted out, and it captures this
     * tracker.
     */
    public final Lazy requestSender = LazyKt.lazy(() -> new RequestSender(this));
    public final Lazy campaignValidator = LazyKt.lazy(CampaignValidator::new);
    private final TrackerLog log = new TrackerLog(this);
    private final CoroutineDispatchers dispatchers = new CoroutineDispatchers();
    private TrackerSession session;

    // Keeps the application context and the configuration (track domain and ids among it).
    public synchronized void initialize(Context context, AnalyticsConfig config) {
        AppContext.init(context);
        this.config = config;
        // Cleared so the next session() call reads the new configuration's ever id.
        this.session = null;
    }

    public TrackerLog logger() {
        return log;
    }

    public synchronized TrackerSession session() {
        if (session == null) {
            // With no config, or a null ever id, TrackerSession generates its own id.
            session = new TrackerSession(config == null ? null : config.everId);
        }
        return session;
    }

    public String libraryVersion() {
        return LIBRARY_VERSION;
    }

    public boolean isOptOut() {
        return optOut;
    }

    public CoroutineDispatchers dispatchers() {
        return dispatchers;
    }

    // Page, session, user, ecommerce, then campaign params (campaign only when the validator accepts it).
    public void trackPage(PageViewEvent event) {
        // Insertion order plus putAll means a later group overwrites an equal key from an earlier
        // one, so campaign values win any clash.
        LinkedHashMap params = new LinkedHashMap();
        if (event.pageParameters != null) {
            params.putAll(event.pageParameters.toMap());
        }
        if (event.sessionParameters != null) {
            params.putAll(event.sessionParameters.toMap());
        }
        if (event.userCategories != null) {
            params.putAll(event.userCategories.toMap());
        }
        if (event.ecommerceParameters != null) {
            params.putAll(event.ecommerceParameters.toMap());
        }
        if (((CampaignValidator) campaignValidator.getValue()).isValid(event.campaignParameters)) {
            params.putAll(event.campaignParameters.toMap());
        }
        send(event.name, params);
    }

    // The event name goes as "ct" after the given params.
    public void trackCustomEvent(String name, Map params) {
        // Copied so the caller's map is left unchanged; a "ct" key the caller passed is replaced
        // by name.
        LinkedHashMap all = new LinkedHashMap(params);
        all.put("ct", name);
        send(name, all);
    }

    // Builds the request as the media path does and launches it on the worker unless opted out.
    private void send(String name, Map params) {
        Context context = AppContext.get();
        PackageInfo info;
        try {
            // Looks up this app's own package; a lookup failure is rethrown as
            // IllegalStateException.
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // From API 28 the long version code is used; older levels read the int field.
        String versionCode = String.valueOf(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode);
        RequestInfo requestInfo = new RequestInfo(name, ContextExtensions.contextInfo(context), session().id(), Tools.timestamp(), String.valueOf(info.versionName), versionCode, libraryVersion());
        // The request info is built even when opted out; only the request and its launch are
        // skipped.
        if (!optOut) {
            RequestSender sender = (RequestSender) requestSender.getValue();
            MediaRequest request = new MediaRequest(requestInfo, params, false, context, null);
            Launcher.launch(sender.scope, Contexts.plus(dispatchers.worker, Tools.exceptionHandler(log)), null, new SendJob(request, sender, null), 2);
        }
    }
}
