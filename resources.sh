#!/bin/bash
# Compiles the app's and the libraries' resources with aapt and writes R classes.
set -e
T=target; rm -rf $T/res-libs $T/generated-sources/r; mkdir -p $T/res-libs $T/generated-sources/r $T/classes
S=(); PKGS=()
rm -rf $T/aar-x; mkdir -p $T/aar-x; for f in $T/aar/*.aar; do unzip -qo $f -d $T/aar-x/$(basename $f .aar); done
for d in $T/aar-x/*/; do
  n=$(basename $d)
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $T/classes
  for j in $d/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  p=$(grep -oE 'package="[^"]+"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2)
  if [ -d $d/res ]; then cp -r $d/res $T/res-libs/$n; S+=(-S $T/res-libs/$n); fi
  PKGS+=($p)
done
find $T/res-libs -path '*values*' -name '*.xml' | xargs sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]+" name="(android:[^"]+)"#<attr name="\1"#g'
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_
APP=ir.heyatonline.android
sed -i 's/public static final class/public static class/' $T/generated-sources/r/${APP//.//}/R.java
types=$(grep -oE 'public static class [a-z]+' $T/generated-sources/r/${APP//.//}/R.java | awk '{print $4}')
for p in $(printf '%s\n' "${PKGS[@]}" | sort -u); do
  [ "$p" = "$APP" ] && continue
  mkdir -p $T/generated-sources/r/${p//.//}
  { echo "package $p;"; echo "public final class R {"; for t in $types; do echo "  public static final class $t extends $APP.R.$t {}"; done; echo "}"; } > $T/generated-sources/r/${p//.//}/R.java
done
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP
P
