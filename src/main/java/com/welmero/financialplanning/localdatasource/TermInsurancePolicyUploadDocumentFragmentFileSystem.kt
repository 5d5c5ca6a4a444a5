/*
 * Adds to LocalFileSystem one call that names and prepares the output file for an uploaded
 * term-insurance document.
 */
package com.welmero.financialplanning.localdatasource

import com.welmero.financialplanning.localdatasource.core.LocalFileSystem
import java.io.File

interface TermInsurancePolicyUploadDocumentFragmentFileSystem : LocalFileSystem {
    fun getOutputMediaFile(folder: String, partyCode: String, extension: String, isBack: Boolean, applicationId: String, documentName: String): File
}
