package app.ui;

import core.ServiceContainer;

/** Shows the predefined UI with the SDK's services. */
public final class BannerPresenter {
    public final ServiceContainer dependencies;

    public BannerPresenter(ServiceContainer dependencies) {
        this.dependencies = dependencies;
    }
}
