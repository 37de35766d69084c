#!/usr/bin/env bash
# Run by Maven: unpacks the AARs onto the class path, then for each app makes with Debian's aapt the R classes
# and the resource apk that its test_config.properties names for Robolectric.
set -eu
target=$1
mkdir -p "$target/classes" "$target/generated-sources/r"
res=(-S src/main/res) packages=()
for file in "$target"/aar/*.aar; do
  aar=${file%.aar}
  mkdir -p "$aar" && (cd "$aar" && jar xf "$file")
  (cd "$target/classes" && jar xf "$aar/classes.jar")
  [ -d "$aar/res" ] || continue
  res+=(-S "$aar/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml")")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
for app in pes4 pes5; do
  mkdir -p "$target/$app/com/android/tools"
  aapt package -f -m --auto-add-overlay -M "src/$app/AndroidManifest.xml" "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
    -J "$target/generated-sources/r" -F "$target/$app/resources.apk"
  printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' \
    "$target/$app/resources.apk" "$PWD/src/$app/AndroidManifest.xml" > "$target/$app/com/android/tools/test_config.properties"
done
