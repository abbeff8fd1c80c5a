/*
 * Declares no members of its own; everything comes from ActionHandler4.
 */
package unnamed

interface ConnectionListener : ActionHandler4
