/*
 * Walks a file tree lazily as a Sequence and yields the files and directories under root.
 * FileIterator keeps a stack of per-directory states, so the stack size is the current depth.
 * computeNext asks the top state for its next entry, pops states that return null, and pushes a
 * new state when it meets a subdirectory. TopDownState yields a directory before its children and
 * BottomUpState after them. enterFilter, leaveCallback and failCallback are called from inside
 * those states as listing goes on.
 */
package unnamed

import java.io.File
import java.io.IOException
import java.util.ArrayDeque
import kotlin.io.FileWalkDirection
import kotlin.sequences.Sequence

internal class FileTreeWalk(
    val root: File,
    val direction: FileWalkDirection = FileWalkDirection.TOP_DOWN,
    val enterFilter: ((File) -> Boolean)?,
    val leaveCallback: ((File) -> Unit)?,
    val failCallback: ((File, IOException) -> Unit)?,
    val maxDepth: Int = Int.MAX_VALUE
) : Sequence<File> {

    /**
     * Each call starts a new walk with its own stack, so the sequence can be iterated more than
     * once.
     */
    override fun iterator(): Iterator<File> = FileIterator()

    private abstract class BaseState(val root: File) {
        abstract fun nextFile(): File?
    }

    private abstract class DirectoryState(rootDir: File) : BaseState(rootDir)

    private inner class FileIterator : AbstractIterator<File>() {
        private val stack = ArrayDeque<BaseState>()

        /**
         * A root that is neither a directory nor a file, for example a missing path, gives an
         * empty walk; a plain file gives just itself.
         */
        init {
            if (root.isDirectory) {
                stack.push(enterDirectory(root))
            } else if (root.isFile) {
                stack.push(SingleFileState(root))
            } else {
                done()
            }
        }

        override fun computeNext() {
            var resultFile: File? = null
            while (true) {
                val topState = stack.peek() ?: break
                val nextFile = topState.nextFile()
                if (nextFile == null) {
                    stack.pop()
                    continue
                }
                // A directory's own entry (nextFile == topState.root) is yielded rather than
                // entered again, and plain files are yielded directly. Once the stack holds
                // maxDepth states, subdirectories are yielded without descending. Example: with
                // maxDepth = 1 only the root state is on the stack, so root's child directories
                // are yielded but none of them is listed.
                if (nextFile == topState.root || !nextFile.isDirectory || stack.size >= maxDepth) {
                    resultFile = nextFile
                    break
                }
                // On the next loop pass, the pushed state's first nextFile call applies
                // enterFilter and then yields or lists the directory.
                stack.push(enterDirectory(nextFile))
            }
            if (resultFile != null) {
                setNext(resultFile)
            } else {
                // Reached only when the stack is empty, which ends the sequence.
                done()
            }
        }

        private fun enterDirectory(file: File): DirectoryState {
            return when (direction) {
                FileWalkDirection.TOP_DOWN -> TopDownState(file)
                FileWalkDirection.BOTTOM_UP -> BottomUpState(file)
            }
        }

        /**
         * Yields each listed child, then root itself, then calls leaveCallback and returns null so
         * that computeNext pops this state.
         */
        private inner class BottomUpState(rootDir: File) : DirectoryState(rootDir) {
            private var visited = false
            private var files: Array<File>? = null
            private var index = 0
            private var failed = false

            override fun nextFile(): File? {
                // Listing happens on the first call only. When listFiles returns null, failed
                // stops any retry and root is still yielded, with no children. If enterFilter
                // rejects root, null is returned at once, so neither root nor leaveCallback is
                // produced.
                if (!failed && files == null) {
                    if (enterFilter?.invoke(root) == false) {
                        return null
                    }
                    files = root.listFiles()
                    if (files == null) {
                        failCallback?.invoke(root, n2(root, null, "Cannot list files in a directory"))
                        failed = true
                    }
                }
                val currentFiles = files
                if (currentFiles != null && index < currentFiles.size) {
                    return currentFiles[index++]
                }
                if (!visited) {
                    visited = true
                    return root
                } else {
                    leaveCallback?.invoke(root)
                    return null
                }
            }
        }

        /**
         * Yields root first, lists its children on the following call, and calls leaveCallback
         * when they run out, including after a failed listing or for an empty directory. A
         * rejected root yields nothing and skips leaveCallback.
         */
        inner class TopDownState(rootDir: File) : DirectoryState(rootDir) {
            private var visited = false
            private var files: Array<File>? = null
            private var index = 0

            override fun nextFile(): File? {
                if (!visited) {
                    if (enterFilter?.invoke(root) == false) {
                        return null
                    }
                    visited = true
                    return root
                } else {
                    if (files != null) {
                        if (index < files!!.size) {
                            return files!![index++]
                        }
                        leaveCallback?.invoke(root)
                        return null
                    } else {
                        // files stays null on failure, but the null returned below makes
                        // computeNext pop this state, so the listing is not tried again.
                        files = root.listFiles()
                        if (files == null) {
                            failCallback?.invoke(root, n2(root, null, "Cannot list files in a directory"))
                        }
                        if (files != null && files!!.isNotEmpty()) {
                            return files!![index++]
                        }
                        leaveCallback?.invoke(root)
                        return null
                    }
                }
            }
        }

        /**
         * Yields root once; computeNext returns it directly because it equals this state's root.
         */
        inner class SingleFileState(rootFile: File) : BaseState(rootFile) {
            private var visited = false
            override fun nextFile(): File? {
                if (visited) {
                    return null
                } else {
                    visited = true
                    return root
                }
            }
        }
    }
}
