#!/bin/sh
# Stand-in for the energy-storage system's controller on a pseudo-terminal: makes a socat pty pair,
# serves device.DeviceStandIn (j2mod Modbus RTU slave, unit 4, 9600 8N1) on one end and prints the
# other end for the program. Run from anywhere after `mvn compile`; Ctrl-C stops both.
# usage: stubs/device.sh [registers file] [--unit N] [--baud N]
REG=$(realpath "${1:-$(dirname "$0")/registers.txt}") || exit 1
cd "$(dirname "$0")/.." || exit 1
[ $# -gt 0 ] && shift
mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/device.cp >&2 || exit 1
LOG=$(mktemp)
socat -d -d pty,raw,echo=0 pty,raw,echo=0 2>"$LOG" &
SOCAT=$!
trap 'kill $SOCAT 2>/dev/null; rm -f "$LOG"' EXIT
trap 'exit 130' INT TERM
while [ "$(grep -c 'PTY is' "$LOG")" -lt 2 ]; do kill -0 $SOCAT || exit 1; sleep 0.1; done
END1=$(sed -n 's/.*PTY is //p' "$LOG" | sed -n 1p)
END2=$(sed -n 's/.*PTY is //p' "$LOG" | sed -n 2p)
echo "device on $END1; start the program with -Djavax.comm.ports=$END2"
java -cp "target/classes:$(cat target/device.cp)" device.DeviceStandIn "$END1" "$REG" "$@"
