package sdk;

import android.content.Context;

import application.SdkApplication;

import com.usercentrics.sdk.UsercentricsOptions;

public final class SdkEntryPoint {
    public static final SdkEntryPoint INSTANCE = new SdkEntryPoint();
    private static SdkApplication application;

    private SdkEntryPoint() {
    }

    public static SdkApplication getApplication() {
        return application;
    }

    /** Replaces the held application with one built from these options and starts its session timer. */
    public static void initialize(UsercentricsOptions options, Context context) {
        SdkApplication created = new SdkApplication(options, context.getApplicationContext());
        application = created;
        created.getLogger().debug("Initialized with settings id " + options.settingsId, null);
        created.startSessionTimer(0L);
    }
}
