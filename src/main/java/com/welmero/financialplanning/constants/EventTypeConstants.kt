/*
 * Holds the lowercase string codes for event types and their sub-types in a companion object, so
 * callers read them as EventTypeConstants.CLICK without creating an instance.
 */
package com.welmero.financialplanning.constants

class EventTypeConstants {

    companion object {
        /**
         * These are plain val, not const val, so they are read through getters and cannot serve
         * where a compile-time constant is required, such as annotation arguments.
         */
        val APP_LAUNCH = "applaunch"
        val IMPRESSION = "impression"
        val CLICK = "click"
        val DEVICE_RECIEVE = "devicerecieve"
        val SWIPE = "swipe"

        // Sub Event Types
        val SUB_FIRST_TIME = "firsttime"
        val SUB_FOREGROUND = "foreground"
        val SUB_BACKGROUND = "background"
        val SUB_ICON = "icon"
        val SUB_LOAD_TO_RAM = "loadedtoram"



        val SUB_NOTIFICATION = "notification"
        val SUB_SCREEN = "screen"
        val SUB_BUTTON = "button"
        val SUB_TEXT = "text"
        val SUB_CARD = "card"
        val SUB_SLIDER = "slider"
        val SUB_MENU = "menu"
        val SUB_SUBMENU = "submenu"
        val SUB_BOTTOMSHEET = "bottomsheet"
        val SUB_SELECT = "select"
        val SUB_TAB = "tab"
        val SUB_CHECKBOX = "checkbox"
        val SUB_DROPDOWN_SELECT = "dropdownselect"
        val SUB_RADIOBUTTON = "radiobutton"
    }

}
