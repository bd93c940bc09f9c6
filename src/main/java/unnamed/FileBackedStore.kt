/*
 * Extends kotlin.io.FileSystemException, imported as FileRecord, passing all three constructor
 * arguments straight through.
 */
package unnamed

import java.io.File
import kotlin.io.FileSystemException as FileRecord

class FileBackedStore
constructor(
    file: File,
    secondaryBackupFile: File? = null,
    nameForLogging: String? = null
) :
    FileRecord(
        file,
        secondaryBackupFile,
        nameForLogging

    )
