#!/usr/bin/env bash
# Build step run by Maven (generate-sources): filters the sources by build/excluded.txt, puts the AARs'
# classes on the class path, links the app's and the AARs' resources with aapt2, and writes R, R2,
# BuildConfig and Robolectric's test_config.properties.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
t=$root/target
aar=$t/aar
fw=/usr/share/android-framework-res/framework-res.apk
pkg=com.welmero.financialplanning

# 1. Sources less the exclusion list (one path a line, relative to src/main/java)
rm -rf "$t/src" && mkdir -p "$t/src"
(cd "$root/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort \
  | grep -vxFf <(grep -v '^#' "$root/build/excluded.txt" | sed '/^$/d'; echo '#') > "$t/sources.txt" || true
 tar -cf - -T "$t/sources.txt" | tar -xf - -C "$t/src")

# 2. AARs (fetched by Maven into target/aar/files) unpacked, one folder each
for f in "$aar"/files/*.aar; do
  d=$aar/$(basename "$f" .aar)
  [ -f "$d/AndroidManifest.xml" ] || unzip -qo "$f" -d "$d"
done

# AAR classes: unpacked afresh into target/classes (no stale app classes survive), which both compilers
# and the tests have on their class path
rm -rf "$t/classes" && mkdir -p "$t/classes"
for d in "$aar"/*/; do
  n=$(basename "$d")
  case "$n" in files|monitor-*|core-1.6.0) continue ;; esac   # core: 1.9.0's classes beside 1.6.0's resources
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$t/classes"; fi
done
m=$aar/monitor-1.7.2   # androidx.test:monitor, for the tests only
[ -d "$m/classes" ] || unzip -qo "$m/classes.jar" -d "$m/classes"

# 3. Resources: each AAR's res and the app's, linked into one resources APK, with R for every package
fl=$t/aapt && mkdir -p "$fl"
links=()
pkgs=(com.belretec.intent com.torvenor.in.esign2sdk com.pelrevia.paymentSdk com.melroro.root.library_wealth_direct_upi com.torletec.offlinekyc.zip com.welmero.melroro androidx.databinding.library)
for d in "$aar"/*/; do
  n=$(basename "$d")
  [ -d "$d/res" ] || continue
  case "$n" in files|monitor-*|core-1.9.0) continue ;; esac
  [ -f "$fl/$n.zip" ] || aapt2 compile --dir "$d/res" -o "$fl/$n.zip"
  links+=(-R "$fl/$n.zip")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ]; then pkgs+=("$p"); fi
done
rm -f "$fl/app.zip"
aapt2 compile --dir "$root/src/main/res" -o "$fl/app.zip"
rdir=$t/generated-sources/r && rm -rf "$rdir" && mkdir -p "$rdir"
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx "$pkg" | sort -u | paste -sd: -)
aapt2 link -I "$fw" --manifest "$root/src/main/AndroidManifest.xml" --auto-add-overlay \
  "${links[@]}" -R "$fl/app.zip" -A "$root/src/main/assets" --java "$rdir" --extra-packages "$extra" \
  -o "$t/resources.apk"

# ButterKnife's library R (R2) for com.belretec.intent: a copy of its R
sed 's/public final class R /public final class R2 /; s/private R()/private R2()/' \
  "$rdir/com/belretec/intent/R.java" > "$rdir/com/belretec/intent/R2.java"

# 4. BuildConfig, with the fields the code reads
mkdir -p "$rdir/${pkg//.//}"
cat > "$rdir/${pkg//.//}/BuildConfig.java" <<JAVA
package $pkg;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "$pkg";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final java.util.Map<String, String> ENCRYPTION_KEYS =
      java.util.Collections.singletonMap("COMMOM_KEY", "ENCRYPTION_KEY_PLACEHOLDER");
}
JAVA

# 5. What Robolectric reads to find the linked resources
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.apk
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=$pkg
PROPS
