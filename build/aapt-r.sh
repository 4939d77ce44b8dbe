#!/usr/bin/env bash
# Unpacks the build's AARs (classes onto the class path, res fixed for aapt v1), then runs
# Debian's aapt to make com.telvebex.android.R, the library R classes and the resource apk
# that Robolectric reads. Usage: build/aapt-r.sh BASEDIR BUILDDIR
set -euo pipefail
base=$1 out=$2
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/aar" "$out/classes" "$out/aar-compat/res" "$out/generated-sources/r" "$out/resources"
if [ ! -s "$out/public-attrs.txt" ]; then
  aapt dump resources "$fw" | sed -n 's/.*spec resource 0x0101[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' > "$out/public-attrs.txt"
fi
res_dirs=() pkgs=()
for aar in "$out"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$out/aar/$name"
  if [ ! -d "$dir" ]; then
    unzip -qo "$aar" -d "$dir.tmp"
    for jar in "$dir.tmp"/classes.jar "$dir.tmp"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$out/classes" -x 'module-info.class' 'META-INF/MANIFEST.MF' 'META-INF/versions/*' 2>/dev/null || true
    done
    [ -d "$dir.tmp/res" ] && python3 "$base/build/aar-res-fix.py" "$dir.tmp/res" "$out/aar-compat/res" "$out/public-attrs.txt" >> "$out/aar-res-fix.log"
    mv "$dir.tmp" "$dir"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_dirs+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    # Packages whose R is kept in src/main/java get none generated.
    [ -f "$base/src/main/java/${pkg//.//}/R.java" ] || pkgs+=("$pkg")
  fi
done
[ -f "$out/aar-compat/res/values/attrs.xml" ] || printf '<resources/>\n' > "$out/aar-compat/res/values/attrs.xml"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_dirs[@]}" -S "$out/aar-compat/res" \
  -I "$fw" -J "$out/generated-sources/r" --extra-packages "$extra" -F "$out/resources/resources.ap_"
mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<CONF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources/resources.ap_
android_custom_package=com.telvebex.android
CONF
