/*
 * Opens an InputStream for the given AnnotationFqName.
 */
package unnamed

import java.io.InputStream

interface InputStreamSource {

    fun openStream(fqName: AnnotationFqName): InputStream
}
