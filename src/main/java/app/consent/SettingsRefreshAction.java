/*
 * Each invoke subscribes a ConsentLambda of kind 0 to the settings orchestrator's session events.
 * That callback reports each emitted session id through billingService unless the stored session
 * timestamp is under a day old.
 */
package app.consent;

import billing.BillingService;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import settings.SettingsOrchestrator;

public final class SettingsRefreshAction implements Function0 {
    public final BillingService billingService;

    public final SettingsOrchestrator settingsOrchestrator;

    /**
     * Both collaborators are null-checked up front, because the kind 0 callback later reads
     * billingService from this object.
     */
    public SettingsRefreshAction(BillingService billingService, SettingsOrchestrator settingsOrchestrator) {
        Intrinsics.checkNotNullParameter(billingService, "billingService");
        Intrinsics.checkNotNullParameter(settingsOrchestrator, "settingsOrchestrator");
        this.billingService = billingService;
        this.settingsOrchestrator = settingsOrchestrator;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Each call adds another subscription.
        this.settingsOrchestrator.sessionEvents.subscribe(new ConsentLambda(this, 0));
        return Unit.INSTANCE;
    }
}
