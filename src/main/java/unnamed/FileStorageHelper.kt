/*
 * Reads, writes, lists and deletes files in the application's internal files directory and in a
 * hidden .cached folder under its external files directory, and reads bundled assets. Every method
 * gets its Context from VootApplication.appContext() except readAsset, which is given one. I/O
 * failures in the read and write methods are printed and turned into null or a no-op rather than
 * thrown.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import com.tv.v18.violc.VootApplication
import java.io.File
import java.io.FileWriter
import java.io.FilenameFilter
import java.io.IOException
import java.io.InputStream

object FileStorageHelper {
    const val platformDirName = "platform"
    const val menuDirName = "menu"

    /**
     * Removes a file from the internal files directory by name; a missing file is ignored and the
     * result of delete is discarded.
     */
    fun deleteFile(fileName: String) {
        val file = File(VootApplication.appContext().filesDir, fileName)
        if (file.exists())
            file.delete()
    }

    /**
     * Works on the .cached folder under the external files directory, the same folder that
     * listCachedFiles reads.
     */
    fun deleteCachedFile(fileName: String) {
        val root = ContextWrapper(VootApplication.appContext()).getExternalFilesDir(null)
        val file = File(root?.path + "/.cached", fileName)
        if (file.exists())
            file.delete()
    }

    /**
     * Returns only names, not paths, of internal files whose names begin with filter.
     */
    fun listFiles(filter: String) =
        ContextWrapper(VootApplication.appContext()).filesDir.list(FileNamePrefixFilter(filter))
            .toList()


    /**
     * Case-sensitive prefix match on the bare file name; the directory argument is ignored.
     */
    class FileNamePrefixFilter(private val prefix: String) : FilenameFilter {

        override fun accept(dir: File?, name: String?): Boolean {
            return name!!.startsWith(prefix)
        }
    }

    class CachedFileNamePrefixFilter(private val prefix: String) : FilenameFilter {

        override fun accept(dir: File?, name: String?): Boolean {
            return name!!.startsWith(prefix)
        }
    }

    /**
     * Returns null when the .cached folder does not exist, because File.list gives null for a path
     * that is not a directory.
     */
    fun listCachedFiles(filter: String): List<String>? {
        val root = ContextWrapper(VootApplication.appContext()).getExternalFilesDir(null)
        val file = File(root?.path + "/.cached")
        return file.list(CachedFileNamePrefixFilter(filter))?.toList()
    }

    /**
     * Checks only the internal files directory, not .cached.
     */
    fun fileExists(fileName: String) = File(VootApplication.appContext().filesDir, fileName).exists()

    /**
     * Opening and reading are caught separately: a failed open leaves inputStream null, so the
     * method returns null without reading.
     */
    fun readAsset(context: Context, fileName: String): String? {
        var inputStream: InputStream? = null
        try {
            inputStream = context.resources.assets.open(fileName)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return try {
            inputStream?.let {
                // Sizes the buffer from available(), does a single read, then decodes the bytes
                // with the default charset.
                val size: Int = it.available()
                val buffer = ByteArray(size)
                it.read(buffer)
                it.close()
                val assets = String(buffer)
                assets
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Catches Error as well as Exception, so even an OutOfMemoryError while reading a large file
     * returns null.
     */
    fun readFileText(fileName: String): String? {
        VootApplication.appContext()
        return try {
            val f = File(VootApplication.appContext().filesDir, fileName)
            val text = f.readText()
            text
        } catch (e1: Exception) {
            e1.printStackTrace()
            null
        } catch (err: Error) {
            err.printStackTrace()
            null
        }
    }

    /**
     * Same read as readAsset but with the application context; a failed open falls into the same
     * handler and returns null.
     */
    fun readAssetFile(file: String) = try {
        val inputStream =
            VootApplication.appContext().assets.open(file)
        val size: Int = inputStream.available()
        val buffer = ByteArray(size)
        inputStream.read(buffer)
        inputStream.close()
        val assets = String(buffer)
        assets

    } catch (e: IOException) {
        e.printStackTrace()
        null
    }

    /**
     * Creates or overwrites the named internal file with fileContents; use closes the writer even
     * when write throws, and the log line runs only after a successful write.
     */
    fun writeFile(fileContents: String, fileName: String) {
        try {
            val appContext = VootApplication.appContext()
            val outputStreamWriter = FileWriter(File(appContext.filesDir, fileName))
            outputStreamWriter.use { it.write(fileContents) }
            AppLogger.log("File Name: $fileName" + "Success")
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
