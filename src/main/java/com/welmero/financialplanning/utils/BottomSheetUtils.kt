/*
 * A Kotlin object whose @JvmStatic methods Java calls as statics. Each method builds its sheet
 * with newInstance and shows it under a fixed tag. The two-argument success method passes a null
 * tag, so its listener is never told.
 */
package com.welmero.financialplanning.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.welmero.financialplanning.dialog.DeleteSuccessBottomSheet
import com.welmero.financialplanning.dialog.ErrorBottomSheet
import com.welmero.financialplanning.dialog.SuccessBottomSheet
import com.welmero.financialplanning.listeners.BottomSheetListner

/**
 * Shows the shared error, success and delete-success sheets. Nothing is shown without a fragment
 * manager.
 */
object BottomSheetUtils {

    @JvmStatic
    fun callErrorBottomSheet(message: String?, fragmentManager: FragmentManager?) {
        // With no manager, the call returns silently and nothing is shown.
        fragmentManager ?: return
        ErrorBottomSheet.newInstance(message).show(fragmentManager, "ErrorBottomSheet")
    }

    @JvmStatic
    fun callSuccessBottomSheet(message: String?, fragmentManager: FragmentManager?, listener: BottomSheetListner?) {
        callSuccessBottomSheet(message, null, fragmentManager, listener)
    }

    /**
     * When the success sheet goes away, the listener is told with the given tag; without a tag it is
     * not told.
     */
    @JvmStatic
    fun callSuccessBottomSheet(message: String?, tag: Int?, fragmentManager: FragmentManager?, listener: BottomSheetListner?) {
        fragmentManager ?: return
        val sheet = SuccessBottomSheet.newInstance(message)
        if (listener != null && tag != null) {
            // The notice is tied to the sheet's destruction through the manager's lifecycle
            // callbacks. With false as the last argument, only fragments held directly by this
            // manager are reported.
            fragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                    // The identity check ignores other fragments destroyed in the same manager.
                    if (f === sheet) {
                        // The callback unregisters on the first match, so it fires once and is not
                        // left registered.
                        fm.unregisterFragmentLifecycleCallbacks(this)
                        // During a configuration change the listener is not told, since the sheet
                        // is recreated. With no activity, the test is not true and the listener is
                        // told.
                        if (f.activity?.isChangingConfigurations != true) listener.onDismiss(tag)
                    }
                }
            }, false)
        }
        // Registering before show means the sheet's destruction is always seen.
        sheet.show(fragmentManager, "SuccessBottomSheet")
    }

    @JvmStatic
    fun callDeleteSuccessfulBottomSheet(message: String?, fragmentManager: FragmentManager?) {
        fragmentManager ?: return
        DeleteSuccessBottomSheet.newInstance(message).show(fragmentManager, "DeleteSuccessBottomSheet")
    }
}
