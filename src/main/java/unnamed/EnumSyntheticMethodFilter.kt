/*
 * Accepts non-synthetic methods. On enum owners it also rejects values() with no parameters and
 * valueOf(String), so valueOf(Int) passes but valueOf(String) does not.
 */
package unnamed

import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

class EnumSyntheticMethodFilter(private val owner: EnumOwner) : Lambda<Boolean>(1), (Method) -> Boolean {

    override fun invoke(method: Method): Boolean =
        !method.isSynthetic &&
                (!owner.isEnumClass() ||
                        when (method.name) {
                            "values" -> method.parameterTypes.isEmpty()
                            "valueOf" -> method.parameterTypes.contentEquals(arrayOf(String::class.java))
                            else -> false
                        }.not())
}
