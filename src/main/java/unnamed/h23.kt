/*
 * Chooses a at class load. It is g23.s by default, and k16.a only when
 * kotlinx.coroutines.main.delay is true and k16.a is an l33.
 */
package unnamed

internal object h23 {
    @JvmField
    val a: l33 = run {
        val property = try {
            System.getProperty("kotlinx.coroutines.main.delay")
        } catch (e: SecurityException) {
            null
        }
        if (property == null || !property.toBoolean()) {
            g23.s
        } else {
            val main = k16.a
            main.c0()
            if (main is l33) main else g23.s
        }
    }
}
