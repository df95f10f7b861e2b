#!/usr/bin/env bash
# Run by mvn test with the local Maven repository as $1: takes androidx.test:monitor's classes.jar out of its
# .aar, and links the app's resources with R.java's ids into target/app.ap_ for Robolectric.
set -e
mkdir -p target/res/raw target/res/drawable
(cd target && jar xf "$1/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar)
npm ci --legacy-peer-deps --no-audit --no-fund
put() { # copies npm assets into target/res/$1 under their React Native asset names
  for f in "${@:2}"; do
    n=${f%.*} && n=${n,,} && n=${n//\//_} && cp "$f" "target/res/$1/${n//[^a-z0-9_]/}.${f##*.}"
  done
}
put raw node_modules/@expo/vector-icons/build/vendor/react-native-vector-icons/Fonts/*.ttf
put drawable node_modules/@react-navigation/{drawer/src/views/assets/toggle-drawer-icon,elements/src/assets/back-icon{,-mask}}.png
awk -F'[ =;]+' '/class/ {t = $6} /int / {n = $5; if (t == "style") gsub("_", ".", n)
  print "com.dornetix.frytmaintenance:" t "/" n " = " $6}' src/main/java/com/dornetix/frytmaintenance/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/main.zip
aapt2 compile --dir target/res -o target/npm.zip
aapt2 link -o target/app.ap_ -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  --stable-ids target/ids.txt target/main.zip target/npm.zip
