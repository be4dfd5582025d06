#!/usr/bin/env bash
# Build step, run by Maven in generate-sources (argument: the build directory, target/).
# Maven copies the AndroidX AARs to target/aar/main and target/aar/test but cannot put them on a
# class path; this unpacks each one, puts its classes.jar into target/classes (test AARs into
# target/test-classes), and links the app's resources with the libraries' through Debian's aapt
# into target/uniquedigitalapp.ap_ (read by Robolectric) and the libraries' R classes.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
gen="$target/generated-sources/aapt"

rm -rf "$target/aar/unpacked" "$gen"
mkdir -p "$target/classes" "$target/test-classes" "$gen"
resdirs=() packages=()
for scope in main test; do
  classes="$target/classes"
  [ "$scope" = test ] && classes="$target/test-classes"
  for aar in "$target/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    dir="$target/aar/unpacked/$(basename "$aar" .aar)"
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes" -x 'META-INF/*'
    if [ "$scope" = main ]; then
      [ -d "$dir/res" ] && resdirs+=(-S "$dir/res")
      packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -n 1 | cut -d'"' -f2)")
    fi
  done
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${resdirs[@]}" \
  -I "$framework" -J "$gen" --extra-packages "$extra" -F "$target/uniquedigitalapp.ap_"
# The app's own R.java is written by hand with fixed ids; drop aapt's copy of it.
rm -f "$gen/uniqu/digtap/uniquedigitalapp/R.java"
