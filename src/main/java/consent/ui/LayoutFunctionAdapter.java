/*
 * A three-argument Kotlin function whose branch is picked by kind. Kind 0 treats target as an
 * SdkFacade and asks its controller to change the language, wrapping the success and failure
 * callbacks. Any other kind treats target as a LayerView and binds header, footer and content onto
 * it. The arguments are cast unchecked, so values of the wrong type for the chosen kind throw
 * ClassCastException.
 */
package consent.ui;

import app.db.CallbackLambda;
import facade.SdkFacade;
import footer.FooterModel;
import header.HeaderModel;
import kotlin.jvm.functions.Function1;
import layer.LayerContent;
import layer.LayerView;
import manager.SuccessLambda;

public final class LayoutFunctionAdapter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3
{
    /**
     * Kind 0 is the language change, and every other value is the layer binding.
     */
    public final int kind;
    public final Object target;

    public LayoutFunctionAdapter(Object target, int kind) {
        super(3);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                String language = (String) obj;
                Function1 onSuccess = (Function1) obj2;
                Function1 onFailure = (Function1) obj3;
                // Null arguments throw here, before any wrapper is built or any controller call is
                // made.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(language, "language");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onFailure, "onFailure");
                SdkFacade facade = (SdkFacade) this.target;
                // The caller's callbacks are wrapped together with the facade before being handed
                // to the controller.
                SuccessLambda successLambda = new SuccessLambda(facade, 10, onSuccess);
                CallbackLambda callbackLambda = new CallbackLambda(facade, 16, onFailure);
                ((ConsentSessionController) facade.controller).changeLanguage(language, successLambda, callbackLambda);
                return kotlin.Unit.INSTANCE;
            default:
                LayerContent content = (LayerContent) obj;
                HeaderModel header = (HeaderModel) obj2;
                FooterModel footer = (FooterModel) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(header, "header");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(footer, "footer");
                LayerView layerView = (LayerView) this.target;
                // The header is bound with the view's own style, then the footer, then the
                // content, in that order.
                LayerView.headerOf(layerView).bind(layerView.style, header);
                LayerView.footerOf(layerView).bind(footer);
                LayerView.bindContent(layerView, content);
                return kotlin.Unit.INSTANCE;
        }
    }
}
