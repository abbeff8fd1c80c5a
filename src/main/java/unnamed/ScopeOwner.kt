/*
 * Exposes a task scope and whether its owner is still active.
 */
package unnamed

public interface ScopeOwner {
    public val scope: TaskScope
    public val isActive: Boolean
}
