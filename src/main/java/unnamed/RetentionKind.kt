/*
 * Three retention constants declared as RUNTIME, BINARY, SOURCE, so their ordinals are 0, 1 and 2.
 */
package unnamed

enum class RetentionKind {
    RUNTIME, BINARY, SOURCE
}
