/*
 * Carries one feedback text string in a single read-only property.
 */
package unnamed

class FeedbackMessage(val feedback: String)
