/*
 * Abstract base whose subclasses supply a policy name, a priority and an availability flag;
 * toString reports those three values. Equality is fixed here to identity. parseServiceConfig
 * ignores the map and returns one shared result that wraps an UnusedConfig, unless a subclass
 * overrides it.
 */
package unnamed;

import java.util.Map;

public abstract class ServiceConfig extends ServicePolicy.ServiceConfigBase {

    public static final ServiceConfigParser.Result EMPTY = new ServiceConfigParser.Result(new UnusedConfig());

    public abstract String getPolicyName();

    public abstract int getPriority();

    public abstract boolean isAvailable();

    /**
     * Two configs are equal only if they are the same object, and hashCode defers to the
     * superclass. Both methods are final, so subclasses cannot change this.
     */
    @Override
    public final boolean equals(Object other) {
        return this == other;
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }

    @Override
    public final String toString() {
        ToStringHelpers.Builder builder = ToStringHelpers.forObject(this);
        builder.addValue(getPolicyName(), "policy");
        builder.addInt(getPriority(), "priority");
        builder.addBoolean("available", isAvailable());
        return builder.toString();
    }

    public ServiceConfigParser.Result parseServiceConfig(Map<String, ?> config) {
        return EMPTY;
    }

    public static final class UnusedConfig {
        public UnusedConfig() {
        }

        @Override
        public final String toString() {
            return "service config is unused";
        }
    }
}
