#!/usr/bin/env bash
# Installs what the build needs and is missing (Debian's aapt, and tesseract-ocr for the text
# recogniser stand-in), then builds and runs the tests.
set -euo pipefail
cd "$(dirname "$0")"
need=()
command -v aapt2 >/dev/null || need+=(aapt)
command -v tesseract >/dev/null || need+=(tesseract-ocr)
if [ ${#need[@]} -gt 0 ]; then
  sudo=; [ "$(id -u)" = 0 ] || sudo=sudo
  $sudo apt-get update -qq && $sudo apt-get install -y -qq "${need[@]}"
fi
exec mvn -B test "$@"
