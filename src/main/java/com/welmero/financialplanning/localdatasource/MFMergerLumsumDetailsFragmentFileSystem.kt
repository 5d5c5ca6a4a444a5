/*
 * Merger lump-sum details file system contract that reuses client signature operations.
 */
package com.welmero.financialplanning.localdatasource

import com.welmero.financialplanning.localdatasource.feature.ClientsSignatureFileSystem

interface MFMergerLumsumDetailsFragmentFileSystem : ClientsSignatureFileSystem
