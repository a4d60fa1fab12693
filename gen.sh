#!/bin/bash
# Build step (generate-sources): unpacks the AARs' classes beside the app's, and has Debian's aapt
# make R for the app and for every library package, and the resource apk that Robolectric reads.
set -e
mkdir -p target/generated-sources/r target/classes target/test-classes/com/android/tools
res=(); pk=()
for a in target/aar/*.aar; do
  d=${a%.aar}; mkdir -p "$d"; unzip -q -o "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d target/classes -x 'META-INF/*' 2>/dev/null
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  [ -f "$d/AndroidManifest.xml" ] && pk+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
done
aapt package -f -m --auto-add-overlay -J target/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pk[*]}")" -F target/resources.ap_
printf 'android_resource_apk=%s\nandroid_custom_package=com.lorvelia.calisthenics.calisthenics\n' \
  "$PWD/target/resources.ap_" > target/test-classes/com/android/tools/test_config.properties
