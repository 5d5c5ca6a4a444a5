/*
 * Declares the file locations an app builds under one base directory: client folders, document
 * files, statement files, and deleting a document.
 */
package com.welmero.financialplanning.localdatasource.core

import java.io.File

interface LocalFileSystem {

    fun getBaseDirectory(): File

    fun deleteDocument(
        clientDocs: String,
        kycId: String,
        docType: String,
        fileName: String
    ): File

    fun getClientDirectory(clientDocs: String, kycId: Int): File

    fun getSipDocFile(docType: String, fileName: String): File
}
