#!/bin/bash
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied the aars to target/aars/<scope>/.
set -euo pipefail; shopt -s nullglob
T=target A=target/aar G=target/generated-sources/r FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $A target/app-src && mkdir -p $A/app $A/test
for f in $T/aars/{compile,runtime}/*.aar; do unzip -qo "$f" -d "$A/app/$(basename "$f" .aar)"; done
for f in $T/aars/test/*.aar; do unzip -qo "$f" -d "$A/test/$(basename "$f" .aar)"; done   # e.g. Robolectric's androidx.test:monitor
# aapt v1 cannot read some aapt2-era library resources; rewrite the unpacked copies:
#   <id name="x"/> -> <item type="id" name="x"/> ; <attr format=".." name="android:x"/> -> <attr name="android:x"/>
#   forward references "@id/x" in layouts etc. -> "@+id/x"
find $A/app -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
find $A/app -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
pkg() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
S=() P=() X=()
for d in $A/app/*/; do
  if [ -d "$d/res" ]; then S+=(-S "$d/res"); fi
  p=$(pkg "$d/AndroidManifest.xml"); if [ -n "$p" ]; then P+=("$p"); fi
done
if [ -d src/main/assets ]; then X=(-A src/main/assets); fi
rm -rf $G && mkdir -p $G $T/classes $T/test-classes/com/android/tools
# app res first = highest priority; -m = package dirs; one full R.java per library package (--extra-packages)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" "${X[@]}" \
  -I $FW -J $G -F $T/resources.ap_ --extra-packages "$(IFS=:; echo "${P[*]}")"
# R classes + app aars' classes.jar/libs/*.jar -> target/classes; test aars' jars -> target/test-classes
javac -nowarn -encoding UTF-8 --release 17 -d $T/classes $(find $G -name R.java)
x() { for j in "$1"/*/classes.jar "$1"/*/libs/*.jar; do unzip -qo "$j" -d "$2" || [ $? -eq 1 ]; done; }  # 1 = warning (empty jar)
x $A/app $T/classes; x $A/test $T/test-classes
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" "$(pkg src/main/AndroidManifest.xml)" \
  > $T/test-classes/com/android/tools/test_config.properties
