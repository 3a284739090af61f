#!/usr/bin/env bash
# The start: builds, starts the replacement server on port ${PORT:-8080}, and runs the app's launcher
# activity in Robolectric against it (README, "Start"). Pass -Dlorvotra.first=... etc. through MVN_ARGS.
set -euo pipefail
cd "$(dirname "$0")"
PORT=${PORT:-8080}
mvn -B -q -o test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
java -cp "target/classes:$(cat target/classpath.txt)" stubserver.Server "$PORT" > target/server.log 2>&1 &
server=$!
trap 'kill $server' EXIT
for i in $(seq 50); do (exec 3<>/dev/tcp/127.0.0.1/"$PORT") 2>/dev/null && break; sleep 0.2; done
mvn -B -q -o surefire:test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
  -Dlorvotra.server="http://127.0.0.1:$PORT/" ${MVN_ARGS:-} > target/start.log 2>&1 || status=$?
grep '^\[start\]' target/start.log || true
[ -z "${status:-}" ] || { grep -E 'Exception|Error' target/start.log | head -20; echo "start failed: target/start.log"; }
echo "server log: target/server.log"
exit "${status:-0}"
