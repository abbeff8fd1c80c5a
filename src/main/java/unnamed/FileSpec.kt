/*
 * FileCopyException subtype taking a file, an optional source and a message.
 */
package unnamed

import java.io.File

class FileSpec(file: File, source: File? = null, message: String? = null) : FileCopyException(file, source, message)
