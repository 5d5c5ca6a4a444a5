package com.welmero.financialplanning.redemption

private val ARG_FOLIO_LIST = "ARG_FOLIO_LIST"
private val ARG_HOLDING_OBJ = "ARG_HOLDING_OBJ"
