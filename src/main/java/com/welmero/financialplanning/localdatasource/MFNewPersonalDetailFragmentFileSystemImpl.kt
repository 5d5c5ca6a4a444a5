/*
 * Builds every path as getBaseDirectory()/clientDocs/kycId/docType/fileName, with getBaseDirectory
 * delegated to a LocalFileSystemImpl. getFile only computes the path, and createFile reuses it but
 * first removes any existing file. The directory methods create missing folders. Call
 * getSubDirectory before writing through createFile, because neither file method creates parent
 * folders.
 */
package com.welmero.financialplanning.localdatasource

import android.content.Context

import com.welmero.financialplanning.localdatasource.core.LocalFileSystem
import com.welmero.financialplanning.localdatasource.core.LocalFileSystemImpl

import java.io.File

class MFNewPersonalDetailFragmentFileSystemImpl(private val context: Context) :
    MFNewPersonalDetailFragmentFileSystem,
    LocalFileSystem by LocalFileSystemImpl(context) {

    override fun createFile(
        clientDocs: String, kycId: Int, docType: String, fileName: String
    ): File {
        val file = getFile(clientDocs, kycId, docType, fileName)
        // When no file exists, nothing is removed and the same path is still returned.
        if (file.exists())
            file.delete()
        return file
    }

    override fun getFile(clientDocs: String, kycId: Int, docType: String, fileName: String): File {
        // Example: base B, docs, 7, pan and a.jpg give B/docs/7/pan/a.jpg; java.io.File drops the
        // parent's trailing slash.
        return File("${getBaseDirectory()}/$clientDocs/$kycId/$docType/", fileName)
    }

    override fun getMainDirectory(clientDocs: String): File {
        val directory = File("${getBaseDirectory()}/$clientDocs")
        if (!directory.exists()) {
            File("${getBaseDirectory()}/$clientDocs").mkdirs()
        }
        return directory
    }

    override fun getSubDirectory(clientDocs: String, kycId: Int, docType: String): File {
        // mkdirs also creates missing parents, so the clientDocs and kycId folders appear along
        // with docType.
        val directory = File("${getBaseDirectory()}/$clientDocs/$kycId/$docType")
        if (!directory.exists()) {
            File("${getBaseDirectory()}/$clientDocs/$kycId/$docType").mkdirs()
        }
        return directory
    }
}
