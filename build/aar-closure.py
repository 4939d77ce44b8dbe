#!/usr/bin/env python3
"""Prints the flat <dependency> list of the given Google/AndroidX roots with Gradle's rules.

Highest requested version wins, Gradle module constraints apply, and a module's
"available-at" redirect (KMP roots) is followed. POMs and .module files come from
~/.m2, fetched with `mvn dependency:get` when missing.
Usage: build/aar-closure.py G:A:V [G:A:V ...]
"""
import json, os, re, subprocess, sys
import xml.etree.ElementTree as ET

REPO = os.path.expanduser(os.environ.get("M2", "~/.m2/repository"))


def path(g, a, v, ext):
    return os.path.join(REPO, *g.split("."), a, v, f"{a}-{v}.{ext}")


def fetch(g, a, v, ext):
    p = path(g, a, v, ext)
    if not os.path.exists(p):
        subprocess.run(["mvn", "-q", "dependency:get", "-Dtransitive=false",
                        f"-Dartifact={g}:{a}:{v}:{ext}"], capture_output=True)
    return p if os.path.exists(p) else None


def vkey(v):
    parts = re.split(r"[.\-]", v)
    key = []
    for p in parts:
        key.append((1, int(p), "") if p.isdigit() else (0, 0, p))
    # a release sorts above its pre-releases
    return key + [(0.5, 0, "")]


def read_module(g, a, v):
    p = fetch(g, a, v, "module")
    if not p:
        return None
    data = json.load(open(p))
    best = None
    for var in data.get("variants", []):
        at = var.get("attributes", {})
        if at.get("org.gradle.usage") not in ("java-runtime", "java-api"):
            continue
        plat = at.get("org.jetbrains.kotlin.platform.type")
        if plat not in (None, "androidJvm", "jvm"):
            continue
        if at.get("org.gradle.category", "library") != "library":
            continue
        score = (plat == "androidJvm", at.get("org.gradle.usage") == "java-runtime")
        if best is None or score > best[0]:
            best = (score, var)
    if best is None:
        return None
    var = best[1]
    if "available-at" in var:
        r = var["available-at"]
        return {"redirect": (r["group"], r["module"], r["version"])}
    deps = [(d["group"], d["module"], d["version"].get("requires") or d["version"].get("strictly") or d["version"].get("prefers"))
            for d in var.get("dependencies", []) if d.get("version")]
    cons = [(d["group"], d["module"], d["version"].get("requires") or d["version"].get("strictly"))
            for d in var.get("dependencyConstraints", []) if d.get("version")]
    files = [f["name"] for f in var.get("files", [])]
    ext = "aar" if any(f.endswith(".aar") for f in files) else "jar" if files else "pom"
    return {"deps": deps, "cons": cons, "ext": ext}


def read_pom(g, a, v):
    p = fetch(g, a, v, "pom")
    if not p:
        raise SystemExit(f"no pom for {g}:{a}:{v}")
    txt = re.sub(r'\sxmlns="[^"]+"', "", open(p, encoding="utf-8").read(), count=1)
    root = ET.fromstring(txt)
    props = {"project.version": v, "project.groupId": g}
    for pr in root.findall("properties/*"):
        props[pr.tag] = (pr.text or "").strip()
    sub = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s or "")
    deps = []
    for d in root.findall("dependencies/dependency"):
        if (d.findtext("scope") or "compile") not in ("compile", "runtime") or d.findtext("optional") == "true":
            continue
        ver = sub(d.findtext("version")).strip("[]")
        if ver:
            deps.append((sub(d.findtext("groupId")), d.findtext("artifactId"), ver))
    return {"deps": deps, "cons": [], "ext": root.findtext("packaging") or "jar"}


def info(g, a, v):
    m = read_module(g, a, v)
    if m and "redirect" in m:
        return {"deps": [m["redirect"]], "cons": [], "ext": "pom"}
    return m or read_pom(g, a, v)


def main(roots):
    want = {}
    cons = {}
    for r in roots:
        g, a, v = r.split(":")
        want[(g, a)] = v
    seen = {}
    changed = True
    while changed:
        changed = False
        for ga, v in list(want.items()):
            if seen.get(ga) == v:
                continue
            seen[ga] = v
            changed = True
            inf = info(ga[0], ga[1], v)
            for dg, da, dv in inf["deps"]:
                if (dg, da) not in want or vkey(dv) > vkey(want[(dg, da)]):
                    want[(dg, da)] = dv
            for cg, ca, cv in inf["cons"]:
                if (cg, ca) not in cons or vkey(cv) > vkey(cons[(cg, ca)]):
                    cons[(cg, ca)] = cv
        for ga, cv in cons.items():
            if ga in want and vkey(cv) > vkey(want[ga]):
                want[ga] = cv
                changed = True
    for (g, a), v in sorted(want.items()):
        ext = info(g, a, v)["ext"]
        if ext == "pom" or g.startswith("org.jetbrains"):
            continue
        t = "" if ext == "jar" else f"<type>{ext}</type>"
        print(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}"
              f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")


if __name__ == "__main__":
    main(sys.argv[1:])
