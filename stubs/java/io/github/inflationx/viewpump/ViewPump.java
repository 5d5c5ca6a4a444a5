// Stand-in for ViewPump (its AAR needs its own resources): only the members this app calls.
package io.github.inflationx.viewpump;

/** Inflation interceptors are kept but never run: views inflate as the platform makes them. */
public final class ViewPump {

    private ViewPump() {
    }

    public static void init(ViewPump viewPump) {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        Builder() {
        }

        public Builder addInterceptor(Interceptor interceptor) {
            return this;
        }

        public ViewPump build() {
            return new ViewPump();
        }
    }
}
