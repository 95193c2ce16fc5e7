# Packs the resources at R.java's ids, then builds and tests.
set -e
mkdir -p target/res/values
awk 'BEGIN { print "<resources>" } /class [a-z]+ \{/ { t = $5 } /static int/ { n = $4; if (t == "style") gsub("_", ".", n); print "  <public type=\"" t "\" name=\"" n "\" id=\"" $6 + 0 "\" />" } END { print "</resources>" }' src/main/java/com/drateno/conductor/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/res --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk -F target/conductor.ap_
mvn -q test-compile
unzip -p ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn test
