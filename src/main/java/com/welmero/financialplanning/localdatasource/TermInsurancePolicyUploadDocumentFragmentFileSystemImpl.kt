/*
 * Chooses where a captured or picked term-insurance document is stored:
 * base/folder/partyCode/name, with base taken from a private LocalFileSystemImpl.
 * getOutputMediaFile creates both folders if they are absent, builds a dated name and deletes any
 * file already there. It returns a path that the caller then writes to. The other methods forward
 * to the delegate unchanged.
 */
package com.welmero.financialplanning.localdatasource

import android.content.Context
import com.welmero.financialplanning.localdatasource.core.LocalFileSystem
import com.welmero.financialplanning.localdatasource.core.LocalFileSystemImpl
import com.welmero.financialplanning.utils.DateUtils
import java.io.File

class TermInsurancePolicyUploadDocumentFragmentFileSystemImpl(private val context: Context) : LocalFileSystem,
    TermInsurancePolicyUploadDocumentFragmentFileSystem {
    private val localFileSystem = LocalFileSystemImpl(context)

    override fun getOutputMediaFile(folder: String, partyCode: String, extension: String, isBack: Boolean, applicationId: String, documentName: String): File {

        if (!File(getBaseDirectory().toString() + "/" + folder).exists()) {
            File(getBaseDirectory().toString() + "/" + folder).mkdirs()
        }
        if (!File(getBaseDirectory().toString() + "/" + folder + "/" + partyCode).exists()) {
            File(getBaseDirectory().toString() + "/" + folder + "/" + partyCode).mkdirs()
        }
        // The last segment of the name is "11" when isBack is true and "12" otherwise.
        val documentOneType = "11"
        val documentTwoType = "12"
        // Example: applicationId "A12", documentName "PAN", isBack false and extension "jpg" give
        // "A12_PAN_<today as ddMMyyyy>_12.jpg". A second capture of the same side on the same day
        // therefore gets the same name and replaces the first.
        val documentNameStr = applicationId + "_" + documentName + "_" + DateUtils.getDateInGivenFormat(System.currentTimeMillis(), "ddMMyyyy") + "_" + (if (isBack) documentOneType else documentTwoType) + "." + extension
        val mediaFile = File(File(getBaseDirectory().toString() + "/" + folder + "/" + partyCode + "/"), documentNameStr)
        if (mediaFile.exists()) {
            mediaFile.delete()
        }

        return mediaFile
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
