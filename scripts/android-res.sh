#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources (after maven-dependency-plugin copied the AARs
# to target/aar/*.aar).
#  - unzips each AAR to target/aars/<name>/ and extracts every AAR's classes.jar and libs/*.jar into target/classes (=> compile + test class path)
#  - runs Debian's aapt (aapt1) once: app res + every AAR's res -> R.java + R.txt for the app package,
#    plus the binary resource apk target/resources.ap_
#  - scripts/RGen.java: one R class per library package (from the AAR's R.txt, with the app's ids)
#  - writes com/android/tools/test_config.properties for Robolectric into target/test-classes
set -euo pipefail
B="$(cd "${1:-.}" && pwd)"
T="$B/target"
AARS="$T/aars"
GEN="$T/generated-sources/aapt"
CLASSES="$T/classes"
CFG="$T/test-classes/com/android/tools"
FRAMEWORK="${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
MANIFEST="$B/src/main/AndroidManifest.xml"
APP_PKG="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)"

command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

mkdir -p "$GEN" "$CLASSES" "$CFG" "$AARS"
for f in "$T"/aar/*.aar; do
  d="$AARS/$(basename "$f" .aar)"
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
    # aapt2 -> aapt1 syntax: <id name="x"/> => <item type="id" name="x"/>;
    # <attr format=".." name="android:x"/> (re-declaring a framework attr's format) => <attr name="android:x"/>
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:([^"]*)"#<attr name="android:\1"#g' {} +
    fi
    # classes of the library -> target/classes (on kotlinc/javac and surefire class paths)
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$CLASSES"; fi
    done
  fi
done
res_args=(-S "$B/src/main/res")
rgen_args=()
for d in "$AARS"/*/; do
  d="${d%/}"
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  if [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && [ -f "$d/R.txt" ]; then
    rgen_args+=("$pkg=$d/R.txt")
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
done
# Skip aapt + R generation when nothing changed since the last run (keeps the 2nd build fast).
APK="$T/resources.ap_"
if [ -f "$APK" ] && [ -f "$GEN/.done" ] \
   && [ -z "$(find "$MANIFEST" "$B/src/main/res" "$T/aar" "$B/scripts" -newer "$APK" -print -quit)" ]; then
  echo "android-res: up to date"
  exit 0
fi

# aapt1 fails on forward references (@id/x used before @+id/x in the same layout): declare every
# @+id/ of every res dir up front in one generated values file, passed as the last overlay.
IDS="$T/aapt-ids"
rm -rf "$IDS"; mkdir -p "$IDS/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  for ((i = 1; i < ${#res_args[@]}; i += 2)); do
    grep -rhoE '@\+id/[A-Za-z0-9_.]+' "${res_args[i]}" --include='*.xml' || true
  done | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$IDS/values/aapt1_ids.xml"
res_args+=(-S "$IDS")

rm -rf "$GEN" "$T/aapt-symbols" && mkdir -p "$GEN" "$T/aapt-symbols"
assets=()
[ -d "$B/src/main/assets" ] && assets=(-A "$B/src/main/assets")
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" \
  -I "$FRAMEWORK" \
  "${res_args[@]}" "${assets[@]}" \
  --extra-packages www.sanju.motiontoast \
  -J "$GEN" \
  --output-text-symbols "$T/aapt-symbols" \
  -F "$APK"
set +x
# one R class per library package, holding only the library's own symbols (its R.txt) with the app's ids
java "$B/scripts/RGen.java" "$T/aapt-symbols/R.txt" "$GEN" "${rgen_args[@]}"
touch "$GEN/.done"

# Robolectric 4.18.1 (DefaultManifestFactory) reads exactly these three keys; assets come from the apk (-A)
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PKG
PROPS
echo "android-res: ${#rgen_args[@]} library R classes in $GEN"
