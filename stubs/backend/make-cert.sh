#!/bin/sh
# Remakes the backend stand-in's certificate (test data): server.p12 (the server's key and
# self-signed certificate, with a SAN for every host name in ./hosts) and truststore.p12 (that
# certificate alone, for -Djavax.net.ssl.trustStore). Password of both: standin.
set -e
cd "$(dirname "$0")"
SAN=$(awk '!/^#/ && NF >= 2 { for (i = 2; i <= NF; i++) { h = tolower($i); if (!seen[h]++) printf "%sdns:%s", (n++ ? "," : ""), h } }' hosts)
rm -f server.p12 truststore.p12 server.crt
keytool -genkeypair -alias backend -keyalg RSA -keysize 2048 -sigalg SHA256withRSA \
  -dname "CN=backend stand-in" -ext "SAN=$SAN" -startdate 2020/01/01 -validity 36500 \
  -storetype PKCS12 -keystore server.p12 -storepass standin -keypass standin
keytool -exportcert -alias backend -keystore server.p12 -storepass standin -file server.crt
keytool -importcert -noprompt -alias backend -file server.crt \
  -storetype PKCS12 -keystore truststore.p12 -storepass standin
rm -f server.crt
