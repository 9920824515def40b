#!/usr/bin/env bash
# Runs in target/ during generate-sources: unpacks the AARs, puts their classes into target/classes,
# builds R and resources.ap_ with Debian's aapt from the app's and the AARs' res, and writes the
# file through which Robolectric finds them.
set -euo pipefail
base=$1
rm -rf lib-res generated-sources/r
mkdir -p classes lib-res generated-sources/r test-classes/com/android/tools
res=()
packages=()
for file in aar/*.aar; do
    name=$(basename "$file" .aar)
    aar=aar/$name
    rm -rf "$aar" && unzip -qo "$file" -d "$aar"
    [ -f "$aar/classes.jar" ] && unzip -qqo "$aar/classes.jar" -x 'META-INF/*' -d classes
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
        # aapt 1 refuses <id name="x"/> and forward "@id/x" references in library layouts.
        cp -r "$aar/res" "lib-res/$name"
        find "lib-res/$name" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' -e 's/"@id\//"@+id\//g' {} +
        res+=(-S "lib-res/$name")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
    fi
done
aapt package -f -m --auto-add-overlay -J generated-sources/r -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res[@]}" -A "$base/src/main/assets" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -F resources.ap_ --min-sdk-version 21 --target-sdk-version 34
cat > test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.velrazo.baweiyuan
PROPS
