/*
 * Exception whose arguments become FileSystemException's file, other file and reason.
 */
package unnamed

import java.io.File
import kotlin.io.FileSystemException as q94

class FileTarget(
    file: File,
    bootClasspath: File? = null,
    moduleName: String? = null
) : q94(file, bootClasspath, moduleName)
