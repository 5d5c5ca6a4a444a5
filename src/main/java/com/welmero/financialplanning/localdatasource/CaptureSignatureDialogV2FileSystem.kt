package com.welmero.financialplanning.localdatasource

import com.welmero.financialplanning.localdatasource.core.LocalFileSystem
import java.io.File

/**
 * Adds SIP file placement on top of the shared local file system operations.
 */
interface CaptureSignatureDialogV2FileSystem : LocalFileSystem {
    /**
     * saves file to a directory where image should be saved for SIP
     * @param sipDocs String
     * @param fileName String
     * @return File
     */
    fun saveFileForSIP(sipDocs: String, fileName: String): File
}
