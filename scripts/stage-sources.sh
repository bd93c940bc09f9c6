#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources). Lays out the compile set in
# target/compile-src: every file of src/main/java except those named in scripts/left-out.txt
# (one path a line, relative to src/main/java; '#' starts a comment), and the library
# stand-ins of stubs/java. Hard links where possible, so the staging is quick.
# Usage: stage-sources.sh <basedir> <build-dir>
set -euo pipefail
BASE=$1; OUT=$2/compile-src
rm -rf "$OUT"; mkdir -p "$OUT"
cp -al "$BASE/src/main/java/." "$OUT/" 2>/dev/null || cp -a "$BASE/src/main/java/." "$OUT/"
[ -d "$BASE/stubs/java" ] && cp -a "$BASE/stubs/java/." "$OUT/"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$BASE/scripts/left-out.txt" | while read -r f; do
  if [ -n "$f" ]; then rm -f "$OUT/$f"; fi
done
echo "stage-sources: $(find "$OUT" -name '*.kt' | wc -l) Kotlin and $(find "$OUT" -name '*.java' | wc -l) Java files"
