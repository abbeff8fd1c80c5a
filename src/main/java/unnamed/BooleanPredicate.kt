/*
 * A single-method interface that tests a Boolean value and can be written as a Kotlin lambda.
 */
package unnamed

fun interface BooleanPredicate { fun accept(value: Boolean): Boolean }
