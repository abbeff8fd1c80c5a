/*
 * A function object that wraps each reflected Field in a new FieldJavaMember.
 */
package unnamed

import java.lang.reflect.Field

private object FieldWrapperConstructor : Function1<Field, FieldJavaMember> {
    override fun invoke(member: Field): FieldJavaMember {
        return FieldJavaMember(member)
    }
}
