package com.belretec.intent.common;

/**
 * What every SDK screen offers its presenter: its string resources.
 */
public interface BaseView {

    String getStringResource(int resourceId);
}
