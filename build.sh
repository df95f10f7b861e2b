#!/usr/bin/env bash
# Run by mvn test with the local Maven repository as $1: takes androidx.test:monitor's classes.jar out of its .aar.
set -e
mkdir -p target
(cd target && jar xf "$1/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar)
