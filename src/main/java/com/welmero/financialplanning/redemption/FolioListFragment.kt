package com.welmero.financialplanning.redemption

/**
 * Bundle key for the folio request argument, visible only in this file.
 */
private val ARG_FOLIO_REQUEST = "folio_request"
