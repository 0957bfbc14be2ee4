#!/usr/bin/env python3
"""Backend replacement for the book app (a stand-in for the app's own server, which can't be had).

Python 3 standard library only. It answers the v1/ and v2/ paths that the app calls, in the envelope its
parsers read ({"code": 200, "msg": "...", "data": ...}; 401 when a login is needed), keeps what the app sends
(users, tokens, shelves, groups, read history ...) in memory, and answers from that and from data.json beside
it (books, chapters, categories, channels, book lists, config texts). The base URL is this server's root.
Requests are read the way the app writes them: parameters from the query, a form or a JSON body; the
"Authorization" header carries "<token_type> <access_token>"; a "token" header, when sent, must be the
lowercase MD5 of the sorted "name=value" pairs followed by the app's salt (app/header/HeaderInterceptor.kt).

usage: server.py [--host 127.0.0.1] [--port 8765]
"""
import argparse
import hashlib
import json
import os
import re
import secrets
import struct
import sys
import threading
import time
import zlib
from email.parser import BytesParser
from email.policy import HTTP
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
DATA = json.load(open(os.path.join(HERE, "data.json"), encoding="utf-8"))
SIGN_SALTS = ("YOUR_SIGN_SALT", "YOUR_TOKEN_SALT")
PER_PAGE = 10
LOCK = threading.RLock()
ROUTES = []


class Raw(dict):
    """A reply sent as it is, outside the app's envelope (the update check speaks its own)."""


class ApiError(Exception):
    def __init__(self, code, msg):
        super().__init__(msg)
        self.code, self.msg = code, msg


def now():
    return time.strftime("%Y-%m-%d %H:%M:%S")


def md5(text):
    return hashlib.md5(text.encode("utf-8")).hexdigest()


def route(path, methods=("GET", "POST")):
    """Registers a handler; {name} in the path matches one segment and is passed as a keyword."""
    pattern = re.compile("^" + re.sub(r"\{(\w+)\}", r"(?P<\1>[^/]+)", path) + "$")

    def register(fn):
        ROUTES.append((pattern, methods, fn))
        return fn
    return register


# ---------------------------------------------------------------- state: what the app sent

class Store:
    def __init__(self):
        self.users = {}          # uuid -> user record
        self.tokens = {}         # access_token -> uuid
        self.shelves = {}        # uuid -> {book_id: shelf row}
        self.groups = {}         # uuid -> {group_id: name}
        self.says = []           # posts of every kind
        self.read_seconds = {}   # uuid -> [(timestamp, seconds)]
        self.client_info = {}    # uuid -> fields of v1/my/update_info (client_*)
        self.next_id = 1000
        for u in DATA["users"]:
            self.add_user(u["username"], u["password"], uuid=u["uuid"], nickname=u["nickname"],
                          sex=u.get("sex", ""), intro=u.get("intro", ""))
        for s in DATA["says"]:
            self.says.append(dict(s, id=self.new_id(), likes=set(), favs=set(), comments=[], read_num=0))

    def new_id(self):
        self.next_id += 1
        return str(self.next_id)

    def add_user(self, username, password, uuid=None, **fields):
        uid = uuid or "u" + self.new_id()
        user = {"uuid": uid, "username": username, "password": md5(password), "phone": "", "email": "",
                "nickname": fields.get("nickname") or "书友" + uid[-4:], "avatar": "", "intro": "", "sex": "",
                "birth": "", "vip_end_date": "", "total_ticket": 0, "total_use_ticket": 0, "total_midou": 0,
                "book_notice_switch": "1", "says_notice_switch": "1", "openid_google": "",
                "create_date": now(), "follows": set()}
        user.update({k: v for k, v in fields.items() if k != "nickname"})
        if "@" in username:
            user["email"] = username
        elif username.isdigit():
            user["phone"] = username
        self.users[uid] = user
        return user

    def login(self, user):
        token = secrets.token_hex(16)
        self.tokens[token] = user["uuid"]
        return {"access_token": token, "token_type": "Bearer"}


STORE = Store()
BOOKS = {b["id"]: b for b in DATA["books"]}
CATEGORIES = {c["category_id"]: c for c in DATA["categories"]}
LABELS = {l["id"]: l for l in DATA["labels"]}


# ---------------------------------------------------------------- requests

class Request:
    def __init__(self, handler, method, path, query, body, headers):
        self.handler, self.method, self.path, self.headers = handler, method, path, headers
        self.params = dict(query)
        self.signed = dict(query) if method == "GET" else {}
        self.files = {}
        ctype = headers.get("Content-Type", "")
        if body and "application/x-www-form-urlencoded" in ctype:
            form = parse_qsl(body.decode("utf-8"), keep_blank_values=True)
            self.params.update(form)
            self.signed.update(form)
        elif body and "application/json" in ctype:
            obj = json.loads(body.decode("utf-8") or "null")
            if isinstance(obj, dict):
                for k, v in obj.items():
                    text = v if isinstance(v, str) else json.dumps(v, ensure_ascii=False, separators=(",", ":"))
                    self.params[k] = "" if v is None else text.lower() if isinstance(v, bool) else text
                self.signed.update({k: self.params[k] for k in obj})
        elif body and "multipart/form-data" in ctype:
            msg = BytesParser(policy=HTTP).parsebytes(b"Content-Type: " + ctype.encode() + b"\r\n\r\n" + body)
            for part in msg.iter_parts():
                name = part.get_param("name", header="content-disposition")
                if part.get_filename():
                    self.files[name] = (part.get_filename(), part.get_payload(decode=True))
                else:
                    self.params[name] = part.get_content()

    def get(self, name, default=""):
        value = self.params.get(name)
        return default if value is None or value == "" else value

    def int(self, name, default=0):
        try:
            return int(float(self.get(name, default)))
        except ValueError:
            return default

    def base_url(self):
        return "http://%s/" % self.headers.get("Host", "127.0.0.1")

    def user(self):
        """The logged-in user named by the Authorization header, or None."""
        auth = self.headers.get("Authorization", "").strip()
        token = auth.split(" ", 1)[-1].strip() if auth else ""
        uid = STORE.tokens.get(token)
        return STORE.users.get(uid) if uid else None

    def need_user(self):
        user = self.user()
        if user is None:
            raise ApiError(401, "请先登录")
        return user

    def check_sign(self):
        sign = self.headers.get("token")
        if not sign:
            return
        text = "".join("%s=%s" % (k, self.signed[k]) for k in sorted(self.signed))
        if all(md5(text + salt) != sign.lower() for salt in SIGN_SALTS):
            raise ApiError(403, "签名校验失败")


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    server_version = "BookBackend/1.0"

    def log_message(self, fmt, *args):
        if os.environ.get("BOOK_SERVER_LOG"):
            sys.stderr.write("%s %s\n" % (self.log_date_time_string(), fmt % args))

    def do_GET(self):
        self.serve("GET")

    def do_POST(self):
        self.serve("POST")

    def do_PUT(self):
        self.serve("PUT")

    def do_DELETE(self):
        self.serve("DELETE")

    def serve(self, method):
        url = urlsplit(self.path)
        length = int(self.headers.get("Content-Length") or 0)
        body = self.rfile.read(length) if length else b""
        path = url.path.strip("/")
        if path.startswith("static/cover/"):
            return self.send(200, cover_png(path.rsplit("/", 1)[-1].split(".")[0]), "image/png")
        if path == "":
            return self.send(200, b"BookBackend", "text/plain")
        for pattern, methods, fn in ROUTES:
            match = pattern.match(path)
            if match and method in methods:
                break
        else:
            return self.reply(404, {"code": 404, "msg": "接口不存在", "data": None})
        try:
            req = Request(self, method, path, parse_qsl(url.query, keep_blank_values=True), body, self.headers)
            req.check_sign()
            with LOCK:
                data = fn(req, **match.groupdict())
            out = data if isinstance(data, Raw) else {"code": 200, "msg": "success", "data": data}
        except ApiError as e:
            out = {"code": e.code, "msg": e.msg, "data": None}
        except (ValueError, KeyError) as e:
            out = {"code": 400, "msg": "参数错误: %s" % e, "data": None}
        self.reply(200, out)

    def reply(self, status, obj):
        self.send(status, json.dumps(obj, ensure_ascii=False).encode("utf-8"), "application/json; charset=utf-8")

    def send(self, status, payload, ctype):
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(payload)))
        self.end_headers()
        self.wfile.write(payload)


def cover_png(book_id):
    """A plain placeholder cover: one solid colour per book (its "color" in data.json), 60x80."""
    color = BOOKS.get(book_id, {}).get("color", "#888888").lstrip("#")
    rgb = bytes.fromhex(color)
    raw = b"".join(b"\x00" + rgb * 60 for _ in range(80))

    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", 60, 80, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))


# ---------------------------------------------------------------- shared shapes

def page_of(items, page, per_page=PER_PAGE):
    """One page in the shape of app.book.model.ListResult (also read as "data"/"list" by the list wrappers)."""
    page, per_page = max(page, 1), max(per_page, 1)
    total = len(items)
    pages = (total + per_page - 1) // per_page
    rows = items[(page - 1) * per_page: page * per_page]
    return {"pageIndex": page, "pageSize": per_page, "totalRecord": total, "totalPage": pages,
            "startRecord": (page - 1) * per_page, "first": page == 1, "last": page >= pages,
            "data": rows, "list": rows}


def book_stats(book):
    """Counts from the data file's base figures plus what users did since the server started."""
    bid = book["id"]
    shelved = sum(1 for rows in STORE.shelves.values() if bid in rows)
    stats = dict(book["base"])
    stats["fav_num"] += shelved
    stars = [int(s["star"]) for s in STORE.says if s["type"] == 1 and bid in s["books"] and s.get("star")]
    stats["star"] = "%.1f" % (sum(stars) / len(stars) * 2) if stars else "8.0"
    stats["comment_num"] = len(stars)
    stats["reading"] = sum(1 for rows in STORE.shelves.values() if bid in rows and float(rows[bid]["read_percent"] or 0) < 100)
    stats["done"] = shelved - stats["reading"]
    return stats


def book_json(book, req, user=None):
    """A book in the shape of book.detail2.BookDetailData (also ObbeFenBookData's keys)."""
    stats = book_stats(book)
    shelf = STORE.shelves.get(user["uuid"], {}).get(book["id"]) if user else None
    chapters = book["chapters"]
    return {"book_main_id": book["id"], "bookId": book["id"], "name": book["name"], "author": book["author"],
            "cover": req.base_url() + "static/cover/%s.png" % book["id"], "intro": book["intro"],
            "category": CATEGORIES[book["category_id"]]["category_name"], "category_id": book["category_id"],
            "sex": book["sex"], "finish_type": book["finish_type"], "create_date": book["create_date"],
            "last_update_time": book["create_date"], "last_update_content": chapters[-1]["title"],
            "chapter_count": len(chapters), "read_num": str(stats["read_num"]), "fav_num": str(stats["fav_num"]),
            "all_ticket": str(stats["all_ticket"]), "all_midou": str(stats["all_midou"]), "star": stats["star"],
            "comment_num": str(stats["comment_num"]), "reading_yes": str(stats["reading"]),
            "reading_done": str(stats["done"]), "redu_rank": str(rank_of(book)), "is_sold_out": "0",
            "label_list": [LABELS[i] for i in book["labels"]], "in_book_shelf": "1" if shelf else "0",
            "is_book_shelf": "1" if shelf else "0", "istop": shelf["istop"] if shelf else "0",
            "read_percent": shelf["read_percent"] if shelf else "", "has_new": "0", "tjy": book["intro"],
            "last_read_chapter": shelf["last_read_chapter"] if shelf else ""}


def rank_of(book):
    order = sorted(BOOKS.values(), key=lambda b: -book_stats_light(b))
    return order.index(book) + 1


def book_stats_light(book):
    return book["base"]["read_num"] + 10 * sum(1 for rows in STORE.shelves.values() if book["id"] in rows)


def select_books(sex="", category="", order="read_num", finish=None):
    books = [b for b in BOOKS.values() if (not sex or b["sex"] == sex) and (not category or b["category_id"] == category)
             and (finish is None or b["finish_type"] == finish)]
    if order == "create_date":
        return sorted(books, key=lambda b: b["create_date"], reverse=True)
    if order == "read_num":
        return sorted(books, key=book_stats_light, reverse=True)
    return sorted(books, key=lambda b: book_stats(b)[order], reverse=True)


def user_brief(user):
    """A user in the shape of app.book.say.ObbeFenUserData."""
    return {"uuid": user["uuid"], "nickname": user["nickname"], "avatar": user["avatar"],
            "vip_end_date": user["vip_end_date"], "chapters_read": 0, "level": level_of(user)}


def level_of(user):
    hours = sum(s for _, s in STORE.read_seconds.get(user["uuid"], [])) // 3600
    level = min(1 + hours // 10, 10)
    return {"level": level, "level_name": "Lv%d" % level, "read_time": hours}


def week_read_seconds(uid):
    monday = time.time() - (time.localtime().tm_wday * 86400 + time.localtime().tm_hour * 3600
                            + time.localtime().tm_min * 60 + time.localtime().tm_sec)
    return sum(s for t, s in STORE.read_seconds.get(uid, []) if t >= monday)


# ---------------------------------------------------------------- start: site config and config texts

@route("v1/app_site")
def app_site(req):
    """The site config that app.cache3.CacheUrl.checkConfig reads (app.config.ApiSiteConfig): the API sites
    to probe, here this server itself, and the limits/switches that the app reads from it."""
    base = req.base_url()
    return dict(DATA["site"], api_site_list=[{"value": base}], im_host_list=[{"value": base}],
                socket_host_list=[])


@route("v1/config_with_names")
def config_with_names(req):
    """Named config texts (app.book.model.AppConfigBean): "names" (comma-separated, from the query, a form
    or a JSON body; "key" in the query also names one), in the order asked."""
    names = [n for n in (req.get("names") or req.get("key")).split(",") if n]
    by_name = {c["name"]: c for c in DATA["configs"]}
    found = [by_name[n] for n in names if n in by_name]
    return {"app_config": [dict(c, md5=md5(c["content"])) for c in found]}


def version_key(text):
    return [int(p) if p.isdigit() else 0 for p in text.split(".")]


@route("apiv2/app/check", ("POST",))
def app_check(req):
    """The update check (app.api.PgyUpdateResponse, code 0 = answered): the data file's current build and
    whether it is newer than the "buildVersion" sent."""
    latest = DATA["app_version"]
    newer = version_key(latest["buildVersion"]) > version_key(req.get("buildVersion", "0"))
    force = latest["forceUpdateVersion"]
    return Raw(code=0, message="", data=dict(latest, buildHaveNewVersion=newer, needForceUpdate=bool(
        force and version_key(force) > version_key(req.get("buildVersion", "0")))))


# ---------------------------------------------------------------- account and user info

def token_for_new_user(req, username, password):
    if not username or not password:
        raise ApiError(400, "账号和密码不能为空")
    if any(u["username"] == username for u in STORE.users.values()):
        raise ApiError(400, "该账号已注册")
    if req.get("repassword", password) != password:
        raise ApiError(400, "两次输入的密码不一致")
    return STORE.login(STORE.add_user(username, password))


@route("v2/regist", ("POST",))
def register(req):
    """Registers a user (model.LoginResult / app.book.model.TokenData: access_token, token_type)."""
    return token_for_new_user(req, req.get("username"), req.get("password"))


@route("v2/token", ("POST",))
def login(req):
    """Logs in with username (an e-mail or a phone number) and password."""
    username, password = req.get("username"), req.get("password")
    for user in STORE.users.values():
        if user["username"] == username and user["password"] == md5(password):
            return STORE.login(user)
    raise ApiError(400, "账号或密码错误")


@route("v1/my/info", ("GET", "POST"))
def my_info(req):
    """The logged-in user (app.user.UserInfoBean)."""
    user = req.need_user()
    uid = user["uuid"]
    fans = sum(1 for u in STORE.users.values() if uid in u["follows"])
    friends = sum(1 for f in user["follows"] if uid in STORE.users.get(f, {}).get("follows", ()))
    likes = sum(len(s["likes"]) for s in STORE.says if s["uuid"] == uid)
    done = sum(1 for row in STORE.shelves.get(uid, {}).values() if row["read_percent"] == "100")
    keys = ("uuid", "phone", "email", "nickname", "avatar", "intro", "sex", "birth", "vip_end_date",
            "book_notice_switch", "says_notice_switch", "openid_google")
    info = {k: user[k] for k in keys}
    info.update({"read_time": sum(s for _, s in STORE.read_seconds.get(uid, [])),
                 "follow_num": str(len(user["follows"])), "followed_num": str(fans), "fans_num": str(fans),
                 "friend_num": str(friends), "zone_like_num": str(likes), "total_ticket": str(user["total_ticket"]),
                 "total_use_ticket": str(user["total_use_ticket"]), "total_midou": str(user["total_midou"]),
                 "read_done_book_count": str(done), "invite_url": req.base_url() + "invite?uuid=" + uid,
                 "level_detail": level_of(user)})
    return info


@route("v1/my/update_info", ("GET", "POST"))
def update_info(req):
    """Stores the profile fields sent (nickname, sex, ...), or the client_* report that the start sends."""
    user = req.need_user()
    for key in ("nickname", "avatar", "intro", "sex", "birth", "book_notice_switch", "says_notice_switch"):
        if key in req.params:
            user[key] = req.params[key]
    client = {k: v for k, v in req.params.items() if k.startswith("client_") or k == "channel"}
    if client:
        STORE.client_info[user["uuid"]] = client
    return {}


# ---------------------------------------------------------------- book mall

def tab_of(req, name="tab_id"):
    tabs = {t["id"]: t for t in DATA["tabs"]}
    return tabs.get(req.get(name)) or DATA["tabs"][0]


@route("v1/tablist", ("GET",))
def tab_list(req):
    """The book mall's channel tabs (app.book.model.TabListData)."""
    return {"tab_list": [{"id": t["id"], "name": t["name"]} for t in DATA["tabs"]]}


@route("v1/recomment_list", ("GET",))
def recommend_list(req):
    """A channel's book sections (app.drarator.tab.DraraTorTabRecommentData), ranked from current figures."""
    user = req.user()
    modules = []
    for m in tab_of(req)["modules"]:
        books = select_books(sex=m["sex"], order=m["order"])[: m["limit"]]
        modules.append({"id": m["id"], "recommend_title": m["title"], "recommend_sub_title": m["sub_title"],
                        "reommend_type_id": m["type"],
                        "bookds_list": {"data": [book_json(b, req, user) for b in books], "state": True}})
    return {"recomment_list": modules, "list": modules}


@route("v1/ad/banner_list", ("POST", "GET"))
def banner_list(req):
    """A channel's banners (keys of app.ad.model.PopupData: id, img_url, type, url, book_main_id; + title)."""
    out = []
    for i, b in enumerate(tab_of(req)["banners"]):
        book = BOOKS[b["book_main_id"]]
        out.append({"id": i + 1, "title": b["title"], "img_url": req.base_url() + "static/cover/%s.png" % book["id"],
                    "type": 1, "place": "book_city", "app_place": 1, "url": "", "key_android": "",
                    "book_main_id": book["id"], "frequency": 0, "service_type": 0})
    return {"list": out}


def booklist_json(bl, req, user):
    books = [book_json(BOOKS[i], req, user) for i in bl["books"]]
    return {"id": bl["id"], "title": bl["title"], "sub_title": bl["sub_title"],
            "content": {"list": books, "info": {"article_content": bl["content"]}}}


@route("v1/article_book_list", ("GET",))
def article_book_list(req):
    """A channel's book lists: each with id, title, sub_title and content {list: books, info}."""
    user = req.user()
    lists = {b["id"]: b for b in DATA["booklists"]}
    return {"list": [booklist_json(lists[i], req, user) for i in tab_of(req)["booklists"]]}


@route("v1/recomment_article_book_list", ("GET",))
def recommend_article_book_list(req):
    """One book list's books and text (app.drarator.tab.DraraTorTabRecommentArticleBookWarpper)."""
    lists = {b["id"]: b for b in DATA["booklists"]}
    bl = lists.get(req.get("id"))
    if bl is None:
        raise ApiError(404, "书单不存在")
    user = req.user()
    books = [book_json(BOOKS[i], req, user) for i in bl["books"]]
    return {"list": page_of(books, req.int("page", 1)), "info": {"article_content": bl["content"],
                                                                 "title": bl["title"]}}


@route("v2/guess_like", ("GET",))
def guess_like(req):
    """Books for "guess you like": the channel's readership first, books on the user's shelf left out; pages
    past the end wrap round (the shelf asks a random page of one)."""
    user = req.user()
    shelf = STORE.shelves.get(user["uuid"], {}) if user else {}
    sex = tab_of(req)["sex"] if req.get("tab_id") else ""
    books = [b for b in select_books(order="fav_num") if b["id"] not in shelf]
    books.sort(key=lambda b: b["sex"] != sex if sex else False)
    per_page = req.int("perpage", PER_PAGE) or PER_PAGE
    pages = max((len(books) + per_page - 1) // per_page, 1)
    page = (req.int("page", 1) - 1) % pages + 1
    return page_of([book_json(b, req, user) for b in books], page, per_page)


@route("v1/category", ("GET",))
def category(req):
    """Categories with their book counts (app.qualedex.DraraTorCategoryList)."""
    out = []
    for c in DATA["categories"]:
        books = select_books(category=c["category_id"])
        covers = [req.base_url() + "static/cover/%s.png" % b["id"] for b in books] + ["", ""]
        out.append(dict(c, count_num=str(len(books)), cover_url=covers[0], cover_url_01=covers[1]))
    return {"list": out}


ORDERS = {"1": "read_num", "2": "fav_num", "3": "create_date", "4": "all_ticket"}


@route("v1/book_main_by_category", ("GET",))
def books_by_category(req):
    """One category's books; order_1 picks the order (1 reads, 2 collections, 3 newest, 4 tickets), order_2
    the state (1 ongoing, 2 finished, else all)."""
    finish = {"1": "0", "2": "1"}.get(req.get("order_2"))
    books = select_books(category=req.get("category"), order=ORDERS.get(req.get("order_1"), "read_num"),
                         finish=finish)
    user = req.user()
    return page_of([book_json(b, req, user) for b in books], req.int("page", 1))


@route("v1/book_main_by_category_sex", ("GET",))
def books_by_category_sex(req):
    """The ranking: books of a readership (sex) and category, most read first."""
    user = req.user()
    books = select_books(sex=req.get("sex"), category=req.get("category"))
    return page_of([book_json(b, req, user) for b in books], req.int("page", 1))


@route("v1/new_book_main", ("GET",))
def new_books(req):
    """Newest books; type 1 boys', 2 girls', else all."""
    user = req.user()
    books = select_books(sex={"1": "1", "2": "2"}.get(req.get("type"), ""), order="create_date")
    return page_of([book_json(b, req, user) for b in books], req.int("page", 1))


@route("v1/finish_rank", ("POST", "GET"))
def finish_rank(req):
    """Finished books of a readership (sex 1/2), type 1 most read, 2 most collected."""
    user = req.user()
    books = select_books(sex=req.get("sex"), order="fav_num" if req.get("type") == "2" else "read_num",
                         finish="1")
    return page_of([book_json(b, req, user) for b in books], req.int("page", 1), req.int("perpage", PER_PAGE))


# ---------------------------------------------------------------- bookshelf

def shelf_row_json(row, req, user):
    book = book_json(BOOKS[row["book_main_id"]], req, user)
    out = {k: book[k] for k in ("book_main_id", "name", "cover", "author", "category", "finish_type",
                                "last_update_content")}
    out.update({k: row[k] for k in ("shelf_id", "last_read_date", "last_read_chapter", "read_percent", "istop",
                                    "group_id", "create_date", "last_update_time")})
    out.update({"has_new": "0", "is_sold_out": "0", "last_update_time_book": book["last_update_time"],
                "group_name": STORE.groups.get(user["uuid"], {}).get(row["group_id"], ""),
                "is_group": "0", "book_info": book})
    return out


def shelf_of(user):
    return STORE.shelves.setdefault(user["uuid"], {})


def touch(row, **changes):
    row.update(changes)
    row["last_update_time"] = now()


def ids_of(req):
    ids = [i for i in req.get("book_main_id").split(",") if i]
    for i in ids:
        if i not in BOOKS:
            raise ApiError(404, "书籍不存在")
    return ids


@route("v1/book_shelf/shelf_list", ("POST", "GET"))
def shelf_list(req):
    """The user's shelf rows changed after last_update_time (all when empty), in the shape of
    com.mileno.book.common.bookstore.store.bean.ServerBookShelf, under "shelf_list"."""
    user = req.need_user()
    since = req.get("last_update_time")
    rows = [r for r in shelf_of(user).values() if r["last_update_time"] > since]
    rows.sort(key=lambda r: (r["istop"] != "1", r["last_read_date"]), reverse=False)
    return {"shelf_list": [shelf_row_json(r, req, user) for r in rows]}


@route("v1/book_shelf/add_book_shelf", ("POST",))
def add_book_shelf(req):
    user = req.need_user()
    shelf = shelf_of(user)
    for bid in ids_of(req):
        if bid not in shelf:
            shelf[bid] = {"shelf_id": STORE.new_id(), "book_main_id": bid, "create_date": now(),
                          "last_read_date": now(), "last_read_chapter": "", "read_percent": "0", "istop": "0",
                          "group_id": "0"}
            touch(shelf[bid])
    return {}


@route("v1/book_shelf/del_book_shelf", ("POST",))
def del_book_shelf(req):
    user = req.need_user()
    shelf = shelf_of(user)
    for bid in ids_of(req):
        shelf.pop(bid, None)
    return {}


@route("v1/book_shelf/set_book_top", ("POST",))
def set_book_top(req):
    """Pins (type 1) or unpins (type 0) a book on the shelf."""
    user = req.need_user()
    for bid in ids_of(req):
        row = shelf_of(user).get(bid)
        if row is None:
            raise ApiError(400, "书籍不在书架上")
        touch(row, istop="1" if req.get("type") == "1" else "0")
    return {}


@route("v1/book_shelf/add_book_to_group", ("POST",))
def add_book_to_group(req):
    """Moves shelf books into group_id ("0": no group); an unknown group is created, named by "name"."""
    user = req.need_user()
    gid = req.get("group_id", "0")
    groups = STORE.groups.setdefault(user["uuid"], {})
    if gid != "0" and gid not in groups:
        groups[gid] = req.get("name") or req.get("group_name")
    for bid in ids_of(req):
        row = shelf_of(user).get(bid)
        if row is not None:
            touch(row, group_id=gid)
    return {}


@route("v1/book_shelf/edit_group", ("POST",))
def edit_group(req):
    user = req.need_user()
    gid = req.get("group_id")
    if not gid or gid == "0":
        raise ApiError(400, "分组不存在")
    STORE.groups.setdefault(user["uuid"], {})[gid] = req.get("name")
    for row in shelf_of(user).values():
        if row["group_id"] == gid:
            touch(row)
    return {}


@route("v1/book_shelf/del_group", ("POST",))
def del_group(req):
    """Deletes a group; its books go back to no group ("0")."""
    user = req.need_user()
    gid = req.get("group_id")
    STORE.groups.setdefault(user["uuid"], {}).pop(gid, None)
    for row in shelf_of(user).values():
        if row["group_id"] == gid:
            touch(row, group_id="0")
    return {}


@route("v1/book_shelf/check_book_delete", ("POST", "GET"))
def check_book_delete(req):
    """Whether a book is off sale: only books no longer in the data file are."""
    return {"is_sold_out": "0" if req.get("book_main_id") in BOOKS else "1"}


@route("v1/book_shelf/get_sologan_time", ("GET",))
def slogan_time(req):
    """The shelf header (app.bookstore.data.BookStoreSlogan): this week's read seconds of the user."""
    user = req.user()
    uid = user["uuid"] if user else req.get("uuid")
    return {"slogan": "今天也要好好读书", "week_read_time": week_read_seconds(uid) if uid else 0}


def main():
    parser = argparse.ArgumentParser(description=__doc__.split("\n")[0])
    parser.add_argument("--host", default=os.environ.get("BOOK_SERVER_HOST", "127.0.0.1"))
    parser.add_argument("--port", type=int, default=int(os.environ.get("BOOK_SERVER_PORT", "8765")))
    args = parser.parse_args()
    server = ThreadingHTTPServer((args.host, args.port), Handler)
    server.daemon_threads = True
    print("book backend listening on http://%s:%d/" % (args.host, args.port), flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
