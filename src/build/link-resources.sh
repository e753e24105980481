#!/bin/sh
# Puts the AARs that maven-dependency-plugin copied to target/aar on the class path (their
# classes.jar unzipped into target/classes, or target/test-classes for test-only ones) and links the
# app's resources with theirs through Debian's aapt, which writes R.java for the app and for each
# library package whose R its classes read, plus the resource table Robolectric loads.
set -e
base=$1
target=$2
framework=/usr/share/android-framework-res/framework-res.apk
cd "$target"
mkdir -p classes test-classes/com/android/tools aar-res generated-sources/r
packages=
resdirs=
for aar in aar/*.aar; do
  name=$(basename "$aar" .aar)
  case "$name" in
    monitor-*|espresso-*) out=test-classes ;;
    *) out=classes ;;
  esac
  if unzip -l "$aar" classes.jar >/dev/null 2>&1; then
    unzip -p "$aar" classes.jar > aar/c.jar
    unzip -qo aar/c.jar -d "$out"
  fi
  rm -rf "aar-res/$name"
  unzip -qo "$aar" 'res/*' AndroidManifest.xml -d "aar-res/$name" 2>/dev/null || true
  # Material's resources use <macro>, which Debian's aapt can't read: write each value in its place;
  # its -v31/-v34 folders (and core-splashscreen's) name framework colours and attrs that API 29 lacks: the base values stand.
  case "$name" in core-splashscreen-*) rm -rf "aar-res/$name/res/"*-v3[0-9] ;; esac
  case "$name" in material-1.*)
    rm -rf "aar-res/$name/res/"*-v3[0-9]
    sed -n 's#.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*#s|@macro/\1\\([^a-z0-9_]\\)|\2\\1|g#p' \
      "aar-res/$name/res/values/values.xml" > aar/macros.sed
    grep -rl '<macro \|@macro/' "aar-res/$name/res" | xargs sed -i -f aar/macros.sed -e '/<macro /d' \
      -e 's#<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#' ;;
  esac
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "aar-res/$name/AndroidManifest.xml" | head -n 1)
  [ -n "$package" ] && packages="$packages:$package"
  if [ -d "aar-res/$name/res" ]; then
    # framework-res.apk is API 29: drop the attribute that came later; old aapt reads no <id> tag,
    # no format on an android: attr, no id used above the line that adds it.
    find "aar-res/$name/res" -name '*.xml' -exec sed -i -e '/android:lStar/d' \
      -e 's/<id name=/<item type="id" name=/' -e 's/<attr format="[a-z|]*" name="android:/<attr name="android:/g' \
      -e 's/="@id\//="@+id\//g' {} +
    resdirs="$resdirs -S aar-res/$name/res"
  fi
done
rm -f aar/c.jar
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" $resdirs \
  -I "$framework" -J generated-sources/r -F resources.ap_ \
  --extra-packages "${packages#:}"
cat > test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=app.android
PROPS
