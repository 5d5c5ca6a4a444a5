/*
 * Adds to the base file contract one lookup that finds a client's signature file.
 */
package com.welmero.financialplanning.localdatasource.feature

import com.welmero.financialplanning.localdatasource.core.LocalFileSystem

import java.io.File

interface ClientsSignatureFileSystem : LocalFileSystem {

    // Signature file
    fun checkSignature(clientDocs: String, kycId: Int, docType: String, fileName: String): File
}
