/*
 * Extends ContextAwareListener without adding any members of its own.
 */
package unnamed

interface ExtendedViewOwner : ContextAwareListener
