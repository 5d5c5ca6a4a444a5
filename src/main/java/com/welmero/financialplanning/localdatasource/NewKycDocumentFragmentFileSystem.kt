/*
 * Declares folder and file lookups for KYC documents, keyed by clientDocs, kycId, docType and
 * fileName, on top of the general LocalFileSystem operations.
 */
package com.welmero.financialplanning.localdatasource

import com.welmero.financialplanning.localdatasource.core.LocalFileSystem
import java.io.File

interface NewKycDocumentFragmentFileSystem : LocalFileSystem {
    fun getMainDirectory(clientDocs: String): File
    fun getSubDirectory(clientDocs: String, kycId: Int, docType: String): File
    fun getFile(clientDocs: String, kycId: Int, docType: String, fileName: String): File
    fun createFile(clientDocs: String, kycId: Int, docType: String, fileName: String): File
}
