#!/bin/sh
# Run by the build: packs src/main/res with Debian's aapt into target/resources.apk for Robolectric,
# each resource at the id that R.java holds, and takes the classes out of androidx.test:monitor's AAR.
# $1: the android-all jar to link against; $2: that AAR.
set -e
rm -rf target/res && mkdir -p target/monitor && cp -r src/main/res target/
awk 'BEGIN { print "<resources>" }
  / class [a-z]+ \{/ { type = $5 }
  / int / { name = $4; if (type == "style") gsub("_", ".", name); sub(";", "", $6)
    printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, name, $6 }
  END { print "</resources>" }' src/main/java/com/obvotix/app/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I "$1" -F target/resources.apk
cd target/monitor && jar xf "$2" classes.jar
