"""Replacement of the search and chart sites that the app reads (a stand-in for cn.bing.com, www.so.com,
www.sogou.com, top.baidu.com and www.qidian.com, which can't be reached here).

The app sends those sites' requests to the backend replacement when its "book.sites.url" setting is set
(app.net.SiteHosts), with the site's name in the Host header; server.py hands them here. Each page is answered in
the markup that the app's parser of that site reads, from the backend's own books and what it keeps of them:
- a search (websearch/site) finds the query's words in the books' names and authors and links each book found to
  its index page on the book site (site/book/<id>, which the crawler reads); 360's and Sogou's links go through
  their redirect pages (a 302, and a page whose script replaces the location);
- a chart (app/rank) ranks the books: Baidu's novel board by reads, per category tag; Qidian's monthly-ticket
  ranking by the tickets given, per channel, 20 a page.
"""
import json
from urllib.parse import parse_qs

HOSTS = ("cn.bing.com", "www.so.com", "www.sogou.com", "top.baidu.com", "www.qidian.com")
# Qidian's channel numbers of the categories that the backend's books have
QIDIAN_CHANNELS = {"21": "玄幻", "4": "都市", "5": "历史", "9": "科幻", "10": "悬疑"}


def serve(handler, url, backend):
    """Answers one request of a site for the backend module (its books, their figures and its lock)."""
    host = handler.headers["Host"].split(":")[0]
    query = {k: v[0] for k, v in parse_qs(url.query).items()}
    base = "http://%s:%d/" % handler.connection.getsockname()[:2]
    with backend.LOCK:
        status, page, location = answer(host, url.path.strip("/"), query, base, backend)
    payload = page.encode("utf-8")
    handler.send_response(status)
    if location:
        handler.send_header("Location", location)
    handler.send_header("Content-Type", "text/html; charset=utf-8")
    handler.send_header("Content-Length", str(len(payload)))
    handler.end_headers()
    handler.wfile.write(payload)


def answer(host, path, query, base, backend):
    esc = backend.html_escape
    index = lambda book_id: base + "site/book/%s" % book_id
    if path == "link" and query.get("m" if host == "www.so.com" else "url") in backend.BOOKS:
        target = index(query.get("m") or query.get("url"))
        if host == "www.so.com":
            return 302, "", target
        return 200, '<script>window.location.replace("%s")</script>' % target, None
    if (host, path) in (("cn.bing.com", "search"), ("www.so.com", "s"), ("www.sogou.com", "web")):
        words = (query.get("q") or query.get("query") or "").split()
        found = [b for b in backend.BOOKS.values() if any(w in b["name"] or w in b["author"] for w in words)]
        if host == "cn.bing.com":
            start = int(query.get("first") or 0)
            items = ['<li class="b_algo"><h2><a href="%s">%s</a></h2><p>%s</p></li>'
                     % (index(b["id"]), esc(b["name"]), esc(b["intro"])) for b in found[start:start + 10]]
            return 200, '<html><body><ol id="b_results">%s</ol></body></html>' % "".join(items), None
        start = (int(query.get("pn") or query.get("page") or 1) - 1) * 10
        if host == "www.so.com":
            items = ['<li class="res-list"><h3><a href="https://www.so.com/link?m=%s">%s</a></h3><p>%s</p></li>'
                     % (b["id"], esc(b["name"]), esc(b["intro"])) for b in found[start:start + 10]]
            return 200, '<html><body><div id="main"><ul class="result">%s</ul></div></body></html>' % "".join(items), None
        items = ['<div class="vrwrap"><h3><a href="/link?url=%s">%s</a></h3><p>%s</p></div>'
                 % (b["id"], esc(b["name"]), esc(b["intro"])) for b in found[start:start + 10]]
        return 200, '<html><body><div id="main"><div class="results">%s</div></div></body></html>' % "".join(items), None
    if host == "top.baidu.com" and path == "board":
        category = json.loads(query.get("tag") or "{}").get("category", "全部")
        names = ["全部"] + [c["category_name"] for c in backend.DATA["categories"]]
        books = backend.select_books(category="" if category == "全部" else category)
        items = ['<div class="category-wrap_iQLoo "><a class="img-wrapper_29V76"><img src="%sstatic/cover/%s.png"></a>'
                 '<div class="hot-index_1Bl1a">%d</div><a class="title_dIF3B "><div>%s</div></a>'
                 '<div class="intro_1l0wp">作者：%s</div><div class="c-single-text-ellipsis desc_3CTjT">%s</div></div>'
                 % (base, b["id"], backend.book_stats_light(b), esc(b["name"]), esc(b["author"]), esc(b["intro"]))
                 for b in books]
        return 200, ('<html><body><div class="tags_1mjZF">%s</div><div class="container-bg_lQ801">%s</div></body></html>'
                     % ("".join("<div>%s</div>" % esc(n) for n in names), "".join(items))), None
    parts = path.split("/")
    if host == "www.qidian.com" and parts[:2] == ["rank", "yuepiao"] and len(parts) in (3, 4):
        channel = parts[2][3:] if len(parts) == 4 else None
        page = int(parts[-1].rsplit("page", 1)[-1] or 1)
        if channel is None or channel in QIDIAN_CHANNELS:
            books = backend.select_books(category=QIDIAN_CHANNELS.get(channel, ""), order="all_ticket")
        else:
            books = []
        # the cover goes out protocol-relative on Qidian, which the app reads over https: the row shows its rank
        items = ['<li><div class="book-img-box"><span class="rank-tag">%d</span></div><div class="book-mid-info">'
                 '<h2><a>%s</a></h2><p class="author"><a class="name">%s</a></p><p class="intro">%s</p></div>'
                 '<div class="book-right-info"><p><span>%d</span>月票</p></div></li>'
                 % (n + 1, esc(b["name"]), esc(b["author"]), esc(b["intro"]), backend.book_stats(b)["all_ticket"])
                 for n, b in enumerate(books) if (page - 1) * 20 <= n < page * 20]
        return 200, '<html><body><div class="rank-view-list"><ul>%s</ul></div></body></html>' % "".join(items), None
    return 404, "<html><body>404</body></html>", None
