/*
 * Wraps a runtime Annotation and exposes it reflectively. getMessages invokes each declared method
 * of the annotation class on the instance and maps every returned value to a typed argument.
 * getAttachments and getSession derive their data from the annotation's class. Equality, hashing
 * and toString delegate to the wrapped annotation, so two wrappers of equal annotations compare
 * equal.
 */
package unnamed

public class AnnotationInstance(annotation: Annotation) : BaseScreen2(), ChatView3 {
    public val annotation: Annotation = annotation

    /**
     * Each declared method is one annotation element. Result order follows declaredMethods, which
     * the JVM leaves unspecified.
     */
    override fun getMessages(): ArrayList<ChatMessage> {
        val message = annotation
        val session = message.annotationClass.java
        val methods = session.declaredMethods
        val arrayList = ArrayList<ChatMessage>(methods.size)
        val iterator = methods.iterator()
        while (iterator.hasNext()) {
            val component = iterator.next()
            val text = component.invoke(message)
            val lines = Name.of(component.name)
            val clz = text.javaClass
            val list = AnnotationUtils.EMPTY
            // The enum check runs first, through isAssignableFrom. Any value that is not an enum,
            // annotation, array or Class becomes ConstantValue3; for example, an Int or String
            // element takes that branch.
            arrayList.add(when {
                Enum::class.java.isAssignableFrom(clz) -> EnumClassId(lines, text as Enum<*>)
                text is Annotation -> AnnotationArgument(lines, text)
                text is Array<*> -> ArrayArgument(lines, text)
                text is Class<*> -> ClassArgument(lines, text)
                else -> ConstantValue3(text, lines)
            })
        }
        return arrayList
    }

    override fun getAttachments(): ReflectionSupport {
        return AnnotationUtils.classIdOf(annotation.annotationClass.java)
    }

    public override fun getSession(): AnnotationSession {
        return AnnotationSession(annotation.annotationClass.java)
    }

    override fun equals(other: Any?): Boolean {
        if (other is AnnotationInstance) {
            return annotation == other.annotation
        }
        return false
    }

    override fun hashCode(): Int {
        return annotation.hashCode()
    }

    override fun toString(): String {
        return AnnotationInstance::class.java.name + ": " + annotation
    }

    override fun showTyping() {}

    override fun clearMessages() {}
}
