/*
 * A two-argument suspend lambda that builds UiSettings whose appearance uses the captured
 * settings' layout. It never suspends, because invokeSuspend returns at once. invoke goes through
 * create, so each call runs on a fresh copy bound to the given continuation, and the first
 * argument is ignored.
 */
package app.consent.ui;

import app.model.Appearance;
import app.model.ConsentSettings;
import app.model.UiSettings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that builds the UI settings from the settings read by the controller.
 */
public final class UiSettingsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConsentController controller;
    public final ConsentSettings settings;

    public UiSettingsLoader(ConsentController controller, ConsentSettings settings, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.settings = settings;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        // Copies only the captured controller and settings; obj is not used.
        return new UiSettingsLoader(this.controller, this.settings, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((UiSettingsLoader) create(obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows a failure passed in as the resume value before any work is done.
        kotlin.ResultKt.throwOnFailure(result);
        return new UiSettings(new Appearance(this.settings.layout));
    }
}
