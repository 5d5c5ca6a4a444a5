package com.welmero.financialplanning.OnboardingJourney;

import com.scottyab.rootbeer.RootBeer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The test device is not rooted: RootBeer would otherwise find the build machine's own su binary
 * on its PATH and the login screens would refuse to go on.
 */
@Implements(RootBeer.class)
public class ShadowUnrootedDevice {
    @Implementation
    protected boolean isRootedWithoutBusyBoxCheck() {
        return false;
    }
}
