/*
 * Extends LocalFileSystem with path helpers that locate client documents by clientDocs, kycId,
 * docType and file name. It also declares lookups for the clientDocs folder and for its
 * kycId/docType subfolder.
 */
package com.welmero.financialplanning.localdatasource

import com.welmero.financialplanning.localdatasource.core.LocalFileSystem

import java.io.File

interface MFNewPersonalDetailFragmentFileSystem : LocalFileSystem {
    fun createFile(clientDocs: String, kycId: Int, docType: String, fileName: String): File
    fun getFile(clientDocs: String, kycId: Int, docType: String, fileName: String): File
    fun getMainDirectory(clientDocs: String): File
    fun getSubDirectory(clientDocs: String, kycId: Int, docType: String): File
}
