#!/usr/bin/env bash
# Build step (maven-antrun, phase generate-sources): unpacks the AARs that Maven copied into
# target/aar and the apklibs in target/apklib (classes into target/classes, test AARs into target/test-classes), links the app's
# resources with every AAR's res/ through Debian's aapt, writes R for the app and each AAR
# package, and tells Robolectric where the linked resources are.
set -euo pipefail
T=target
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/aar-x"
unpack() { # aar, classes dir
  local d="$T/aar-x/$(basename "$1" .aar)"
  if [ ! -d "$d" ]; then mkdir -p "$d"; unzip -qo "$1" -d "$d"; fi
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
  done
  # this aapt reads <item type="id"/> but not the newer <id/> form, nor an @id/ defined further down
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} + 2>/dev/null || true
  find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} + 2>/dev/null || true
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
}
res=(); pkgs=()
for aar in "$T"/aar/*.aar; do unpack "$aar" "$T/classes"; done
for aar in "$T"/test-aar/*.aar; do unpack "$aar" "$T/test-classes"; done
# PullToRefresh comes as an apklib (its Java sources and res): its sources are a source root
for lib in "$T"/apklib/*.apklib; do
  d="$T/apklib-x/$(basename "$lib" .apklib)"
  if [ ! -d "$d" ]; then mkdir -p "$d"; unzip -qo "$lib" -d "$d"; fi
  res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
# the app's assets (province.json of the merchant form's region wheel) go into the linked package
assets=(); if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/app.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(pwd)/$T/app.ap_
android_custom_package=com.ralteto.videoapp
PROPS
