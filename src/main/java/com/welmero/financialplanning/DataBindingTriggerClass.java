package com.welmero.financialplanning;

import androidx.databinding.BindingBuildInfo;

// NOTE: "data binding trigger class" used to trigger generation of Data Binding classes
@BindingBuildInfo
public class DataBindingTriggerClass {
}
