#!/bin/bash
# aapt-package.sh <project dir> <android-libs target dir> <output dir> <source root>...
# Compiles app res + every AAR's res (app first = highest priority) with Debian's aapt v1
# against the API-29 framework-res.apk. Writes <out>/resources.ap_, <out>/assets (merged),
# and R.java for the app package, for every AAR package and for every own package that uses an R
# (gen-own-r.py, from the source roots) under <out>/r.
set -euo pipefail
MOD="$1"; LIBS="$2"; OUT="$3"; shift 3; ROOTS=("$@")
FW=/usr/share/android-framework-res/framework-res.apk
MANIFEST="$MOD/src/main/AndroidManifest.xml"
app_r() { echo "$OUT/r/$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2 | tr . /)/R.java"; }
# nothing to do when no input is newer than the last output
if [ -f "$OUT/resources.ap_" ] && [ -d "$OUT/r" ] && [ -z "$(find "$MOD/src/main/res" "$MOD/src/main/assets" "$MANIFEST" \
     "$LIBS/aar-res-dirs.txt" "$LIBS/aar-rtxt.txt" "$0" "$(dirname "$0")/gen-lib-r.py" "$(dirname "$0")/gen-own-r.py" -newer "$OUT/resources.ap_" 2>/dev/null | head -1)" ]; then
  echo "aapt: up to date"
else
  rm -rf "$OUT/r" "$OUT/assets"; mkdir -p "$OUT/r" "$OUT/assets"
  # merged assets: AARs' first, the app's last so that it wins
  while read -r d; do cp -r "$d/." "$OUT/assets/"; done < "$LIBS/aar-assets-dirs.txt"
  [ -d "$MOD/src/main/assets" ] && cp -r "$MOD/src/main/assets/." "$OUT/assets/"
  args=(package -f -m --auto-add-overlay -M "$MANIFEST" -I "$FW" -S "$MOD/src/main/res")
  while read -r d; do args+=(-S "$d"); done < "$LIBS/aar-res-dirs.txt"
  aapt "${args[@]}" -A "$OUT/assets" -F "$OUT/resources.ap_" -J "$OUT/r"
  # an R class for each AAR package (AARs ship no R classes), from its R.txt and the app's values
  python3 "$(dirname "$0")/gen-lib-r.py" "$(app_r)" "$OUT/r" "$LIBS/aar-rtxt.txt"
  echo "aapt: $(find "$OUT/r" -name R.java | wc -l) R.java files, $(stat -c %s "$OUT/resources.ap_") bytes resources.ap_"
fi
# an R class for each own package that uses one (the sources change more often than the resources)
rm -rf "$OUT/r-own"; mkdir -p "$OUT/r-own"
python3 "$(dirname "$0")/gen-own-r.py" "$(app_r)" "$OUT/r-own" "$OUT/r" "${ROOTS[@]}"
