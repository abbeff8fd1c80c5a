/*
 * Lambda that casts its argument to Throwable, reads the message, returns Unit.
 */
package unnamed

val ErrorMessageReader = { it: Any -> (it as Throwable).message; Unit }
