/*
 * Resolves client document paths as getBaseDirectory()/clientDocs/kycId/docType/fileName, with
 * getBaseDirectory delegated to a LocalFileSystemImpl. getFile here is not a plain lookup: it
 * deletes any file already at the path, so each call leaves that name free. The directory methods
 * create missing folders with mkdirs, which also adds absent parents.
 */
package com.welmero.financialplanning.localdatasource

import android.content.Context

import com.welmero.financialplanning.localdatasource.core.LocalFileSystem
import com.welmero.financialplanning.localdatasource.core.LocalFileSystemImpl

import java.io.File

class MFNewUpdateAadhaarDialogFragmentFileSystemImpl(private val context: Context) :
    MFNewUpdateAadhaarDialogFragmentFileSystem,
    LocalFileSystem by LocalFileSystemImpl(context) {


    override fun getFile(clientDocs: String, kycId: Int, docType: String, fileName: String): File {
        val file = File("${getBaseDirectory()}/$clientDocs/$kycId/$docType/", fileName)
        // Example: if B/docs/7/id/front.jpg exists, it is removed, and the same path is returned
        // for the caller to write.
        if (file.exists()) {
            file.delete()
        }
        return file
    }

    override fun getMainDirectory(clientDocs: String): File {
        val directory = File("${getBaseDirectory()}/$clientDocs")
        if (!directory.exists()) {
            File("${getBaseDirectory()}/$clientDocs").mkdirs()
        }
        return directory
    }

    override fun getSubDirectory(clientDocs: String, kycId: Int, docType: String): File {
        val directory = File("${getBaseDirectory()}/$clientDocs/$kycId/$docType")
        if (!directory.exists()) {
            File("${getBaseDirectory()}/$clientDocs/$kycId/$docType").mkdirs()
        }
        return directory
    }
}
