/*
 * Bank-details file system whose client signature operations all go to a
 * ClientsSignatureFileSystemImpl created from the context passed in.
 */
package com.welmero.financialplanning.localdatasource

import android.content.Context
import com.welmero.financialplanning.localdatasource.feature.ClientsSignatureFileSystem
import com.welmero.financialplanning.localdatasource.feature.ClientsSignatureFileSystemImpl

internal class MFBankDetailsFragmentABTestingFileSystemImpl(
    context: Context
) : MFBankDetailsFragmentABTestingFileSystem,
    ClientsSignatureFileSystem by ClientsSignatureFileSystemImpl(
        context
    )
