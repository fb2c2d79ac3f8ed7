/*
 * Implements the consent session over a ServiceContainer. Settings are loaded from a bundled raw
 * JSON resource on the dispatcher, and until they exist most getters throw IllegalStateException.
 * Accept, deny and save all go through save. It computes a status per service template id, writes
 * the resulting consents into the session service and the settings, and then dispatches a
 * BuildSaveConsentsData to the consent manager. controllerId and language are volatile because
 * dispatcher tasks and outside callers both read and write them.
 */
package consent.ui;

import android.support.v4.media.session.ConsentActions;

import app.consent.buffer.BuildSaveConsentsData;
import app.consent.buffer.ConsentManager;
import app.dispatch.Dispatcher;
import app.model.ConsentSettings;

import application.SdkApplication;

import com.usercentrics.sdk.UsercentricsReadyStatus;
import com.usercentrics.sdk.UsercentricsServiceConsent;
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor;
import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory;

import consent.error.ConsentException;
import consent.predefined.ConsentLanguageSettings;
import consent.predefined.ConsentType;
import consent.predefined.PredefinedService;
import consent.predefined.PredefinedUICategory;
import consent.predefined.ServiceConsent;
import consent.predefined.ServiceDecision;
import consent.settings.ServiceSettings;
import consent.tcf.VendorSettings;

import core.Outcome;
import core.ServiceContainer;

import failures.SdkError;
import failures.SdkException;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import layers.ConsentLayer;

import location.LocationService;

import models.ConsentEvent;

import org.json.JSONObject;

import region.DefaultRegionService;

import storage.StorageKey;

/**
 * The SDK instance: the user's consent session (controller id, language, consents) over the SDK's
 * services and the loaded settings, and the first layer's consent actions.
 * environment is the container that mediation results are posted through.
 */
public final class ConsentSessionController extends ConsentService implements ConsentActions {
    public final ServiceContainer container;
    /**
     * Always the same instance as container, set in the constructor.
     */
    public final ServiceContainer environment;
    public final SdkApplication application;
    public final LocationService locationCache;
    /**
     * Written by clearSession and read inside dispatcher tasks such as fetchSettings, hence
     * volatile.
     */
    public volatile String controllerId;
    public volatile String language;
    public volatile BannerCallback bannerCallback;

    public ConsentSessionController(ServiceContainer container, SdkApplication application, String controllerId) {
        this.container = container;
        this.environment = container;
        this.application = application;
        // Resolved once here and cached for the controller's lifetime.
        this.locationCache = (LocationService) container.locationService.getValue();
        this.controllerId = controllerId;
    }

    /** Starts a new session: a fresh controller id and no consents. */
    public void clearSession() {
        // fetchSettings and save pass controllerId on, so from here on they use the new id.
        this.controllerId = UUID.randomUUID().toString();
        // An empty list rather than null, so getReadyStatus can call isEmpty and reports that
        // consent must be asked.
        this.container.sessionService().consents = Collections.emptyList();
    }

    /** Consent must be asked while the session holds no consents. */
    @Override
    public UsercentricsReadyStatus getReadyStatus() {
        List<UsercentricsServiceConsent> consents = this.container.sessionService().consents;
        return new UsercentricsReadyStatus(consents.isEmpty(), consents);
    }

    /** Only a language the settings offer is taken; any other goes to onFailure as an SdkError. */
    public void changeLanguage(String language, Function0 onSuccess, Function1 onFailure) {
        try {
            // Delegates with no language settings; the onChanged lambda drops the language
            // argument and calls onSuccess.
            changeLanguage(language, (ConsentLanguageSettings) null, changed -> onSuccess.invoke());
        } catch (ConsentException e) {
            // Only the message is passed on; the ConsentException itself is not attached as the
            // cause.
            onFailure.invoke(new SdkError(new SdkException(e.getMessage(), null)));
        }
    }

    @Override
    public void changeLanguage(String language, ConsentLanguageSettings languageSettings, Function1 onChanged) throws ConsentException {
        ConsentSettings settings = this.container.settingsService().currentSettings;
        // Missing settings or missing data count as no languages, so the check below rejects the
        // language instead of throwing a NullPointerException.
        List<String> available = settings == null || settings.data == null ? null : settings.data.languagesAvailable;
        // Exact, case-sensitive match through List.contains; with [en, de] available, "EN" is
        // rejected.
        if (available == null || !available.contains(language)) {
            throw new ConsentException("The language " + language + " is not available", null);
        }
        // The language is stored only after validation and before onChanged runs, so the callback
        // already sees the new value.
        this.language = language;
        onChanged.invoke(language);
    }

    @Override
    public void setLanguage(String language) {
        // Unlike changeLanguage, this setter does no availability check.
        this.language = language;
    }

    /** Loads the settings shipped for settingsId on the dispatcher; an unknown id or bad settings go to onError. */
    @Override
    public void fetchSettings(String settingsId, Function0 callback, Function1 onError) {
        // Runs on the dispatcher, so work posted earlier finishes first and an onReady posted
        // later sees the stored settings.
        this.container.dispatcher().post(() -> {
            // Every settingsId is looked up in the same bundled resource; try-with-resources
            // closes the stream on every path.
            try (InputStream in = this.application.context.getResources().openRawResource(R.raw.consent_settings)) {
                // The top-level object is keyed by settings id; optJSONObject yields null for a
                // missing or non-object entry.
                JSONObject json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).optJSONObject(settingsId);
                if (json == null) {
                    throw new ConsentException("No settings found for settings id " + settingsId, null);
                }
                ConsentSettings settings = ConsentSettings.fromJson(json, settingsId, this.controllerId);
                ((DefaultRegionService) this.container.regionService.getValue()).activeVariant = settings.variant;
                this.container.settingsService().currentSettings = settings;
                // callback runs on the dispatcher thread, not on the main thread as in onReady.
                callback.invoke();
            } catch (Exception e) {
                // Any exception, including JSON parse errors and the unknown-id case, reaches
                // onError, and callback is then never called.
                onError.invoke(e);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * After the work queued before it (such as a settings load), the callback gets, on the main
     * thread, an Outcome of this SDK, or of the failure when no settings are loaded.
     */
    @Override
    public void onReady(Function1 callback) {
        Dispatcher dispatcher = this.container.dispatcher();
        dispatcher.post(() -> {
            // The check runs on the dispatcher, so an earlier fetchSettings has already stored its
            // settings or failed.
            Object sdk = this.container.settingsService().currentSettings != null ? this : ResultKt.createFailure(new SdkException("The settings are not loaded", null));
            // Only the callback moves to the main thread; the decision above was made on the
            // dispatcher.
            dispatcher.runOnMain(() -> callback.invoke(Outcome.of(sdk)));
            return Unit.INSTANCE;
        });
    }

    @Override
    public void setBannerCallback(BannerCallback bannerCallback) {
        this.bannerCallback = bannerCallback;
    }

    /**
     * Shared guard for all the settings-backed getters, which throw IllegalStateException before
     * settings are loaded.
     */
    private ConsentSettings settings() {
        ConsentSettings settings = this.container.settingsService().currentSettings;
        if (settings == null) {
            throw new IllegalStateException("The settings are not loaded");
        }
        return settings;
    }

    @Override
    public String getSettingsId() {
        return settings().settingsId;
    }

    @Override
    public String getVersion() {
        return settings().version;
    }

    @Override
    public ArrayList getServices(ConsentType consentType) {
        // consentType is ignored; a fresh copy is returned, so callers can change it without
        // affecting the settings list.
        return new ArrayList(settings().services);
    }

    /** The services with the consent the map gives by template id, or their own where it gives none. */
    @Override
    public ArrayList getServicesWithConsent(ServiceSettings serviceSettings, ConsentType consentType, Map map) {
        ArrayList services = new ArrayList();
        for (UsercentricsServiceConsent service : settings().services) {
            // Keyed by templateId; a missing key or a null value falls back to the service's own
            // status.
            Boolean status = (Boolean) map.get(service.templateId);
            // All other fields are carried over unchanged; only status can differ.
            services.add(new UsercentricsServiceConsent(service.templateId, status != null ? status : service.status, service.dataProcessor, service.version, service.isEssential));
        }
        return services;
    }

    @Override
    public ArrayList getCategories(ConsentType consentType) {
        // A copy of the settings' categories; hidden ones are still included here.
        return new ArrayList(settings().data.categories);
    }

    /** Hidden categories are left out. */
    @Override
    public ArrayList filterCategories(List list, ConsentType consentType) {
        ArrayList categories = new ArrayList();
        for (Object category : list) {
            if (!((UsercentricsCategory) category).isHidden) {
                categories.add(category);
            }
        }
        return categories;
    }

    @Override
    public ArrayList getCategoriesForLayer(ServiceSettings serviceSettings, ConsentType consentType) {
        // Both arguments are ignored beyond the calls; the result is the copy with hidden
        // categories removed.
        return filterCategories(getCategories(consentType), consentType);
    }

    @Override
    public ArrayList getCategoryProps(boolean z, ConsentType consentType) {
        ConsentSettings settings = settings();
        List<PredefinedService> services = new ArrayList<>();
        for (UsercentricsServiceConsent service : settings.services) {
            // Each service's category is looked up in serviceCategories by template id; a template
            // id with no entry gives a null category.
            services.add(new PredefinedService(settings.data.serviceCategories.get(service.templateId), new ServiceConsent(service.status)));
        }
        return ConsentMapper.buildCategoryProps(settings.data.categories, services);
    }

    @Override
    public ArrayList getTcfVendors() {
        ArrayList vendors = new ArrayList();
        // One vendor per vendorPurposes key, in the map's iteration order.
        for (String name : settings().data.vendorPurposes.keySet()) {
            vendors.add(new TCFVendor(name));
        }
        return vendors;
    }

    /** The vendors that use any of the purposes. */
    @Override
    public ArrayList getVendorsForPurposes(VendorSettings vendorSettings, ServiceSettings serviceSettings, List list, ConsentType consentType) {
        ArrayList vendors = new ArrayList();
        for (Map.Entry<String, List<Integer>> vendor : settings().data.vendorPurposes.entrySet()) {
            // disjoint is false when at least one purpose id is shared; vendor purposes [1, 3] and
            // list [3] match.
            if (!Collections.disjoint(vendor.getValue(), list)) {
                vendors.add(new TCFVendor(vendor.getKey()));
            }
        }
        return vendors;
    }

    /** The stored AC string; its providers are the dot-separated ids after its "~". */
    @Override
    public AdditionalConsentModeData getAdditionalConsentMode() {
        ConsentManager manager = (ConsentManager) this.container.sessionService().consentManager;
        // A missing key reads as the empty string, which has no tilde and so gives no providers.
        String acString = manager.deviceStorage.keyValueStorage.getString(StorageKey.ADDITIONAL_CONSENT_MODE.key(), "");
        int tilde = acString.indexOf('~');
        // No tilde, or a tilde at the end, gives no providers; "1~7.9" gives providers "7" and
        // "9".
        List providers = tilde < 0 || tilde == acString.length() - 1 ? Collections.emptyList() : Arrays.asList(acString.substring(tilde + 1).split("\\."));
        return new AdditionalConsentModeData(acString, providers);
    }

    @Override
    public List acceptAll(ConsentLayer layer) {
        // The empty map leaves no individual decisions, so every non-essential service takes TRUE.
        return save(ConsentEvent.ACCEPT_ALL_SERVICES, Collections.emptyMap(), Boolean.TRUE);
    }

    /** Only essential services keep consent. */
    @Override
    public List denyAll(ConsentLayer layer, List decisions) {
        // decisions is ignored; every service gets FALSE unless it is essential.
        return save(ConsentEvent.DENY_ALL_SERVICES, Collections.emptyMap(), Boolean.FALSE);
    }

    /** Each ServiceDecision's consent value; services without one keep theirs. */
    @Override
    public List saveDecisions(ConsentLayer layer, List decisions) {
        Map<String, Boolean> chosen = new HashMap<>();
        for (Object decision : decisions) {
            // Only the CONSENT value is read; a decision without one maps to null, which save
            // treats as undecided.
            chosen.put(((ServiceDecision) decision).serviceId, ((ServiceDecision) decision).values.get(PredefinedUICategory.CONSENT));
        }
        // others is null, so services with no decision keep their current status.
        return save(ConsentEvent.UPDATE_SERVICES, chosen, null);
    }

    /**
     * Puts the consents in force in the session and the settings, and has them saved on the consent
     * server (or buffered). An essential service always has consent; others take the decision, else
     * others, else their own.
     */
    private List save(ConsentEvent event, Map<String, Boolean> decisions, Boolean others) {
        ConsentSettings settings = settings();
        Map<String, Boolean> statuses = new HashMap<>();
        for (UsercentricsServiceConsent service : settings.services) {
            Boolean decided = decisions.get(service.templateId);
            // Precedence is essential, then this call's decision, then others, then the current
            // status; under denyAll an essential service gets true and a non-essential one false.
            statuses.put(service.templateId, service.isEssential || (decided != null ? decided : others != null ? others : service.status));
        }
        // Reuses getServicesWithConsent, so every service takes its status from the map just
        // built.
        List<UsercentricsServiceConsent> consents = getServicesWithConsent(null, null, statuses);
        // The session and the settings are both updated synchronously before the save is handed
        // on.
        this.container.sessionService().consents = consents;
        this.container.settingsService().currentSettings = settings.withConsents(this.controllerId, consents);
        ConsentManager manager = (ConsentManager) this.container.sessionService().consentManager;
        // Persisting is handed to the consent manager's dispatcher with the event that caused it.
        manager.dispatcher.dispatch(new BuildSaveConsentsData(manager, event, null));
        return consents;
    }
}
