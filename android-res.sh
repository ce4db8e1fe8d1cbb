#!/usr/bin/env bash
# Unpacks the AARs that the pom copies to target/aars (classes onto the class path, resources
# beside them) and runs Debian's aapt to make R for the app and the AAR packages and
# target/resources.ap_, which Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/generated-sources/r
res=(); pkgs=()
for kind in main test; do
  out=$T/classes; [ $kind = test ] && out=$T/test-classes
  for aar in $T/aars/$kind/*.aar; do
    d=$T/aar/$(basename "$aar" .aar)
    if [ ! -d "$d" ]; then
      mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
      # aapt v1 reads neither <id name=".."/> nor a format on android: attributes.
      if [ -d "$d/res" ]; then
        find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
          -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
          -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
        # ... nor an @id that a layout names before the view that declares it.
        find "$d/res" -name '*.xml' -path '*layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
      fi
    fi
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $out
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $out; done
    if [ $kind = main ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      res+=(-S "$d/res")
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I $FRAMEWORK --extra-packages "$extra" -J $T/generated-sources/r -F $T/resources.ap_
