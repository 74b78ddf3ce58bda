#!/bin/bash
# Unpacks each AAR that Maven copied to target/aars: its classes.jar goes into target/classes,
# its res/ to aapt. aapt then writes the final R classes of the app, the library package and
# each AAR package, and the resource apk that Robolectric loads.
set -e
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar $T/generated-sources/r && mkdir -p $T/aar $T/classes $T/generated-sources/r
RES=() PKGS=(com.dorrarex.taoxi_library io.rong.imkit)
for aar in $(find $T/aars -name '*.aar' | sort); do
  d=$T/aar/$(echo "${aar#$T/aars/}" | tr / _ | sed 's/\.aar$//')
  mkdir -p "$d" && (cd "$d" && unzip -qo "$OLDPWD/$aar")
  [ -f "$d/classes.jar" ] && (cd $T/classes && unzip -qo "$OLDPWD/$d/classes.jar" || [ $? -eq 11 ])
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S stubs/res "${RES[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
