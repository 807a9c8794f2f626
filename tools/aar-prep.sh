#!/usr/bin/env bash
# Runs in generate-sources (exec-maven-plugin). Inputs: target/aar/{main,test}/*.aar copied by
# maven-dependency-plugin. Does:
#  1. unzip classes.jar (+ libs/*.jar) of main AARs into target/classes, of test-only AARs into target/test-classes
#  2. aapt (Debian, v1) package: app res + every main AAR's res (overlays), -I framework-res.apk,
#     -> target/app-res.apk and R.java for com.example.t plus --extra-packages (one R per library package)
#  3. target/test-classes/com/android/tools/test_config.properties for Robolectric (binary resources mode)
set -euo pipefail
T=${1:?target dir}; FW=${2:-/usr/share/android-framework-res/framework-res.apk}
BASE=$(cd "$(dirname "$0")/.." && pwd)
X=$T/aar-x; GEN=$T/generated-sources/r
rm -rf "$X" "$GEN"; mkdir -p "$X" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"

# library resource precedence: the app first, then dependents before their dependencies
# (a fixed priority list, rest alphabetical)
PRIO="material appcompat-resources appcompat"
order() { ls "$T/aar/main"/*.aar | while read -r f; do
  b=$(basename "$f"); p=9; i=1
  for n in $PRIO; do case "$b" in "$n"-[0-9]*) p=$i;; esac; i=$((i+1)); done
  echo "$p $f"; done | sort -k1,1n -k2 | cut -d' ' -f2-; }

RES=(-S "$BASE/src/main/res"); PKGS=(); COMPAT=()
for scope in main test; do
  dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
  [ -d "$T/aar/$scope" ] || continue
  if [ $scope = main ]; then list=$(order); else list=$(ls "$T/aar/test"/*.aar 2>/dev/null || true); fi
  for aar in $list; do
    # aar/test holds the whole test-scope graph: only the test-only AARs (monitor, work-testing, ...) go on
    [ $scope = test ] && [ -e "$T/aar/main/$(basename "$aar")" ] && continue
    n=$(basename "$aar" .aar); d=$X/$n; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$dest"; done
    if [ $scope = main ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      if [ "${AAR_RES_COMPAT:-on}" = off ]; then RES+=(-S "$d/res"); else
        COMPAT+=("$d/res" "$X/compat/$n/res"); RES+=(-S "$X/compat/$n/res"); fi
      PKGS+=("$pkg")
    fi
  done
done
# aapt2-only syntax in library res -> aapt v1 syntax (JDK single-file source launcher, no extra tool)
[ ${#COMPAT[@]} -gt 0 ] && aapt dump resources "$FW" | grep -oE ' android:attr/[A-Za-z0-9_]+' | sed 's# android:attr/##' | sort -u > "$X/fw-attrs.txt"
[ ${#COMPAT[@]} -gt 0 ] && java -DfwAttrs="$X/fw-attrs.txt" -DmaxApi="${AAPT_MAX_API:-29}" "$BASE/tools/AarResCompat.java" "${COMPAT[@]}" | grep -v ' 0 macros, 0 files rewritten, 0 files' || true
EXTRA=$(IFS=:; echo "${PKGS[*]}")
set -x
aapt package -f --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" "${RES[@]}" -I "$FW" \
  $([ -d "$BASE/src/main/assets" ] && echo -A "$BASE/src/main/assets") -F "$T/app-res.apk" -m -J "$GEN" --extra-packages "$EXTRA" ${AAPT_EXTRA:-}
set +x
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/app-res.apk
android_custom_package=com.velvoto.taltanix
P
echo "aar-prep: $(ls "$T/aar/main" | wc -l) main AARs, ${#PKGS[@]} with res, R packages: $EXTRA"
