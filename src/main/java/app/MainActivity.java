package app;

import android.app.Activity;
import android.os.Bundle;

import app.consent.buffer.ActionRunner;
import app.db.LifecycleDispatcher;

import com.usercentrics.sdk.UsercentricsOptions;

import consent.ui.R;

import org.json.JSONException;
import org.json.JSONObject;

import settings.LogLevel;

/** The start: initialises the consent SDK and reports the app's lifecycle on the engine's lifecycle channel. */
public class MainActivity extends Activity {
    public final dart.EngineMessenger messenger = new dart.EngineMessenger(new dart.MessageDispatcher());
    public LifecycleDispatcher lifecycleChannel;
    private boolean windowFocused = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeConsent();
        lifecycleChannel = new LifecycleDispatcher(messenger, 0);
    }

    /** Initialises the SDK with the options kept in the consent_options string resource. */
    public void initializeConsent() {
        UsercentricsOptions options;
        try {
            JSONObject json = new JSONObject(getString(R.string.consent_options));
            options = new UsercentricsOptions(json.getString("settingsId"), LogLevel.valueOf(json.optString("loggerLevel", "NONE")));
        } catch (JSONException e) {
            throw new IllegalStateException("Bad consent_options resource", e);
        }
        new ActionRunner(options, 6, this).invoke();
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleChannel.setAppState(Oa.b_2.RESUMED, windowFocused);
    }

    @Override
    protected void onPause() {
        lifecycleChannel.setAppState(Oa.b_2.INACTIVE, windowFocused);
        super.onPause();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        windowFocused = hasFocus;
        // Same state with the new focus: a resumed app that loses focus reports inactive.
        lifecycleChannel.setAppState((Oa.b_2) lifecycleChannel.first, hasFocus);
    }
}
