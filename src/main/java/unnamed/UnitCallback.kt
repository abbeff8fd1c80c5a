/*
 * Generic interface that adds nothing to FunctionModifiers of Unit.
 */
package unnamed

interface UnitCallback<V> : FunctionModifiers<Unit>
