/*
 * Possible open destinations: web-to-app chat, web-to-app content, or chat.
 */
package unnamed

enum class OpenTarget {
    WebToAppChat, WebToAppContent, Chat
}
