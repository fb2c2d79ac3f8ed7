/*
 * Callback that receives a MoreInformationEvent; its single abstract method lets lambdas implement
 * it.
 */
package consent.ui;

import events.MoreInformationEvent;

public interface MoreInformationListener {
    void onMoreInformation(MoreInformationEvent event);
}
