/*
 * Marker type for the order-confirmation screen's file access, adding nothing to
 * ClientsSignatureFileSystem.
 */
package com.welmero.financialplanning.localdatasource

import com.welmero.financialplanning.localdatasource.feature.ClientsSignatureFileSystem

interface MfMergerQsipOrderConfirmationFragmentFileSystem : ClientsSignatureFileSystem {
}
