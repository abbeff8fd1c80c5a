/*
 * Declares a lookup contract for class files. find and store take a class id. resolve takes a
 * Request2, which bundles a class id with an optional outer class, and returns a class element or
 * null.
 */
package unnamed

interface ClassFileFinder {

    fun find(classId: AnnotationFqName): EmptyPackageFragment2?
    fun store(classId: AnnotationFqName)

    class Request2(val classId: ReflectionSupport, val outerClass: ScreenContract? = null)   {

        // This starts as null and is never reassigned, so for every instance it compares equal and
        // adds 0 to the hash.
        val previouslyFoundClassFileContent: ByteArray? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Request2) return false

            if (classId != other.classId) return false
            if (previouslyFoundClassFileContent != other.previouslyFoundClassFileContent) return false
            if (outerClass != other.outerClass) return false

            return true
        }

        override fun hashCode(): Int {
            // The three fields are combined with the usual 31 multiplier, and a null content or
            // outer class counts as 0.
            var result = classId.hashCode()
            result = 31 * result + (previouslyFoundClassFileContent?.contentHashCode() ?: 0)
            result = 31 * result + (outerClass?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Request(" +
            "classId=$classId, " +
            "previouslyFoundClassFileContent=${previouslyFoundClassFileContent.contentToString()}, " +
            "outerClass=$outerClass" +
            ")"
    }

    fun resolve(
        request: Request2
    ): ClassElement?
}
