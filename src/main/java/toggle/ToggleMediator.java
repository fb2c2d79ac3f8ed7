/*
 * Keeps switch values in two insertion-ordered maps. stateOf records each switch's default in
 * pending, finish moves pending into values, update writes user choices straight into values, and
 * currentState turns values into one decision per switch. Only values feeds the decisions, so a
 * switch read but not yet finished is left out.
 */
package toggle;

import consent.predefined.PredefinedUICard;
import consent.predefined.PredefinedUICategory;
import consent.predefined.ServiceDecision;
import consent.predefined.SwitchSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the value of every card switch. Switches met in a section are held until the section is
 * finished; from then on they count as decisions.
 */
public final class ToggleMediator {
    private final LinkedHashMap<String, Boolean> pending = new LinkedHashMap<>();
    private final LinkedHashMap<String, Boolean> values = new LinkedHashMap<>();

    /**
     * The switch value of the card (null when it has none); a value the user set wins over the setting.
     */
    public final Boolean stateOf(PredefinedUICard card) {
        SwitchSettings switchSettings = card.switchSettings;
        if (switchSettings == null) {
            return null;
        }
        // A user value or an already finished default is returned at once and not queued again.
        Boolean value = this.values.get(switchSettings.id);
        if (value == null) {
            value = switchSettings.currentValue;
            // Repeated reads before finish overwrite the same pending key, which keeps its first
            // position.
            this.pending.put(switchSettings.id, value);
        }
        return value;
    }

    public final void finish() {
        for (Map.Entry<String, Boolean> entry : this.pending.entrySet()) {
            // Putting an existing key keeps that key's original order in values.
            this.values.put(entry.getKey(), entry.getValue());
        }
        this.pending.clear();
    }

    public final void update(String id, boolean value) {
        this.values.put(id, value);
    }

    /**
     * One consent decision per switch, in the order the switches were met.
     */
    public final List<ServiceDecision> currentState() {
        ArrayList<ServiceDecision> decisions = new ArrayList<>();
        for (Map.Entry<String, Boolean> entry : this.values.entrySet()) {
            // Each decision carries one immutable singleton map with only the CONSENT category.
            decisions.add(new ServiceDecision(entry.getKey(), Collections.singletonMap(PredefinedUICategory.CONSENT, entry.getValue())));
        }
        return decisions;
    }
}
