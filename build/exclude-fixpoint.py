#!/usr/bin/env python3
"""Recomputes the pom's exclude lists: compiles, adds every file with a compile error, and repeats.

Usage: build/exclude-fixpoint.py [--from-empty] [BUILD_DIR]
Each round runs `mvn -o compile`; Kotlin errors stop javac, so a round may uncover new failures.
--from-empty starts from empty lists, so files that compile again come back into the build.
"""
import os, re, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
args = [a for a in sys.argv[1:] if a != "--from-empty"]
build_dir = args[0] if args else os.path.join(root, "target")
pom_path = os.path.join(root, "pom.xml")
LISTS = {"src-main": "excludes", "stubs-main": "stubs-excludes"}


def span(kind):
    return re.escape(f"<!-- {kind}:start -->") + "(.*?)" + re.escape(f"<!-- {kind}:end -->")


def read(kind):
    m = re.search(span(kind), open(pom_path).read(), re.S)
    return set(re.findall(r"<exclude>([^<]+)</exclude>", m.group(1)))


def write(kind, names):
    body = "".join(f"\n                    <exclude>{n}</exclude>" for n in sorted(names))
    text = re.sub(span(kind), f"<!-- {kind}:start -->{body}\n                    <!-- {kind}:end -->",
                  open(pom_path).read(), flags=re.S)
    open(pom_path, "w").write(text)


if "--from-empty" in sys.argv:
    for kind in LISTS.values():
        write(kind, set())
for rnd in range(60):
    run = subprocess.run(["mvn", "-B", "-o", "compile", f"-Dbuild.dir={build_dir}"], cwd=root,
                         capture_output=True, text=True)
    if run.returncode == 0:
        print(f"round {rnd}: compiles")
        break
    errors = "\n".join(l for l in (run.stdout + run.stderr).splitlines() if l.startswith("[ERROR]"))
    added = 0
    for staged, kind in LISTS.items():
        bad = set(re.findall(staged + r"/([^\s:]+\.(?:kt|java))(?::\[\d+,\d+\]|:\d+:\d+)", errors))
        new = bad - read(kind)
        if new:
            write(kind, read(kind) | new)
            added += len(new)
    print(f"round {rnd}: {added} more files excluded", flush=True)
    if not added:
        print(errors[:4000])
        sys.exit(1)
