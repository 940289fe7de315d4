#!/usr/bin/env bash
# Run by Maven in generate-sources (pom.xml): puts the AARs' classes into target/classes, links the
# resources with Debian's aapt2 (ids of src/main/java/com/telsanex/R.java kept), compiles the R classes,
# hands the linked package to Robolectric and copies the sources, less BUILD_EXCLUDES, to target/src/main.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/classes $T/aar $T/flat $T/gen $T/src
mkdir -p $T/classes $T/aar $T/flat $T/gen $T/src/main $T/test-classes/com/android/tools

# 1. Each AAR: classes.jar and libs/*.jar into target/classes; its res prepared for aapt2 (API 29).
packages=()
for f in $T/aars/*.aar; do
  n=$(basename "$f" .aar); d=$T/aar/$n
  mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -q -o "$j" -d $T/classes -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/versions/*' 'module-info.class' \
      2> /dev/null || [ $? -eq 11 ]  # 11: an excluded name is absent
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[1-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
    python3 build/tools.py fixres "$d/res"
    aapt2 compile --dir "$d/res" -o $T/flat/$n.zip
  fi
  if [ -s "$d/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

# 2. The app's resources, linked last; stable ids from R.java; R classes of the library packages.
aapt2 compile --dir src/main/res -o $T/flat/app.zip
python3 build/tools.py stableids src/main/java/com/telsanex/R.java src/main/res > $T/stable-ids.txt
extra=$(printf '%s\n' "${packages[@]}" android.wl.paidlib com.android.viewerlib | sort -u | grep -v '^com.telsanex$' | paste -sd:)
libs=(); for z in $T/flat/*.zip; do [ "$z" = $T/flat/app.zip ] || libs+=(-R "$z"); done
aapt2 link -I $FW --manifest src/main/AndroidManifest.xml --auto-add-overlay --no-version-vectors \
  --stable-ids $T/stable-ids.txt --extra-packages "$extra" --java $T/gen "${libs[@]}" -R $T/flat/app.zip \
  $( [ -d src/main/assets ] && echo "-A src/main/assets" ) -o $T/resources.ap_
rm -f $T/gen/com/telsanex/R.java
python3 build/tools.py lstar $T/gen
find $T/gen -name R.java > $T/gen/files.txt
javac -nowarn -encoding UTF-8 -d $T/classes @$T/gen/files.txt
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.telsanex
EOF

# 3. Sources: src/main/java less the excluded patterns, and the stand-ins of stubs/.
python3 build/tools.py copysrc "$T/src/main" "${BUILD_EXCLUDES:-}" src/main/java stubs/java stubs/server
