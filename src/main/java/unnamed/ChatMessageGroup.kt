/*
 * Holds an optional title and subtitle together with a list of message strings.
 */
package unnamed

class ChatMessageGroup(val title: String?, val subtitle: String?, val messages: List<String>)
