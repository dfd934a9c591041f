#!/usr/bin/env bash
# Links the app's resources with the AARs' ones by Debian's aapt2 into target/resources.ap_ (read by
# Robolectric), unzips the AARs' classes onto the class path, writes the libraries' R classes and
# checks that every id of the checked-in R.java is the one aapt2 gave.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
APP=flip.draw.animation.video.maker.clip
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt2 >/dev/null && [ -f $FRAMEWORK ] || { echo "needs: apt-get install -y aapt android-framework-res" >&2; exit 1; }
rm -rf $T/aar $T/res-zip $T/r-gen $T/generated-sources/r
mkdir -p $T/aar $T/res-zip $T/r-gen $T/generated-sources/r $T/classes $T/test-classes

# dependencies first: the AARs most others build on, then the rest, then material
order() { ls $T/aars/*.aar | awk '{ p = 5 } /\/core-[0-9]/ { p = 1 } /appcompat/ { p = 2 } /material-/ { p = 8 } { print p, $0 }' | sort -k1,1n -k2 | cut -d' ' -f2; }
overlays=() packages=()
for aar in $(order); do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  unzip -qo "$aar" -d "$dir"
  dest=$T/classes
  [[ $name == monitor-* ]] && dest=$T/test-classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $dest
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o $T/res-zip/$name.zip
    overlays+=(-R $T/res-zip/$name.zip)
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

aapt2 compile --dir src/main/res -o $T/res-zip/app.zip
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link --auto-add-overlay --manifest src/main/AndroidManifest.xml -I $FRAMEWORK \
  -o $T/resources.ap_ --java $T/r-gen --extra-packages "$extra" -A src/main/assets \
  "${overlays[@]}" -R $T/res-zip/app.zip

# One full R for the libraries; every other library package's R extends it (fields resolve upward).
base=${packages[0]}
basefile=$T/generated-sources/r/${base//.//}/R.java
mkdir -p "$(dirname "$basefile")"
sed 's/public static final class/public static class/; s/public final class R/public class R/' \
  $T/r-gen/${base//.//}/R.java > "$basefile"
types=$(sed -n 's/.*public static class \([a-z_]*\) {.*/\1/p' "$basefile")
for pkg in $(printf '%s\n' "${packages[@]}" | sort -u); do
  [ "$pkg" = "$base" ] && continue
  f=$T/generated-sources/r/${pkg//.//}/R.java
  mkdir -p "$(dirname "$f")"
  { echo "package $pkg;"; echo "public final class R {"
    for t in $types; do echo "  public static final class $t extends $base.R.$t {}"; done
    echo "}"; } > "$f"
done

# the checked-in R.java must hold aapt2's ids
checked=src/main/java/${APP//.//}/R.java
python3 - "$checked" $T/r-gen/${APP//.//}/R.java <<'EOF'
import re, sys
def ids(path):
    out, cls = {}, None
    text = re.sub(r'/\*.*?\*/', '', open(path).read(), flags=re.S)
    for m in re.finditer(r'class (\w+)|int(\[\])?\s+(\w+)\s*=\s*([^;]*);', text):
        if m.group(1): cls = m.group(1)
        else: out[cls + '.' + m.group(3)] = re.sub(r'\s', '', m.group(4)).lower()
    return out
def norm(v, table):
    if v.startswith('{'):
        return ','.join(norm(x, table) for x in v.strip('{}').split(',') if x)
    return norm(table[v[2:]], table) if v.startswith('r.') else str(int(v, 0))
lower = lambda t: {k.lower(): v for k, v in t.items()}
mine, linked = ids(sys.argv[1]), ids(sys.argv[2])
bad = [k for k in mine if k not in linked or norm(mine[k], lower(mine)) != norm(linked[k], lower(linked))]
if bad:
    sys.exit('R.java and the linked resources disagree: ' + ', '.join(bad[:20]))
EOF
