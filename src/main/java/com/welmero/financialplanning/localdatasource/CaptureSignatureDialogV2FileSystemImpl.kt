/*
 * Prepares file locations for SIP signature images under the base directory supplied by the
 * delegated local file system.
 */
package com.welmero.financialplanning.localdatasource

import android.content.Context
import com.welmero.financialplanning.localdatasource.core.LocalFileSystem
import com.welmero.financialplanning.localdatasource.core.LocalFileSystemImpl
import java.io.File

internal class CaptureSignatureDialogV2FileSystemImpl(
    @Suppress("unused") private val context: Context
) : LocalFileSystem by LocalFileSystemImpl(context),
    CaptureSignatureDialogV2FileSystem {

    /**
     * Creates the sipDocs folder if it is absent and deletes any old file with the same name. It
     * returns a path that the caller must write, because the file itself is not created. Example:
     * "sip" and "a.png" give <base>/sip/a.png.
     */
    override fun saveFileForSIP(sipDocs: String, fileName: String): File {
        if (!File("${getBaseDirectory()}/$sipDocs/").exists()) {
            File("${getBaseDirectory()}/$sipDocs/").mkdirs()
        }
        val file = File("${getBaseDirectory()}/$sipDocs/", fileName)
        if (file.exists()) {
            file.delete()
        }
        return file
    }
}
