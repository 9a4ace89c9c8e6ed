#!/usr/bin/env bash
# Unpacks the AARs that the build copied into TARGET/aars (TARGET/test-aars for the tests): their
# classes join TARGET/classes (TARGET/test-aar-classes). Then compiles src/main/res with the AARs'
# resources: R.java for the app and for each AAR's package in TARGET/generated-sources/r, and the
# resource table with the manifest (TARGET/resources.ap_) that Robolectric reads.
# Usage: build/aars.sh TARGET
set -euo pipefail
target=$1
framework=/usr/share/android-framework-res/framework-res.apk
unpack() { # AAR_DIR CLASSES_DIR
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    d=${aar%.aar}
    [ -d "$d" ] && [ "$d" -nt "$aar" ] && continue
    rm -rf "$d" && mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -x "META-INF/*" -d "$2"; fi
    done
  done
}
# Libraries published for the old support library are rewritten to AndroidX names first.
for name in refresh-layout-kernel; do
  aar=$target/aars/$name.aar
  if [ -f "$aar" ] && [ ! -f "$aar.jetified" ]; then
    java -cp "$target/jetifier/*" build/Jetify.java "$aar" "$aar.tmp" && mv "$aar.tmp" "$aar" && touch "$aar.jetified"
    rm -rf "$target/aars/$name"
  fi
done
unpack "$target/aars" "$target/classes"
if [ -d "$target/test-aars" ]; then unpack "$target/test-aars" "$target/test-aar-classes"; fi
# The API 29 framework has no android:lStar (androidx.core 1.9 names it in a styleable): an app attr
# android_lStar takes its place, so R keeps the field ColorStateListItem_android_lStar; no XML sets it.
find "$target/aars" -path '*/res/values*' -name '*.xml' -exec sed -i -E 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|g' {} +
# aapt 10 reads no <id name="x"/> shorthand (newer AARs use it): write it as <item type="id">.
find "$target/aars" -path '*/res/values*' -name '*.xml' -exec sed -i -E 's|<id name="([^"]+)" */>|<item name="\1" type="id"/>|g' {} +
args=() pkgs=()
for d in "$target"/aars/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  [ -n "$p" ] && pkgs+=("$p")
done
mkdir -p "$target/generated-sources/r"
extra=$(IFS=:; echo "${pkgs[*]}")
[ -d src/main/assets ] && args+=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I "$framework" -F "$target/resources.ap_" -J "$target/generated-sources/r" --extra-packages "$extra"
