#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs onto the class paths, makes R
# and the resources apk with aapt, and lays out the sources to compile (all of src/main/java
# and stubs/, less build/left-out.txt) under target/src.
set -euo pipefail
T="$1"
ROOT="$(cd "$(dirname "$0")/.." && pwd)"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/gen"

# Glide 3, ahbottomnavigation and showcaseview use the old support library: re-map to AndroidX.
relocate() { # in out
  java -cp "$T/tools/jarjar.jar:$T/tools/asm.jar:$T/tools/asm-commons.jar:$T/tools/asm-tree.jar" \
    org.pantsbuild.jarjar.Main process "$ROOT/build/androidx-rules.txt" "$1" "$2"
}

unpack_aars() { # list-file classes-dir
  local list="$1" dest="$2" aar name dir
  [ -s "$list" ] || return 0
  tr ":" "\n" < "$list" | while read -r aar || [ -n "$aar" ]; do
    [ -n "$aar" ] || continue
    name="$(basename "$aar" .aar)"; dir="$T/aar/$name"
    [ -f "$dir/.done" ] && continue
    rm -rf "$dir"; unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
      case "$name" in
        ahbottomnavigation-*|library-5.4.3) relocate "$dir/classes.jar" "$dir/classes-x.jar"; mv "$dir/classes-x.jar" "$dir/classes.jar";;
      esac
      unzip -q -o "$dir/classes.jar" -d "$dest" -x 'META-INF/*' 2>/dev/null || true
    fi
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$dest"; done
    [ -d "$dir/res" ] && python3 "$ROOT/build/fixres.py" "$dir/res"
    touch "$dir/.done"
  done
}

unpack_aars "$T/aars-main.txt" "$T/classes"
# test-only AARs (androidx.test:monitor ...)
if [ -f "$T/aars-test.txt" ]; then
  tr ':' '\n' < "$T/aars-test.txt" | grep -vxF -f <(tr ':' '\n' < "$T/aars-main.txt") | paste -sd: > "$T/aars-testonly.txt" || true
  unpack_aars "$T/aars-testonly.txt" "$T/test-classes"
fi
if [ ! -f "$T/glide.done" ]; then
  relocate "$T/tools/glide.jar" "$T/tools/glide-x.jar"
  unzip -q -o "$T/tools/glide-x.jar" -d "$T/classes"; touch "$T/glide.done"
fi

# Resources: the app's res first, then each AAR's.
RES_ARGS=(-S "$ROOT/src/main/res"); PKGS=()
for dir in "$T"/aar/*/; do
  [ -d "$dir/res" ] && RES_ARGS+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ] && [ -f "$dir/AndroidManifest.xml" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
mkdir -p "$ROOT/src/main/assets"
rm -rf "$T/gen/r"; mkdir -p "$T/gen/r"
EXTRA="$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd:)"
aapt package -f -m --auto-add-overlay -M "$ROOT/src/main/AndroidManifest.xml" "${RES_ARGS[@]}" \
  -A "$ROOT/src/main/assets" -I "$FRAMEWORK" -J "$T/gen/r" ${EXTRA:+--extra-packages "$EXTRA"} \
  -F "$T/resources.apk"

# Sources to compile: src/main/java and stubs/ less the left-out list, plus R.
rm -rf "$T/src"; mkdir -p "$T/src"
( cd "$ROOT"; { find src/main/java -type f \( -name '*.java' -o -name '*.kt' \); if [ -d stubs ]; then find stubs -type f \( -name "*.java" -o -name "*.kt" \) -not -path "stubs/server/*"; fi; } ) \
  | sort | comm -23 - <({ grep -v '^\s*#' "$ROOT/build/left-out.txt" || true; } | sed '/^\s*$/d' | sort) \
  | while read -r f; do p="${f#src/main/java/}"; p="${p#stubs/}"; mkdir -p "$T/src/$(dirname "$p")"; ln "$ROOT/$f" "$T/src/$p" 2>/dev/null || cp "$ROOT/$f" "$T/src/$p"; done
cp -r "$T/gen/r/." "$T/src/"
# Tests: src/test/java and the replacement server (stubs/server/java) less the left-out list.
rm -rf "$T/test-src"; mkdir -p "$T/test-src"
( cd "$ROOT"; for d in src/test/java stubs/server/java; do [ -d "$d" ] && find "$d" -type f -name '*.java'; done; true ) \
  | sort | comm -23 - <({ grep -v '^\s*#' "$ROOT/build/left-out.txt" || true; } | sed '/^\s*$/d' | sort) \
  | while read -r f; do p="${f#src/test/java/}"; p="${p#stubs/server/java/}"; mkdir -p "$T/test-src/$(dirname "$p")"; ln "$ROOT/$f" "$T/test-src/$p" 2>/dev/null || cp "$ROOT/$f" "$T/test-src/$p"; done
