/*
 * Builds signature file locations, one in an app-private directory and the others under the base
 * directory from the delegated LocalFileSystemImpl. Both save methods follow the same steps. They
 * create any missing folders, delete an old file with the same name and return a File that has not
 * been written, which the caller then fills.
 */
package com.welmero.financialplanning.localdatasource

import android.content.Context
import android.content.ContextWrapper
import com.welmero.financialplanning.localdatasource.core.LocalFileSystem
import com.welmero.financialplanning.localdatasource.core.LocalFileSystemImpl
import java.io.File

internal class CaptureSignatureFileSystemImpl(
    private val context: Context
) : LocalFileSystem by LocalFileSystemImpl(context),
    CaptureSignatureFileSystem {

    override fun getMyPath(current: String): File {
        val cw = ContextWrapper(context)
        // getDir returns this app-private folder and creates it if needed; it is a different root
        // from the one getTempDirectoryPath uses.
        val directory: File = cw.getDir("captureSignature", Context.MODE_PRIVATE)
        return File(directory, current)
    }

    override fun getTempDirectoryPath(): String = ("${getBaseDirectory()}/captureSignature/")

    /**
     * Example: "docs", 12, "sig" and "s.png" give <base>/docs/12/sig/s.png. The mkdirs call on the
     * deep path also creates the clientDoc level.
     */
    override fun saveFile(clientDoc: String, kycId: Int, docType: String, fileName: String): File {
        if (!File("${getBaseDirectory()}/$clientDoc").exists()) {
            File("${getBaseDirectory()}/$clientDoc").mkdirs()
        }
        if (!File("${getBaseDirectory()}/$clientDoc/$kycId/$docType").exists()) {
            File("${getBaseDirectory()}/$clientDoc/$kycId/$docType").mkdirs()
        }

        val file = File("${getBaseDirectory()}/$clientDoc/$kycId/$docType/", fileName)
        if (file.exists()) {
            file.delete()
        }
        return file
    }

    /**
     * Works like saveFile, but without the kycId and docType folder levels.
     */
    override fun saveFileForSIP(spiDocs: String, fileName: String): File {
        if (!File("${getBaseDirectory()}/$spiDocs").exists()) {
            File("${getBaseDirectory()}/$spiDocs").mkdirs()
        }
        val file = File("${getBaseDirectory()}/$spiDocs/", fileName)
        if (file.exists()) {
            file.delete()
        }
        return file
    }
}
