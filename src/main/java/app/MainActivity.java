/*
 * Drives consent at launch. onCreate runs three steps in order: initialise the SDK from a JSON
 * resource, create the lifecycle channel, then ask the controller for the ready status. The
 * channel has to exist before onResume, because every lifecycle callback dereferences it. Resume,
 * pause and focus changes all report through setAppState, which pairs a state with the window
 * focus the activity last saw.
 */
package app;

import android.app.Activity;
import android.os.Bundle;

import app.consent.buffer.ActionRunner;
import app.db.CallbackLambda;
import app.db.LifecycleDispatcher;
import app.ui.BannerPresenter;

import application.SdkApplication;

import callbacks.StatusCallback;

import com.usercentrics.sdk.UsercentricsOptions;
import com.usercentrics.sdk.UsercentricsReadyStatus;

import consent.ui.R;

import failures.SdkError;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.SdkEntryPoint;

import settings.LogLevel;

import systemchannels.AppLifecycleState;

/**
 * The start: initialises the consent SDK, shows the first layer when consent must be collected, and
 * reports the app's lifecycle on the engine's lifecycle channel.
 */
public class MainActivity extends Activity {
    /**
     * Key of the launch extra that initializeConsent reads.
     */
    public static final String CONSENT_SERVER = "consentServer";
    /**
     * One messenger per activity, handed to the lifecycle channel created in onCreate.
     */
    public final dart.EngineMessenger messenger = new dart.EngineMessenger(new dart.MessageDispatcher());
    public LifecycleDispatcher lifecycleChannel;
    /**
     * Starts as true, so the first onResume reports focus before any onWindowFocusChanged arrives.
     */
    private boolean windowFocused = true;

    /**
     * Null until the ready callback runs, and set only from that callback.
     */
    public UsercentricsReadyStatus readyStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeConsent();
        // The channel must be assigned here, because onResume, onPause and onWindowFocusChanged
        // all call it after onCreate.
        lifecycleChannel = new LifecycleDispatcher(messenger, 0);
        showBannerIfNeeded();
    }

    /**
     * Initialises the SDK with the options kept in the consent_options string resource; the launch
     * Intent's CONSENT_SERVER extra, when given, is the consent server's address.
     */
    public void initializeConsent() {
        UsercentricsOptions options;
        try {
            // The resource must hold settingsId, and baseUrl unless the extra is given. A missing
            // key throws JSONException, which becomes the IllegalStateException below.
            JSONObject json = new JSONObject(getString(R.string.consent_options));
            String server = getIntent().getStringExtra(CONSENT_SERVER);
            // baseUrl is read only when the extra is absent, so with the extra present the
            // resource may omit it. loggerLevel defaults to "NONE", and a name that LogLevel does
            // not have makes valueOf throw IllegalArgumentException out of onCreate.
            options = new UsercentricsOptions(json.getString("settingsId"), LogLevel.valueOf(json.optString("loggerLevel", "NONE")), server != null ? server : json.getString("baseUrl"));
        } catch (JSONException e) {
            throw new IllegalStateException("Bad consent_options resource", e);
        }
        new ActionRunner(options, 6, this).invoke();
    }

    /** Asks the SDK's ready status (CallbackLambda kind 10) and shows the first layer when consent must be collected. */
    public void showBannerIfNeeded() {
        SdkApplication sdk = SdkEntryPoint.getApplication();
        // Stores the status and opens the first layer, with this activity as context, only when
        // shouldCollectConsent is true.
        StatusCallback onReady = status -> {
            readyStatus = (UsercentricsReadyStatus) status;
            if (readyStatus.shouldCollectConsent) {
                new BannerPresenter(sdk.container).showFirstLayer(this, sdk.controller);
            }
            return Unit.INSTANCE;
        };
        // An error is only logged: no banner is shown and readyStatus keeps its previous value.
        StatusCallback onError = error -> {
            sdk.getLogger().error("Consent status unavailable", ((SdkError) error).exception);
            return Unit.INSTANCE;
        };
        sdk.controller.onReady(new CallbackLambda(onReady, 10, onError));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports RESUMED together with the focus known so far.
        lifecycleChannel.setAppState(AppLifecycleState.RESUMED, windowFocused);
    }

    @Override
    protected void onPause() {
        // Reports INACTIVE while keeping the current focus flag.
        lifecycleChannel.setAppState(AppLifecycleState.INACTIVE, windowFocused);
        super.onPause();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Stored so that later onResume and onPause calls report the current focus.
        windowFocused = hasFocus;
        // Same state with the new focus: a resumed app that loses focus reports inactive.
        lifecycleChannel.setAppState((AppLifecycleState) lifecycleChannel.first, hasFocus);
    }
}
