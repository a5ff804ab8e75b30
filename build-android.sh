#!/bin/sh
# Run by Maven in generate-sources: unpacks the AARs that Maven resolved (listed by
# maven-dependency-plugin) and makes R and the resource APK with aapt.
# Usage: build-android.sh <framework-res.apk>
set -e
cd "$(dirname "$0")"
out=target
mkdir -p $out/aars $out/classes $out/test-classes $out/generated-sources/r
res=""
packages=""
for aar in $(tr ':' ' ' < $out/aars-main.txt); do
    dir=$out/aars/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    unzip -qo "$dir/classes.jar" -d $out/classes
    [ -d "$dir/res" ] && res="$res -S $dir/res"
    if [ -s "$dir/R.txt" ]; then
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
    fi
done
# AARs that only the tests use (androidx.test monitor)
for aar in $(tr ':' ' ' < $out/aars-test.txt); do
    if ! tr ':' '\n' < $out/aars-main.txt | grep -qxF "$aar"; then
        unzip -qo "$aar" classes.jar -d $out/aars/test
        unzip -qo $out/aars/test/classes.jar -d $out/test-classes
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$1" \
    -S src/main/res $res -A src/main/assets --extra-packages "${packages#:}" \
    -J $out/generated-sources/r -F $out/app.ap_
