/*
 * Abstract contract that banner code uses to reach a consent service. It loads settings and
 * switches language, reports ready status, settings id and version, and exposes categories,
 * services, TCF vendors and category props filtered by a ConsentType. Results come back as
 * ArrayList values or through Kotlin function callbacks. The class defines no behavior of its own.
 */
package consent.ui;

import com.usercentrics.sdk.UsercentricsReadyStatus;

import consent.error.ConsentException;
import consent.predefined.ConsentLanguageSettings;
import consent.predefined.ConsentType;
import consent.settings.ServiceSettings;
import consent.tcf.VendorSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public abstract class ConsentService {

    /**
     * Declared to throw ConsentException, so callers must handle that checked failure.
     */
    public abstract void changeLanguage(String str, ConsentLanguageSettings consentLanguageSettings, Function1 function1) throws ConsentException;

    public abstract void fetchSettings(String str, kotlin.jvm.functions.Function0 callback, Function1 function1);

    public abstract ArrayList filterCategories(List list, ConsentType consentType);

    public abstract AdditionalConsentModeData getAdditionalConsentMode();

    public abstract ArrayList getCategories(ConsentType consentType);

    public abstract ArrayList getCategoriesForLayer(ServiceSettings serviceSettings, ConsentType consentType);

    public abstract ArrayList getCategoryProps(boolean z, ConsentType consentType);

    public abstract UsercentricsReadyStatus getReadyStatus();

    public abstract ArrayList getServices(ConsentType consentType);

    public abstract ArrayList getServicesWithConsent(ServiceSettings serviceSettings, ConsentType consentType, Map map);

    public abstract String getSettingsId();

    public abstract ArrayList getTcfVendors();

    public abstract String getVersion();

    public abstract ArrayList getVendorsForPurposes(VendorSettings vendorSettings, ServiceSettings serviceSettings, List list, ConsentType consentType);

    /**
     * Takes its callback as a Function1 rather than returning a value.
     */
    public abstract void onReady(Function1 function1);

    public abstract void setBannerCallback(BannerCallback bannerCallback);

    public abstract void setLanguage(String str);
}
