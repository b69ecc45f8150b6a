#!/usr/bin/env bash
# Plain-Maven Android build helper (from ../shared/recipe), called by maven-antrun-plugin (see pom.xml).
#
#   main: unpack every runtime AAR, compile src/main/res + the AARs' res/ with Debian's aapt into
#         target/resources.ap_ (read by Robolectric), generate R.java for the app package and for every
#         library package into target/generated-sources/r, and put the AARs' classes into target/classes.
#   test: put the classes of test-only AARs (androidx.test:monitor, ...) into target/test-classes.
#
# Needs: apt-get install -y aapt android-framework-res unzip
# Input: target/aar-main.txt / target/aar-test.txt, written by maven-dependency-plugin:build-classpath
#        (absolute .aar paths in Maven's resolution order, ':'-separated).
#
# usage: android-prepare.sh main|test <project basedir> <build directory> <local maven repository>
set -euo pipefail

MODE=${1:?main|test}
BASEDIR=${2:?project basedir}
BUILD=${3:?build directory}
LOCAL_REPO=${4:?local repository}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
AAR_DIR=$BUILD/aar
GEN_DIR=$BUILD/generated-sources/r
APK=$BUILD/resources.ap_

read_list() { # file -> one .aar path per line
    [ -s "$1" ] || return 0
    { tr ':' '\n' < "$1"; echo; } | sed '/^$/d'
}

unpacked_dir() { # .aar path -> target/aar/<group path>/<artifactId>/<version>
    local rel=${1#"$LOCAL_REPO"/}
    [ "$rel" != "$1" ] || rel=$(basename "$1" .aar)
    echo "$AAR_DIR/$(dirname "$rel")"
}

# aapt 1 rejects three constructs that aapt2-era AARs use (rewritten in the unpacked copy only):
#   values: <id name="x"/>                         (lifecycle 2.6, savedstate 1.1) -> <item type="id" name="x"/>
#   values: <attr format="..." name="android:x"/>  (constraintlayout 2.1.x)        -> <attr name="android:x"/>
#   layout/xml/...: "@id/x" used before any "@+id/x" (material 1.4 layouts)       -> "@+id/x"
sanitize_res() {
    [ -d "$1/res" ] || return 0
    find "$1/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
    find "$1/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}

unpack() { # .aar path -> unpacked folder (once per artifact)
    local dir
    dir=$(unpacked_dir "$1")
    if [ ! -f "$dir/.unpacked" ] || [ "$1" -nt "$dir/.unpacked" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -q -o "$1" -d "$dir" >&2
        sanitize_res "$dir"
        touch "$dir/.unpacked"
    fi
    echo "$dir"
}

extract_classes() { # unpacked folder, destination class folder
    local jar
    for jar in "$1/classes.jar" "$1"/libs/*.jar; do
        [ -f "$jar" ] || continue
        unzip -q -o "$jar" -d "$2"
    done
    # a module-info.class would turn the classpath build into a module build
    rm -rf "$2/module-info.class" "$2/META-INF/versions" "$2/META-INF/MANIFEST.MF"
}

manifest_package() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -n 1; }

if [ "$MODE" = test ]; then
    mapfile -t main_aars < <(read_list "$BUILD/aar-main.txt")
    while IFS= read -r aar; do
        [[ " ${main_aars[*]-} " == *" $aar "* ]] && continue   # already in target/classes
        extract_classes "$(unpack "$aar")" "$BUILD/test-classes"
    done < <(read_list "$BUILD/aar-test.txt")
    exit 0
fi

if ! command -v "$AAPT" >/dev/null 2>&1 || [ ! -f "$FRAMEWORK_RES" ] || ! command -v unzip >/dev/null 2>&1; then
    echo "aapt, unzip or $FRAMEWORK_RES missing: apt-get install -y aapt android-framework-res unzip" >&2
    exit 1
fi

APP_PACKAGE=$(manifest_package "$MANIFEST")
mkdir -p "$BUILD/classes"

# -S order = precedence (first wins, later folders are overlays): the app, then the libraries in Maven's
# resolution order, which lists a library before the libraries it depends on.
res_args=(-S "$BASEDIR/src/main/res")
asset_args=()
[ -d "$BASEDIR/src/main/assets" ] && asset_args+=(-A "$BASEDIR/src/main/assets")
# the project's own modules share the app's resources but import R from their own packages
extra_packages=(com.ixlevex.base com.ixlevex.util com.ixlevex.zego th.zenbeno.loginsdk io.rong.imkit com.ixlevex.pictureedit)
while IFS= read -r aar; do
    dir=$(unpack "$aar")
    extract_classes "$dir" "$BUILD/classes"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
    fi
    # A library needs an R class of its own only if its code was compiled against one (non-empty R.txt).
    if [ -s "$dir/R.txt" ]; then
        pkg=$(manifest_package "$dir/AndroidManifest.xml")
        if [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && [[ " ${extra_packages[*]-} " != *" $pkg "* ]]; then
            extra_packages+=("$pkg")
        fi
    fi
done < <(read_list "$BUILD/aar-main.txt")

# some AARs (SmartRefreshLayout) still name support-library types: map them to AndroidX, as Jetifier would
python3 "$BASEDIR/tools/jetify.py" "$BUILD/classes"

rm -rf "$GEN_DIR" && mkdir -p "$GEN_DIR"
extra_arg=()
if [ ${#extra_packages[@]} -gt 0 ]; then
    extra_arg=(--extra-packages "$(IFS=:; echo "${extra_packages[*]}")")
fi

set -x
"$AAPT" package -f -m --auto-add-overlay \
    -M "$MANIFEST" \
    -I "$FRAMEWORK_RES" \
    "${res_args[@]}" \
    "${asset_args[@]}" \
    -J "$GEN_DIR" \
    "${extra_arg[@]}" \
    --output-text-symbols "$BUILD" \
    -F "$APK"
