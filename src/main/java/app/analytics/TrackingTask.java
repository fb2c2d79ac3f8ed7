/*
 * Runs one tracking call parsed from a JSON string, and the kind value picks the call: 0 sends a
 * media event, 1 tracks a page view, and any other value tracks a custom event. TrackingBridge
 * supplies static parsers for the shared parameter groups. For page and custom events it also
 * supplies the Tracker through its instance field, while media events use the lazily created
 * Tracker singleton. Parsed groups are merged into one ordered map with putAll, so a group merged
 * later replaces a key set earlier. Any exception, including checked JSON and package lookup
 * errors, leaves invoke unchanged through sneakyThrow.
 */
package app.analytics;

import android.content.Context;
import android.os.Build;

import async.Launcher;

import collections.MapCopies;
import collections.NoEntries;

import kotlin.Unit;

import dispatch.Dispatcher;

import events.PageViewEvent;

import extensions.ContextExtensions;
import extensions.MapExtensions;

import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import lang.ClassRefs;

import model.CampaignValidator;
import model.RequestInfo;

import org.json.JSONObject;

import params.CampaignParameters;
import params.EcommerceParameters;
import params.EventParameters;
import params.MediaAction;
import params.MediaParameters;
import params.PageParameters;
import params.SessionParameters;
import params.UserCategories;

import request.MediaRequest;
import request.RequestSender;
import request.SendJob;

import runtime.AppContext;

import scopes.TaskScope;

import support.CoroutineDispatchers;
import support.ErrorHandler;
import support.Tools;

import tracker.Tracker;
import tracker.TrackerLog;

import util.Contexts;

public final class TrackingTask implements Function0 {
   /**
    * Selects the branch in invoke. Only 0 and 1 are matched, and every other value takes the
    * custom-event path.
    */
   public final int kind;
   /**
    * The whole payload; each branch parses it again into its own JSONObject.
    */
   public final String json;
   /**
    * Must be non-null, because each branch calls getClass on it before parsing.
    */
   public final TrackingBridge parser;

   public TrackingTask(String json, TrackingBridge parser, int kind) {
      this.kind = kind;
      this.json = json;
      this.parser = parser;
   }

   /**
    * Returns Unit.INSTANCE on every normal exit, including a media event dropped by the position
    * throttle or by failed validation.
    */
   @Override
   public final Object invoke() {
      try {
         switch(this.kind) {
         case 0: {
            String jsonText = this.json;
            TrackingBridge bridge = this.parser;
            JSONObject object = new JSONObject(jsonText);
            // getString throws JSONException when name is missing, so a nameless media payload
            // fails here. The custom-event branch falls back to an empty name instead.
            String name = object.getString("name");
            Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
            bridge.getClass();
            JSONObject mediaObject = object.optJSONObject("mediaParameters");
            MediaParameters media;
            if (mediaObject != null) {
               String mediaTitle = mediaObject.optString("name");
               Intrinsics.checkNotNullExpressionValue(mediaTitle, "optString(...)");
               String action = mediaObject.optString("action");
               Intrinsics.checkNotNullExpressionValue(action, "optString(...)");
               // optDouble yields NaN for a missing or non-numeric value, which the check below
               // treats as absent.
               Double position = mediaObject.optDouble("position");
               Double duration = mediaObject.optDouble("duration");
               // All four keys must be present with numeric position and duration, otherwise media
               // is null and nothing is sent.
               if (!TrackingBridge.hasValue(mediaObject, "name") || !TrackingBridge.hasValue(mediaObject, "action") || !TrackingBridge.hasValue(mediaObject, "position") || !TrackingBridge.hasValue(mediaObject, "duration") || Double.isNaN(mediaObject.optDouble("duration")) || Double.isNaN(mediaObject.optDouble("position"))) {
                  media = null;
               } else {
                  media = new MediaParameters(mediaTitle, action, position, duration);
                  // The payload key is spelled bandwith. bandwidth stays unset unless that key is
                  // present and numeric.
                  if (TrackingBridge.hasValue(mediaObject, "bandwith") && !Double.isNaN(mediaObject.optDouble("bandwith"))) {
                     media.bandwidth = mediaObject.optDouble("bandwith");
                  }

                  if (TrackingBridge.hasValue(mediaObject, "soundIsMuted")) {
                     media.soundIsMuted = mediaObject.optBoolean("soundIsMuted");
                  }

                  if (TrackingBridge.hasValue(mediaObject, "soundVolume")) {
                     media.soundVolume = mediaObject.optInt("soundVolume");
                  }

                  // The loop below casts each key of this map to Number and each value to String,
                  // so parseMap must produce entries of those types.
                  media.customCategories = TrackingBridge.parseMap(mediaObject.optJSONObject("customCategories"));
               }
            } else {
               media = null;
            }

            if (media != null) {
               LinkedHashMap baseParams = new LinkedHashMap();
               SessionParameters session = TrackingBridge.parseSessionParameters(object);
               JSONObject eventObject = object.optJSONObject("eventParameters");
               EventParameters eventParameters;
               if (eventObject == null) {
                  eventParameters = null;
               } else {
                  NoEntries empty = NoEntries.INSTANCE;
                  eventParameters = new EventParameters();
                  eventParameters.parameters = empty;
                  eventParameters.parameters = TrackingBridge.parseMap(eventObject.optJSONObject("parameters"));
               }

               EcommerceParameters ecommerce = TrackingBridge.parseEcommerceParameters(object);
               Tracker tracker;
               // Creates the singleton on first use while holding the class lock, so concurrent
               // tasks end up sharing one Tracker.
               synchronized (ClassRefs.of(Tracker.class)) {
                  if (Tracker.instance == null) {
                     Tracker.instance = new Tracker();
                  }
                  tracker = Tracker.instance;
                  Intrinsics.checkNotNull(tracker);
               }

               String mediaName = media.name;
               LinkedHashMap params = new LinkedHashMap();
               params.putAll((Map)baseParams);
               LinkedHashMap mediaParams = new LinkedHashMap();
               if (!((Map)media.customCategories).isEmpty()) {
                  for (Map.Entry entry : (Set<Map.Entry>)((Map)media.customCategories).entrySet()) {
                     int index = ((Number)entry.getKey()).intValue();
                     String value = (String)entry.getValue();
                     // Each category becomes an mg key named by its index: an entry 3 → "video"
                     // becomes mg3=video.
                     MapExtensions.putValue(mediaParams, "mg" + index, value);
                  }
               }

               MapExtensions.putValue(mediaParams, "mk", media.action);
               MapExtensions.putValue(mediaParams, "mt1", MapExtensions.asText(media.position));
               MapExtensions.putValue(mediaParams, "mt2", MapExtensions.asText(media.duration));
               Boolean muted = media.soundIsMuted;
               if (muted != null) {
                  // Sent as 1 when muted and 0 when not muted; it is omitted when the payload gave
                  // no value.
                  MapExtensions.putValue(mediaParams, "mut", muted.equals(Boolean.TRUE) ? "1" : "0");
               }

               Integer volume = media.soundVolume;
               if (volume != null) {
                  MapExtensions.putValue(mediaParams, "vol", MapExtensions.asText(volume));
               }

               Double bandwidth = media.bandwidth;
               if (bandwidth != null) {
                  MapExtensions.putValue(mediaParams, "bw", MapExtensions.asText(bandwidth));
               }

               // Media keys go in first, so session, event and ecommerce parameters merged
               // afterwards replace any key they share, including mk, mt1 and mt2.
               params.putAll(mediaParams);
               if (session != null) {
                  params.putAll(session.toMap());
               }

               if (eventParameters != null) {
                  params.putAll(eventParameters.toMap());
               }

               if (ecommerce != null) {
                  params.putAll(ecommerce.toMap());
               }

               if (Objects.equals(params.get("mk"), MediaAction.POS.value())) {
                  // Position events are limited to one per 3000 ms for each tracker. If the last
                  // one was at 10000 and now is 12500, then 13000 > 12500, so the event is dropped
                  // with a warning and nothing is sent.
                  if (tracker.lastPositionRequestAt + 3000L > System.currentTimeMillis()) {
                     tracker.logger().warn("The limit for the position parameter is one request every 3 seconds");
                     return Unit.INSTANCE;
                  }

                  // Stamped before the opt-out check, so an opted-out position event still starts
                  // a new 3-second window.
                  tracker.lastPositionRequestAt = System.currentTimeMillis();
               }

               // Both mt1 and mt2 must be present in the merged map; otherwise no request is
               // built.
               if (params.containsKey("mt2") && params.containsKey("mt1")) {
                  AppContext.ensureInitialized();
                  String timestamp = Tools.timestamp();
                  LinkedHashMap requestParams = MapCopies.mutableCopy(params);
                  // An absent, empty or literal "null" (in any case) mt2 is sent as 0. The value
                  // must be a String, because it is cast for these checks.
                  if (!requestParams.containsKey("mt2") || requestParams.get("mt2") == null || ((CharSequence)requestParams.get("mt2")).length() == 0 || "null".equalsIgnoreCase((String)requestParams.get("mt2"))) {
                     requestParams.put("mt2", "0");
                  }

                  // The same rule applies to mt1: an absent, empty or "null" value becomes 0.
                  if (!requestParams.containsKey("mt1") || requestParams.get("mt1") == null || ((CharSequence)requestParams.get("mt1")).length() == 0 || "null".equalsIgnoreCase((String)requestParams.get("mt1"))) {
                     requestParams.put("mt1", "0");
                  }

                  RequestSender sender = (RequestSender)tracker.requestSender.getValue();
                  String contextInfo = ContextExtensions.contextInfo(AppContext.get());
                  Tracker currentTracker;
                  // The session id comes from the shared singleton, looked up again with the same
                  // lazy-create rule under the same lock.
                  synchronized (ClassRefs.of(Tracker.class)) {
                     if (Tracker.instance == null) {
                        Tracker.instance = new Tracker();
                     }
                     currentTracker = Tracker.instance;
                     Intrinsics.checkNotNull(currentTracker);
                  }

                  String sessionId = currentTracker.session().id();
                  Context context = AppContext.get();
                  // getPackageInfo can throw the checked NameNotFoundException, which reaches the
                  // caller unchanged through sneakyThrow.
                  String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                  Intrinsics.checkNotNullExpressionValue(versionName, "versionName");
                  Context versionContext = AppContext.get();
                  String versionCode;
                  StringBuilder builder;
                  // API 28 and later read the long version code, and older releases read the int
                  // versionCode field. Either way the value is sent as decimal text.
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                     builder = new StringBuilder();
                     builder.append(versionContext.getPackageManager().getPackageInfo(versionContext.getPackageName(), 0).getLongVersionCode());
                     versionCode = builder.toString();
                  } else {
                     builder = new StringBuilder();
                     builder.append(versionContext.getPackageManager().getPackageInfo(versionContext.getPackageName(), 0).versionCode);
                     versionCode = builder.toString();
                  }

                  String libraryVersion = tracker.libraryVersion();
                  RequestInfo info = new RequestInfo(name, contextInfo, sessionId, timestamp, versionName, versionCode, libraryVersion);
                  boolean optOut = tracker.isOptOut();
                  Context requestContext = AppContext.get();
                  // The request is built even for opted-out users; only the launch below depends
                  // on opt-out.
                  MediaRequest request = new MediaRequest(info, requestParams, optOut, requestContext, mediaName);
                  CoroutineDispatchers dispatchers = tracker.dispatchers();
                  sender.getClass();
                  Intrinsics.checkNotNullParameter(dispatchers, "coroutineDispatchers");
                  // When opted out, no job is launched and the request object is simply discarded.
                  if (!optOut) {
                     TaskScope scope = sender.scope;
                     ErrorHandler handler = Tools.exceptionHandler((TrackerLog)sender.logger.getValue());
                     Dispatcher worker = dispatchers.worker;
                     worker.getClass();
                     // Sends asynchronously in the sender's scope on the worker dispatcher,
                     // combined with an error handler built from the sender's logger.
                     Launcher.launch(scope, Contexts.plus(worker, handler), null, new SendJob(request, sender, null), 2);
                  }
               }
            }

            return Unit.INSTANCE;
         }
         case 1: {
            String jsonText = this.json;
            JSONObject object = new JSONObject(jsonText);
            // Page views also require a name, and a missing one throws JSONException here.
            String name = object.getString("name");
            Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
            PageViewEvent event = new PageViewEvent(name);
            TrackingBridge bridge = this.parser;
            bridge.getClass();
            JSONObject pageObject = object.optJSONObject("pageParameters");
            PageParameters page;
            if (pageObject == null) {
               page = null;
            } else {
               // Starts with empty maps and an empty search term, so absent parts of
               // pageParameters keep these defaults.
               NoEntries empty = NoEntries.INSTANCE;
               page = new PageParameters();
               page.parameters = empty;
               page.searchTerm = "";
               page.categories = empty;
               LinkedHashMap parameters = TrackingBridge.parseMap(pageObject.optJSONObject("params"));
               String searchTerm = pageObject.optString("searchTerm");
               Intrinsics.checkNotNullExpressionValue(searchTerm, "optString(...)");
               LinkedHashMap categories = TrackingBridge.parseMap(pageObject.optJSONObject("categories"));
               page.parameters = (Map)parameters;
               // searchTerm keeps its empty default unless the key has a value, even though
               // optString has already returned one.
               if (TrackingBridge.hasValue(pageObject, "searchTerm")) {
                  page.searchTerm = searchTerm;
               }

               page.categories = (Map)categories;
            }

            SessionParameters session = TrackingBridge.parseSessionParameters(object);
            UserCategories userCategories = TrackingBridge.parseUserCategories(object);
            EcommerceParameters ecommerce = TrackingBridge.parseEcommerceParameters(object);
            // Campaign parameters are attached exactly as parsed, and this branch consults no
            // validator.
            event.campaignParameters = TrackingBridge.parseCampaignParameters(object);
            event.pageParameters = page;
            event.sessionParameters = session;
            event.userCategories = userCategories;
            event.ecommerceParameters = ecommerce;
            // bridge.instance must be set before page views run. If it is null, an
            // UninitializedPropertyAccessException is thrown, after all parsing has finished.
            Tracker tracker = bridge.instance;
            if (tracker != null) {
               tracker.trackPage(event);
               return Unit.INSTANCE;
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("instance");
               // Not reached, because the call above always throws.
               throw null;
            }
         }
         default: {
            String jsonText = this.json;
            JSONObject object = new JSONObject(jsonText);
            // optString gives an empty name when the key is missing, so custom events do not fail
            // for lack of a name.
            String name = object.optString("name");
            Intrinsics.checkNotNullExpressionValue(name, "optString(...)");
            LinkedHashMap baseParams = new LinkedHashMap();
            TrackingBridge bridge = this.parser;
            bridge.getClass();
            SessionParameters session = TrackingBridge.parseSessionParameters(object);
            JSONObject eventObject = object.optJSONObject("eventParameters");
            CampaignParameters campaign = null;
            EventParameters eventParameters;
            if (eventObject == null) {
               eventParameters = null;
            } else {
               NoEntries empty = NoEntries.INSTANCE;
               eventParameters = new EventParameters();
               eventParameters.parameters = empty;
               eventParameters.parameters = TrackingBridge.parseMap(eventObject.optJSONObject("parameters"));
            }

            UserCategories userCategories = TrackingBridge.parseUserCategories(object);
            EcommerceParameters ecommerce = TrackingBridge.parseEcommerceParameters(object);
            CampaignParameters parsedCampaign = TrackingBridge.parseCampaignParameters(object);
            // All parsing happens before this check, so malformed JSON fails with a JSON error
            // even when no tracker is set.
            Tracker tracker = bridge.instance;
            if (tracker != null) {
               // campaign parameters are only sent when the validator accepts them
               if (((CampaignValidator)tracker.campaignValidator.getValue()).isValid(parsedCampaign)) {
                  campaign = parsedCampaign;
               }

               // Groups merge in the order event, session, user categories, ecommerce, then
               // campaign; on a shared key, the group merged later wins.
               LinkedHashMap params = new LinkedHashMap();
               params.putAll((Map)baseParams);
               if (eventParameters != null) {
                  params.putAll(eventParameters.toMap());
               }

               if (session != null) {
                  params.putAll(session.toMap());
               }

               if (userCategories != null) {
                  params.putAll(userCategories.toMap());
               }

               if (ecommerce != null) {
                  params.putAll(ecommerce.toMap());
               }

               if (campaign != null) {
                  params.putAll(campaign.toMap());
               }

               tracker.trackCustomEvent(name, params);
               return Unit.INSTANCE;
            } else {
               // Reached when bridge.instance was never set; a Kotlin
               // UninitializedPropertyAccessException is thrown.
               Intrinsics.throwUninitializedPropertyAccessException("instance");
               throw null;
            }
         }
         }
      } catch (Throwable throwable) {
         // Rethrows whatever was caught as it is, so callers see the original exception type,
         // checked or not.
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows checked exceptions (JSON parsing, package lookup) without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is erased at runtime, so no ClassCastException arises and the original object is
      // thrown. The method never returns normally.
      throw (T) thrown;
   }

}
