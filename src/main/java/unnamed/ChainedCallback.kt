/*
 * Forwards every visitor call to the first callback. When a() is called, it also puts an entry
 * built from items under key into the cache's a map.
 */
package unnamed

class ChainedCallback(
    first: gu0,
    val cache: gu0,
    val key: kd6,
    val items: ArrayList<le>,
) : yn5.a {
    val delegate: yn5.a = first
    val visitor: yn5.a = first

    /**
     * The delegate is notified first, and the cache entry is stored only after it returns.
     */
    override fun a() {
        delegate.a()
        cache.a.put(key, we(lt1.R(items)))
    }

    override fun b(name: kd6, literal: up1) {
        visitor.b(name, literal)
    }

    override fun c(name: kd6): yn5.b = visitor.c(name)

    override fun d(name: kd6, classRef: sp1, entryName: kd6) {
        visitor.d(name, classRef, entryName)
    }

    override fun e(classRef: sp1, name: kd6): yn5.a = visitor.e(classRef, name)

    override fun f(value: Any?, name: kd6) {
        visitor.f(value, name)
    }
}
