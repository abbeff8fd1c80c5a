/*
 * Extends Collector with a type parameter T but declares no members.
 */
package unnamed

interface TypedEntity<T> : Collector
