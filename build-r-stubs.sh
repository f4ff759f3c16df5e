#!/usr/bin/env bash
# Writes a stub R for each package named in $3.. : its nested classes extend the app R (one id space).
# The styleable stub also names each index of the app's own <declare-styleable>s by the bare attr name,
# the form in which the code reads them (R.styleable.<attr>).
# usage: build-r-stubs.sh <app package> <generated R dir> <res dir> <package>...
set -eu
app=$1; rdir=$2; res=$3; shift 3
appR=$rdir/$(echo "$app" | tr . /)/R.java
aliases=$(awk -v app="$app" '
  /<declare-styleable/ { match($0, /name="[^"]+"/); s = substr($0, RSTART + 6, RLENGTH - 7) }
  /<\/declare-styleable>/ { s = "" }
  s != "" && /<attr / { match($0, /name="[^"]+"/); a = substr($0, RSTART + 6, RLENGTH - 7)
    if (a !~ /:/ && !(a in seen)) { seen[a] = 1; printf "        public static final int %s = %s.R.styleable.%s_%s;\n", a, app, s, a } }
' "$res"/values/*.xml)
for p in "$@"; do
  d=$rdir/$(echo "$p" | tr . /); mkdir -p "$d"
  {
    echo "package $p;"; echo
    echo "/** Generated stub: ids live in $app.R */"
    echo "public final class R {"
    sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$appR" | while read -r t; do
      if [ "$t" = styleable ]; then
        echo "    public static final class styleable extends $app.R.styleable {"; echo "$aliases"; echo "    }"
      else
        echo "    public static final class $t extends $app.R.$t {}"
      fi
    done
    echo "}"
  } > "$d/R.java"
done
