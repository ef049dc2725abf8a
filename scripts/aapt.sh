#!/bin/sh
# Maven puts no AAR on a class path: unpack each AAR's classes into target/classes (the test-only
# ones into target/test-classes), then let aapt make R for the app's packages and the AARs' and
# package the resources that Robolectric reads (target/resources.ap_).
set -e
FRAMEWORK_RES=${1:-/usr/share/android-framework-res/framework-res.apk}
T=target
X=$T/aar-x
rm -rf $X $T/generated-sources/r
mkdir -p $X $T/classes $T/test-classes $T/generated-sources/r
RES=''
PKGS=''
for a in $T/aar/*.aar; do
  n=$(basename $a .aar); d=$X/$n
  mkdir -p $d; unzip -qo $a -d $d
  if [ -f $d/classes.jar ]; then unzip -qo $d/classes.jar -d $T/classes -x 'META-INF/*'; fi
  # com.android.support resources clash with androidx core's: classes only
  case $n in support-*) continue;; esac
  if [ -d $d/res ]; then RES="$RES -S $d/res"; fi
  PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
done
for a in $T/test-aar/*.aar; do
  n=$(basename $a .aar)
  if [ -f $T/aar/$n.aar ]; then continue; fi
  d=$X/test-$n
  mkdir -p $d; unzip -qo $a -d $d
  if [ -f $d/classes.jar ]; then unzip -qo $d/classes.jar -d $T/test-classes -x 'META-INF/*'; fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES \
  -I $FRAMEWORK_RES -J $T/generated-sources/r -F $T/resources.ap_ \
  --custom-package com.yy.tool --extra-packages com.ja.eoito:com.lg.trans_text:com.yy.yy_edit_video$PKGS
