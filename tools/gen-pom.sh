#!/usr/bin/env bash
# Recomputes the flat AAR lock list of pom.xml (between BEGIN/END generated) from a roots file.
# Usage: tools/gen-pom.sh tools/roots.txt   (dev-time only: needs python3 + mvn)
set -euo pipefail
cd "$(dirname "$0")/.."
python3 tools/resolve-closure.py $(cat "$1") > tools/closure.txt
python3 tools/closure-to-deps.py tools/closure.txt androidx.work:work-testing \
  | grep -vE 'google-api-client<|google-api-services-drive|google-http-client-gson|jsr305' > target-deps.xml
python3 - <<'PY'
import re
p = open('pom.xml').read(); d = open('target-deps.xml').read().rstrip('\n')
p = re.sub(r'(<!-- BEGIN generated[^\n]*\n).*?(\n\s*<!-- END generated -->)', lambda m: m.group(1) + d + m.group(2), p, flags=re.S)
open('pom.xml', 'w').write(p)
PY
rm target-deps.xml; echo "pom.xml: lock list rewritten"
