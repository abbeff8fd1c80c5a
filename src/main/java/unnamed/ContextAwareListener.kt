/*
 * Marker interface that extends ContextListener and adds no members.
 */
package unnamed

interface ContextAwareListener : ContextListener
