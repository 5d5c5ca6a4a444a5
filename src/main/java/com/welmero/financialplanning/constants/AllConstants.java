/*
 * Extends four constant interfaces so one type exposes all their fields.
 */
package com.welmero.financialplanning.constants;

public interface AllConstants extends AppConstants, DatabaseConstants,
        UrlConstants, ParamConstants{

}
