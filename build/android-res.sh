#!/usr/bin/env bash
# AARs -> target/classes (+ test-only AARs -> target/test-classes); AAR res + app res -> aapt2 -> target/resources.ap_,
# app R.java, one lean R.java per library package, and Robolectric's com/android/tools/test_config.properties.
# Usage (from the project dir): build/android-res.sh <android-all jar whose resources.arsc aapt2 can read: API 34>
set -euo pipefail
FW=$1 T=target AAPT2=${AAPT2:-aapt2} MANIFEST=src/main/AndroidManifest.xml RES=src/main/res
command -v "$AAPT2" >/dev/null || { echo "android-res.sh: $AAPT2 not found: apt-get install -y aapt" >&2; exit 1; }
rm -rf $T/aar $T/aapt $T/generated-sources/r $T/generated-sources/r-libs
mkdir -p $T/aar $T/aapt $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/generated-sources/r-libs
if command -v unzip >/dev/null; then extract() { unzip -qo "$1" -d "$2"; }     # jar xf works too, but ~20 s slower
else extract() { (cd "$2" && jar xf "$1"); }; fi
unpack_aar() { # <aar> <classes dir>: whole AAR -> target/aar/<name>/, classes.jar + libs/*.jar -> <classes dir>
  local d=$T/aar/$(basename "$1" .aar) j; mkdir -p "$d"; extract "$1" "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && extract "$PWD/$j" "$2"; done; echo "$d"; }
overlays=() pkgs=()
IFS=: read -r -a main_aars < $T/aar-main.classpath || true
for aar in "${main_aars[@]}"; do
  d=$(unpack_aar "$aar" "$PWD/$T/classes"); name=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    vals=$d/res/values/values.xml  # Debian's aapt2 (Android 10) has no <macro> (material >= 1.6): inline them
    if [ -f "$vals" ] && grep -q '<macro ' "$vals"; then
      sed -n 's#.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*#s|@macro/\1\\([<"]\\)|\2\\1|g#p' "$vals" > $T/aapt/$name.sed
      grep -rlE '<macro |@macro/' "$d/res" | xargs sed -i -f $T/aapt/$name.sed -e '/<macro name=/d'
    fi
    "$AAPT2" compile --dir "$d/res" -o $T/aapt/$name.zip
    overlays=(-R $T/aapt/$name.zip "${overlays[@]}")   # reversed class path order: dependencies first, last -R wins
  fi
  if [ -s "$d/R.txt" ]; then   # the library's code reads <its manifest package>.R
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    pkgs+=("$pkg"); cat "$d/R.txt" >> $T/aapt/symbols-$pkg.txt
  fi
done
IFS=: read -r -a test_aars < $T/aar-test.classpath || true
for aar in "${test_aars[@]}"; do unpack_aar "$aar" "$PWD/$T/test-classes" >/dev/null; done
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $MANIFEST | head -1)
"$AAPT2" compile --dir $RES -o $T/aapt/app.zip
"$AAPT2" link -I "$FW" --manifest $MANIFEST --auto-add-overlay "${overlays[@]}" -R $T/aapt/app.zip \
  --java $T/generated-sources/r --output-text-symbols $T/aapt/R.txt -o $T/resources.ap_ 2> $T/aapt/link.log \
  || { cat $T/aapt/link.log >&2; exit 1; }
# Library R classes: the symbols of the library's R.txt with the ids of this link. (aapt2 --extra-packages
# would copy all ~8000 app fields into each of the ~30 packages: 70 MB of Java, ~10 s more javac.)
for pkg in $(printf '%s\n' "${pkgs[@]}" | grep -vx "$app_pkg" | sort -u || true); do
  out=$T/generated-sources/r-libs/${pkg//.//}/R.java; mkdir -p "$(dirname $out)"
  awk -v pkg=$pkg 'FNR == NR { k = $1 " " $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); id[k] = v; next }
    { k = $1 " " $2 " " $3; if (k in done) next; done[k] = 1
      if (!(k in id)) { missing++; next }   # symbols of older dependency versions: not linked here
      if (!($2 in body)) order[++n] = $2
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " id[k] ";\n" }
    END { print "package " pkg ";\npublic final class R {"
      for (i = 1; i <= n; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
      print "}"; if (missing) printf "android-res.sh: %s: %d R.txt symbols not linked, left out\n", pkg, missing > "/dev/stderr" }' \
    $T/aapt/R.txt $T/aapt/symbols-$pkg.txt > $out
done
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$PWD/$MANIFEST" "$PWD/$T/resources.ap_" "$app_pkg" > $T/test-classes/com/android/tools/test_config.properties
echo "android-res.sh: ${#main_aars[@]} AARs (+${#test_aars[@]} test-only), R for $app_pkg + $(ls $T/aapt/symbols-* | wc -l) library packages"
