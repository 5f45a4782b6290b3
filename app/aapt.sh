# Makes R (for the app and every library package) and the resource package Robolectric loads.
set -e
libs=../android-libs/target/aar
pkgs=""; res=()
for d in "$libs"/*/; do
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  pkgs="${pkgs:+$pkgs:}$p"
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay --extra-packages "$pkgs" \
  -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r -F target/resources.ap_
