/*
 * Gathers annotation data for class members and their parameters into the shared annotationsMap,
 * keyed by a string signature. A collector is created per member, receives visitAnnotation calls
 * that add into its own list, and on visitEnd publishes that list. Parameter annotations go
 * straight into the map under a per-index key.
 */
package unnamed

import java.util.ArrayList
import java.util.HashMap

/**
 * Collects the annotations of class members into a map keyed by member signature.
 */
internal class AnnotationCollector(
        val storage: AnnotationStorage<Any, Any>,
        val annotationsMap: HashMap<MemberSignature, MutableList<Any>>,
        valuesMap: HashMap<MemberSignature, Any>
) {
    /**
     * Buffers a member's annotations locally until visitEnd, so a member with no annotations
     * leaves no key in annotationsMap.
     */
    open inner class MemberCollector(val signature: MemberSignature): KotlinJvmBinaryClass.MemberVisitor {
        val annotations = ArrayList<Any>()

        override fun visitAnnotation(desc: ReflectionSupport, source: AnnotationHolder)
                = AnnotationStorage.createArgumentsVisitor(storage, desc, source, annotations)

        override fun visitEnd() {
            // If the list is empty, no entry is made, and any list stored earlier under this
            // signature stays in place.
            if (annotations.isNotEmpty()) {
                annotationsMap[signature] = annotations
            }
        }
    }

    inner class ParameterCollector(signature: MemberSignature) : MemberCollector(signature) {
        /**
         * Parameter keys append "@" and the index to the method signature, so for signature
         * "(I)Vfoo" parameter 0 is keyed "(I)Vfoo@0".
         */
        fun createParameterCollector(index: Int, desc: ReflectionSupport, source: AnnotationHolder): AnnotationArgsVisitor {
            val parameterSignature = MemberSignature(signature.value+"@"+index)
            // getOrPut reuses an existing list or creates one, so annotations for the same
            // parameter accumulate; an empty list is stored even if none arrive.
            val result = annotationsMap.getOrPut(parameterSignature) { ArrayList() }
            return AnnotationStorage.createArgumentsVisitor(storage, desc, source, result)
        }
    }

    /**
     * The key is the descriptor followed directly by the name, e.g. "(I)V" and "foo" give
     * "(I)Vfoo".
     */
    fun createMethodCollector(name: Name, desc: String): ParameterCollector {
        val signature = MemberSignature(desc+name.asString())
        return ParameterCollector(signature)
    }

    fun createMemberCollector(name: Name, desc: String): MemberCollector {
        // Keyed as name, "#", descriptor, e.g. "foo#(I)V", a format separate from the method keys.
        val signature = MemberSignature(name.asString()+"#"+desc)
        return MemberCollector(signature)
    }
}
