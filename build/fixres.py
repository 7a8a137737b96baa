"""Rewrites, in an unpacked AAR's res folder, the four constructs that aapt (aapt1) rejects."""
import os, re, sys

root = sys.argv[1]
n = 0
for d, _, files in os.walk(root):
    for f in files:
        if not f.endswith('.xml'):
            continue
        p = os.path.join(d, f)
        s = open(p, encoding='utf-8').read()
        o = s
        if os.path.basename(d).startswith('values'):
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', s)
            s = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', s)
        else:
            s = s.replace('"@id/', '"@+id/')
            # inline <aapt:attr name="android:drawable"> blocks move to a file of their own
            def pull(m):
                global n
                n += 1
                name = '%s_inline_%d' % (os.path.splitext(f)[0], n)
                body = m.group(2).strip()
                if 'xmlns:android' not in body.split('>', 1)[0]:
                    body = re.sub(r'^<([\w.-]+)', r'<\1 xmlns:android="http://schemas.android.com/apk/res/android"', body, 1)
                dd = os.path.join(root, 'drawable')
                os.makedirs(dd, exist_ok=True)
                open(os.path.join(dd, name + '.xml'), 'w', encoding='utf-8').write(body)
                return ' %s="@drawable/%s"' % (m.group(1), name)
            while '<aapt:attr' in s:
                # attribute given as a child element: <tag ...><aapt:attr name="x">...</aapt:attr>
                m = re.search(r'>\s*<aapt:attr name="([^"]+)">(.*?)</aapt:attr>', s, re.S)
                if not m:
                    break
                start = s.rfind('<', 0, m.start())
                s = s[:m.start()] + pull(m) + '>' + s[m.end():]
                # move the new attribute inside the opening tag
                s = re.sub(r'(\S)\s*>\s*(\s[\w:]+="@drawable/[^"]+_inline_\d+")>', r'\1\2>', s)
        if s != o:
            open(p, 'w', encoding='utf-8').write(s)
