/*
 * Exception that carries only a message and is reported as a ReportableException.
 */
package unnamed

class ApiException2(message: String) : ReportableException(message)
