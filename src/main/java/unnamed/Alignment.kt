/*
 * Three alignment values: left, center and right.
 */
package unnamed

enum class Alignment { Left, Center, Right }
