/*
 * One Function1 type whose invoke branches on kind, so four different callbacks can share one
 * class. Kind 0 moves loaded UI settings to the main thread for ConsentController. Kind 1 turns a
 * restore-session HTTP response into restored consents or an SdkException. Kind 2 picks a banner
 * layout and shows the banner through a BannerLauncher. Any other kind records the UI variant,
 * then passes a PredefinedUiFactoryHolder on. The three Object fields hold different types in each
 * kind and are cast back in invoke, so a constructor and its branch must agree on that order.
 */
package app.consent.ui;

import android.content.Context;

import consent.layout.BannerLayout;
import kotlin.NoWhenBranchMatchedException;
import failures.SdkException;
import app.factory.PredefinedUiFactory;
import app.http.HttpResponse;
import app.json.JsonParsing;
import kotlin.Unit;
import app.launcher.BannerLauncher;
import app.layout.LayoutType;
import app.model.ConsentSettings;
import app.model.UiSettings;
import consent.predefined.UiVariant;
import app.predefined.PredefinedUiFactoryHolder;
import app.predefined.UiHolder;
import app.predefined.VariantRecorder;
import app.restore.ConsentsMapper;
import app.restore.RestoreSessionRequest;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import sessions.SessionRestoredCallback;
import storage.StorageKey;
import app.ui.BannerPresenter;
import consent.ui.LayoutFlat;
import consent.ui.Popup;
import consent.ui.BannerPosition;
import consent.ui.LayoutSheet;
import app.ui.ShowBannerAction;
import app.ui.ShowOptions;
import app.util.ContextChecks;

import com.usercentrics.sdk.domain.api.http.HttpErrorResponse;
import com.usercentrics.sdk.v2.consent.data.ConsentsDataDto;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

public final class ConsentLambda extends Lambda implements Function1 {
    /**
     * Picks the branch in invoke. Values other than 0, 1 and 2 all fall to the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object source;
    public final Object owner;

    /**
     * Builds the default branch: target is the presenter, owner is the requested variant (null
     * means derive it from the layout), and source is the next callback.
     */
    public ConsentLambda(BannerPresenter presenter, UiVariant variant, Function1 function) {
        super(1);
        this.kind = 3;
        this.target = presenter;
        this.owner = variant;
        this.source = (Lambda) function;
    }

    /**
     * Generic form used for kinds 1 and 2. For kind 1, target is the request, source is the error
     * callback and owner is the success callback. For kind 2, target is the layout, source is the
     * launcher and owner is the show options.
     */
    public ConsentLambda(Object target, Object source, Object owner, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.owner = owner;
    }

    public ConsentLambda(ConsentController consentController, Function1 function, ConsentSettings settings) {
        super(1);
        this.kind = 0;
        this.target = consentController;
        this.source = (Lambda) function;
        this.owner = settings;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        UiVariant variant;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The loaded UI settings must not be null. The check throws before anything is
                // posted.
                UiSettings uiSettings = (UiSettings) obj;
                Intrinsics.checkNotNullParameter(uiSettings, "it");
                ConsentController consentController = (ConsentController) this.target;
                // The callback runs on the main thread, not on the dispatcher thread that produced
                // the settings.
                consentController.dispatcher.runOnMain(new ShowUiLambda((Function1) this.source, (ConsentSettings) this.owner, consentController, uiSettings));
                return unit;
            case 1:
                HttpResponse httpResponse = (HttpResponse) obj;
                Intrinsics.checkNotNullParameter(httpResponse, "httpResponse");
                SessionRestoredCallback onSuccess = (SessionRestoredCallback) this.owner;
                RestoreSessionRequest request = (RestoreSessionRequest) this.target;
                Function1 onError = (Function1) this.source;
                String str = httpResponse.body;
                // Any status other than 200, including other 2xx codes, is handled as an error.
                if (httpResponse.statusCode != 200) {
                    // The error body is decoded outside any try, so a body that fails to parse
                    // throws out of invoke instead of reaching onError.
                    str = ((HttpErrorResponse) JsonParsing.json.decode(str, HttpErrorResponse.Companion.serializer())).message;
                    if (str == null) {
                        // A missing message becomes an empty string, so the SdkException always
                        // carries a non-null message.
                        str = "";
                    }
                    onError.invoke(new SdkException(str, null));
                } else {
                    // The try covers decoding, ConsentsMapper.map and onSuccess itself. An
                    // exception from any of them reaches onError with this fixed message and the
                    // cause attached.
                    try {
                        onSuccess.invoke(ConsentsMapper.map((ConsentsDataDto) JsonParsing.json.decode(str, ConsentsDataDto.Companion.serializer()), request.options));
                    } catch (Exception e) {
                        onError.invoke(new SdkException("Missing necessary fields to restore user session", e));
                    }
                }
                return unit;
            case 2:
                PredefinedUiFactoryHolder factoryHolder = (PredefinedUiFactoryHolder) obj;
                Intrinsics.checkNotNullParameter(factoryHolder, "predefinedUIFactoryHolder");
                BannerLayout layout = (BannerLayout) this.target;
                // Null means no layout was requested. It is derived from the appearance settings,
                // so POPUP_CENTER gives a centered Popup.
                if (layout == null) {
                    LayoutType layoutType = factoryHolder.uiHolder.content.uiSettings.appearance.layout;
                    Intrinsics.checkNotNullParameter(layoutType, "<this>");
                    switch (layoutType) {
                        case SHEET:
                            layout = LayoutSheet.INSTANCE;
                            break;
                        case FULL:
                            layout = LayoutFlat.INSTANCE;
                            break;
                        case POPUP_BOTTOM:
                            layout = new Popup(BannerPosition.BOTTOM);
                            break;
                        case POPUP_CENTER:
                            layout = new Popup(BannerPosition.CENTER);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                BannerLauncher launcher = (BannerLauncher) this.source;
                // The launcher holds its context only weakly. If the context has been collected,
                // the banner is silently not shown.
                Context context = (Context) ((WeakReference) launcher.contextRef).get();
                if (context != null) {
                    ShowBannerAction showAction = new ShowBannerAction(launcher, context, (ShowOptions) this.owner, layout, factoryHolder);
                    // The banner is also skipped when ContextChecks reports the context as
                    // unavailable.
                    if (!ContextChecks.isUnavailable(context)) {
                        try {
                            showAction.invoke();
                        } catch (Exception ignored) {
                            // failures while showing the banner are ignored
                        }
                    }
                }
                return unit;
            default:
                UiHolder uiHolder = (UiHolder) obj;
                Intrinsics.checkNotNullParameter(uiHolder, "uiHolder");
                UiSettings holderSettings = uiHolder.content.uiSettings;
                BannerPresenter presenter = (BannerPresenter) this.target;
                UiVariant requestedVariant = (UiVariant) this.owner;
                // An explicit variant wins. Otherwise it mirrors the appearance layout one to one,
                // so a FULL layout gives UiVariant.FULL.
                if (requestedVariant == null) {
                    // The getClass calls act only as null checks, throwing if presenter or
                    // holderLayout is null.
                    presenter.getClass();
                    LayoutType holderLayout = holderSettings.appearance.layout;
                    holderLayout.getClass();
                    switch (holderLayout) {
                        case SHEET:
                            variant = UiVariant.SHEET;
                            break;
                        case FULL:
                            variant = UiVariant.FULL;
                            break;
                        case POPUP_BOTTOM:
                            variant = UiVariant.POPUP_BOTTOM;
                            break;
                        case POPUP_CENTER:
                            variant = UiVariant.POPUP_CENTER;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                } else {
                    variant = requestedVariant;
                }
                // The recorder and the factory are obtained lazily through getValue from the
                // presenter's dependencies.
                VariantRecorder recorder = (VariantRecorder) presenter.dependencies.variantRecorder.getValue();
                recorder.getClass();
                Intrinsics.checkNotNullParameter(variant, "variant");
                // The enum name is stored, so POPUP_BOTTOM is saved as the string POPUP_BOTTOM
                // under the UI_VARIANT key. This happens before the next callback runs.
                recorder.storage.put(StorageKey.UI_VARIANT.key(), variant.name());
                ((Function1) this.source).invoke(new PredefinedUiFactoryHolder(uiHolder, (PredefinedUiFactory) presenter.dependencies.predefinedUiFactory.getValue()));
                return unit;
        }
    }
}
