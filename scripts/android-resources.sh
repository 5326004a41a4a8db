#!/usr/bin/env bash
# Called by the pom (generate-sources): unpacks the AARs that Maven copied to target/aar, puts their
# classes on the classpath (target/classes), and builds every R class and the resource table with
# Debian's aapt. Robolectric finds the table and the manifest through test_config.properties.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if [ -f $T/res.ap_ ] && [ $T/res.ap_ -nt pom.xml ] && [ $T/res.ap_ -nt src/main/AndroidManifest.xml ] \
    && [ -z "$(find src/main/res -newer $T/res.ap_ 2>/dev/null)" ]; then
  exit 0
fi
rm -rf $T/aar-x $T/generated-sources/r
mkdir -p $T/aar-x $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
res=()
pkgs=()
[ -d src/main/res ] && res+=(-S src/main/res)
for aar in $T/aar/*.aar; do
  d=$T/aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
  if [ -d "$d/res" ]; then
    # Two things in the AARs are too new for Debian's aapt.
    for v in "$d"/res/values/values.xml; do
      [ -f "$v" ] && sed -i -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' -e '/<attr name="android:lStar"\/>/d' "$v"
    done
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id -J $T/generated-sources/r -F $T/res.ap_ \
  -M src/main/AndroidManifest.xml "${res[@]}" -I $FRAMEWORK --extra-packages "$extra"
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/res.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.ddvit.meet
PROPS
