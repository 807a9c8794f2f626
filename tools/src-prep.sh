#!/usr/bin/env bash
# Runs in generate-sources: target/src = links to every file under src/main/java except the pending list
# (the pom's pending.sources: paths relative to src/main/java, not yet in the build).
set -euo pipefail
T=${1:?target dir}; PENDING=${2:-}
BASE=$(cd "$(dirname "$0")/.." && pwd); S=$BASE/src/main/java; D=$T/src
rm -rf "$D"; mkdir -p "$D"
declare -A skip=(); for f in $PENDING; do skip[$f]=1; done
n=0; while IFS= read -r f; do
  r=${f#$S/}; [ -n "${skip[$r]:-}" ] && continue
  mkdir -p "$D/$(dirname "$r")"; ln -s "$f" "$D/$r"; n=$((n+1))
done < <(find "$S" -type f \( -name '*.java' -o -name '*.kt' \))
echo "src-prep: $n source files in the build, ${#skip[@]} pending"
