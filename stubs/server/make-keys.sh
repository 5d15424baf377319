#!/bin/sh
# Stand-in key material: self-signed key pair for the stand-in server and a trust store holding its certificate.
# Usage: make-keys.sh OUT_DIR   -> OUT_DIR/server.jks (alias stub), OUT_DIR/trust.jks, OUT_DIR/server.pem; password changeit.
set -e
OUT=${1:?usage: make-keys.sh OUT_DIR}
[ -f "$OUT/trust.jks" ] && [ "$OUT/server.jks" -nt "$(dirname "$0")/hosts" ] && exit 0
mkdir -p "$OUT"
rm -f "$OUT/server.jks" "$OUT/trust.jks" "$OUT/server.pem"
SAN="IP:127.0.0.1"
for h in $(grep -v '^#' "$(dirname "$0")/hosts" | sed 's/^[0-9.]*//'); do SAN="$SAN,DNS:$h"; done
keytool -genkeypair -keystore "$OUT/server.jks" -storetype JKS -storepass changeit -keypass changeit \
    -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=api.example, O=Stand-in" -ext "SAN=$SAN" -noprompt
keytool -exportcert -keystore "$OUT/server.jks" -storepass changeit -alias stub -rfc -file "$OUT/server.pem"
keytool -importcert -keystore "$OUT/trust.jks" -storetype JKS -storepass changeit -alias stub \
    -file "$OUT/server.pem" -noprompt
