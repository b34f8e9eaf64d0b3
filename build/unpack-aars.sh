#!/bin/bash
# Usage: unpack-aars.sh <list-of-aar-paths> <target-dir>
# For each AAR (in Maven's resolution order: a library before its dependencies):
#  - merges classes.jar and libs/*.jar into <target>/classes (packaged as this module's jar)
#  - unpacks res/ to <target>/aar/NN-name/res and lists it in <target>/aar-res-dirs.txt
#  - unpacks assets/ likewise (aar-assets-dirs.txt)
#  - lists the manifest package in <target>/aar-packages.txt, and "package<TAB>R.txt" in aar-rtxt.txt
set -euo pipefail
list="$1"; target="$2"
out="$target/aar"; classes="$target/classes"
# nothing to do when the same AAR list was unpacked by this same script before
stamp="$target/aar-unpacked.stamp"
if [ -f "$stamp" ] && [ -d "$classes" ] && cmp -s "$stamp" <(cat "$list" "$0" "$(dirname "$0")/Jetify.java"); then
  echo "unpack-aars: up to date"; exit 0
fi
# start from empty dirs: classes of a version no longer listed must not linger
rm -rf "$out" "$classes"; mkdir -p "$out" "$classes"
: > "$target/aar-res-dirs.txt"; : > "$target/aar-packages.txt"; : > "$target/aar-assets-dirs.txt"; : > "$target/aar-rtxt.txt"
i=0
tr '|' '\n' < "$list" | grep -v '^$' | while read -r aar; do
  i=$((i+1))
  name=$(printf '%03d-%s' "$i" "$(basename "$aar" .aar)")
  d="$out/$name"; mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$classes"; fi
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # resources for API 30+ (values-v31, color-v31, ...) may name framework resources that the
    # API-29 framework-res.apk lacks: drop them (at run time the lower-API alternatives apply)
    find "$d/res" -mindepth 1 -maxdepth 1 -type d -regextype egrep -regex '.*-v(3[0-9]|[4-9][0-9])$' -exec rm -rf {} +
    # aapt v1 doesn't know aapt2's short <id name=".."/> form, nor a format="" on a redeclared android: attr,
    # nor a fraction (30%) inside <dimen>
    find "$d/res" -path "$d/res/values*" -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    # aapt v1 fails on a forward @id/ reference to an id that a later @+id/ creates
    find "$d/res" -name '*.xml' ! -path "$d/res/values*" -exec sed -i -e 's#="@id/#="@+id/#g' {} +
    echo "$d/res" >> "$target/aar-res-dirs.txt"
  fi
  if [ -d "$d/assets" ] && [ -n "$(ls -A "$d/assets")" ]; then echo "$d/assets" >> "$target/aar-assets-dirs.txt"; fi
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | sed 's/package="\(.*\)"/\1/')
  [ -n "$pkg" ] && echo "$pkg" >> "$target/aar-packages.txt"
  [ -n "$pkg" ] && [ -f "$d/R.txt" ] && printf '%s\t%s\n' "$pkg" "$d/R.txt" >> "$target/aar-rtxt.txt"
done
rm -f "$classes/META-INF/MANIFEST.MF"
# libraries built against the old support library get their references moved to AndroidX (Jetify.java)
java -cp "$target/jetify-tools/*" "$(dirname "$0")/Jetify.java" "$classes"
cat "$list" "$0" "$(dirname "$0")/Jetify.java" > "$stamp"
echo "unpack-aars: $(wc -l < "$target/aar-res-dirs.txt") res dirs, $(sort -u "$target/aar-packages.txt" | wc -l) packages"
