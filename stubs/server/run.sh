#!/bin/sh
# Starts the stand-in back end (server.StockServer) on 127.0.0.1: stubs/server/run.sh [port]  (default 8765)
set -e
cd "$(dirname "$0")/../.."
mvn -q compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
exec java -cp "app/target/classes:android-libs/target/classes:$(cat app/target/classpath.txt)" server.StockServer "$@"
