#!/usr/bin/env bash
# Unpacks the aars that Maven copied to target/aars (classes into target/classes, the test
# monitor into target/test-libs) and runs aapt over the app's res/ and every aar's res/:
# R.java for the app, each library package and org.litepal, and the resource apk for Robolectric.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$target/classes" "$target/test-libs" "$target/generated-sources/r"
res=(-S "$root/src/main/res")
packages=org.litepal
for aar in "$target"/aars/*.aar; do
    dir="$target/aar/$(basename "$aar" .aar)"
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    fi
    case "$(basename "$aar")" in
        monitor-*) cp "$dir/classes.jar" "$target/test-libs/monitor.jar"; continue ;;
    esac
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
    done
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
done
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
    -F "$target/resources.ap_" --extra-packages "$packages"
