/*
 * Meets that type by delegating every ClientsSignatureFileSystem member to one
 * ClientsSignatureFileSystemImpl, created from the constructor's Context.
 */
package com.welmero.financialplanning.localdatasource

import android.content.Context

import com.welmero.financialplanning.localdatasource.feature.ClientsSignatureFileSystem
import com.welmero.financialplanning.localdatasource.feature.ClientsSignatureFileSystemImpl

class MFNewHomeFragmentV2FileSystemImpl(private val context: Context) :
    MFNewHomeFragmentV2FileSystem,
    ClientsSignatureFileSystem by ClientsSignatureFileSystemImpl(context)
