/*
 * Implements that screen type by Kotlin class delegation alone. Every ClientsSignatureFileSystem
 * call is forwarded to one ClientsSignatureFileSystemImpl, which is built from the given Context
 * when this object is constructed.
 */
package com.welmero.financialplanning.localdatasource

import android.content.Context

import com.welmero.financialplanning.localdatasource.feature.ClientsSignatureFileSystem
import com.welmero.financialplanning.localdatasource.feature.ClientsSignatureFileSystemImpl

class MFNewBankDetailsFragmentFileSystemImpl(
    private val context: Context
) : ClientsSignatureFileSystem by ClientsSignatureFileSystemImpl(context),
    MFNewBankDetailsFragmentFileSystem
