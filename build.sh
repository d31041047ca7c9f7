#!/usr/bin/env bash
# Does Gradle's part, then runs the tests.
set -e
cap=node_modules/@capacitor/android/capacitor/src/main
deps=target/dependency
npm ci
mvn -q dependency:copy-dependencies
pkgs=
for aar in $deps/*.aar; do
  d=${aar%.aar}
  unzip -qo $aar -d $d
  unzip -qo $d/classes.jar -d target/classes
  if [ -d $d/res ]; then
    aapt2 compile --dir $d/res -o $d.zip
    pkgs="$pkgs --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
  fi
done
aapt2 compile --dir $cap/res -o target/capacitor.zip
aapt2 link -o target/app.ap_ -I $deps/android-all-*.jar --manifest src/main/AndroidManifest.xml \
  $deps/*.zip target/capacitor.zip -A src/main/assets -A $cap/assets \
  --java target/gen --custom-package com.getcapacitor.android $pkgs
javac -d target/classes -cp "$deps/*:target/classes" $(find target/gen $cap/java -name '*.java')
mvn -q test
