/*
 * Four named states for a processing step; no ordering or transitions are defined here.
 */
package unnamed

enum class ProcessingState {
    Handled,
    Fail,
    Draft,
    InProgress,
}
