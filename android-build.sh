#!/usr/bin/env bash
# Called by Maven (generate-sources): unpacks the AARs that target/libs holds, puts their classes and the plain
# jars into target/classes, makes R.java with Debian's aapt and writes Robolectric's test_config.properties.
set -e
cd target
rm -rf aar && mkdir -p aar classes generated-sources/r classes/com/android/tools
for f in libs/*; do
  n=$(basename "$f")
  case "$n" in
    *.jar) unzip -qo "$f" -x 'META-INF/*' -d classes ;;
    *.aar) unzip -qo "$f" -d "aar/$n"
           for j in "aar/$n"/classes.jar "aar/$n"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/*' -d classes; done ;;
  esac
done
# Three things in these libraries' res that aapt v1 rejects.
find aar -path '*/res/values*' -name '*.xml' -exec sed -i -E 's/<id name=/<item type="id" name=/g; s/(<attr) format="[^"]*" (name="android:)/\1 \2/g' {} +
find aar -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
res="" packages=""
for d in aar/*; do
  [ -d "$d/res" ] && res="$res -S $d/res"
  [ -d "$d/res/values" ] && packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S ../src/main/res $res -J generated-sources/r --extra-packages "${packages#:}" -F resources.ap_
cat > classes/com/android/tools/test_config.properties <<END
android_resource_apk=$PWD/resources.ap_
android_merged_manifest=$(cd .. && pwd)/src/main/AndroidManifest.xml
android_custom_package=com.renbenor
END
