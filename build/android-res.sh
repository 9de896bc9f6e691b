#!/bin/sh
# Android resources and AAR classes for the Maven build, without an Android SDK (see pom.xml).
# maven-antrun-plugin runs it from the project root in generate-sources, after maven-dependency-plugin
# copied the AARs into target/aar (runtime) and target/aar-test (test only). It
#  - unzips each AAR, and its classes.jar into target/classes (test AARs: target/test-classes) with
#    unzip -n; javac and kotlinc write the app's own classes afterwards, so those always win;
#  - makes target/kt-src, the sources Kotlin sees: src/main/java as symlinks, less the files that
#    pom.xml's maven-compiler-plugin <exclude>s (the Kotlin plugin has no excludes);
#  - links the resources with Debian's aapt 10 against Android 10's framework-res: R.java for the app's
#    package and every AAR's (--extra-packages) into target/generated-sources/r, and target/resources.ap_;
#  - writes com/android/tools/test_config.properties, which Robolectric reads, onto the test class path.
set -e
PKG=com.fenvobex.cbsenotes
X=target/aar-x G=target/generated-sources/r
# -S order: the app first (the leftmost wins), then libraries before the libraries they use;
# AARs with resources that are not named here come before these.
ORDER="material glide browser core-ktx appcompat appcompat-resources viewpager2 fragment recyclerview
  coordinatorlayout drawerlayout transition cardview core lifecycle-runtime lifecycle-viewmodel savedstate"
rm -rf $X $G target/kt-src
mkdir -p $X/main $X/test $G target/classes target/test-classes/com/android/tools
for a in target/aar/*.aar target/aar-test/*.aar; do
  s=main o=target/classes; case $a in */aar-test/*) s=test o=target/test-classes;; esac
  d=$X/$s/$(basename $a .aar)
  unzip -qo $a -d $d
  [ ! -f $d/classes.jar ] || unzip -qn $d/classes.jar -d $o
done
cp -rs "$PWD/src/main/java" target/kt-src
sed -n 's#.*<exclude>\(.*\)</exclude>.*#target/kt-src/\1#p' pom.xml | while read -r f; do rm -f "$f"; done
# aapt 10 rejects <id name=".."/> (lifecycle-runtime, lifecycle-viewmodel, savedstate): make it <item type="id">
find $X -path '*/res/values/*.xml' -exec sed -i 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' {} +
L=
for n in $ORDER; do L="$L $(ls -d $X/main/$n-[0-9]* 2>/dev/null || true)"; done
for d in $X/main/*; do case " $L " in *" $d "*) ;; *) L="$d $L";; esac; done
S="-S src/main/res" P=
for d in $L; do
  [ ! -d $d/res ] || S="$S -S $d/res"
  P="$P:$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
done
A=; [ ! -d src/main/assets ] || A="-A src/main/assets"
# aapt merges no manifests: the app's is the merged one. ${applicationId} is filled in here.
sed "s/\${applicationId}/$PKG/g" src/main/AndroidManifest.xml > target/AndroidManifest.xml
echo "aapt --extra-packages ${P#:}"
aapt package -f -m --auto-add-overlay --no-version-vectors -M target/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk $S $A -J $G -F target/resources.ap_ --extra-packages ${P#:}
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' \
  "$PWD/target/resources.ap_" "$PWD/target/AndroidManifest.xml" $PKG > target/test-classes/com/android/tools/test_config.properties
