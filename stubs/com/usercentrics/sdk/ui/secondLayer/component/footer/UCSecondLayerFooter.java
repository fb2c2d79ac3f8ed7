// Stands in for the second-layer footer view, which holds its view model once bound.
package com.usercentrics.sdk.ui.secondLayer.component.footer;

import footer.FooterViewModel;

public final class UCSecondLayerFooter {
    public FooterViewModel viewModel;
}
