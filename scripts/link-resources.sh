#!/usr/bin/env bash
# Puts the classes of every unpacked AAR on the class path and links the AARs' resources with the
# app's through Debian's aapt2, against Debian's framework-res.apk: the linked apk is what
# Robolectric loads, and the R classes go to target/generated-sources/r.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/res
rm -rf "$out" target/generated-sources/r
mkdir -p "$out/compiled" target/classes target/generated-sources/r
overlays=()
packages=(com.melrivel.pickmedialib)
for file in target/aars/*.aar; do
  name=$(basename "$file" .aar)
  aar=target/aars/$name
  rm -rf "$aar" && unzip -qo "$file" -d "$aar"
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d target/classes
  for jar in "$aar"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d target/classes; done
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    aapt2 compile --dir "$aar/res" -o "$out/compiled/$name.zip"
    overlays+=(-R "$out/compiled/$name.zip")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  fi
done
aapt2 compile --dir src/main/res -o "$out/compiled/app.zip"
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o "$out/app.apk" -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml --auto-add-overlay "${overlays[@]}" -R "$out/compiled/app.zip" \
  --stable-ids src/main/stable-ids.txt --extra-packages "$extra" --java target/generated-sources/r
# The assets go in through jar, not aapt2 -A: aapt2 writes entry names without the zip UTF-8 flag,
# and Robolectric then cannot open the assets whose names are not ASCII (fonts/楷/...).
jar -u0Mf "$out/app.apk" -C src/main assets
