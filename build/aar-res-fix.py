#!/usr/bin/env python3
"""Rewrites a copy of an AAR's res/ folder so that aapt v1 (Debian's aapt) accepts it.

Usage: build/aar-res-fix.py RES_DIR COMPAT_RES_DIR PUBLIC_ATTRS_FILE
Idempotent. The rules undo what only aapt2 understands: <id> tags, <macro>, inline
<aapt:attr> files, fraction dimens, attributes newer than the framework that aapt
links against (API 29), and qualifiers of API 30 and above.
"""
import os, re, shutil, sys
from xml.dom import minidom

res, compat, public_file = sys.argv[1:4]
PUBLIC = set(open(public_file).read().split())
local_attrs = set()
log = []


def fix_values(txt):
    txt = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', txt)
    txt = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', txt)
    txt = re.sub(r'<dimen\s+name="([^"]+)">\s*([0-9.]+%p?)\s*</dimen>',
                 r'<item type="dimen" format="fraction" name="\1">\2</item>', txt)

    def styleable(m):
        seen, out = set(), []
        for line in re.split(r'(?=<attr\b)', m.group(0)):
            am = re.match(r'<attr\b[^>]*?\bname="([^"]+)"', line)
            if am:
                name = am.group(1)
                if name in seen:
                    line = re.sub(r'^<attr\b[^>]*/>', '', line, count=1)
                    out.append(line)
                    continue
                seen.add(name)
                if name.startswith("android:"):
                    line = re.sub(r'^(<attr\b[^>]*?)\s+format="[^"]*"', r'\1', line, count=1)
                    bare = name[8:]
                    if bare not in PUBLIC:
                        local_attrs.add(bare)
                        line = line.replace(f'name="android:{bare}"', f'name="android_{bare}"', 1)
            out.append(line)
        return "".join(out)

    txt = re.sub(r'<declare-styleable\b.*?</declare-styleable>', styleable, txt, flags=re.S)
    txt = re.sub(r'\s*<item\s+name="android:(\w+)"[^>]*>.*?</item>',
                 lambda m: "" if m.group(1) not in PUBLIC else m.group(0), txt, flags=re.S)
    return txt


def fix_xml(txt):
    txt = re.sub(r'="@id/', '="@+id/', txt)
    txt = re.sub(r'\s+android:(\w+)="[^"]*"',
                 lambda m: "" if m.group(1) not in PUBLIC else m.group(0), txt)
    return txt


def split_inline(path):
    """Moves each <aapt:attr> child to a file of its own, as aapt2 does."""
    base = os.path.splitext(os.path.basename(path))[0]
    folder = os.path.dirname(path)
    doc = minidom.parse(path)
    n = 0
    while True:
        nodes = [e for e in doc.getElementsByTagName("aapt:attr") if not e.getElementsByTagName("aapt:attr")]
        if not nodes:
            break
        for node in nodes:
            child = next(c for c in node.childNodes if c.nodeType == c.ELEMENT_NODE)
            name = f"{base}__{n}"
            n += 1
            for attr in ("xmlns:android", "xmlns:app", "xmlns:aapt"):
                root = doc.documentElement
                if root.hasAttribute(attr) and not child.hasAttribute(attr):
                    child.setAttribute(attr, root.getAttribute(attr))
            with open(os.path.join(folder, name + ".xml"), "w") as f:
                f.write('<?xml version="1.0" encoding="utf-8"?>\n' + child.toxml())
            kind = os.path.basename(folder).split("-")[0]
            node.parentNode.setAttribute(node.getAttribute("name"), f"@{kind}/{name}")
            node.parentNode.removeChild(node)
    with open(path, "w") as f:
        f.write(doc.toxml())


macros = {}
for d in os.listdir(res):
    m = re.search(r'-v(\d+)(?:-|$)', d)
    if m and int(m.group(1)) >= 30:
        shutil.rmtree(os.path.join(res, d))
        log.append(f"removed {d}")
for d in sorted(os.listdir(res)):
    if d.startswith("values"):
        for f in os.listdir(os.path.join(res, d)):
            txt = open(os.path.join(res, d, f), encoding="utf-8").read()
            for name, val in re.findall(r'<macro\s+name="([^"]+)">(.*?)</macro>', txt, re.S):
                macros[name] = val.strip()


def inline_macros(txt):
    for _ in range(10):
        new = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), txt)
        if new == txt:
            break
        txt = new
    return txt


for d in sorted(os.listdir(res)):
    for f in sorted(os.listdir(os.path.join(res, d))):
        p = os.path.join(res, d, f)
        if not f.endswith(".xml"):
            continue
        txt = open(p, encoding="utf-8").read()
        old = txt
        txt = inline_macros(txt)
        if d.startswith("values"):
            txt = re.sub(r'\s*<macro\s+name="[^"]+">.*?</macro>', "", txt, flags=re.S)
            txt = fix_values(txt)
        else:
            txt = fix_xml(txt)
        if txt != old:
            open(p, "w", encoding="utf-8").write(txt)
            log.append(f"fixed {d}/{f}")
        if "<aapt:attr" in txt:
            split_inline(p)
            log.append(f"split {d}/{f}")

if local_attrs:
    os.makedirs(os.path.join(compat, "values"), exist_ok=True)
    target = os.path.join(compat, "values", "attrs.xml")
    known = set(re.findall(r'name="android_(\w+)"', open(target).read())) if os.path.exists(target) else set()
    known |= local_attrs
    with open(target, "w") as f:
        f.write("<resources>\n" + "".join(f'  <attr name="android_{a}" format="reference|string|integer|boolean|color|float|dimension|fraction"/>\n'
                                          for a in sorted(known)) + "</resources>\n")
print("\n".join(log))
