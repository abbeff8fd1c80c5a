/*
 * Error for an operation with no implementation, with a default message.
 */
package unnamed

class OperationNotImplementedError(message: String =  "An operation is not implemented.") : Error(message) {
}
