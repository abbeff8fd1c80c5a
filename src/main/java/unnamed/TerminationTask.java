/*
 * On run, logs Terminated at INFO and removes the subchannel from the manager's subchannels and
 * from the registry's subchannels. It then calls maybeTerminate, which runs only after both
 * removals.
 */
package unnamed;

public final class TerminationTask implements Runnable {
    public final ManagedSubchannel subchannel;

    public TerminationTask(ManagedSubchannel subchannel) {
        this.subchannel = subchannel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ManagedSubchannel subchannel = this.subchannel;
        subchannel.logger.log(EventLog.Severity.INFO, "Terminated");
        // The manager is reached through this$1 and this$0, so callback must be a
        // SubchannelCallback.
        ChannelManager.SubchannelEntry entry = ((SubchannelCallback) subchannel.callback).this$1;
        entry.this$0.subchannels.remove(subchannel);
        ChannelManager manager = entry.this$0;
        ChannelRegistry.remove(manager.registry.subchannels, subchannel);
        ChannelManager.maybeTerminate(manager);
    }
}
