/*
 * Singleton object that declares no members.
 */
package unnamed

object SharedInstances
