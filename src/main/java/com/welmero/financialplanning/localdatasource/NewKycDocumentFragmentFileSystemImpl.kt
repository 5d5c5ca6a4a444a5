/*
 * Builds KYC document paths as base/clientDocs/kycId/docType/fileName, with base taken from a
 * private LocalFileSystemImpl, and the directory getters create their folders on the way. getFile
 * only joins the path, and createFile clears any file already at it. A caller that will write the
 * file therefore calls getSubDirectory with the same arguments first, so that the parent exists.
 * The LocalFileSystem methods forward to the delegate unchanged.
 */
package com.welmero.financialplanning.localdatasource

import android.content.Context
import com.welmero.financialplanning.localdatasource.core.LocalFileSystem
import com.welmero.financialplanning.localdatasource.core.LocalFileSystemImpl
import java.io.File

class NewKycDocumentFragmentFileSystemImpl(private val context: Context) : LocalFileSystem,
    NewKycDocumentFragmentFileSystem {
    private val localFileSystem = LocalFileSystemImpl(context)
    override fun getMainDirectory(clientDocs: String): File {
        // Creates the folder and any missing parents only when it is absent, so repeated calls
        // leave an existing folder as it is.
        if (!File(getBaseDirectory().toString() + "/" + clientDocs).exists()) File(getBaseDirectory().toString() + "/" + clientDocs).mkdirs()
        return File(getBaseDirectory().toString() + "/" + clientDocs)
    }

    override fun getSubDirectory(clientDocs: String, kycId: Int, docType: String): File {
        // For clientDocs "docs", kycId 7 and docType "PAN", this makes sure base/docs/7/PAN exists
        // before returning it.
        if (!File(getBaseDirectory().toString() + "/" + clientDocs + "/" + kycId + "/" + docType).exists())
            File(getBaseDirectory().toString() + "/" + clientDocs + "/" + kycId + "/" + docType).mkdirs()
        return File(getBaseDirectory().toString() + "/" + clientDocs + "/" + kycId + "/" + docType)

    }

    override fun getFile(clientDocs: String, kycId: Int, docType: String, fileName: String): File {
        // Only builds the path; directories are not created here
        return File(File(getBaseDirectory().toString() + "/" + clientDocs + "/" + kycId + "/" + docType + "/"), fileName)
    }

    override fun createFile(clientDocs: String, kycId: Int, docType: String, fileName: String): File {
        val file = getFile(clientDocs, kycId, docType, fileName)
        // Removes a previous copy so the caller starts with no file at that path; the parent
        // folder is not created here.
        if (file.exists()) file.delete()
        return file
    }

    override fun getBaseDirectory(): File {
        return localFileSystem.getBaseDirectory()
    }

    override fun getClientDirectory(clientDocs: String, kycId: Int): File {
        return localFileSystem.getClientDirectory(clientDocs, kycId)
    }

    override fun deleteDocument(clientDocs: String, kycId: String, docType: String, fileName: String): File {
        return localFileSystem.deleteDocument(clientDocs, kycId, docType, fileName)
    }

    override fun getSipDocFile(docType: String, fileName: String): File {
        return localFileSystem.getSipDocFile(docType, fileName)
    }


}
