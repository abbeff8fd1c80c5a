/*
 * Two states of a request: accepted and sent.
 */
package unnamed

enum class RequestStatus {

    Accepted, Sent
}
