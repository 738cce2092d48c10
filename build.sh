#!/bin/sh
set -e
mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp
cd target
n=0
for aar in $(tr : '\n' < cp | grep aar$); do
    n=$((n + 1))
    unzip -qo $aar -d aar$n
    unzip -qo aar$n/classes.jar -d classes
done
aapt package -fm --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $(printf ' -S %s' aar*/res) \
    --extra-packages $(grep -ho 'package="[^"]*' aar*/AndroidManifest.xml | cut -c10- | paste -sd:) \
    -I /usr/share/android-framework-res/framework-res.apk -J . -F app.apk
javac -encoding UTF-8 -d classes -cp classes:$(cat cp) $(find ../stubs . -name '*.java')
cd ..
mvn test
