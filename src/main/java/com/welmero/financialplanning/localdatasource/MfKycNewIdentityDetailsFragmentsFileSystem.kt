/*
 * Another ClientsSignatureFileSystem subtype that declares nothing of its own.
 */
package com.welmero.financialplanning.localdatasource

import com.welmero.financialplanning.localdatasource.feature.ClientsSignatureFileSystem

interface MfKycNewIdentityDetailsFragmentsFileSystem : ClientsSignatureFileSystem
