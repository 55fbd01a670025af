#!/usr/bin/env bash
# Compiles the app's resources with Debian's aapt (a Gradle build would run aapt2): R.java for the app and
# for each library with resources, and target/resources.ap_, the resources apk that Robolectric loads.
# It also unpacks the AARs' classes where Maven's class paths see them (Maven puts no AAR on a class path).
# Maven runs it from the project's root after copy-dependencies has put the AARs in target/aars.
set -euo pipefail
T=$(realpath -m "${1:-target}")
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r

unpack() { # unpack AAR into the folder of its name; its classes into the class folder $2
  local dir=$T/aar/$(basename "$1" .aar)
  [ -d "$dir" ] && return 0
  mkdir -p "$dir" && unzip -q -o "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$2" -x 'META-INF/*' 2>/dev/null || true
  done
  # aapt v1 reads neither <id name=".."/> nor a format on an android: attribute in a declare-styleable,
  # and wants each id that a layout names as @id/x before any @+id/x declared in a values file.
  if [ -d "$dir/res" ]; then
    find "$dir/res" -name '*.xml' -path '*values*' -exec perl -0pi -e \
      's/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
       s{(<declare-styleable.*?</declare-styleable>)}{my $s=$1; $s=~s{<attr\b([^>]*name="android:[^>]*)>}{my $a=$1; $a=~s/\s*format="[^"]*"//; "<attr$a>"}ge; $s}gse' {} +
    local ids; ids=$( (grep -rhoE '@id/[A-Za-z0-9_]+' "$dir/res" --include='*.xml' || true) | sed 's#@id/##' | sort -u)
    local declared; declared=$( (grep -rhoE 'type="id" name="[^"]+"' "$dir/res" || true) | sed 's/.*name="//; s/"//' | sort -u)
    ids=$(comm -23 <(echo "$ids") <(echo "$declared") | grep . || true)
    if [ -n "$ids" ]; then
      mkdir -p "$dir/res/values"
      { echo '<resources>'; for id in $ids; do echo "<item type=\"id\" name=\"$id\"/>"; done; echo '</resources>'; } > "$dir/res/values/aapt_ids.xml"
    fi
  fi
  return 0
}

for aar in $T/aars/*.aar; do unpack "$aar" $T/classes; done
for aar in $T/test-aars/*.aar; do [ -f "$aar" ] && unpack "$aar" $T/test-classes; done

res=(-S src/main/res)
packages=()
for aar in $T/aars/*.aar; do
  dir=$T/aar/$(basename "$aar" .aar)
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  res+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  # androidx.recyclerview.R is kept in src/main/java, so aapt must not write it again.
  [ "$pkg" = androidx.recyclerview ] || packages+=("$pkg")
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FRAMEWORK "${res[@]}" "${assets[@]}" \
  -J $T/generated-sources/r --extra-packages "$extra" -F $T/resources.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.cydenia.kids
PROPS
