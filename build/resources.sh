#!/usr/bin/env bash
# The Android resource step of the Maven build (generate-sources): puts the aars' classes where the
# compilers and Surefire see them, runs Debian's aapt over the app's, the stand-ins' and every aar's
# resources, writes the libraries' R classes and the resource apk that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$PWD
t=$top/target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aar-res" "$t/gen-res" "$t/generated-sources/r"
mkdir -p "$t/classes" "$t/aar-unpacked" "$t/aar-res" "$t/gen-res/values" "$t/generated-sources/r" \
  "$t/test-classes/com/android/tools"

res=(-S src/main/res -S stubs/res -S "$t/gen-res")
packages=(com.bigkoo.pickerview)
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  d=$t/aar-unpacked/$name
  if [ ! -d "$d" ]; then
    # Libraries that still name the old support library get rewritten to androidx first.
    unzip -qo "$aar" classes.jar -d "$t/jetify" 2>/dev/null || true
    if [[ $name != support-* ]] && [ -f "$t/jetify/classes.jar" ] &&
      unzip -p "$t/jetify/classes.jar" | grep -ac 'android/support/' >/dev/null; then
      java -cp "$t/jetifier/*" build/Jetify.java "$aar" "$t/jetified.aar" && aar=$t/jetified.aar
    fi
    unzip -qo "$aar" -d "$d"
    rm -rf "$t/jetify"
  fi
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$t/classes"
  for jar in "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$t/classes"; done
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  cp -r "$d/res" "$t/aar-res/$name"
  # Three things in these aars stop this aapt; each has a plain textual fix.
  find "$t/aar-res/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
  find "$t/aar-res/$name" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  res+=(-S "$t/aar-res/$name")
done

# Every resource of the given R.java keeps its numeric id (public.xml); navigation has no folder here.
r=src/main/java/com/telrevo/structureinspection/R.java
styles=$(cat src/main/res/values*/*.xml 2>/dev/null | sed -n 's/.*<style name="\([^"]*\)".*/\1/p')
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  awk '/static final class/ {type=$5} /static final int/ {sub(";", "", $7); print type, $5, $7}' "$r" |
    while read -r type name id; do
      [ "$type" = navigation ] && continue
      if [ "$type" = style ]; then
        for s in $styles; do [ "${s//./_}" = "$name" ] && name=$s; done
      fi
      [ "$type" = id ] && echo "  <item type=\"id\" name=\"$name\"/>"
      echo "  <public type=\"$type\" name=\"$name\" id=\"$id\"/>"
    done
  echo '</resources>'
} > "$t/gen-res/values/public.xml"

aapt package -f -m -J "$t/generated-sources/r" -M src/main/AndroidManifest.xml "${res[@]}" \
  -I "$framework" --auto-add-overlay \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$t/resources.ap_"
# The given R.java is the app's only R.
rm -f "$t/generated-sources/r/com/telrevo/structureinspection/R.java"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$t/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_custom_package=com.telrevo.structureinspection
EOF
