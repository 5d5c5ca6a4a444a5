// Stand-in for ViewPump (its AAR needs its own resources): only the members this app calls.
package io.github.inflationx.viewpump;

/** Something that would adjust views as they are inflated; the stand-in runs none. */
public interface Interceptor {
}
