#!/usr/bin/env bash
# Run by the build in target/: unpacks each AAR named in $AARS (classes.jar into classes/, res/ to
# aapt), then has Debian's aapt make R for the app and each library and the resource apk.
set -e
app=$(dirname "$0")/src/main
rm -rf aar generated-sources/r
mkdir -p aar classes generated-sources/r
res=()
pkgs=()
for a in $AARS; do
  d=aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d classes -x 'META-INF/*'
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
  # These two keep their R.java in src/main/java.
  case $pkg in androidx.lifecycle.ktx|androidx.savedstate.ktx) ;; *) pkgs+=("$pkg") ;; esac
  [ -d "$d/res" ] || continue
  # This aapt reads neither <id name=".."/> nor a format on an android: attr inside a styleable.
  [ ! -f "$d/res/values/values.xml" ] || sed -i -E \
    -e 's|<id name=("[^"]*")/>|<item type="id" name=\1/>|g' \
    -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' "$d/res/values/values.xml"
  res+=(-S "$d/res")
done
aapt package -f -m --auto-add-overlay -M "$app/AndroidManifest.xml" -S "$app/res" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.ap_ \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
