/*
 * Lets an implementer hand out an ApplicationHelper while inheriting AllConstants.
 */
package com.welmero.financialplanning.helper;

import com.welmero.financialplanning.constants.AllConstants;

public interface HelperInterface extends AllConstants {
     ApplicationHelper getHelper();
}
