/*
 * Fulfils the signature contract by passing each base method to a private LocalFileSystemImpl
 * built from the same context. Its own method, checkSignature, builds the path itself from
 * getBaseDirectory.
 */
package com.welmero.financialplanning.localdatasource.feature

import android.content.Context

import com.welmero.financialplanning.localdatasource.core.LocalFileSystemImpl

import java.io.File

class ClientsSignatureFileSystemImpl(
    context: Context
) : ClientsSignatureFileSystem {
    private val localFileSystem = LocalFileSystemImpl(context)

    override fun getBaseDirectory(): File = localFileSystem.getBaseDirectory()

    /**
     * For checking signature file
     */
    override fun checkSignature(
        clientDocs: String,
        kycId: Int,
        docType: String,
        fileName: String
    ): File {
        // This only builds a File and does not touch the disk. Its layout matches deleteDocument,
        // for example <cacheDir>/docs/7/sig/ plus fileName, so callers use exists() to see whether
        // a signature was saved.
        return File("${getBaseDirectory()}/$clientDocs/$kycId/$docType/", fileName)
    }

    override fun deleteDocument(
        clientDocs: String,
        kycId: String,
        docType: String,
        fileName: String
    ): File {
        return localFileSystem.deleteDocument(
            clientDocs,
            kycId,
            docType,
            fileName
        )
    }

    override fun getClientDirectory(clientDocs: String, kycId: Int): File =
        localFileSystem.getClientDirectory(clientDocs, kycId)

    override fun getSipDocFile(docType: String, fileName: String): File =
        localFileSystem.getSipDocFile(docType, fileName)
}
