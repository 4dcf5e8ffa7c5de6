#!/usr/bin/env bash
# Build step run by Maven at generate-sources: unpacks the AARs that copy-dependencies placed in
# target/aars (classes into target/classes, res/ for aapt), then has Debian's aapt compile
# src/main/res with them into R.java files and the resource package Robolectric loads.
set -euo pipefail
target="$1"
root=$(pwd)
fw=/usr/share/android-framework-res/framework-res.apk
rdir="$target/generated-sources/r"
mkdir -p "$target/classes" "$target/aar" "$rdir" "$target/test-classes/com/android/tools"

res_args=()
packages=(lib.page.core)
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  out="$target/aar/$name"
  if [ ! -f "$out/.done" ]; then
    rm -rf "$out"; mkdir -p "$out"
    unzip -q -o "$aar" -d "$out"
    [ -f "$out/classes.jar" ] && unzip -q -o "$out/classes.jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF'
    for jar in "$out"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF'
    done
    # Debian's aapt (v1) reads older values syntax only.
    for f in "$out"/res/values*/*.xml; do
      [ -f "$f" ] || continue
      sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr name="android:lStar"[[:space:]]*/>##g' \
        -e '/<attr [^>]*name="android:/ s# format="[^"]*"##g' "$f"
    done
    touch "$out/.done"
  fi
  if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then
    res_args+=(-S "$out/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -n1)")
  fi
done

# specialUse (API 34) is a flag that API 29's framework-res lacks: aapt gets the manifest without it,
# Robolectric reads the whole one.
mkdir -p "$target/aapt"
sed 's# android:foregroundServiceType="specialUse"##' "$root/src/main/AndroidManifest.xml" > "$target/aapt/AndroidManifest.xml"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$target/aapt/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" \
  -I "$fw" --extra-packages "$extra" -J "$rdir" -F "$target/resources.ap_"

# core reads ColorStateListItem_android_lStar, whose attribute API 29 does not know.
for r in $(grep -rl 'ColorStateListItem_lStar' "$rdir"); do
  grep -q 'ColorStateListItem_android_lStar' "$r" ||
    sed -i -E 's#^(\s*)public static (final )?int ColorStateListItem_lStar\s*=\s*([0-9]+);#&\n\1public static \2int ColorStateListItem_android_lStar = \3;#' "$r"
done

cp "$root/src/main/AndroidManifest.xml" "$target/AndroidManifest.xml"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$target/AndroidManifest.xml
android_custom_package=lib.bible
PROPS
