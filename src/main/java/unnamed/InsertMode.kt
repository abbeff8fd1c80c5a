/*
 * Lists two modes, Replace and Insert, which carry no data.
 */
package unnamed

enum class InsertMode {
  Replace,
  Insert,
}
