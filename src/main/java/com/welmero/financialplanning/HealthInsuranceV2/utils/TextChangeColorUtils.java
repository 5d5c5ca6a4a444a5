/*
 * Restyles a TextView between two looks by swapping its background drawable and text color
 * together; neither static method keeps any state, so calling one after the other simply
 * overwrites the earlier look.
 */
package com.welmero.financialplanning.HealthInsuranceV2.utils;

import android.content.Context;
import android.widget.TextView;

import com.welmero.financialplanning.R;

public class TextChangeColorUtils {
    private static final String TAG =  "TextChangeColorUtils";

    //To change the black background
    public static  void blackBaground(TextView tv,Context context){
        // Both resources are resolved through the passed context on every call.
        tv.setBackground(context.getResources().getDrawable(R.drawable.rounded_background_color_button));
        tv.setTextColor(context.getResources().getColor(R.color.white));
    }

    //To change the white background
    public static  void whiteBaground(TextView tv,Context context){
        tv.setBackground(context.getResources().getDrawable(R.drawable.custom_drawable_light_gray_border_with_white_fill));
        tv.setTextColor(context.getResources().getColor(R.color.black));
    }
}
