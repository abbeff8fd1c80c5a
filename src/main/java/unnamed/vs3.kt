/*
 * Float-valued subclass; toString prints a, then the literal text .toFloat().
 */
package unnamed

class vs3(value: Float) : i72<Float>(value) {
  override fun a(module: cb6): io5 =
    module.l().t(px7.FLOAT)

  override fun toString() = "$a.toFloat()"
}
