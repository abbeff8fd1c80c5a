/*
 * Exception with three constructors: a caller's message, a wrapped IllegalAccessException with
 * fixed text, or any Exception reported as a connection error.
 */
package unnamed

class DelegateException : Exception {

    constructor(message: String, kind: Int): super(message)

    constructor(invalidIPad: IllegalAccessException):
            super("Cannot obtain the delegate of a non-accessible property. Use \"isAccessible = true\" to make the property accessible",
                invalidIPad)

    constructor(cause: Exception): super("Connection error", cause)
}
