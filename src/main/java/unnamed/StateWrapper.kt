/*
 * Wraps one StringPair as a state value with no behaviour.
 */
package unnamed

class StateWrapper(val state: StringPair)
