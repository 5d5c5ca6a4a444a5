/*
 * Maps a scheme search result to its scheme name through one shared, stateless Kotlin function
 * object.
 */
package com.welmero.financialplanning.mfmerger.dialogfragment;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundSchemeNameSearchModelTradeMF;

import kotlin.jvm.functions.Function1;

/* Maps a search result to its scheme name. */
public final class SchemeNameMapper implements Function1 {
    public static final SchemeNameMapper INSTANCE = new SchemeNameMapper();

    private SchemeNameMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a SearchModel; any other type throws ClassCastException.
        return ((MutualFundSchemeNameSearchModelTradeMF.SearchModel) obj).getScheme_name();
    }
}
