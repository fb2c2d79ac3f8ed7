/*
 * Central holder of the SDK's services. Four services are held directly and reached through
 * accessor methods. Four more are public Lazy fields. These are built with lazyOf around instances
 * the caller already created, so nothing is deferred: getValue returns the constructor argument at
 * once.
 */
package core;

import app.dispatch.Dispatcher;
import app.factory.PredefinedUiFactory;
import app.logging.Logger;
import app.predefined.VariantRecorder;
import app.settings.SettingsService;

import kotlin.Lazy;
import kotlin.LazyKt;

import location.LocationService;

import region.DefaultRegionService;

import sessions.SessionService;

/** The SDK's services; the dispatcher runs background work and posts UI work to the main thread. */
public final class ServiceContainer {
    private final SettingsService settingsService;
    private final SessionService sessionService;
    private final Logger logger;
    private final Dispatcher dispatcher;
    /**
     * lazyOf wraps a ready value, so isInitialized is true from the start and getValue never runs
     * an initializer.
     */
    public final Lazy regionService;
    public final Lazy locationService;
    public final Lazy variantRecorder;
    public final Lazy predefinedUiFactory;

    public ServiceContainer(SettingsService settingsService, SessionService sessionService, Logger logger, Dispatcher dispatcher, DefaultRegionService regionService, LocationService locationService, VariantRecorder variantRecorder, PredefinedUiFactory predefinedUiFactory) {
        this.settingsService = settingsService;
        this.sessionService = sessionService;
        this.logger = logger;
        this.dispatcher = dispatcher;
        this.regionService = LazyKt.lazyOf(regionService);
        this.locationService = LazyKt.lazyOf(locationService);
        this.variantRecorder = LazyKt.lazyOf(variantRecorder);
        this.predefinedUiFactory = LazyKt.lazyOf(predefinedUiFactory);
    }

    public SettingsService settingsService() {
        return this.settingsService;
    }

    public SessionService sessionService() {
        return this.sessionService;
    }

    public Logger logger() {
        return this.logger;
    }

    public Dispatcher dispatcher() {
        return this.dispatcher;
    }

    /**
     * Returns the same object as dispatcher(), so code that picks between background and UI
     * dispatch gets one instance either way.
     */
    public Dispatcher uiDispatcher() {
        return this.dispatcher;
    }
}
