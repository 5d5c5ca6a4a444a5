// Stand-in for Calligraphy 3 (its AAR needs its own resources): only the members this app calls.
package io.github.inflationx.calligraphy3;

import io.github.inflationx.viewpump.Interceptor;

public class CalligraphyInterceptor implements Interceptor {

    public CalligraphyInterceptor(CalligraphyConfig config) {
    }
}
