/*
 * Abstract base that joins ThrowableHandler7 behavior with the Display2 contract, for subclasses
 * to complete.
 */
package unnamed

internal abstract class BaseComponent2 : ThrowableHandler7(), Display2
