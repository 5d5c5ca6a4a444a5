/*
 * Resolves every path from the app's cacheDir by joining string segments with slashes, so each
 * file it builds or deletes lives under the cache directory.
 */
package com.welmero.financialplanning.localdatasource.core

import android.content.Context

import java.io.File

class LocalFileSystemImpl(private val context: Context) : LocalFileSystem {

    override fun getBaseDirectory(): File {
        return context.cacheDir
    }

    override fun deleteDocument(
        clientDocs: String,
        kycId: String,
        docType: String,
        fileName: String
    ): File {
        // For example, clientDocs "docs", kycId "7" and docType "pan" give the folder
        // <cacheDir>/docs/7/pan/.
        val fullPath = "${getBaseDirectory()}/$clientDocs/$kycId/$docType/"
        val document = File(fullPath, fileName)
        // The result of delete is not checked, so callers must test exists() on the returned File
        // to learn its state.
        if (document.exists()) {
            document.delete()
        }
        return document
    }

    override fun getClientDirectory(clientDocs: String, kycId: Int): File {
        return File("${getBaseDirectory()}/$clientDocs/${kycId}")
    }

    override fun getSipDocFile(docType: String, fileName: String): File {
        return File("${getBaseDirectory()}/$docType/", fileName)
    }
}
