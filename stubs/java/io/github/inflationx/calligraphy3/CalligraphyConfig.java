// Stand-in for Calligraphy 3 (its AAR needs its own resources): only the members this app calls.
package io.github.inflationx.calligraphy3;

/** Default font settings; the stand-in applies no font (views keep the theme's). */
public class CalligraphyConfig {

    private CalligraphyConfig() {
    }

    public static class Builder {

        public Builder setDefaultFontPath(String fontAssetPath) {
            return this;
        }

        public Builder setFontAttrId(int fontAssetAttrId) {
            return this;
        }

        public CalligraphyConfig build() {
            return new CalligraphyConfig();
        }
    }
}
