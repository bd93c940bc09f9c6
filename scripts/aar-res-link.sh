#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin
# copied every AAR to target/aar-files. It
#   1. unpacks each AAR to target/aars/<group>.<artifact>-<version>/
#   2. extracts each AAR's classes.jar (and libs/*.jar) into target/classes, so that
#      kotlinc, javac and surefire all see them (target/classes is on every class path);
#      test-only AARs (target/aar-files-test) go to target/test-classes instead
#   3. links app res + every AAR's res with aapt v1 against API 29 framework-res.apk:
#      R.java for the app and every library package (non-final ids), and a resource apk
#   4. writes com/android/tools/test_config.properties for Robolectric's binary resources
# Usage: aar-res-link.sh <basedir> <build-dir> <framework-res.apk>
set -euo pipefail
BASE=$1; OUT=$2; FRAMEWORK=$3
AAR_FILES=$OUT/aar-files; AARS=$OUT/aars; CLASSES=$OUT/classes; TEST_CLASSES=$OUT/test-classes
GEN=$OUT/generated-sources/r; CFG=$OUT/generated-test-config/com/android/tools
APK=$OUT/resources.ap_; ASSETS=$OUT/merged-assets
MANIFEST=$BASE/src/main/AndroidManifest.xml; APP_RES=$BASE/src/main/res

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install -y android-framework-res" >&2; exit 1; }

unzip_to() { # <zip> <dir>
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"
  else (mkdir -p "$2" && cd "$2" && jar xf "$1"); fi
}

mkdir -p "$AARS" "$CLASSES" "$TEST_CLASSES" "$GEN" "$CFG" "$ASSETS"
res_args=(); packages=(); app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
for aar in $(ls "$AAR_FILES"/*.aar 2>/dev/null | sort); do
  name=$(basename "$aar" .aar); dir=$AARS/$name
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir"; unzip_to "$aar" "$dir"
    # aapt2-only syntax that aapt v1 rejects, rewritten in the unpacked copy:
    #  <id name="x"/>                         -> <item type="id" name="x"/>
    #  <attr format="dimension" name="android:x"/> (in a declare-styleable) -> <attr name="android:x"/>
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -pi -e '
        s{<id(\s+name=)}{<item type="id"$1}g; s{</id>}{</item>}g;
        s{<attr\s+format="[^"]*"\s+(name="android:[^"]*")}{<attr $1}g;
        s{<attr\s+(name="android:[^"]*")\s+format="[^"]*"}{<attr $1}g;'
      #  "@id/x" used before its "@+id/x" (aapt2 allows forward references) -> "@+id/x"
      find "$dir/res" -name '*.xml' -not -path '*/values*/*' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
    fi
    touch "$dir/.unpacked"
  fi
  # classes -> target/classes (every build: mvn clean removes them)
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip_to "$jar" "$CLASSES"
  done
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$ASSETS/"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ] && packages+=("$pkg")
done
rm -f "$CLASSES"/META-INF/MANIFEST.MF
# test-scope AARs (e.g. androidx.test:monitor from Robolectric): classes only, into target/test-classes
for aar in $(ls "$OUT/aar-files-test"/*.aar 2>/dev/null | sort); do
  [ -f "$AAR_FILES/$(basename "$aar")" ] && continue
  dir=$AARS/test/$(basename "$aar" .aar)
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir"; unzip_to "$aar" "$dir"; touch "$dir/.unpacked"
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip_to "$jar" "$TEST_CLASSES"
  done
done
rm -f "$TEST_CLASSES"/META-INF/MANIFEST.MF
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$ASSETS/"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

rm -rf "$GEN"; mkdir -p "$GEN"
# app res first: with --auto-add-overlay the first -S wins over later ones
aapt package -f -m --auto-add-overlay --non-constant-id --no-version-vectors \
  -M "$MANIFEST" -S "$APP_RES" "${res_args[@]}" -A "$ASSETS" \
  -I "$FRAMEWORK" -J "$GEN" --extra-packages "$extra" -F "$APK"

# Robolectric 4.18.1 (DefaultManifestFactory) reads only these three keys
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$app_pkg
PROPS
echo "aar-res-link: ${#packages[@]} library packages, R.java in $GEN, resources in $APK"
