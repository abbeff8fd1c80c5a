/*
 * Stores a chosen file on the image picker layout, then binds it there.
 */
package unnamed

import java.io.File

class FileSelectionHandler(
	val target: ImagePickerLayout
) : Function1<File, Unit> {
	override fun invoke(file: File) {
		target.file = file
		target.bindFile(file)
	}
}
