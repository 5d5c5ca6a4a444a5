/*
 * Implements the application-utilities file system by handing every client signature operation to
 * a ClientsSignatureFileSystemImpl built from the given context.
 */
package com.welmero.financialplanning.localdatasource

import android.content.Context
import com.welmero.financialplanning.localdatasource.feature.ClientsSignatureFileSystem
import com.welmero.financialplanning.localdatasource.feature.ClientsSignatureFileSystemImpl

internal class ApplicationUtilsFileSystemImpl(context: Context) : ApplicationUtilsFileSystem,
    ClientsSignatureFileSystem by ClientsSignatureFileSystemImpl(
        context
    )
