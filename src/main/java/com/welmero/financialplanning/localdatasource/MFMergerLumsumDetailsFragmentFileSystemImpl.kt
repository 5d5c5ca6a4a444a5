/*
 * Merger lump-sum details file system whose client signature operations all go to a
 * ClientsSignatureFileSystemImpl created from the context passed in.
 */
package com.welmero.financialplanning.localdatasource

import android.content.Context
import com.welmero.financialplanning.localdatasource.feature.ClientsSignatureFileSystem
import com.welmero.financialplanning.localdatasource.feature.ClientsSignatureFileSystemImpl

internal class MFMergerLumsumDetailsFragmentFileSystemImpl(
    private val context: Context
) : MFMergerLumsumDetailsFragmentFileSystem,
    ClientsSignatureFileSystem by ClientsSignatureFileSystemImpl(
        context
    )
