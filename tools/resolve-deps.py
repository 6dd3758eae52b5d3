#!/usr/bin/env python3
"""Computes the closed set of library versions the build uses and writes it into pom.xml.

Run only when the library list changes: python3 tools/resolve-deps.py
Maven alone cannot resolve these libraries (AAR dependencies named without a type, exact-version
ranges that clash), so this walks the POMs itself: the highest requested version wins, a module's
dependencyManagement pins its siblings, and the result goes between the DEPENDENCIES markers of
pom.xml as a flat list, each with its exact version, its type and a *:* exclusion.
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
REPO = os.path.expanduser("~/.m2/repository")
ROOTS = open(os.path.join(ROOT, "tools", "libraries.txt")).read().split()
PINS = {}  # group:artifact -> version forced
NS = "{http://maven.apache.org/POM/4.0.0}"


def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r"[.\-]", v)]


def pom_path(g, a, v):
    return os.path.join(REPO, g.replace(".", "/"), a, v, f"{a}-{v}.pom")


def fetch(gavs):
    gavs = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not gavs:
        return
    deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                   f"<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
                   f"</exclusion></exclusions></dependency>" for g, a, v in gavs)
    with tempfile.TemporaryDirectory() as d:
        open(os.path.join(d, "pom.xml"), "w").write(
            f"<project xmlns='http://maven.apache.org/POM/4.0.0'><modelVersion>4.0.0</modelVersion><groupId>x</groupId>"
            f"<artifactId>x</artifactId><version>1</version><packaging>pom</packaging><dependencies>{deps}</dependencies></project>")
        subprocess.run(["mvn", "-B", "-q", "-fae", "-f", os.path.join(d, "pom.xml"), "dependency:resolve"],
                       check=False, stdout=subprocess.DEVNULL)
    for x in gavs:
        if not os.path.exists(pom_path(*x)):
            subprocess.run(["mvn", "-B", "-q", "dependency:get", f"-Dartifact={':'.join(x)}:pom", "-Dtransitive=false"],
                           check=False, stdout=subprocess.DEVNULL)


def text(e, tag, props):
    t = e.find(NS + tag)
    if t is None or t.text is None:
        return None
    s = t.text.strip()
    for _ in range(5):
        s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
    return s


MODELS = {}


def model(g, a, v):
    """(packaging, deps[(g,a,v,scope,optional)], managed{ga: v})"""
    if (g, a, v) in MODELS:
        return MODELS[(g, a, v)]
    fetch([(g, a, v)])
    if not os.path.exists(pom_path(g, a, v)):  # not served: a higher version is expected to win
        print("missing", g, a, v, file=sys.stderr)
        MODELS[(g, a, v)] = ("pom", [], {}, {})
        return MODELS[(g, a, v)]
    root = ET.parse(pom_path(g, a, v)).getroot()
    props, managed = {}, {}
    parent = root.find(NS + "parent")
    if parent is not None:
        pg, pa, pv = (parent.find(NS + t).text.strip() for t in ("groupId", "artifactId", "version"))
        _, _, pmanaged, pprops = model(pg, pa, pv)
        props.update(pprops)
        managed.update(pmanaged)
    props.update({"project.version": v, "project.groupId": g, "version": v, "pom.version": v,
                  "project.parent.version": props.get("project.version", v)})
    pe = root.find(NS + "properties")
    if pe is not None:
        for p in pe:
            props[p.tag.replace(NS, "")] = (p.text or "").strip()
    for d in root.findall(f"{NS}dependencyManagement/{NS}dependencies/{NS}dependency"):
        dg, da, dv = text(d, "groupId", props), text(d, "artifactId", props), text(d, "version", props)
        if text(d, "scope", props) == "import" and dv:
            managed.update(model(dg, da, dv.strip("[]"))[2])
        elif dv:
            managed[(dg, da)] = dv.strip("[]")
    deps = []
    for d in root.findall(f"{NS}dependencies/{NS}dependency"):
        dg, da = text(d, "groupId", props), text(d, "artifactId", props)
        dv = text(d, "version", props) or managed.get((dg, da))
        scope = text(d, "scope", props) or "compile"
        if scope in ("test", "provided", "system", "import") or text(d, "optional", props) == "true" or not dv:
            continue
        dv = dv.strip("[]()").split(",")[0]
        deps.append((dg, da, dv))
    packaging = text(root, "packaging", props) or "jar"
    MODELS[(g, a, v)] = (packaging, deps, managed, props)
    return MODELS[(g, a, v)]


def resolve():
    want = {}
    for r in ROOTS:
        g, a, v = r.split(":")
        want[(g, a)] = v
        PINS[(g, a)] = v
    while True:
        selected = dict(want)
        queue, seen = list(want.items()), set()
        while queue:
            fetch([(g, a, v) for (g, a), v in queue if (g, a, v) not in MODELS])
            (g, a), v = queue.pop()
            if (g, a, v) in seen:
                continue
            seen.add((g, a, v))
            for dg, da, dv in model(g, a, v)[1]:
                cur = selected.get((dg, da))
                if (dg, da) in PINS:
                    dv = PINS[(dg, da)]
                if cur is None or vkey(dv) > vkey(cur):
                    selected[(dg, da)] = dv
                    queue.append(((dg, da), dv))
        # a selected module's dependencyManagement pins its siblings that are in the graph
        changed = False
        for (g, a), v in list(selected.items()):
            for (mg, ma), mv in model(g, a, v)[2].items():
                if (mg, ma) in selected and (mg, ma) not in PINS and vkey(mv) > vkey(selected[(mg, ma)]):
                    want[(mg, ma)] = mv
                    changed = True
        # only keep modules still reachable at their selected versions
        if not changed:
            return selected


def main():
    sel = resolve()
    order, done = [], set()

    def visit(ga):  # dependents before their dependencies, so that aapt lets the first one win
        if ga in done:
            return
        done.add(ga)
        for dg, da, _ in model(*ga, sel[ga])[1]:
            if (dg, da) in sel:
                visit((dg, da))
        order.insert(0, ga)
    for ga in sorted(sel, reverse=True):
        visit(ga)
    lines = []
    for (g, a) in order:
        v = sel[(g, a)]
        packaging = model(g, a, v)[0]
        typ = {"aar": "aar", "pom": "pom"}.get(packaging, "jar")
        if typ == "pom":
            continue
        t = f"<type>{typ}</type>" if typ != "jar" else ""
        lines.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}"
                     f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    pom = open(os.path.join(ROOT, "pom.xml")).read()
    start, end = "<!-- DEPENDENCIES (tools/resolve-deps.py) -->", "<!-- /DEPENDENCIES -->"
    i, j = pom.index(start) + len(start), pom.index(end)
    open(os.path.join(ROOT, "pom.xml"), "w").write(pom[:i] + "\n" + "\n".join(lines) + "\n    " + pom[j:])
    print(len(lines), "modules")


main()
