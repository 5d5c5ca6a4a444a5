/*
 * Routes the bank-details screen's file lookups through a private ClientsSignatureFileSystemImpl
 * built from the given Context. Every override forwards its arguments unchanged and returns the
 * delegate's File, so what happens with missing folders or bad names depends on the delegate.
 */
package com.welmero.financialplanning.localdatasource

import android.content.Context
import com.welmero.financialplanning.localdatasource.feature.ClientsSignatureFileSystem
import com.welmero.financialplanning.localdatasource.feature.ClientsSignatureFileSystemImpl
import java.io.File

class NewKycBankDetailsFragmentFileSystemImpl(private val context: Context) : ClientsSignatureFileSystem,
    NewKycBankDetailsFragmentFileSystem {
    /**
     * One delegate per instance, created eagerly; this class keeps no other state.
     */
    private val clientsSignatureFileSystem = ClientsSignatureFileSystemImpl(context)
    override fun getBaseDirectory(): File {
        return clientsSignatureFileSystem.getBaseDirectory()
    }

    override fun getClientDirectory(clientDocs: String, kycId: Int): File {
        return clientsSignatureFileSystem.getClientDirectory(clientDocs, kycId)
    }

    override fun checkSignature(clientDocs: String, kycId: Int, docType: String, fileName: String): File {
        return clientsSignatureFileSystem.checkSignature(clientDocs, kycId, docType, fileName)
    }

    override fun deleteDocument(clientDocs: String, kycId: String, docType: String, fileName: String): File {
        return clientsSignatureFileSystem.deleteDocument(clientDocs, kycId, docType, fileName)
    }

    /**
     * Unlike the other lookups, this one takes no clientDocs or kycId.
     */
    override fun getSipDocFile(docType: String, fileName: String): File {
        return clientsSignatureFileSystem.getSipDocFile(docType, fileName)
    }


}
