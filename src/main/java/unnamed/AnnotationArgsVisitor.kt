/*
 * Builds annotation records from visitor callbacks: each callback stores one converted argument in
 * a map keyed by argument name, and visitEnd turns the map, the descriptor's default type and the
 * source into one AnnotationData appended to annotationList. Literals that ValueConverter cannot
 * convert are kept as a string value carrying an "Unsupported annotation argument" message. Array
 * arguments are gathered by an inner visitor that writes one list value under its name when it
 * ends. Nested annotations get a fresh visitor from classResolver that writes into its own private
 * list, so they are never added to the outer list as top-level annotations.
 */
package unnamed

import java.util.ArrayList
import java.util.HashMap

class AnnotationArgsVisitor(
    val classResolver: ChatHistoryLoader,
    val typeMapper: ClassDescriptor,
    val annotationList: MutableList<PriceInfo>,
    val source: AnnotationSource
) : AnnotationVisitor {
    /**
     * A later callback with the same name replaces the earlier value, so each name keeps only its
     * last argument.
     */
    private val arguments = HashMap<Name, ConstantValue<*>>()

    /**
     * Call this only after every argument callback; each call appends another AnnotationData built
     * from the map as it stands.
     */
    override fun visitEnd() {
        val annotationData = AnnotationData(
            typeMapper.defaultType(),
            arguments,
            source
        )
        annotationList += annotationData
    }

    override fun visitValue(name: Name, value: PrimitiveValue) {
        arguments[name] = ClassLiteralValue(value)
    }

    override fun visitEnumEntry(name: Name, enumClassId: ReflectionSupport, enumEntryName: Name) {
        arguments[name] = ErrorEnumEntryValue(enumClassId, enumEntryName)
    }

    override fun visitLiteral(value: Any?, valueName: Name) {
        // When fromValue returns null, the argument is still recorded as a message string rather
        // than dropped.
        arguments[valueName] = ValueConverter.fromValue(value)
            ?: "Unsupported annotation argument: $valueName".let {
                ConstantValue2.StringValue(
                    it
                )
            }
    }

    override fun visitArray(name: Name): AnnotationArrayVisitor =
        ArrayValueVisitor(name, classResolver, typeMapper)

    override fun visitAnnotation(classId: ReflectionSupport, name: Name): AnnotationVisitor {
        // This local list shadows the field, so the nested visitor's result lands here and reaches
        // the parent only through ChainedCallback.
        val annotationList = mutableListOf<PriceInfo>()
        val visitor = classResolver.createArgsVisitor(
            classId,
            AnnotationSource.Empty,
            annotationList
        )
        return ChainedCallback(visitor, this, name, annotationList)
    }

    private inner class ArrayValueVisitor(
        private val name: Name,
        private val classResolver2: ChatHistoryLoader,
        private val typeMapper2: ClassDescriptor
    ) : AnnotationArrayVisitor {
        /**
         * Also written by ArrayElementVisitor through parent.elements, so nested annotations join
         * the array in the order they end.
         */
        private val elements = arrayListOf<ConstantValue<*>>()
        override fun visitEnd() {
            // If findFunctionByName finds no parameter on typeMapper2, the collected elements are
            // discarded and no entry is written for this name.
            val parameter = name.findFunctionByName(typeMapper2) ?: return
            // The parameter's type is wrapped in ConstantResultFunction so the list value carries
            // the declared element type.
            arguments[name] = TypedListValue(
                elements.trimToList(),
                ConstantResultFunction(parameter.type)
            )
        }

        override fun visitValue(value: PrimitiveValue) {
            elements.add(ClassLiteralValue(value))
        }

        override fun visitEnumEntry(enumClassId: ReflectionSupport, enumEntryName: Name) {
            elements.add(ErrorEnumEntryValue(enumClassId, enumEntryName))
        }

        override fun visitLiteral(value: Any?) {
            elements.add(
                ValueConverter.fromValue(value) ?: "Unsupported annotation argument: $name".let {
                    ConstantValue2.StringValue(
                        it
                    )
                }
            )
        }

        override fun visitAnnotation(classId: ReflectionSupport): AnnotationVisitor {
            val list = arrayListOf<PriceInfo>()
            val visitor =
                classResolver2.createArgsVisitor(
                    classId,
                    AnnotationSource.Empty,
                    list
                )
            return ArrayElementVisitor(visitor, this, list)
        }

        /**
         * Forwards every argument callback to the delegate, then adds the finished annotation to
         * the enclosing array when it ends.
         */
        private inner class ArrayElementVisitor(
            private val delegate: AnnotationArgsVisitor,
            private val parent: ArrayValueVisitor,
            private val list: ArrayList<PriceInfo>
        ) : AnnotationVisitor {

            override fun visitEnd() {
                // Must run first: the delegate's visitEnd appends exactly one AnnotationData to
                // list, which single() then reads; reversing the order makes single() throw on an
                // empty list.
                delegate.visitEnd()
                parent.elements.add(WrappedValue(list.single()))
            }

            override fun visitValue(name: Name, value: PrimitiveValue) {
                delegate.visitValue(name, value)
            }

            override fun visitEnumEntry(name: Name, enumClassId: ReflectionSupport, enumEntryName: Name) {
                delegate.visitEnumEntry(name, enumClassId, enumEntryName)
            }

            override fun visitLiteral(value: Any?, valueName: Name) {
                delegate.visitLiteral(value, valueName)
            }

            override fun visitArray(name: Name): AnnotationArrayVisitor {
                return delegate.visitArray(name)
            }

            override fun visitAnnotation(classId: ReflectionSupport, name: Name): AnnotationVisitor {
                return delegate.visitAnnotation(classId, name)
            }

        }

    }
}
