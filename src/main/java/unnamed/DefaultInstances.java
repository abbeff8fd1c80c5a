/*
 * Interface whose only declared member is DEFAULT, a shared anonymous implementation that
 * overrides nothing.
 */
package unnamed;

public interface DefaultInstances {
    DefaultInstances DEFAULT = new DefaultInstances() {
    };
}
