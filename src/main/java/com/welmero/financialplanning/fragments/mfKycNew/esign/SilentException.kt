/*
 * Declares one shared exception instance that carries no message.
 */
package com.welmero.financialplanning.fragments.mfKycNew.esign

object SilentException : Exception()
