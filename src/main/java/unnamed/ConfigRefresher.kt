/*
 * Ignores its input and forces a config service refresh, returning its result.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ConfigRefresher(
    val interactor: Interactor
) : Lambda<Any>(1), (Unit)->Any {
    override fun invoke(it: Unit): Any =
        interactor.configService.refresh(true)
}
