#!/usr/bin/env bash
# Copies src/main/java into target/compile-set, less the files the pom's <leftout> list names
# (files that don't compile yet, see README). Both kotlinc and javac compile from there.
set -euo pipefail
B="$(cd "${1:-.}" && pwd)"
OUT="$B/target/compile-set"
rm -rf "$OUT"; mkdir -p "$OUT"
cp -a "$B/src/main/java/." "$OUT/"
for f in ${2:-}; do
  rm -f "$OUT/${f#src/main/java/}"
done
