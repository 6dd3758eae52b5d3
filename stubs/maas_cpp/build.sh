#!/bin/sh
# Builds the maas_cpp stand-in (stubs/maas_cpp/maas_cpp.c) into <out-dir>/libmaas_cpp.so
# against the JDK's JNI headers. Usage: stubs/maas_cpp/build.sh [out-dir] (default target/native).
set -e
out="${1:-target/native}"
src="$(dirname "$0")/maas_cpp.c"
java_home="$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")"
md="$(dirname "$(find "$java_home/include" -name jni_md.h | head -n 1)")"
mkdir -p "$out"
gcc -shared -fPIC -O2 -Wall -I"$java_home/include" -I"$md" -o "$out/libmaas_cpp.so" "$src"
