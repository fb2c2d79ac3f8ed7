/*
 * A TimerTask that, on each run, invokes the refresh action held by its SessionTimer.
 */
package app.consent;

import java.util.TimerTask;

public final class SessionTimerTask extends TimerTask {
    public final SessionTimer sessionTimer;

    public SessionTimerTask(SessionTimer trigger) {
        this.sessionTimer = trigger;
    }

    @Override
    public final void run() {
        this.sessionTimer.action.invoke();
    }
}
