set -e
type aapt || (apt-get update; apt-get install -y aapt)
mkdir -p target/classes
cd target
tar xf $(npm pack @capacitor/android@8.6.2)
for a in androidx.{appcompat:appcompat{,-resources}:1.7.1,core:core:1.17.0,activity:activity:1.11.0,fragment:fragment:1.8.9,coordinatorlayout:coordinatorlayout:1.3.0,webkit:webkit:1.14.0,lifecycle:lifecycle-{runtime,viewmodel{,-savedstate}}:2.6.2,savedstate:savedstate:1.2.1,arch.core:core-runtime:2.2.0,drawerlayout:drawerlayout:1.0.0,vectordrawable:vectordrawable:1.1.0,test:monitor:1.8.0}:aar org.apache.cordova:framework:14.0.1:aar androidx.{lifecycle:lifecycle-common:2.6.2,arch.core:core-common:2.2.0,collection:collection-jvm:1.4.2,annotation:annotation:1.3.0} org.jetbrains.kotlin:kotlin-stdlib:2.0.21 org.robolectric:android-all:14-robolectric-10818077; do
  mvn -q dependency:copy -Dartifact=$a -DoutputDirectory=lib
done
mv lib/android-all* a.jar
for f in lib/*.aar; do
  d=${f%.aar}
  mkdir -p $d/res && (cd $d && jar xf ../../$f)
  p=$p:$(grep -Po 'package="\K[^"]*' $d/*.xml)
  s="$s -S $d/res"
done
sed -i 's/<id /<item type="id" /' lib/*/res/values/*.xml
cd classes
for f in ../lib/*.jar ../lib/*/classes.jar; do jar xf $f; done
cd ..
c=package/capacitor/src/main
aapt p -fm --auto-add-overlay -M ../src/main/AndroidManifest.xml -I a.jar -S $c/res $s -A ../src/main/assets -A $c/assets -F app.apk -J package --custom-package com.getcapacitor.android --extra-packages ${p#:}
javac -d classes -cp classes:a.jar $(find package -name '*.java')
cd ..
mvn test
