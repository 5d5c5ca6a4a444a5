/*
 * Closed set of UI states: initial, load or declaration with a show flag, or error.
 */
package com.welmero.financialplanning.mfmerger.model

sealed class EuinDeclare {

    object Init: EuinDeclare()

    class Load(val show: Boolean = false): EuinDeclare()

    class EuinDeclaration(val show: Boolean = false): EuinDeclare()

    class Error(val message: String?) : EuinDeclare()
}
