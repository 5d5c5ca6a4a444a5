package com.welmero.financialplanning.localdatasource

import com.welmero.financialplanning.localdatasource.core.LocalFileSystem
import java.io.File

interface CaptureSignatureFileSystem : LocalFileSystem {
    fun getMyPath(current: String): File
    fun getTempDirectoryPath(): String
    /**
     * Files are grouped by clientDoc folder, then kycId, then docType, all under the base
     * directory.
     */
    fun saveFile(clientDoc: String, kycId: Int, docType: String, fileName: String): File

    /**
     * saves file to a directory where image should be saved for SIP
     * @param spiDocs String
     * @param fileName String
     * @return File
     */
    fun saveFileForSIP(spiDocs: String, fileName: String): File
}
