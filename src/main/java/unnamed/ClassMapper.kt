/*
 * Maps a Java class to its ClassId through ClassIdFactory.fromJavaClass.
 */
package unnamed

import kotlin.jvm.functions.Function1

class ClassMapper : Function1<Class<*>, ClassId<*>> {
    override fun invoke(clazz: Class<*>): ClassId<*> {
        return ClassIdFactory.fromJavaClass(clazz)
    }
}
