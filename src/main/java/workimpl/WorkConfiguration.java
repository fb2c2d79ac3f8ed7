/*
 * An immutable configuration that holds only the per-pass limit SchedulingUtils passes to
 * eligibleForScheduling.
 */
package workimpl;

public final class WorkConfiguration {
    // How many work items one scheduling pass hands to the schedulers.
    public final int maxSchedulerLimit;

    public WorkConfiguration(int maxSchedulerLimit) {
        this.maxSchedulerLimit = maxSchedulerLimit;
    }
}
