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
import base64
import hashlib
import io
import json
import os
import re
import secrets
import struct
import sys
import threading
import time
import traceback
import zipfile
import zlib
from email.parser import BytesParser
from email.policy import HTTP
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl, urlsplit

import sites

HERE = os.path.dirname(os.path.abspath(__file__))
DATA = json.load(open(os.path.join(HERE, "data.json"), encoding="utf-8"))
SIGN_SALTS = ("YOUR_SIGN_SALT", "YOUR_TOKEN_SALT")
PER_PAGE = 10
LOCK = threading.RLock()
ROUTES = []


class Page(str):
    """An HTML page of the book site."""


class Raw(dict):
    """A reply sent as it is, outside the app's envelope (the update check speaks its own)."""


class ApiError(Exception):
    def __init__(self, code, msg, status=200):
        super().__init__(msg)
        self.code, self.msg, self.status = code, msg, status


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
        self.listen_seconds = {}   # uuid -> [(timestamp, seconds)]
        self.client_info = {}    # uuid -> fields of v1/my/update_info (client_*)
        self.chapters_read = {}  # uuid -> chapters read
        self.bookmarks = []      # bookmarks in server books
        self.web_shelves = {}    # uuid -> {book_uuid: web book row}
        self.user_labels = {}    # book id -> tags users added
        self.search_clicks = {}  # book id -> clicks on it in search results
        self.downloads = {}      # book id -> downloads reported
        self.topics = []         # topics of the book find tab
        self.votes = []          # polls and what each user chose
        self.reports = []        # reports on posts and comments
        self.columns = []        # column articles
        self.signins = {}        # uuid -> {"YYYY-MM-DD"}
        self.repairs = {}        # uuid -> [date repaired]
        self.records = {}        # uuid -> ticket/midou/vip records, newest last
        self.granted = {}        # uuid -> {(task key, period)}
        self.friends = {}        # uuid -> {uuid}
        self.applies = []        # friend applications
        self.blocked = {}        # uuid -> {uuid}
        self.follow_log = []     # follows, with their time
        self.steals = []         # tickets stolen in the book house game
        self.feedback = {}       # uuid -> feedback items
        self.book_requests = []  # books asked for from a search that found nothing
        self.seen = {}           # uuid -> {message channel: time last listed}
        self.stimulated = {}     # uuid -> [date of each rewarded ad watched]
        self.gifts = []          # tickets and gifts given to books
        self.codes = {}          # phone or e-mail -> verification code sent
        self.cards_used = set()  # (gift card, uuid that redeemed it)
        self.uploads = {}        # stored name -> (content type, bytes) of uploaded files
        self.orders = []         # orders placed (payment services are stand-ins: none is ever paid)
        self.devices = {}        # uuid -> {imei: device}
        self.token_imei = {}     # access_token -> imei it was issued to
        self.authors = {}        # uuid -> writer record
        self.writer_books = {}   # id -> writer's book with its volumes and chapters
        self.words = {}          # uuid -> shortcut words
        self.banks = {}          # uuid -> bank cards
        self.withdrawals = []    # withdrawals asked for
        self.praises = []        # praises of writer articles
        self.groups_chat = {}    # id -> chat group with its members
        self.group_applies = []  # invitations into chat groups waiting for the owner
        self.chat_messages = {}  # id -> chat message sent, with the coins of a red packet and who took them
        self.sockets = {}        # uuid -> open chat WebSockets
        self.undelivered = {}    # uuid -> socket messages kept while none of their sockets was open
        self.shares = {}         # uuid -> [(kind "book"/"invite", date)] of shares reported
        self.next_id = 100000
        for u in DATA["users"]:
            self.add_user(u["username"], u["password"], uuid=u["uuid"], nickname=u["nickname"],
                          sex=u.get("sex", ""), intro=u.get("intro", ""))
        for s in DATA["says"]:
            self.add_say(s["uuid"], s)
        for t in DATA["topics"]:
            self.topics.append(dict(t, id=self.new_id(), image="", favs=set(), read_num=0, status="1"))
        for v in DATA["votes"]:
            self.votes.append({"id": int(self.new_id()), "title": v["title"], "create_date": v["create_date"],
                               "options": [{"id": int(self.new_id()), "name": o} for o in v["options"]],
                               "chosen": {}})

    def add_say(self, uid, fields):
        say = {"id": self.new_id(), "uuid": uid, "type": 2, "sub_type": 0, "title": "", "content": "",
               "images": [], "books": [], "star": "", "topic_id": "", "booklist_tag_id": 0, "is_good": 0,
               "is_best": 0, "award_midou": 0, "award_ticket": 0, "create_time": now(), "likes": set(),
               "favs": set(), "comments": [], "read_num": 0}
        say.update(fields)
        self.says.append(say)
        return say

    def new_id(self):
        self.next_id += 1
        return str(self.next_id)

    def add_user(self, username, password, uuid=None, **fields):
        uid = uuid or "u" + self.new_id()
        user = {"uuid": uid, "username": username, "password": md5(password), "phone": "", "email": "",
                "nickname": fields.get("nickname") or "书友" + uid[-4:], "avatar": "", "intro": "", "sex": "",
                "birth": "", "vip_end_date": "", "total_ticket": 0, "total_use_ticket": 0, "total_midou": 0,
                "book_notice_switch": "1", "says_notice_switch": "1", "openid_google": "",
                "create_date": now(), "follows": set(), "fav_authors": set(), "invited_by": ""}
        user.update({k: v for k, v in fields.items() if k != "nickname"})
        if "@" in username:
            user["email"] = username
        elif username.isdigit():
            user["phone"] = username
        self.users[uid] = user
        return user

    def login(self, user, imei=""):
        token = secrets.token_hex(16)
        self.tokens[token] = user["uuid"]
        self.token_imei[token] = imei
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
        self.signed = {}
        for name, value in query if method == "GET" else ():
            self.signed.setdefault(name, value)
        self.files = {}
        self.after = []          # socket pushes, sent once the answer is out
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
        user = STORE.users.get(uid) if uid else None
        imei = self.headers.get("imei")
        if user and imei:
            devices = STORE.devices.setdefault(uid, {})
            device = devices.setdefault(imei, {"id": int(STORE.new_id()), "uuid": uid, "imei": imei,
                                               "phone_type": int(self.headers.get("phonetype") or 1)})
            device.update({k: v for k, v in STORE.client_info.get(uid, {}).items() if k.startswith("client_")})
        return user

    def need_user(self):
        user = self.user()
        if user is None:
            raise ApiError(401, "请先登录")
        settle_tasks(user)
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

    # The app's RxHttpManager.put sends its request as PATCH; it is answered as the PUT it is named.
    do_PATCH = do_PUT

    def do_DELETE(self):
        self.serve("DELETE")

    def serve(self, method):
        url = urlsplit(self.path)
        length = int(self.headers.get("Content-Length") or 0)
        body = self.rfile.read(length) if length else b""
        path = url.path.strip("/")
        if self.headers.get("Host", "").split(":")[0] in sites.HOSTS:
            return sites.serve(self, url, sys.modules[__name__])
        if path.startswith("static/cover/"):
            return self.send(200, cover_png(path.rsplit("/", 1)[-1].split(".")[0]), "image/png")
        if path.startswith("static/font/") and path[12:] in [f["file"] for f in DATA["fonts"]]:
            return self.send(200, open(os.path.join(HERE, "fonts", path[12:]), "rb").read(), "font/ttf")
        if path == DATA["app_version"]["downloadURL"]:
            return self.send(200, app_package(), "application/vnd.android.package-archive")
        if path in tts_files():
            return self.send(200, app_package(path) if path.endswith(".apk") else path.encode(), "application/octet-stream")
        if path.startswith("static/upload/") and path[14:] in STORE.uploads:
            return self.send(200, STORE.uploads[path[14:]][1], STORE.uploads[path[14:]][0])
        if path == "":
            return self.send(200, b"BookBackend", "text/plain")
        if path == "ws" and self.headers.get("Upgrade", "").lower() == "websocket":
            return chat_socket(self, parse_qsl(url.query))
        for pattern, methods, fn in ROUTES:
            match = pattern.match(path)
            if match and method in methods:
                break
        else:
            return self.reply(404, {"code": 404, "msg": "接口不存在", "data": None})
        req = None
        try:
            req = Request(self, method, path, parse_qsl(url.query, keep_blank_values=True), body, self.headers)
            req.check_sign()
            with LOCK:
                data = fn(req, **match.groupdict())
            if isinstance(data, Page):
                return self.send(200, data.encode("utf-8"), "text/html; charset=utf-8")
            out = data if isinstance(data, Raw) else {"code": 200, "msg": "success", "data": data}
        except ApiError as e:
            out = {"code": e.code, "msg": e.msg, "data": None}
            if e.status != 200:
                return self.reply(e.status, out)
        except (ValueError, KeyError) as e:
            out = {"code": 400, "msg": "参数错误: %s" % e, "data": None}
        except Exception as e:
            traceback.print_exc()
            out = {"code": 500, "msg": "服务器错误: %s" % e, "data": None}
        self.reply(200, out)
        for push in req.after if req else ():
            push()

    def reply(self, status, obj):
        self.send(status, json.dumps(obj, ensure_ascii=False).encode("utf-8"), "application/json; charset=utf-8")

    def send(self, status, payload, ctype):
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(payload)))
        self.end_headers()
        self.wfile.write(payload)


def app_package(text=None):
    """The update check's current build as its download serves it: a plain placeholder package (a zip, as an
    APK is) naming the build's version, or [text] for another package (the TTS engine's)."""
    out = io.BytesIO()
    with zipfile.ZipFile(out, "w") as package:
        package.writestr("assets/version.txt", text or DATA["app_version"]["buildVersion"])
    return out.getvalue()


def tts_files():
    """The TTS downloads the data file names: the offline engine's package and each offline voice's model files,
    served as placeholders (the package as app_package, a model file as its own path's bytes)."""
    voices = [v for name in ("xunfei_offline_yinse", "baidu_offline_yinse") for v in DATA["tts"]["tts_list"][name]]
    return {DATA["tts"]["tts_config"]["xunfei_offline"]["download"]} | {v[k] for v in voices
                                                                       for k in ("down_url", "down_txt_url")}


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
    stats["read_num"] += sum(1 for rows in STORE.shelves.values() if bid in rows and rows[bid]["last_read_chapter"])
    stats["all_ticket"] += sum(g["ticket"] for g in STORE.gifts if g["book_main_id"] == bid)
    stats["all_midou"] += sum(g["midou"] for g in STORE.gifts if g["book_main_id"] == bid)
    stars = [int(s["star"]) for s in STORE.says if s["type"] == 1 and bid in s["books"] and s.get("star")]
    stats["star"] = "%.1f" % (sum(stars) / len(stars)) if stars else "8.0"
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
            "label_list": [LABELS[i] for i in book["labels"]] + STORE.user_labels.get(book["id"], []),
            "in_book_shelf": "1" if shelf else "0",
            "is_book_shelf": "1" if shelf else "0", "istop": shelf["istop"] if shelf else "0",
            "read_percent": shelf["read_percent"] if shelf else "", "has_new": "0", "tjy": book["intro"],
            "last_read_chapter": shelf["last_read_chapter"] if shelf else ""}


def rank_of(book):
    order = sorted(BOOKS.values(), key=lambda b: -book_stats_light(b))
    return order.index(book) + 1


def book_stats_light(book):
    return book["base"]["read_num"] + 10 * sum(1 for rows in STORE.shelves.values() if book["id"] in rows)


def select_books(sex="", category="", order="read_num", finish=None):
    # the category by its id or by its name (the mall's category and ranking pages send the name)
    books = [b for b in BOOKS.values() if (not sex or b["sex"] == sex)
             and (not category or category in (b["category_id"], CATEGORIES[b["category_id"]]["category_name"]))
             and (finish is None or b["finish_type"] == finish)]
    if order == "create_date":
        return sorted(books, key=lambda b: b["create_date"], reverse=True)
    if order == "read_num":
        return sorted(books, key=book_stats_light, reverse=True)
    return sorted(books, key=lambda b: book_stats(b)[order], reverse=True)


def user_brief(user):
    """A user in the shape of app.book.say.ObbeFenUserData."""
    return {"uuid": user["uuid"], "nickname": user["nickname"], "avatar": user["avatar"],
            "vip_end_date": user["vip_end_date"], "chapters_read": STORE.chapters_read.get(user["uuid"], 0),
            "level": level_of(user)}


def level_of(user):
    """The user's level by chapters read (userlevel2.UserLevelData)."""
    read = STORE.chapters_read.get(user["uuid"], 0)
    level = [l for l in DATA["levels"] if l["need_chapter_num"] <= read][-1]
    return level_json(level)


def level_json(level):
    return {"id": level["id"], "name": level["name"], "key": level["key"], "cover": "", "ticket": level["ticket"],
            "need_chapter_num": level["need_chapter_num"], "create_date": "2024-01-01 00:00:00"}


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
                socket_host_list=[{"value": "ws://%s/ws" % req.headers.get("Host", "127.0.0.1")}])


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
    return Raw(code=0, message="", data=dict(latest, downloadURL=req.base_url() + latest["downloadURL"],
                                             buildHaveNewVersion=newer, needForceUpdate=bool(
        force and version_key(force) > version_key(req.get("buildVersion", "0")))))


# ---------------------------------------------------------------- listening: TTS keys and speakers

def tts_encrypt(req, text):
    """app.net.StringCipher: each character shifted by the MD5 of imei + base URL + "1" (mod 127), then Base64."""
    key = md5(req.headers.get("imei", "") + req.base_url() + "1")
    shifted = "".join(chr((ord(c) + ord(key[i % len(key)])) % 127) for i, c in enumerate(text))
    return base64.b64encode(shifted.encode("latin-1")).decode("ascii")


def tts_voices(req):
    """The speaker lists of data.json, their download paths under this server's root."""
    lists = DATA["tts"]["tts_list"]
    return dict(lists, **{name: [dict(v, down_url=req.base_url() + v["down_url"],
                                      down_txt_url=req.base_url() + v["down_txt_url"]) for v in lists[name]]
                          for name in ("xunfei_offline_yinse", "baidu_offline_yinse")})


@route("v1/tts_key", ("GET",))
def tts_key(req):
    """data: the engines' keys (tts.TTSKeyData) as one encrypted JSON string, for a logged-in user."""
    req.need_user()
    return [tts_encrypt(req, json.dumps(DATA["tts"]["keys"]))]


@route("v1/tts_speaker", ("POST",))
def tts_speaker(req):
    """detail: the encrypted JSON array of the offline speaker speaker_id (empty when unknown)."""
    voices = tts_voices(req)
    found = [v for name in ("xunfei_offline_yinse", "baidu_offline_yinse") for v in voices[name]
             if v["id"] == req.get("speaker_id")]
    return {"detail": tts_encrypt(req, json.dumps(found))}


@route("v1/tts_resource", ("GET",))
def tts_resource(req):
    """tts.TTSConfigData: the speaker lists and the xunfei engine's download address."""
    download = req.base_url() + DATA["tts"]["tts_config"]["xunfei_offline"]["download"]
    return {"tts_list": tts_voices(req), "tts_config": {"xunfei_offline": {"download": download}}}


@route("v1/font_list", ("GET", "POST"))
def font_list(req):
    """The fonts the reader downloads (app.font.FontWrapper: "font_list"), each file served under static/font/."""
    return {"font_list": [{"font_id": f["font_id"], "font_name": f["font_name"], "font_type": 1,
                           "down_url": req.base_url() + "static/font/" + f["file"],
                           "preview_img": req.base_url() + "static/cover/1001.png"} for f in DATA["fonts"]]}


# ---------------------------------------------------------------- account and user info

def token_for_new_user(req, username, password):
    if not username or not password:
        raise ApiError(400, "账号和密码不能为空")
    if any(u["username"] == username for u in STORE.users.values()):
        raise ApiError(400, "该账号已注册")
    if req.get("repassword", password) != password:
        raise ApiError(400, "两次输入的密码不一致")
    inviter = req.get("invite_code")
    if inviter and inviter not in STORE.users:
        raise ApiError(400, "邀请码无效")
    return STORE.login(STORE.add_user(username, password, invited_by=inviter), req.headers.get("imei", ""))


@route("v2/regist", ("POST",))
def register(req):
    """Registers a user (model.LoginResult / app.book.model.TokenData: access_token, token_type) with the code
    sent to the e-mail, or for a phone (the app sends it without its area code) the code texted to it."""
    username = req.get("username")
    target = username if "@" in username else next((t for t in STORE.codes if t.endswith(username)), username)
    check_code(target, req.get("code"))
    return token_for_new_user(req, username, req.get("password"))


@route("v2/token", ("POST",))
def login(req):
    """Logs in with username (an e-mail or a phone number) and password."""
    username, password = req.get("username"), req.get("password")
    for user in STORE.users.values():
        if username in (user["username"], user["phone"], user["email"]) and user["password"] == md5(password):
            return STORE.login(user, req.headers.get("imei", ""))
    raise ApiError(400, "账号或密码错误")


@route("v1/my/info", ("GET", "POST"))
def my_info(req):
    """The logged-in user (app.user.UserInfoBean)."""
    user = req.need_user()
    uid = user["uuid"]
    fans = len(fans_of(uid))
    friends = len(STORE.friends.get(uid, ()))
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
                 "level_detail": level_of(user), "mail_verified": user.get("mail_verified", False)})
    return info


@route("v1/my/logout", ("POST",))
def logout(req):
    """Ends the session of the token sent; the app has already dropped it on its side."""
    auth = req.headers.get("Authorization", "").strip()
    STORE.tokens.pop(auth.split(" ", 1)[-1].strip(), None)
    return None


@route("v1/my/update_info", ("GET", "POST"))
def update_info(req):
    """Stores the profile fields sent (nickname, sex, e-mail ...), or the client_* report that the start sends."""
    user = req.need_user()
    for key in ("nickname", "avatar", "intro", "sex", "birth", "email", "book_notice_switch", "says_notice_switch"):
        if key in req.params:
            user[key] = req.params[key]
    client = {k: v for k, v in req.params.items() if k.startswith("client_") or k == "channel"}
    if client:
        STORE.client_info[user["uuid"]] = client
    return None


def send_code(req, target):
    """Sends a verification code to a phone number or e-mail address. Neither SMS nor mail can be had here:
    the code is written to the server's log, where the reader of the message would see it."""
    if not target:
        raise ApiError(400, "请输入手机号或邮箱")
    code = "%06d" % secrets.randbelow(1000000)
    STORE.codes[target] = code
    print("verification code for %s: %s" % (target, code), flush=True)
    return None


def check_code(target, code):
    if not code or STORE.codes.get(target) != code:
        raise ApiError(400, "验证码错误")
    del STORE.codes[target]


@route("v2/my/get_phone_code", ("POST", "GET"))
def get_phone_code(req):
    return send_code(req, req.get("phone_code") + req.get("phone"))


@route("v1/my/get_email_code", ("POST",))
def get_email_code(req):
    return send_code(req, req.get("email"))


@route("v1/password/get_email_code", ("POST",))
def get_password_email_code(req):
    """A code to reset the password of the account with this e-mail."""
    if not any(u["email"] == req.get("email") for u in STORE.users.values()):
        raise ApiError(404, "该邮箱未注册")
    return send_code(req, req.get("email"))


@route("v1/my/verify_email", ("POST",))
def verify_email(req):
    user = req.need_user()
    check_code(req.get("email"), req.get("code"))
    user["email"] = req.get("email")
    user["mail_verified"] = True
    return None


@route("v2/my/bind_phone", ("POST",))
def bind_phone(req):
    user = req.need_user()
    check_code(req.get("phone_code") + req.get("phone"), req.get("code"))
    if any(u["phone"] == req.get("phone") and u is not user for u in STORE.users.values()):
        raise ApiError(400, "该手机号已绑定其他账号")
    user["phone"] = req.get("phone")
    return None


@route("v1/password", ("POST",))
def change_password(req):
    """Changes the password: the old one, or an e-mail code in its place."""
    user = req.need_user()
    if req.get("password_new") != req.get("repassword_new") or not req.get("password_new"):
        raise ApiError(400, "两次输入的密码不一致")
    if user["password"] != md5(req.get("password")):
        if STORE.codes.get(user["email"]) != req.get("code") or not req.get("code"):
            raise ApiError(400, "原密码错误")
    user["password"] = md5(req.get("password_new"))
    return None


@route("v1/password/find_email", ("POST",))
def find_email_password(req):
    """Sets a new password for the account with this e-mail, given the code sent to it."""
    user = next((u for u in STORE.users.values() if u["email"] and u["email"] == req.get("email")), None)
    if user is None:
        raise ApiError(404, "该邮箱未注册")
    return reset_password(user, req.get("email"), req)


@route("v1/password/find_phone", ("POST",))
def find_phone_password(req):
    """Sets a new password for the account with this phone number, given the SMS code sent to it."""
    user = next((u for u in STORE.users.values() if u["phone"] and u["phone"] == req.get("phone")), None)
    if user is None:
        raise ApiError(404, "该手机号未注册")
    return reset_password(user, req.get("phone_code") + req.get("phone"), req)


def reset_password(user, target, req):
    if not req.get("password"):
        raise ApiError(400, "请输入新密码")
    check_code(target, req.get("code"))
    user["password"] = md5(req.get("password"))
    return None


@route("v2/logoff", ("POST",))
def logoff(req):
    """Deletes the account after a code sent to its e-mail or phone; its tokens stop working."""
    user = req.need_user()
    target = req.get("email") or req.get("phone")
    if target not in (user["email"], user["phone"], req.get("phone_code") + user["phone"]) or not target:
        raise ApiError(400, "请使用账号绑定的邮箱或手机号")
    check_code(target, req.get("code"))
    uid = user["uuid"]
    del STORE.users[uid]
    STORE.tokens = {t: u for t, u in STORE.tokens.items() if u != uid}
    STORE.shelves.pop(uid, None)
    STORE.says = [s for s in STORE.says if s["uuid"] != uid]
    return None


def third_user(req):
    """The account bound to a sign-in provider's user id (the provider's token is not checked: sign-in
    services are not rebuilt)."""
    key = "openid_" + req.get("provider", "google")
    return next((u for u in STORE.users.values() if u.get(key) and u[key] == req.get("user")), None)


@route("v2/third_login", ("POST",))
def third_login(req):
    """Logs in with a provider account; 404 when no account is bound to it yet."""
    user = third_user(req)
    if user is None:
        raise ApiError(404, "该账号尚未绑定")
    return STORE.login(user, req.headers.get("imei", ""))


@route("v2/third_create", ("POST",))
def third_create(req):
    """Registers a new account bound to the provider account."""
    if not req.get("user") or third_user(req):
        raise ApiError(400, "该账号已绑定")
    token = token_for_new_user(req, req.get("email") or req.get("provider") + ":" + req.get("user"),
                               req.get("password"))
    STORE.users[STORE.tokens[token["access_token"]]]["openid_" + req.get("provider", "google")] = req.get("user")
    return token


@route("v2/third_bind", ("POST",))
def third_bind(req):
    """Binds the provider account to an existing account (username + password) and logs in."""
    if not req.get("user") or third_user(req):
        raise ApiError(400, "该账号已绑定")
    token = login(req)
    STORE.users[STORE.tokens[token["access_token"]]]["openid_" + req.get("provider", "google")] = req.get("user")
    return token


@route("v2/my/bind_third_account", ("POST",))
def bind_third_account(req):
    user = req.need_user()
    other = third_user(req)
    if not req.get("user") or (other and other is not user):
        raise ApiError(400, "该账号已绑定其他用户")
    user["openid_" + req.get("provider", "google")] = req.get("user")
    return None


@route("v2/my/unbind_third_account", ("POST",))
def unbind_third_account(req):
    req.need_user()["openid_" + req.get("provider", "google")] = ""
    return None


@route("v2/my/imei_list", ("GET",))
def imei_list(req):
    """Devices the account is used on; "current" marks the asking one (app.device2.DeviceInfoBean)."""
    user = req.need_user()
    imei = req.headers.get("imei")
    rows = [dict({"client_ver": "", "client_type": "", "client_os": ""}, **d, current=int(d["imei"] == imei))
            for d in STORE.devices.get(user["uuid"], {}).values()]
    return page_of(rows, req.int("page", 1), req.int("page_size", PER_PAGE) or PER_PAGE)


@route("v2/my/unbind_imei", ("POST",))
def unbind_imei(req):
    """Removes a device: its logins end."""
    user = req.need_user()
    devices = STORE.devices.get(user["uuid"], {})
    device = next((d for d in devices.values() if d["id"] == req.int("id")), None)
    if device is None:
        raise ApiError(404, "设备不存在")
    del devices[device["imei"]]
    STORE.tokens = {t: u for t, u in STORE.tokens.items()
                    if not (u == user["uuid"] and STORE.token_imei.get(t) == device["imei"])}
    return None


@route("v1/upload/{kind}", ("POST",))
def upload(req, kind):
    """Keeps an uploaded image or file (multipart part "file"; "type" names the folder, e.g. user) and
    answers where it is (app.book.model.FileUploadResult: img_url/full_img_url, file_url/full_file_url)."""
    req.need_user()
    if kind not in ("image", "file") or not req.files:
        raise ApiError(400, "请选择要上传的文件")
    filename, content = req.files.get("file") or next(iter(req.files.values()))
    ext = os.path.splitext(filename)[1].lower()[:8]
    name = "%s/%s%s" % (req.get("type", "user"), secrets.token_hex(8), ext)
    ctype = {".png": "image/png", ".jpg": "image/jpeg", ".jpeg": "image/jpeg", ".gif": "image/gif",
             ".webp": "image/webp"}.get(ext, "application/octet-stream")
    STORE.uploads[name] = (ctype, content)
    relative, full = "static/upload/" + name, req.base_url() + "static/upload/" + name
    return {"img_url": relative, "full_img_url": full} if kind == "image" else {"file_url": relative,
                                                                               "full_file_url": full}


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
    """A channel's banners (keys of app.ad.model.PopupData: id, img_url, type, url, book_main_id; + title). The ad
    router (app.events.NavigationRouter) opens type 4 a book, 2 the app's page app_place names, 3 the web page url."""
    out = []
    for i, b in enumerate(tab_of(req)["banners"]):
        book = b.get("book_main_id", "")
        url = b.get("url", "")
        out.append({"id": i + 1, "title": b["title"], "img_url": req.base_url() + "static/cover/%s.png" % book,
                    "type": b.get("type", 4), "place": "book_city", "app_place": b.get("app_place", 0),
                    "url": url and req.base_url() + url, "key_android": "",
                    "book_main_id": book, "frequency": 0, "service_type": 0})
    return {"list": out}


@route("v1/ad/config", ("GET",))
def ad_config(req):
    """The ad places (app.ad.model.AdConfigData: code, state, extend, ads by service and place type, the ad services'
    app ids) as data.json lists them. The path is chosen here: the app's request for its ad configuration names none."""
    return DATA["ad_config"]


@route("v1/ad/popup_list", ("GET",))
def popup_list(req):
    """The pages' popups (app.ad.model.PopupWrapper): an image, or an interstitial of the ad service and unit they
    name. The path is chosen here, as for v1/ad/config."""
    return {"popup_list": DATA["popups"]}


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
    """One book list's books and text (app.drarator.tab.DraraTorTabRecommentArticleBookWarpper); type 1 asks for
    a mall section's books instead (its "more": every book the section ranks)."""
    user = req.user()
    if req.get("type") == "1":
        m = next((m for t in DATA["tabs"] for m in t["modules"] if m["id"] == req.get("id")), None)
        if m is None:
            raise ApiError(404, "栏目不存在")
        books = [book_json(b, req, user) for b in select_books(sex=m["sex"], order=m["order"])]
        return {"list": page_of(books, req.int("page", 1)), "info": {"article_content": m["sub_title"],
                                                                     "title": m["title"]}}
    lists = {b["id"]: b for b in DATA["booklists"]}
    bl = lists.get(req.get("id"))
    if bl is None:
        raise ApiError(404, "书单不存在")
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


# ---------------------------------------------------------------- book detail, reader, rewards, search

def book_of(req, name="book_main_id"):
    book = BOOKS.get(req.get(name))
    if book is None:
        raise ApiError(404, "书籍不存在或已下架")
    return book


@route("v1/book_read/book_detail", ("POST",))
def book_detail(req):
    """One book (book.detail2.BookDetailInfoWrapper: book_info, total_user_count readers)."""
    book = book_of(req)
    readers = sum(1 for rows in STORE.shelves.values() if book["id"] in rows)
    return {"book_info": book_json(book, req, req.user()), "total_user_count": str(readers)}


def source_json(book, req):
    """The book's one source: this server's book site (novel.source.SourceItem), with its chapter list;
    chapter pages hold the text in div#content under an h1 title."""
    chapters = [{"chapter_id": str(i + 1), "url": "book/%s/%d.html" % (book["id"], i + 1), "title": c["title"]}
                for i, c in enumerate(book["chapters"])]
    return {"source_id": "1", "name": "本站", "site_url": req.base_url() + "site/", "encoding": "utf-8",
            "reg_content": "#content", "reg_title": "h1", "reg_chapter_block": "div.listmain a",
            "reg_name": "meta[property=og:novel:book_name]", "reg_cover": "meta[property=og:image]",
            "replace_content": "", "replace_title": "", "sample": "", "enable": "1", "order_num": "1",
            "reg_next_page": "", "use_num": "0", "index_url": "book/%s/" % book["id"],
            "info_url": "book/%s/" % book["id"], "last_chapter": chapters[-1]["title"], "chapter_list": chapters,
            "chapter_num": len(chapters), "last_update_time": book["create_date"]}


@route("v1/book_read/book_source_list", ("POST",))
def book_source_list(req):
    """The sources a book can be read from ("sources"/"list" of SourceItem): this site, and a mirror of it
    (the same pages under another source id) for a change of source."""
    book = book_of(req)
    sources = [source_json(book, req), dict(source_json(book, req), source_id="2", name="镜像站")]
    return {"sources": sources, "list": sources, "source_list": sources}


@route("site/book/{book_id}", ("GET",))
def site_index(req, book_id):
    """The book site's index page of a book (its og: tags and chapter links in div.listmain)."""
    book = BOOKS.get(book_id)
    if book is None:
        raise ApiError(404, "书籍不存在")
    links = "".join('<dd><a href="/site/book/%s/%d.html">%s</a></dd>' % (book_id, i + 1, html_escape(c["title"]))
                    for i, c in enumerate(book["chapters"]))
    return Page("<html><head><title>%s</title><meta property=\"og:novel:book_name\" content=\"%s\">"
                "<meta property=\"og:novel:author\" content=\"%s\"><meta property=\"og:image\" content=\"%s\">"
                "<meta property=\"og:novel:read_url\" content=\"%s\"></head><body><h1>%s</h1><p>%s</p>"
                "<div class=\"listmain\"><dl>%s</dl></div></body></html>"
                % (html_escape(book["name"]), html_escape(book["name"]), html_escape(book["author"]),
                   req.base_url() + "static/cover/%s.png" % book_id, req.base_url() + "site/book/%s/" % book_id,
                   html_escape(book["name"]), html_escape(book["intro"]), links))


@route("site/book/{book_id}/{number}.html", ("GET",))
def site_chapter(req, book_id, number):
    """A chapter page of the book site: the title in h1, the text in div#content."""
    book = BOOKS.get(book_id)
    index = int(number) - 1 if number.isdigit() else -1
    if book is None or not 0 <= index < len(book["chapters"]):
        raise ApiError(404, "章节不存在")
    chapter = book["chapters"][index]
    text = "<br>".join(html_escape(line) for line in chapter["content"].split("\n"))
    nav = ('<a id="next_url" href="/site/book/%s/%d.html">下一章</a>' % (book_id, index + 2)
           if index + 1 < len(book["chapters"]) else "")
    return Page("<html><head><title>%s</title></head><body><h1>%s</h1><div id=\"content\">%s</div>%s</body></html>"
                % (html_escape(chapter["title"]), html_escape(chapter["title"]), text, nav))


def html_escape(text):
    return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace('"', "&quot;")


@route("v1/book_read/down_read_book")
def down_read_book(req):
    """A download (type 1) of a book was started."""
    book = book_of(req)
    STORE.downloads[book["id"]] = STORE.downloads.get(book["id"], 0) + 1
    return None


@route("v1/book_read/record_chapter_num", ("GET",))
def record_chapter_num(req):
    """The reader finished chapter_num more chapters (they count towards the user's level)."""
    user = req.need_user()
    STORE.chapters_read[user["uuid"]] = STORE.chapters_read.get(user["uuid"], 0) + max(req.int("chapter_num", 1), 1)
    return None


@route("v1/book_read/record_read_history", ("POST",))
def record_read_history(req):
    """Where the user is in a book (chapter_id, chapter_page, source_id): kept on the shelf row, with the
    read percent worked out from the chapter; a book not on the shelf gets a row."""
    user = req.need_user()
    book = book_of(req)
    shelf = shelf_of(user)
    row = shelf.get(book["id"])
    if row is None:
        row = shelf[book["id"]] = new_shelf_row(book["id"])
    chapter = max(min(req.int("chapter_id", 1), len(book["chapters"])), 1)
    touch(row, last_read_chapter=book["chapters"][chapter - 1]["title"], last_read_date=now(),
          read_percent=str(chapter * 100 // len(book["chapters"])), chapter_id=str(chapter),
          chapter_page=req.get("chapter_page", "0"), source_id=req.get("source_id", "1"))
    return None


@route("v1/book_read/add_bookmark")
def add_bookmark(req):
    """Bookmarks in a book: type 1 adds one at chapter_id/chapter_page (answering its id), 2 deletes "id",
    any other type lists the book's bookmarks (app.book2.BookMarkWrapper)."""
    user = req.need_user()
    if req.get("type") == "2" and not req.get("book_main_id"):
        STORE.bookmarks = [b for b in STORE.bookmarks if not (b["id"] == req.get("id") and b["uuid"] == user["uuid"])]
        return None
    book = book_of(req)
    if req.get("type") == "1":
        chapter = max(min(req.int("chapter_id", 1), len(book["chapters"])), 1)
        STORE.bookmarks.append({"id": STORE.new_id(), "uuid": user["uuid"], "book_main_id": book["id"],
                                "chapter_id": str(chapter), "source_id": req.get("source_id", "1"),
                                "chapter_name": book["chapters"][chapter - 1]["title"],
                                "chapter_page": req.get("chapter_page", "0"),
                                "read_percent": str(chapter * 100 // len(book["chapters"])), "create_time": now()})
        return STORE.bookmarks[-1]["id"]
    if req.get("type") == "2":
        STORE.bookmarks = [b for b in STORE.bookmarks if not (b["id"] == req.get("id") and b["uuid"] == user["uuid"])]
        return None
    return {"bookmark_list": [b for b in STORE.bookmarks if b["uuid"] == user["uuid"] and b["book_main_id"] == book["id"]]}


@route("v1/book_read/bookmark_list", ("POST", "GET"))
def bookmark_list(req):
    """One page of the user's bookmarks in a book, newest first (app.book2.BookMarkWrapper)."""
    user = req.need_user()
    book = book_of(req)
    marks = [b for b in reversed(STORE.bookmarks) if b["uuid"] == user["uuid"] and b["book_main_id"] == book["id"]]
    return {"bookmark_list": page_of(marks, req.int("page", 1))["list"]}


@route("v1/book_read/other_books", ("GET", "POST"))
def other_books(req):
    """Books that readers of this book keep on their shelves, then books of its category
    (app.drarator.tab.BookDetailListWrapper: "book_list")."""
    book = book_of(req)
    seen = [bid for rows in STORE.shelves.values() if book["id"] in rows for bid in rows if bid != book["id"]]
    ids = sorted(set(seen), key=seen.count, reverse=True)
    ids += [b["id"] for b in select_books(category=book["category_id"]) if b["id"] != book["id"] and b["id"] not in ids]
    return {"book_list": [book_json(BOOKS[i], req, req.user()) for i in ids[:8]]}


@route("v1/book_read/read_done", ("GET", "POST"))
def read_done(req):
    """The reader's finish of a book (app.book.model.ReadDoneBookData, API.readDone): how many readers have
    finished it, the user's reading seconds and the day the book came onto their shelf."""
    user = req.need_user()
    book = book_of(req)
    row = shelf_of(user).get(book["id"])
    done = sum(1 for rows in STORE.shelves.values() if rows.get(book["id"], {}).get("read_percent") == "100")
    return {"read_count": str(max(done, 1)), "read_time": str(sum(s for _, s in STORE.read_seconds.get(user["uuid"], []))),
            "start_read_date": row["create_date"] if row else now()}


@route("v1/my/read_time", ("POST",))
def read_time(req):
    """One span of reading, start_time to end_time in milliseconds, counted into the user's read time."""
    return add_span(req, STORE.read_seconds, 1000, "阅读时间不正确")


def add_span(req, spans, per_second, refusal):
    """Keeps the user's span start_time to end_time as (start, seconds); time units of 1/per_second s."""
    user = req.need_user()
    start, end = req.int("start_time"), req.int("end_time")
    if end <= start:
        raise ApiError(400, refusal)
    spans.setdefault(user["uuid"], []).append((start // per_second, (end - start) // per_second))
    return None


@route("v1/my/listen_time", ("POST",))
def listen_time(req):
    """One span of listening, start_time to end_time in seconds (app.base.ListenApi)."""
    return add_span(req, STORE.listen_seconds, 1, "听书时间不正确")


@route("v1/my/share_book", ("POST",))
def share_book(req):
    """The user shared a book or its poster."""
    STORE.shares.setdefault(req.need_user()["uuid"], []).append(("book", today()))
    return None


@route("v1/my/share_invite", ("POST",))
def share_invite(req):
    """The user saved or shared the invite poster."""
    STORE.shares.setdefault(req.need_user()["uuid"], []).append(("invite", today()))
    return None


@route("v1/book_read/book_comment", ("POST",))
def book_comment(req):
    """A rating (star 1-10: the app sends its five stars doubled) and review of a book, kept as a review post (type 1)."""
    user = req.need_user()
    book = book_of(req)
    star = req.int("star")
    if not 1 <= star <= 10:
        raise ApiError(400, "请先打分")
    say = STORE.add_say(user["uuid"], {"type": 1, "content": req.get("content"), "books": [book["id"]],
                                       "star": str(star), "sub_type": req.int("reading_type", 1)})
    return say["id"]


@route("v1/book_read/add_book_label")
def add_book_label(req):
    user = req.need_user()
    book = book_of(req)
    name = req.get("name").strip()
    if not name or len(name) > 8:
        raise ApiError(400, "标签为1到8个字")
    labels = STORE.user_labels.setdefault(book["id"], [])
    if any(l["tag"] == name for l in [LABELS[i] for i in book["labels"]] + labels):
        raise ApiError(400, "标签已存在")
    known = next((l for l in DATA["labels"] if l["tag"] == name), None)
    labels.append(known or {"id": int(STORE.new_id()), "tag": name, "uuid": user["uuid"]})
    return None


@route("v1/book_read/book_list_by_label")
def book_list_by_label(req):
    """Books with a tag: order_type 1 most read, 2 best rated, 3 newest; finish_type 1 finished, 2
    ongoing, else all."""
    label = req.int("book_label_id")
    user = req.user()
    books = [b for b in BOOKS.values() if label in b["labels"]
             or any(l["id"] == label for l in STORE.user_labels.get(b["id"], []))]
    finish = {"1": "1", "2": "0"}.get(req.get("finish_type"))
    books = [b for b in books if finish is None or b["finish_type"] == finish]
    order = {"2": lambda b: float(book_stats(b)["star"]), "3": lambda b: b["create_date"]}.get(
        req.get("order_type"), book_stats_light)
    books.sort(key=order, reverse=True)
    return page_of([book_json(b, req, user) for b in books], req.int("page", 1))


@route("v1/book_read/ticket_gift_list", ("GET",))
def ticket_gift_list(req):
    """The gifts a book can be given (app.book2.BookGiftWrapper: "gift_list")."""
    return {"gift_list": [dict(g, cover="", weight=str(i), status="1", ticket=str(g["ticket"]),
                               fans_num=str(g["fans_num"])) for i, g in enumerate(DATA["gifts"])]}


@route("v1/book_read/ticket_book", ("GET",))
def ticket_book(req):
    """Gives a book a gift (gift_id), paid with the user's tickets or coins."""
    user = req.need_user()
    book = book_of(req)
    gift = next((g for g in DATA["gifts"] if g["id"] == req.get("gift_id")), None)
    if gift is None:
        raise ApiError(404, "礼物不存在")
    if user["total_ticket"] < gift["ticket"]:
        raise ApiError(400, "推荐票不足")
    if user["total_midou"] < gift["midou"]:
        raise ApiError(400, "书币不足")
    add_record(user, "打赏《%s》%s" % (book["name"], gift["name"]), ticket=-gift["ticket"], midou=-gift["midou"],
               kind="2")
    user["total_use_ticket"] += gift["ticket"]
    STORE.gifts.append({"id": STORE.new_id(), "uuid": user["uuid"], "book_main_id": book["id"], "name": gift["name"],
                        "ticket": gift["ticket"], "midou": gift["midou"], "fans_num": gift["fans_num"],
                        "create_date": now()})
    return None


def givers(book_id, field):
    totals = {}
    for g in STORE.gifts:
        if g["book_main_id"] == book_id:
            totals[g["uuid"]] = totals.get(g["uuid"], 0) + g[field]
    return sorted(((u, n) for u, n in totals.items() if n > 0), key=lambda p: -p[1])


@route("v1/book_read/book_ticket_top", ("GET",))
def book_ticket_top(req):
    """Who gave the book most (app.mivomex.BookMivoMexData): type 0 tickets, 1 coins; and the asker's rank."""
    book = book_of(req)
    field = "midou" if req.get("type") == "1" else "ticket"
    ranked = givers(book["id"], field)
    rows = []
    for uid, num in ranked:
        u = STORE.users[uid]
        fans = sum(g["fans_num"] for g in STORE.gifts if g["uuid"] == uid and g["book_main_id"] == book["id"])
        rows.append({"uuid": uid, "nickname": u["nickname"], "avatar": u["avatar"], "ticket": str(num),
                     "midou": str(num), "fans_num": str(fans), "vip_end_date": u["vip_end_date"],
                     "level_detail": level_of(u)})
    user = req.user()
    rank = next((i + 1 for i, (uid, _) in enumerate(ranked) if user and uid == user["uuid"]), 0)
    mine = next((n for uid, n in ranked if user and uid == user["uuid"]), 0)
    return {"ticket_top": rows, "user_rank": {"ticket_num": str(mine), "rank": str(rank)}}


def user_rank(req, score):
    """Readers ranked by a score, type 1 boys and 2 girls (app.bookrank.BookShuYouRankWrap)."""
    sex = req.get("type")
    rows = []
    for u in STORE.users.values():
        if sex in ("1", "2") and u["sex"] != sex:
            continue
        plus, minus = score(u["uuid"])
        if plus or minus:
            rows.append({"uuid": u["uuid"], "ticket_sum": str(plus - minus), "jia_ticket": str(plus),
                         "jian_ticket": str(minus), "user_info": user_brief(u)})
    rows.sort(key=lambda r: -int(r["jia_ticket"]))
    return {"list": rows}


@route("v1/top/fuhao", ("POST",))
def top_fuhao(req):
    """The most generous readers: coins and tickets given to books."""
    return user_rank(req, lambda uid: (sum(g["midou"] + g["ticket"] for g in STORE.gifts if g["uuid"] == uid), 0))


@route("v1/top/shentou", ("POST",))
def top_shentou(req):
    """The thieves: tickets stolen in the book house game."""
    return user_rank(req, lambda uid: (sum(1 for s in STORE.steals if s["uuid"] == uid),
                                       sum(1 for s in STORE.steals if s["to_uuid"] == uid)))


@route("v1/top/beicui", ("POST",))
def top_beicui(req):
    """The unlucky: tickets others stole from them."""
    return user_rank(req, lambda uid: (sum(1 for s in STORE.steals if s["to_uuid"] == uid),
                                       sum(1 for s in STORE.steals if s["uuid"] == uid)))


@route("v1/book_shelf/search_book", ("POST",))
def search_book(req):
    """Books whose title, author, tags or intro hold the word; title matches first."""
    word = req.get("word").strip().lower()
    if not word:
        raise ApiError(400, "请输入搜索内容")
    user = req.user()
    hits = []
    for b in BOOKS.values():
        tags = " ".join(l["tag"] for l in [LABELS[i] for i in b["labels"]] + STORE.user_labels.get(b["id"], []))
        fields = [b["name"], b["author"], tags, b["intro"]]
        rank = next((i for i, f in enumerate(fields) if word in f.lower()), None)
        if rank is not None:
            hits.append((rank, -book_stats_light(b), b))
    hits.sort(key=lambda h: h[:2])
    return page_of([book_json(b, req, user) for _, _, b in hits], req.int("page", 1))


@route("v1/book_shelf/apply_for_book", ("POST",))
def apply_for_book(req):
    """A book the search did not find, asked for by its name and author."""
    STORE.book_requests.append({"book_name": req.get("book_name"), "author": req.get("author"), "create_date": now()})
    return None


@route("v1/book_shelf/like_search_word", ("GET",))
def like_search_word(req):
    """Titles holding the typed word, as suggestions while typing (app.search.data.BookLikeWordData)."""
    word = req.get("word").strip().lower()
    return {"word_list": [b["name"] for b in BOOKS.values() if word and word in b["name"].lower()][:10]}


@route("v1/book_shelf/search_book_click", ("GET",))
def search_book_click(req):
    """A search result was opened: counts for the hot searches."""
    book = book_of(req)
    STORE.search_clicks[book["id"]] = STORE.search_clicks.get(book["id"], 0) + 1
    return None


@route("v1/book_shelf/search_hot_book", ("GET",))
def search_hot_book(req):
    """The hot-read list: the books most opened from search results first, then the most read."""
    user = req.user()
    books = sorted(BOOKS.values(), key=lambda b: (-STORE.search_clicks.get(b["id"], 0), -book_stats_light(b)))
    return {"data": [book_json(b, req, user) for b in books[:PER_PAGE]], "state": True}


AUTHORS = sorted({b["author"] for b in DATA["books"]})


def author_json(name, req, user):
    """An author and their books (app.author.data.AuthorData); ids number the authors in name order."""
    books = [b for b in BOOKS.values() if b["author"] == name]
    aid = AUTHORS.index(name) + 1
    fans = sum(1 for u in STORE.users.values() if aid in u["fav_authors"])
    shown = [book_json(b, req, user) for b in sorted(books, key=lambda b: b["create_date"], reverse=True)]
    return {"author": name, "author_id": aid, "author_intro": "著有《%s》" % "》《".join(b["name"] for b in books),
            "author_avatar": "", "book_count": len(books), "fav_count": fans,
            "collect_count": sum(int(book_stats(b)["fav_num"]) for b in books),
            "all_ticket": sum(book_stats(b)["all_ticket"] for b in books),
            "has_fav": int(bool(user) and aid in user["fav_authors"]), "last_book": shown[0], "book_list": shown}


@route("v2/book_author/home", ("POST",))
def author_home(req):
    """An author's page; "author" is the author's id or name."""
    key = req.get("author")
    name = AUTHORS[int(key) - 1] if key.isdigit() and 0 < int(key) <= len(AUTHORS) else key
    if name not in AUTHORS:
        raise ApiError(404, "作者不存在")
    return author_json(name, req, req.user())


@route("v2/book_author/fav", ("POST",))
def author_fav(req):
    """Follows an author, or stops following one already followed."""
    user = req.need_user()
    aid = req.int("author_id")
    if not 0 < aid <= len(AUTHORS):
        raise ApiError(404, "作者不存在")
    user["fav_authors"] ^= {aid}
    return {"has_fav": int(aid in user["fav_authors"])}


@route("v1/my/fav_book_author", ("GET",))
def fav_book_author(req):
    """Authors the user follows (app.author.data.AuthorList: "author_list")."""
    user = req.need_user()
    rows = [author_json(AUTHORS[a - 1], req, user) for a in sorted(user["fav_authors"])]
    page = page_of(rows, req.int("page", 1), req.int("page_size", PER_PAGE) or PER_PAGE)
    return dict(page, author_list=page["data"])


# ---------------------------------------------------------------- web books on the shelf

def web_rows(user):
    return STORE.web_shelves.setdefault(user["uuid"], {})


@route("v1/book_shelf/add_search_book_shelf")
def add_search_book_shelf(req):
    """Keeps a book read from a web site on the shelf, with where the user is in it."""
    user = req.need_user()
    key = req.get("book_uuid")
    if not key or not req.get("name"):
        raise ApiError(400, "书籍信息不完整")
    rows = web_rows(user)
    row = rows.get(key) or {"id": int(STORE.new_id()), "uuid": user["uuid"], "book_uuid": key}
    row.update({"name": req.get("name"), "cover": req.get("cover"), "book_url": req.get("book_url"),
                "chapter_id": req.int("chapter_id"), "chapter_page": req.int("chapter_page"),
                "read_percent": req.get("read_percent"), "delete_date": "", "update_date": now()})
    rows[key] = row
    return None


@route("v1/book_shelf/del_search_book_shelf", ("POST",))
def del_search_book_shelf(req):
    row = web_rows(req.need_user()).get(req.get("book_uuid"))
    if row is None:
        raise ApiError(404, "书籍不在书架上")
    row.update(delete_date=now(), update_date=now())
    return None


@route("v1/book_shelf/my_search_book_shelf")
def my_search_book_shelf(req):
    """Web-book rows changed after last_update_time, removed ones with their delete_date
    ("book_shelf_list" of ServerWebBookBean)."""
    since = req.get("last_update_time")
    rows = [r for r in web_rows(req.need_user()).values() if r["update_date"] > since]
    return {"book_shelf_list": sorted(rows, key=lambda r: r["update_date"])}


@route("v1/book_read/record_search_read_history", ("POST",))
def record_search_read_history(req):
    """Where the user is in a web book on the shelf."""
    row = web_rows(req.need_user()).get(req.get("book_uuid"))
    if row is not None:
        row.update({"chapter_id": req.int("chapter_id"), "chapter_page": req.int("chapter_page"),
                    "read_percent": req.get("read_percent"), "update_date": now()})
    return None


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


def new_shelf_row(bid):
    row = {"shelf_id": STORE.new_id(), "book_main_id": bid, "create_date": now(), "last_read_date": now(),
           "last_read_chapter": "", "read_percent": "0", "istop": "0", "group_id": "0"}
    touch(row)
    return row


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
            shelf[bid] = new_shelf_row(bid)
    return None


@route("v1/book_shelf/del_book_shelf", ("POST",))
def del_book_shelf(req):
    user = req.need_user()
    shelf = shelf_of(user)
    for bid in ids_of(req):
        shelf.pop(bid, None)
    return None


@route("v1/book_shelf/set_book_top", ("POST",))
def set_book_top(req):
    """Pins (type 1) or unpins (type 0) a book on the shelf."""
    user = req.need_user()
    for bid in ids_of(req):
        row = shelf_of(user).get(bid)
        if row is None:
            raise ApiError(400, "书籍不在书架上")
        touch(row, istop="1" if req.get("type") == "1" else "0")
    return None


@route("v1/book_shelf/add_book_to_group", ("POST",))
def add_book_to_group(req):
    """Moves shelf books into group_id ("0", or the move dialog's "Ungrouped" row "-999": no group); an unknown group
    is created, named by "name"."""
    user = req.need_user()
    gid = req.get("group_id", "0")
    gid = "0" if gid == "-999" else gid
    groups = STORE.groups.setdefault(user["uuid"], {})
    if gid != "0" and gid not in groups:
        groups[gid] = req.get("name") or req.get("group_name")
    for bid in ids_of(req):
        row = shelf_of(user).get(bid)
        if row is not None:
            touch(row, group_id=gid)
    return None


def group_row_json(gid, name, req, user):
    rows = [r for r in shelf_of(user).values() if r["group_id"] == gid]
    return {"group_id": gid, "group_name": name, "book_count": str(len(rows)),
            "book_list": [book_json(BOOKS[r["book_main_id"]], req, user) for r in rows]}


@route("v1/book_shelf/group_list", ("POST", "GET"))
def group_list(req):
    """The user's shelf groups with their books, in the shape of app.bookstore.group2.BookStoreGroupWrapper."""
    user = req.need_user()
    groups = STORE.groups.setdefault(user["uuid"], {})
    return {"group_list": [group_row_json(gid, name, req, user) for gid, name in groups.items()]}


@route("v1/book_shelf/add_group", ("POST",))
def add_group(req):
    """Creates an empty group named "name"; answers it under "group_info"."""
    user = req.need_user()
    name = req.get("name")
    if not name:
        raise ApiError(400, "分组名称不能为空")
    gid = STORE.new_id()
    STORE.groups.setdefault(user["uuid"], {})[gid] = name
    return {"group_info": group_row_json(gid, name, req, user)}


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
    return None


@route("v1/book_shelf/del_group", ("POST",))
def del_group(req):
    """Deletes a group; its books go back to no group ("0")."""
    user = req.need_user()
    gid = req.get("group_id")
    STORE.groups.setdefault(user["uuid"], {}).pop(gid, None)
    for row in shelf_of(user).values():
        if row["group_id"] == gid:
            touch(row, group_id="0")
    return None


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


# ---------------------------------------------------------------- book find: posts, comments, topics, votes

def say_json(say, req, user=None):
    """A post in the shape of app.book.say.ObbeFenItemData (PostItem)."""
    uid = user["uuid"] if user else ""
    author = STORE.users[say["uuid"]]
    tag = {t["id"]: t for t in DATA["booklist_tags"]}.get(say["booklist_tag_id"])
    topic = next((t for t in STORE.topics if t["id"] == say["topic_id"]), None)
    books = [book_json(BOOKS[b], req, user) for b in say["books"] if b in BOOKS]
    return {"says_id": say["id"], "id": say["id"], "type": say["type"], "sub_type": say["sub_type"],
            "title": say["title"], "content": say["content"], "images": say["images"], "star": say["star"],
            "comment_num": len(say["comments"]), "like_num": len(say["likes"]), "fav_num": len(say["favs"]),
            "read_num": say["read_num"], "had_like": int(uid in say["likes"]), "had_fav": int(uid in say["favs"]),
            "is_good": say["is_good"], "is_best": say["is_best"], "create_time": say["create_time"],
            "user_info": user_brief(author), "booklist_tag_id": say["booklist_tag_id"], "booklist_tag_info": tag,
            "topic_info": topic_json(topic, user) if topic else None, "book_list": books,
            "comment_list": [comment_json(c) for c in say["comments"][:3]],
            "like_list": [{"user_info": user_brief(STORE.users[u])} for u in list(say["likes"])[:10]],
            "is_friend": int(bool(user) and is_friend(user, author)), "award_midou": say["award_midou"],
            "award_ticket": say["award_ticket"], "had_award": say.get("had_award", 0),
            "had_attention": int(bool(user) and author["uuid"] in user["follows"])}


def comment_json(c):
    """A comment (app.book.say.BookPostCommentData / BookPostReplyData)."""
    to = STORE.users.get(c["to_uuid"])
    return {"id": c["id"], "says_id": c["says_id"], "says_uuid": c["says_uuid"], "content": c["content"],
            "create_time": c["create_time"], "user_info": user_brief(STORE.users[c["uuid"]]),
            "to_userinfo": user_brief(to) if to else None, "be_award": c.get("be_award", 0),
            "child_comment_list": [comment_json(r) for r in c["replies"]]}


def topic_json(t, user=None):
    """A topic (book.topic.model.BookTopicData)."""
    says = [s for s in STORE.says if s["topic_id"] == t["id"]]
    return {"id": t["id"], "uuid": t["uuid"], "name": t["name"], "image": t["image"], "intro": t["intro"],
            "fav_num": str(len(t["favs"])), "says_num": str(len(says)), "read_num": str(t["read_num"]),
            "vote_num": str(sum(len(s["likes"]) for s in says)), "status": t["status"],
            "create_time": t["create_time"], "had_fav": int(bool(user) and user["uuid"] in t["favs"])}


def is_friend(a, b):
    return b["uuid"] in STORE.friends.get(a["uuid"], ())


def say_of(req):
    say = next((s for s in STORE.says if s["id"] == req.get("says_id")), None)
    if say is None:
        raise ApiError(404, "内容不存在或已删除")
    return say


def says_page(req, says, user, per_page=PER_PAGE):
    page = page_of(says, req.int("page", 1), req.int("perpage", per_page) or per_page)
    page["says_list"] = [say_json(s, req, user) for s in page["data"]]
    page["data"] = page["list"] = page["says_list"]
    return page


def newest(says):
    return sorted(says, key=lambda s: s["create_time"], reverse=True)


@route("v2/says/get_says_list", ("POST",))
def circle_list(req):
    """Posts of a kind (type 2: the circle) as PostList (app.book.say.ObbeFenWrapper: "says_list"); order 1
    newest, 2 most liked and commented, 3 the best; show_friend 1 keeps posts of the user's friends."""
    user = req.user()
    says = newest([s for s in STORE.says if s["type"] == req.int("type", 2)])
    if req.get("order") == "2":
        says.sort(key=lambda s: len(s["likes"]) + len(s["comments"]), reverse=True)
    elif req.get("order") == "3":
        says = [s for s in says if s["is_best"] or s["is_good"]]
    if req.get("show_friend") == "1":
        friends = {u for u in (user or {}).get("follows", ()) if is_friend(user, STORE.users[u])}
        says = [s for s in says if s["uuid"] in friends]
    return says_page(req, says, user)


@route("v1/book_read/get_says_list", ("POST",))
def book_says_list(req):
    """Posts that name a book."""
    user = req.user()
    bid = req.get("book_main_id")
    return says_page(req, newest([s for s in STORE.says if bid in s["books"]]), user)


@route("v1/says/hot_booklist", ("POST",))
def hot_booklist(req):
    """Book lists (type 3): tag_id picks a tag (0: all), is_good 1 the good ones; most liked first."""
    user = req.user()
    says = [s for s in STORE.says if s["type"] == 3]
    if req.get("is_good") == "1":
        says = [s for s in says if s["is_good"]]
    elif req.int("tag_id"):
        says = [s for s in says if s["booklist_tag_id"] == req.int("tag_id")]
    return says_page(req, sorted(newest(says), key=lambda s: len(s["likes"]), reverse=True), user)


@route("v1/says/government_list", ("POST",))
def government_list(req):
    """Official posts: those by the official account and those marked good."""
    user = req.user()
    return says_page(req, newest([s for s in STORE.says if s["uuid"] == "u-official" or s["is_good"]]), user)


@route("v1/says/booklist_tags_list", ("POST",))
def booklist_tags_list(req):
    """The book-list tags (a bare list of {id, tag})."""
    return DATA["booklist_tags"]


@route("v1/says/says_detail", ("POST",))
def says_detail(req):
    """One post (app.book.say.ObbeFenDetailWrapper: "says_info"); each view counts as a read."""
    say = say_of(req)
    say["read_num"] += 1
    return {"says_info": say_json(say, req, req.user())}


@route("v1/says/says_comment_list", ("POST",))
def says_comment_list(req):
    """A post's comments, newest first (app.book.say.BookPostCommentWrapper: "comment_list")."""
    say = say_of(req)
    page = page_of(list(reversed(say["comments"])), req.int("page", 1))
    page["comment_list"] = page["data"] = page["list"] = [comment_json(c) for c in page["data"]]
    return page


@route("v1/says/comment_says", ("POST",))
def comment_says(req):
    """Comments on a post, or replies to parent_comment_id."""
    user = req.need_user()
    say = say_of(req)
    content = req.get("content").strip()
    if not content:
        raise ApiError(400, "评论内容不能为空")
    comment = {"id": STORE.new_id(), "says_id": say["id"], "says_uuid": say["uuid"], "uuid": user["uuid"],
               "to_uuid": say["uuid"], "content": content, "create_time": now(), "replies": []}
    parent_id = req.get("parent_comment_id")
    if parent_id:
        parent = next((c for c in say["comments"] if c["id"] == parent_id), None)
        if parent is None:
            raise ApiError(404, "评论不存在")
        comment["to_uuid"] = parent["uuid"]
        parent["replies"].append(comment)
    else:
        say["comments"].append(comment)
    return comment["id"]


@route("v1/says/award_comment", ("POST",))
def award_comment(req):
    """The post's author marks one of its comments as the best; a post has one best comment."""
    user = req.need_user()
    say = say_of(req)
    if say["uuid"] != user["uuid"]:
        raise ApiError(403, "只有作者可以设置最佳评论")
    if say.get("had_award"):
        raise ApiError(400, "已设置过最佳评论")
    comment = next((c for c in say["comments"] if c["id"] == req.get("comment_id")), None)
    if comment is None:
        raise ApiError(404, "评论不存在")
    say["had_award"] = comment["be_award"] = 1
    return comment["id"]


@route("v1/says/like_says", ("POST",))
def like_says(req):
    """Likes a post (type 2), or keeps it as a favourite (type 3)."""
    user = req.need_user()
    (say_of(req)["favs"] if req.get("type") == "3" else say_of(req)["likes"]).add(user["uuid"])
    return None


@route("v1/says/delete_like_says", ("POST",))
def delete_like_says(req):
    user = req.need_user()
    (say_of(req)["favs"] if req.get("type") == "3" else say_of(req)["likes"]).discard(user["uuid"])
    return None


@route("v1/says/post_circle", ("POST",))
def post_circle(req):
    """Publishes a post: type 2 circle, 3 book list (title, booklist_tag_id), 4 a topic's discussion
    (type_id = topic); book_main_ids comma-separated, images joined with "@"."""
    user = req.need_user()
    kind = req.int("type", 2)
    content = req.get("content").strip()
    if not content:
        raise ApiError(400, "内容不能为空")
    topic_id = req.get("type_id")
    if topic_id and not any(t["id"] == topic_id for t in STORE.topics):
        raise ApiError(404, "话题不存在")
    books = [b for b in req.get("book_main_ids").split(",") if b in BOOKS]
    images = [i for i in req.get("images").split("@") if i]
    say = STORE.add_say(user["uuid"], {"type": kind, "content": content, "title": req.get("title"),
                                       "books": books, "images": images, "topic_id": topic_id,
                                       "booklist_tag_id": req.int("booklist_tag_id"),
                                       "award_midou": req.int("award_midou"), "award_ticket": req.int("award_ticket")})
    return say["id"]


@route("v1/says/delete_says", ("POST", "GET"))
def delete_says(req):
    user = req.need_user()
    say = say_of(req)
    if say["uuid"] != user["uuid"]:
        raise ApiError(403, "只能删除自己的内容")
    STORE.says.remove(say)
    return None


@route("v1/says/report_reason_list", ("POST",))
def report_reason_list(req):
    """The reasons a post can be reported for (app.book.say.ReportReasonList)."""
    return {"reason_list": [{"id": str(i + 1), "reason": r} for i, r in enumerate(DATA["report_reasons"])]}


@route("v1/says/report", ("POST",))
def report(req):
    """Reports a post, or a comment or reply on one: the app sends either id as says_id."""
    user = req.need_user()
    if not any(c["id"] == req.get("says_id") for s in STORE.says for top in s["comments"] for c in [top] + top["replies"]):
        say_of(req)
    if not 1 <= req.int("reason_id") <= len(DATA["report_reasons"]):
        raise ApiError(400, "请选择举报原因")
    STORE.reports.append({"uuid": user["uuid"], "says_id": req.get("says_id"), "comment_id": req.get("comment_id"),
                          "reason_id": req.get("reason_id"), "create_time": now()})
    return None


@route("v1/my/my_says", ("POST",))
def my_says(req):
    """Posts of a user (uuid, else the logged-in one); type 0 all kinds."""
    user = req.user()
    uid = req.get("uuid") or req.need_user()["uuid"]
    kind = req.int("type")
    return says_page(req, newest([s for s in STORE.says if s["uuid"] == uid and (not kind or s["type"] == kind)]),
                     user)


@route("v1/my/my_fav_says", ("POST",))
def my_fav_says(req):
    """The user's favourite posts; type 0 all kinds."""
    user = req.need_user()
    kind = req.int("type")
    says = [s for s in STORE.says if user["uuid"] in s["favs"] and (not kind or s["type"] == kind)]
    return says_page(req, newest(says), user)


def topics_page(req, topics, user):
    page = page_of(topics, req.int("page", 1), req.int("perpage", PER_PAGE) or PER_PAGE)
    page["topic_list"] = page["data"] = page["list"] = [topic_json(t, user) for t in page["data"]]
    return page


@route("v1/says/topic_detail", ("POST",))
def topic_detail(req):
    """A topic with whether the user keeps it (book.topic.model.BookTopicDetailData: "topic_info", "had_fav")."""
    user = req.user()
    topic = next((t for t in STORE.topics if t["id"] == req.get("topic_id")), None)
    if topic is None:
        raise ApiError(404, "话题不存在")
    return {"topic_info": topic_json(topic, user), "had_fav": int(bool(user) and user["uuid"] in topic["favs"])}


@route("v1/says/topic_top", ("POST",))
def topic_top(req):
    """Topics by posts and favourites (book.topic.model.BookTopicListData: "topic_list")."""
    user = req.user()
    score = lambda t: sum(1 for s in STORE.says if s["topic_id"] == t["id"]) + len(t["favs"])
    return topics_page(req, sorted(STORE.topics, key=score, reverse=True), user)


@route("v1/says/search_topic", ("POST",))
def search_topic(req):
    """Topics whose name holds the keyword (the topic picker's search; BookFindApi.searchTopic)."""
    key = req.get("keyword") or ""
    return topics_page(req, [t for t in STORE.topics if key in t["name"]], req.user())


@route("v1/my/fav_topic_list", ("POST",))
def fav_topic_list(req):
    user = req.need_user()
    return topics_page(req, [t for t in STORE.topics if user["uuid"] in t["favs"]], user)


@route("v2/my/my_topic_list", ("GET", "POST"))
def my_topic_list(req):
    """Topics a user (uuid, else the logged-in one) created."""
    uid = req.get("uuid") or req.need_user()["uuid"]
    return topics_page(req, [t for t in STORE.topics if t["uuid"] == uid], req.user())


@route("v1/says/create_topic", ("POST",))
def create_topic(req):
    user = req.need_user()
    name = req.get("name").strip()
    if not name:
        raise ApiError(400, "话题名称不能为空")
    if any(t["name"] == name for t in STORE.topics):
        raise ApiError(400, "话题已存在")
    topic = {"id": STORE.new_id(), "uuid": user["uuid"], "name": name, "intro": req.get("intro"),
             "image": req.get("image"), "favs": set(), "read_num": 0, "status": "1", "create_time": now()}
    STORE.topics.append(topic)
    return topic["id"]


def topic_of(req):
    topic = next((t for t in STORE.topics if t["id"] == req.get("topic_id")), None)
    if topic is None:
        raise ApiError(404, "话题不存在")
    return topic


@route("v1/says/fav_topic", ("POST", "GET"))
def fav_topic(req):
    topic_of(req)["favs"].add(req.need_user()["uuid"])
    return None


@route("v1/says/de_fav_topic", ("POST", "GET"))
def de_fav_topic(req):
    topic_of(req)["favs"].discard(req.need_user()["uuid"])
    return None


@route("v1/says/topic_says_list", ("POST",))
def topic_says_list(req):
    """A topic's posts: type 1 hottest, 2 newest; reading the list counts as a read of the topic."""
    topic = topic_of(req)
    topic["read_num"] += 1
    says = newest([s for s in STORE.says if s["topic_id"] == topic["id"]])
    if req.get("type") == "1":
        says.sort(key=lambda s: len(s["likes"]) + len(s["comments"]), reverse=True)
    page = says_page(req, says, req.user())
    page["topic_info"] = topic_json(topic, req.user())
    return page


@route("v1/says/play_list", ("POST",))
def play_list(req):
    """Official courses (app.book.data.OfficialJokeDataWrap: "play_list")."""
    page = page_of(DATA["plays"], req.int("page", 1), req.int("perpage", PER_PAGE) or PER_PAGE)
    page["play_list"] = page["data"] = page["list"] = page["data"]
    return page


@route("v1/says/play_detail", ("POST",))
def play_detail(req):
    play = next((p for p in DATA["plays"] if p["id"] == req.get("play_id")), None)
    if play is None:
        raise ApiError(404, "内容不存在")
    return {"play_info": play, "play_list": [p for p in DATA["plays"] if p is not play]}


@route("v1/says/column_list", ("POST",))
def column_list(req):
    """Columns: each writer's column articles (times in seconds), newest first (app.column.ColumnDataWrap)."""
    by_author = {}
    for a in sorted(STORE.columns, key=lambda a: a["create_time"], reverse=True):
        by_author.setdefault(a["uuid"], []).append(a)
    columns = []
    for uid, articles in by_author.items():
        author = STORE.users[uid]
        columns.append({"name": author["nickname"], "image": author["avatar"], "says_num": str(len(articles)),
                        "last_post_time": articles[0]["create_time"], "isSpread": False,
                        "article_list": [{"id": a["id"], "title": a["title"], "read_num": "0", "create_time": str(int(
                                             time.mktime(time.strptime(a["create_time"], "%Y-%m-%d %H:%M:%S"))))}
                                         for a in articles]})
    page = page_of(columns, req.int("page", 1), req.int("perpage", PER_PAGE) or PER_PAGE)
    page["column_list"] = page["data"]
    return page


@route("v1/says/column_add_article_check", ("GET", "POST"))
def column_add_article_check(req):
    """Whether the user may write a column article ("can_add" "1" once logged in)."""
    return {"can_add": "1" if req.user() else "0"}


@route("v1/says/column_add_article", ("POST",))
def column_add_article(req):
    user = req.need_user()
    title, content = req.get("title").strip(), req.get("content").strip()
    if not title or not content:
        raise ApiError(400, "标题和内容不能为空")
    article = {"id": STORE.new_id(), "uuid": user["uuid"], "title": title, "content": content,
               "books": [b for b in req.get("book_main_ids").split(",") if b in BOOKS],
               "images": [i for i in req.get("images").split("@") if i], "create_time": now()}
    STORE.columns.append(article)
    return article["id"]


def vote_json(vote, user):
    """A poll with its counts (app.vote.VoteData)."""
    total = len(vote["chosen"])
    mine = vote["chosen"].get(user["uuid"]) if user else None
    options = []
    for o in vote["options"]:
        num = sum(1 for c in vote["chosen"].values() if c == o["id"])
        options.append({"id": o["id"], "vote_id": vote["id"], "name": o["name"], "num": num,
                        "selected": int(mine == o["id"]), "percent": round(num * 100.0 / total, 1) if total else 0.0})
    return {"id": vote["id"], "title": vote["title"], "create_date": vote["create_date"],
            "voted": int(mine is not None), "options": options}


@route("v2/vote", ("GET", "POST"))
def vote(req):
    """GET: the polls (page, page_size); POST: votes option_id in vote_id, once per user."""
    user = req.user()
    if req.method == "GET":
        page = page_of(STORE.votes, req.int("page", 1), req.int("page_size", PER_PAGE) or PER_PAGE)
        page["data"] = page["list"] = [vote_json(v, user) for v in page["data"]]
        return page
    user = req.need_user()
    poll = next((v for v in STORE.votes if v["id"] == req.int("vote_id")), None)
    if poll is None or not any(o["id"] == req.int("option_id") for o in poll["options"]):
        raise ApiError(404, "投票不存在")
    if user["uuid"] in poll["chosen"]:
        raise ApiError(400, "已经投过票了")
    poll["chosen"][user["uuid"]] = req.int("option_id")
    return vote_json(poll, user)


# ---------------------------------------------------------------- user centre: sign-in, tasks, tickets, VIP

def today():
    return time.strftime("%Y-%m-%d")


def fans_of(uid):
    return [u for u in STORE.users.values() if uid in u["follows"]]


def add_record(user, content, ticket=0, midou=0, vipday=0, kind="1", day=None):
    """Changes the user's tickets/coins/VIP days and keeps the record that the record lists show (dated [day],
    YYYY-MM-DD, at this time of day, when given)."""
    created = day + now()[10:] if day else now()
    user["total_ticket"] += ticket
    user["total_midou"] += midou
    if vipday:
        start = max(user["vip_end_date"] or now(), now())
        end = time.mktime(time.strptime(start, "%Y-%m-%d %H:%M:%S")) + vipday * 86400
        user["vip_end_date"] = time.strftime("%Y-%m-%d %H:%M:%S", time.localtime(end))
    STORE.records.setdefault(user["uuid"], []).append(
        {"ticket_id": STORE.new_id(), "ticket": ticket, "midou": midou, "vipday": vipday, "content": content,
         "type": kind, "create_date": created,
         "create_time": int(time.mktime(time.strptime(created, "%Y-%m-%d %H:%M:%S")))})


def signin_streak(uid, day=None):
    days = STORE.signins.get(uid, set())
    t = time.mktime(time.strptime(day or today(), "%Y-%m-%d"))
    if time.strftime("%Y-%m-%d", time.localtime(t)) not in days:
        t -= 86400
    streak = 0
    while time.strftime("%Y-%m-%d", time.localtime(t)) in days:
        streak += 1
        t -= 86400
    return streak


def task_done_count(user, task):
    """How far the user is with a task, from what the server stored."""
    uid, key, day = user["uuid"], task["type_key"], today()
    mine_today = lambda kind: sum(1 for s in STORE.says if s["uuid"] == uid and s["type"] == kind
                                  and s["create_time"].startswith(day))
    return {"add_person_info": int(bool(user["avatar"] and user["intro"] and user["birth"])),
            "add_phone": int(bool(user["phone"])),
            "signin": int(day in STORE.signins.get(uid, ())),
            "repair_signin": sum(1 for d in STORE.repairs.get(uid, []) if d[:7] == day[:7]),
            "signin_30d": signin_streak(uid),
            "read": sum(sec for t, sec in STORE.read_seconds.get(uid, [])
                        if time.strftime("%Y-%m-%d", time.localtime(t)) == day) // 60,
            "book_comment": mine_today(1), "send_says": mine_today(2),
            "readdone_one_book": sum(1 for r in STORE.shelves.get(uid, {}).values() if r["read_percent"] == "100"),
            "invite_one_friend": sum(1 for u in STORE.users.values() if u["invited_by"] == uid),
            "share": STORE.shares.get(uid, []).count(("book", day)),
            "invite": STORE.shares.get(uid, []).count(("invite", day)),
            "fans_over_fifty": len(fans_of(uid)),
            "stimulate_ad": STORE.stimulated.get(uid, []).count(day)}.get(key, 0)


def settle_tasks(user):
    """Grants each finished task's tickets once per its period (day, month or once)."""
    granted = STORE.granted.setdefault(user["uuid"], set())
    for task in DATA["tasks"]:
        period = {"day": today(), "month": today()[:7], "once": "once"}.get(task["period"])
        if period and (task["type_key"], period) not in granted and task_done_count(user, task) >= task["must_num"]:
            granted.add((task["type_key"], period))
            add_record(user, "完成任务：" + task["type_name"], ticket=task["ticket"])


def task_json(user, task):
    out = {k: task[k] for k in ("type_id", "type_key", "type_name", "ticket", "must_num", "limit_num",
                                "description")}
    out.update({"integral_type": task["group"], "max_time": task.get("max_time", 0),
                "done_count": min(task_done_count(user, task), task["must_num"])})
    return out


def task_summary(user):
    today_records = [r for r in STORE.records.get(user["uuid"], []) if r["create_date"].startswith(today())]
    return {"total_ticket": str(user["total_ticket"]),
            "task_total_ticket": sum(t["ticket"] for t in DATA["tasks"] if t["period"] != "none"),
            "task_count": len(DATA["tasks"]),
            "ticket_earn_today": sum(r["ticket"] for r in today_records if r["ticket"] > 0),
            "gold_earn_today": sum(r["midou"] for r in today_records if r["midou"] > 0),
            "read_timestamp": task_done_count(user, {"type_key": "read"}) * 60}


@route("v1/my/task_detail")
def task_detail(req):
    """The task list (task.TaskDetailWrapper: "task_list" with each task's done_count)."""
    user = req.need_user()
    return dict(task_summary(user), task_list=[task_json(user, t) for t in DATA["tasks"]])


@route("v1/my/task_detail_new", ("POST",))
def task_detail_new(req):
    """The task list grouped (app.task2.TaskListWrapNew: read_task, new, book, midou, vipday)."""
    user = req.need_user()
    groups = {g: [task_json(user, t) for t in DATA["tasks"] if t["group"] == g]
              for g in ("read_task", "new", "book", "midou", "vipday")}
    return dict(task_summary(user), task_list=groups)


@route("v1/my/task_done_list", ("POST", "GET"))
def task_done_list(req):
    """The user's reward records, newest first; integral_type filters by kind (ticket, midou, vipday; the record
    tabs call tickets "book")."""
    user = req.need_user()
    records = list(reversed(STORE.records.get(user["uuid"], [])))
    kind = {"book": "ticket"}.get(req.get("integral_type"), req.get("integral_type"))
    if kind:
        records = [r for r in records if r.get(kind)]
    page = page_of(records, req.int("page", 1))
    return dict(page, total_ticket=str(user["total_ticket"]), total_done_count=len(records))


@route("v1/my/task_top_user", ("POST", "GET"))
def task_top_user(req):
    """The users who earned the most tickets from their records, most first (task.TaskTopUserWrapper)."""
    earned = {uid: sum(r["ticket"] for r in rows if r["ticket"] > 0) for uid, rows in STORE.records.items()}
    top = sorted((uid for uid in earned if earned[uid] > 0 and uid in STORE.users), key=lambda uid: -earned[uid])
    return {"user_list": [{"total_ticket": str(earned[uid]), "user_info": user_brief(STORE.users[uid])}
                          for uid in top[:10]]}


@route("v1/stimulate_done_new", ("GET",))
def stimulate_done(req):
    """A rewarded ad was watched to the end."""
    user = req.need_user()
    STORE.stimulated.setdefault(user["uuid"], []).append(today())
    return None


def signin_detail_json(user):
    uid = user["uuid"]
    rows = [r for r in reversed(STORE.records.get(uid, [])) if r["content"].startswith("签到")]
    return {"total_ticket": str(user["total_ticket"]), "today_had_signin": int(today() in STORE.signins.get(uid, ())),
            "signin_days": signin_streak(uid), "day_signin_ticket": DATA["signin"]["day_ticket"],
            "day_week_signin_ticket": DATA["signin"]["week_ticket"],
            "list": {"ticket_list": [sign_row(r) for r in rows[:PER_PAGE]], "total_ticket": str(user["total_ticket"]),
                     "signin_days": signin_streak(uid)}}


def sign_row(r):
    return {"ticket_id": int(r["ticket_id"]), "content": r["content"], "ticket": r["ticket"],
            "create_date": r["create_date"]}


@route("v1/my/signin_detail", ("POST",))
def signin_detail(req):
    """Today's sign-in state and the streak (app.signin.SignInDetailData)."""
    return signin_detail_json(req.need_user())


@route("v1/my/signin", ("POST",))
def signin(req):
    """Signs in for today: the day's tickets, more on every seventh day of a streak."""
    user = req.need_user()
    days = STORE.signins.setdefault(user["uuid"], set())
    if today() in days:
        raise ApiError(400, "今天已经签到过了")
    days.add(today())
    streak = signin_streak(user["uuid"])
    ticket = DATA["signin"]["week_ticket"] if streak % 7 == 0 else DATA["signin"]["day_ticket"]
    add_record(user, "签到第%d天" % streak, ticket=ticket)
    settle_tasks(user)
    return signin_detail_json(user)


@route("v1/my/repair_signin", ("POST",))
def repair_signin(req):
    """Signs in for a missed day of the week before today ("date" YYYY-MM-DD, the days the check-in page shows), paid
    with tickets: the day's sign-in record is written on that day, as for a sign-in then."""
    user = req.need_user()
    date = req.get("date")[:10]
    time.strptime(date, "%Y-%m-%d")
    days = STORE.signins.setdefault(user["uuid"], set())
    cost = next(t for t in DATA["tasks"] if t["type_key"] == "repair_signin")
    if not 0 < (time.mktime(time.strptime(today(), "%Y-%m-%d")) - time.mktime(time.strptime(date, "%Y-%m-%d"))) / 86400 < 7:
        raise ApiError(400, "只能补签最近七天的日期")
    if date in days:
        raise ApiError(400, "这一天已经签到过了")
    if task_done_count(user, cost) >= cost["limit_num"]:
        raise ApiError(400, "本月补签次数已用完")
    if user["total_ticket"] < cost["ticket"]:
        raise ApiError(400, "推荐票不足")
    days.add(date)
    STORE.repairs.setdefault(user["uuid"], []).append(date)
    add_record(user, "补签" + date, ticket=-cost["ticket"], kind="2")
    add_record(user, "签到第%d天" % signin_streak(user["uuid"], date), ticket=DATA["signin"]["day_ticket"], day=date)
    return None


@route("v1/my/signin_list", ("POST",))
def signin_list(req):
    """The user's sign-in rewards (app.signin.SignListWrapper)."""
    user = req.need_user()
    rows = [sign_row(r) for r in reversed(STORE.records.get(user["uuid"], [])) if r["content"].startswith("签到")]
    page = page_of(rows, req.int("page", 1))
    return dict(page, ticket_list=page["data"], total_ticket=str(user["total_ticket"]),
                signin_days=signin_streak(user["uuid"]))


@route("v1/my/ticket_list")
def ticket_list(req):
    """Ticket records (app.coin2.UserTicketGetWrapper): type 1 gained, 2 spent, else all."""
    user = req.need_user()
    kind = req.get("type")
    rows = [r for r in reversed(STORE.records.get(user["uuid"], [])) if r["ticket"]
            and (kind not in ("1", "2") or (r["ticket"] > 0) == (kind == "1"))]
    page = page_of([{"ticket_id": r["ticket_id"], "content": r["content"], "create_date": r["create_date"],
                     "ticket": str(r["ticket"]), "type": r["type"]} for r in rows], req.int("page", 1))
    return dict(page, ticket_list=page["data"])


@route("v1/my/midou_list")
def midou_list(req):
    """Coin records (app.money.MoneyItem.MoneyItemWrapper, rows record.CoinRecordItem): type 1 gained, 2 spent."""
    user = req.need_user()
    kind = req.get("type")
    rows = [r for r in reversed(STORE.records.get(user["uuid"], [])) if r["midou"]
            and (kind not in ("1", "2") or (r["midou"] > 0) == (kind == "1"))]
    return page_of([{"content": r["content"], "create_date": r["create_date"], "midou": str(r["midou"])}
                    for r in rows], req.int("page", 1))


@route("v1/my/user_ticket")
def user_ticket(req):
    """The user's tickets (app.coin2.UserTicketData): left, used, got, and the data file's ticket rules."""
    user = req.need_user()
    got = sum(r["ticket"] for r in STORE.records.get(user["uuid"], []) if r["ticket"] > 0)
    return {"left_ticket": str(user["total_ticket"]), "total_use_ticket": str(user["total_use_ticket"]),
            "total_get_ticket": str(got), "summary": DATA["ticket_rules"]}


@route("v1/my/recharge_list")
def recharge_list(req):
    """The coin packages on sale (app.coin2.CoinRechargeList); they are paid through a pay channel, which no
    service answers here."""
    return {"list": DATA["recharges"]}


@route("v1/my/leiji_dashang")
def leiji_dashang(req):
    """What the user gave to books (app.coin2.UserTotalTicketCustomeWrapper)."""
    user = req.need_user()
    gifts = [g for g in reversed(STORE.gifts) if g["uuid"] == user["uuid"]]
    rows = [{"ticket_id": g["id"], "content": "打赏《%s》%s" % (BOOKS[g["book_main_id"]]["name"], g["name"]),
             "create_date": g["create_date"], "ticket": str(g["ticket"] or g["midou"]),
             "type": "1" if g["ticket"] else "2"} for g in gifts]
    page = page_of(rows, req.int("page", 1))
    return dict(page, ticket_list=page["data"], total_ticket=str(sum(g["ticket"] for g in gifts)),
                total_midou=str(sum(g["midou"] for g in gifts)))


@route("v1/my/ticket_convert_midou")
def ticket_convert_midou(req):
    """Converts tickets into coins at the data file's rate (app.coin2.CoinExchange); type 0 only asks the
    rate, type 2 converts ticket_num tickets."""
    user = req.need_user()
    rate = DATA["ticket_per_midou"]
    coins = 0
    if req.get("type") == "2":
        num = req.int("ticket_num")
        if num <= 0 or num % rate:
            raise ApiError(400, "兑换数量必须是%d的倍数" % rate)
        if num > user["total_ticket"]:
            raise ApiError(400, "推荐票不足")
        coins = num // rate
        add_record(user, "推荐票兑换书币", ticket=-num, midou=coins, kind="2")
    return {"bilv": rate, "convert_midou_num": coins, "left_ticket": user["total_ticket"]}


def vip_list_json():
    return [{"vip_id": v["vip_id"], "name": v["name"], "midou_num": v["midou_num"],
             "discount_midou_num": v["midou_num"], "price": v["price"], "discount_price": v["price"],
             "enable_discount": 0, "discount": 100, "enable_give_days": 0, "give_days": 0,
             "google_buy_key": v["google_buy_key"], "huawei_buy_key": v["google_buy_key"]} for v in DATA["vips"]]


@route("v1/my/check_card")
def check_card(req):
    """Redeems a gift card ("card") from the data file, once a user: its coins, tickets or VIP days."""
    user = req.need_user()
    card = next((c for c in DATA["gift_cards"] if c["card"] == req.get("card").strip()), None)
    if card is None:
        raise ApiError(400, "礼品卡券码无效")
    if (card["card"], user["uuid"]) in STORE.cards_used:
        raise ApiError(400, "礼品卡券已被使用")
    STORE.cards_used.add((card["card"], user["uuid"]))
    add_record(user, card["content"], ticket=card["ticket"], midou=card["midou"], vipday=card["vipday"])
    return None


@route("v1/my/vip_detail")
def vip_detail(req):
    """The VIP offers and the user's VIP state (vip.UserVipData: vip_list, user_info)."""
    user = req.need_user()
    return {"vip_list": vip_list_json(), "user_info": {k: user[k] for k in ("vip_end_date", "nickname", "avatar")}}


@route("v1/my/buy_vip_use_midou", ("POST", "GET"))
def buy_vip_use_midou(req):
    """Buys a VIP offer (vip_id) with coins."""
    user = req.need_user()
    vip = next((v for v in DATA["vips"] if v["vip_id"] == req.int("vip_id")), None)
    if vip is None:
        raise ApiError(404, "会员套餐不存在")
    if user["total_midou"] < vip["midou_num"]:
        raise ApiError(400, "书币不足")
    add_record(user, "书币开通" + vip["name"], midou=-vip["midou_num"], vipday=vip["days"], kind="2")
    return None


@route("v1/pay/place_order", ("POST",))
def place_order(req):
    """Places an order for a product (product_type 1: a VIP offer, product_id its vip_id) paid through
    pay_type's channel (app.user.PayData). The order stays unpaid: no payment service answers here."""
    user = req.need_user()
    vip = next((v for v in DATA["vips"] if str(v["vip_id"]) == req.get("product_id")), None)
    if req.get("product_type") != "1" or vip is None:
        raise ApiError(404, "商品不存在")
    order = {"order_no": "BK%s%s" % (time.strftime("%Y%m%d%H%M%S"), STORE.new_id()), "uuid": user["uuid"],
             "vip_id": vip["vip_id"], "pay_type": req.int("pay_type"), "price": vip["price"], "paid": False,
             "create_date": now()}
    STORE.orders.append(order)
    return {"order_no": order["order_no"], "pay": vip["price"],
            "ksher_order": {"reference": order["order_no"], "note": vip["name"]}, "paypal_order": {"pay_url": ""}}


@route("v1/my/vip_record", ("POST", "GET"))
def vip_record(req):
    """The user's VIP purchases (vip.VipRecordList)."""
    user = req.need_user()
    rows = [{"type": "1", "title": r["content"], "vip_end_date": user["vip_end_date"], "create_date": r["create_date"]}
            for r in reversed(STORE.records.get(user["uuid"], [])) if r["vipday"]]
    return page_of(rows, req.int("page", 1))


@route("v1/my/level_detail", ("POST",))
def level_detail(req):
    """The levels and the user's (userlevel2.UserLevelWrapperData)."""
    user = req.need_user()
    return {"level_list": [level_json(l) for l in DATA["levels"]], "current_level": level_of(user),
            "chapters_read": STORE.chapters_read.get(user["uuid"], 0)}


@route("v1/my/my_invite_user", ("POST", "GET"))
def my_invite_user(req):
    """Users who registered with the user's invite code (app.invite.InviteUserWrapper)."""
    user = req.need_user()
    invited = [u for u in STORE.users.values() if u["invited_by"] == user["uuid"]]
    task = next(t for t in DATA["tasks"] if t["type_key"] == "invite_one_friend")
    rows = [{"uuid": u["uuid"], "nickname": u["nickname"], "avatar": u["avatar"],
             "read_time": sum(sec for _, sec in STORE.read_seconds.get(u["uuid"], [])) // 60,
             "fav_book_num": len(STORE.shelves.get(u["uuid"], {})), "invite_date": u["create_date"], "tips": ""}
            for u in invited]
    return {"ticket_count": len(invited), "invite_count": len(invited), "invite_user_list": rows,
            "ticket": task["ticket"], "must_num": task["must_num"]}


@route("v1/my/user_home")
def user_home(req):
    """A user's home page header (user.UserHomeInfoWrapper)."""
    viewer = req.user()
    uid = req.get("uuid") or req.need_user()["uuid"]
    user = STORE.users.get(uid)
    if user is None:
        raise ApiError(404, "用户不存在")
    says = [s for s in STORE.says if s["uuid"] == uid]
    days = {time.strftime("%Y-%m-%d", time.localtime(t)) for t, _ in STORE.read_seconds.get(uid, [])}
    info = {k: user[k] for k in ("uuid", "nickname", "intro", "avatar", "vip_end_date", "sex", "create_date")}
    info.update({"total_ticket": str(user["total_ticket"]), "chapters_read": str(STORE.chapters_read.get(uid, 0)),
                 "read_day": str(len(days)), "says_count": str(len(says)),
                 "read_done": str(sum(1 for r in STORE.shelves.get(uid, {}).values() if r["read_percent"] == "100")),
                 "be_like_count": str(sum(len(s["likes"]) for s in says)), "badge_count": "0",
                 "level": level_of(user)})
    return {"user_info": info, "is_friend": int(bool(viewer) and is_friend(viewer, user)),
            "hadAttention": int(bool(viewer) and uid in viewer["follows"])}


@route("v1/my/intro_list")
def intro_list(req):
    """Suggested profile intros for the intro dialog's tag chips (intro.IntroData: introId, content)."""
    return [{"introId": str(i + 1), "content": c} for i, c in enumerate(DATA["intros"])]


@route("v1/my/help_list")
def help_list(req):
    """Help questions ("help_list": id, title, content)."""
    return {"help_list": DATA["helps"], "list": DATA["helps"]}


@route("v1/my/help_detail")
def help_detail(req):
    item = next((h for h in DATA["helps"] if h["id"] == req.get("help_id")), None)
    if item is None:
        raise ApiError(404, "问题不存在")
    return {"help_info": item, "detail": item}


@route("v1/feedback", ("GET", "POST"))
def feedback(req):
    """GET: the user's feedback thread (app.feedback.model.FeedbackData); POST: adds one (description,
    image, file_path, txt_type ...)."""
    user = req.need_user()
    items = STORE.feedback.setdefault(user["uuid"], [])
    if req.method == "POST":
        if not (req.get("description") or req.get("image") or req.get("file_path")):
            raise ApiError(400, "请填写反馈内容")
        items.append({"description": req.get("description"), "image": req.get("image"), "video": "",
                      "txt": req.get("file_path"), "create_date": now(), "isreply": 0})
        return None
    mark_seen(user, "feedback")
    return {"data": items, "official": {"avatar": ""}, "user": {"avatar": user["avatar"]}}


@route("v1/feedback_reply")
def feedback_reply(req):
    """had_new 1 while the thread holds a reply newer than the user's last look at it (feedback.FeedbackReply)."""
    user = req.need_user()
    last = STORE.seen.get(user["uuid"], {}).get("feedback", "")
    new = any(i["isreply"] and i["create_date"] > last for i in STORE.feedback.get(user["uuid"], []))
    return {"had_new": 1 if new else 0}


# ---------------------------------------------------------------- messages

def mark_seen(user, channel):
    seen = STORE.seen.setdefault(user["uuid"], {})
    last = seen.get(channel, "")
    seen[channel] = now()
    return last


def replies_to(uid):
    out = []
    for say in STORE.says:
        for c in say["comments"]:
            for item in [c] + c["replies"]:
                if item["to_uuid"] == uid and item["uuid"] != uid:
                    out.append((item, say))
    return sorted(out, key=lambda p: p[0]["create_time"], reverse=True)


def likes_to(uid):
    return [(liker, say) for say in newest(STORE.says) if say["uuid"] == uid for liker in say["likes"] if liker != uid]


def notices_for(uid):
    return [dict(n, msg_id=i + 1) for i, n in enumerate(DATA["notices"])]


def reminds_for(user):
    return [{"title": "奖励到账", "content": r["content"], "create_time": r["create_date"]}
            for r in reversed(STORE.records.get(user["uuid"], [])) if r["ticket"] > 0 or r["midou"] > 0]


@route("v1/my/notice_index")
def notice_index(req):
    """Unread counts and the latest item per message kind (app.book.model.NoticeIndexData)."""
    user = req.need_user()
    uid, seen = user["uuid"], STORE.seen.get(user["uuid"], {})
    replies = replies_to(uid)
    applies = [a for a in STORE.applies if a["to_uuid"] == uid and a["status"] == 0]
    notices, reminds, likes = notices_for(uid), reminds_for(user), likes_to(uid)
    unread = lambda rows, channel, key: str(sum(1 for r in rows if r[key] > seen.get(channel, "")))
    at_info = None
    if replies:
        c, say = replies[0]
        at_info = {"id": c["id"], "says_id": say["id"], "content": c["content"], "create_time": c["create_time"],
                   "user_info": user_brief(STORE.users[c["uuid"]]), "to_user_info": user_brief(user), "at_type": "1",
                   "says_info": say_json(say, req, user)}
    return {"at_index": {"msg_count": unread([c for c, _ in replies], "at", "create_time"), "info": at_info},
            "system_index": {"msg_count": unread(notices, "system", "create_date"),
                             "info": dict(notices[-1], uuid=uid) if notices else None},
            "remind_index": {"msg_count": unread(reminds, "remind", "create_time"),
                             "info": dict(reminds[0], create_date=reminds[0]["create_time"]) if reminds else None},
            "system_like": {"msg_count": str(len(likes) if "like" not in seen else 0),
                            "info": next(({"id": say["id"] + ":" + liker, "create_time": say["create_time"],
                                           "user_info": user_brief(STORE.users[liker])} for liker, say in likes), None)},
            "apply_friend_index": {"msg_count": len(applies), "info": apply_json(applies[-1]) if applies else None}}


@route("v1/my/at_news")
def at_news(req):
    """Comments and replies to the user (app.user.UserCommentDataWrapper: "news_list")."""
    user = req.need_user()
    mark_seen(user, "at")
    rows = [{"id": c["id"], "content": c["content"], "create_time": c["create_time"],
             "user_info": user_brief(STORE.users[c["uuid"]]), "to_user_info": user_brief(user),
             "says_info": say_json(say, req, user), "at_type": "1"} for c, say in replies_to(user["uuid"])]
    page = page_of(rows, req.int("page", 1))
    return dict(page, news_list=page["data"])


@route("v1/my/like_news")
def like_news(req):
    """Likes on the user's posts (app.user.UserZanWrapper)."""
    user = req.need_user()
    last = mark_seen(user, "like")
    rows = [{"id": say["id"] + ":" + liker, "had_read": "1" if last else "0", "create_time": say["create_time"],
             "user_info": user_brief(STORE.users[liker]), "says_info": say_json(say, req, user)}
            for liker, say in likes_to(user["uuid"])]
    page = page_of(rows, req.int("page", 1))
    return dict(page, news_list=page["data"])


@route("v1/my/follow_news")
def follow_news(req):
    """New followers (app.user.UserFollowMeWrapper)."""
    user = req.need_user()
    last = mark_seen(user, "follow")
    rows = [{"had_read": "1" if f["create_time"] <= last else "0", "create_time": f["create_time"],
             "user_info": user_brief(STORE.users[f["uuid"]]),
             "had_follow": "1" if f["uuid"] in user["follows"] else "0"}
            for f in reversed(STORE.follow_log) if f["to_uuid"] == user["uuid"]]
    page = page_of(rows, req.int("page", 1))
    return dict(page, news_list=page["data"])


@route("v1/my/remind_news")
def remind_news(req):
    """Reward reminders (app.message.model.SystemRemindWrapper: "remind_list")."""
    user = req.need_user()
    last = mark_seen(user, "remind")
    rows = [dict(r, had_read=int(r["create_time"] <= last)) for r in reminds_for(user)]
    page = page_of(rows, req.int("page", 1))
    return dict(page, remind_list=page["data"])


@route("v1/my/system_news", ("POST",))
def system_news(req):
    """System notices (app.message.model.SystemMessageWrapper: "news_list")."""
    user = req.need_user()
    last = mark_seen(user, "system")
    rows = [dict(n, uuid=user["uuid"], last_read_date=last, fav_book_num="1") for n in reversed(notices_for(user))]
    page = page_of(rows, req.int("page", 1))
    return dict(page, news_list=page["data"], max_notice_id=len(DATA["notices"]))


# ---------------------------------------------------------------- social: follows, friends, book house

def follow_row(user, other, viewer):
    return {"intifacy": 0, "user_info": user_brief(other), "had_follow": int(other["uuid"] in viewer["follows"])}


@route("v1/my/follow", ("POST",))
def follow(req):
    user = req.need_user()
    other = STORE.users.get(req.get("follow_uuid"))
    if other is None or other is user:
        raise ApiError(400, "不能关注该用户")
    if other["uuid"] not in user["follows"]:
        user["follows"].add(other["uuid"])
        STORE.follow_log.append({"uuid": user["uuid"], "to_uuid": other["uuid"], "create_time": now()})
    return None


@route("v1/my/de_follow", ("POST",))
def de_follow(req):
    req.need_user()["follows"].discard(req.get("follow_uuid"))
    return None


@route("v1/my/attention_list", ("POST",))
def attention_list(req):
    """Users the user follows (app.user.UserFollowWrapper: "user_list")."""
    user = req.need_user()
    rows = [follow_row(user, STORE.users[u], user) for u in sorted(user["follows"])]
    page = page_of(rows, req.int("page", 1))
    return dict(page, user_list=page["data"])


@route("v1/my/follow_me_list", ("POST",))
def follow_me_list(req):
    """The user's fans (friend.UserFansWrapper)."""
    user = req.need_user()
    rows = [follow_row(user, u, user) for u in fans_of(user["uuid"])]
    page = page_of(rows, req.int("page", 1))
    return dict(page, user_list=page["data"])


def apply_json(a):
    sender = STORE.users[a["uuid"]]
    return {"uuid": sender["uuid"], "nickname": sender["nickname"], "avatar": sender["avatar"],
            "content": a["content"], "create_time": a["create_time"]}


@route("v1/friend/apply_add_friend", ("POST", "GET"))
def apply_add_friend(req):
    user = req.need_user()
    other = STORE.users.get(req.get("to_uuid"))
    if other is None or other is user:
        raise ApiError(400, "不能添加该用户")
    if is_friend(user, other):
        raise ApiError(400, "你们已经是好友了")
    if user["uuid"] in STORE.blocked.get(other["uuid"], ()):
        raise ApiError(400, "对方拒绝接收你的申请")
    STORE.applies = [a for a in STORE.applies if not (a["uuid"] == user["uuid"] and a["to_uuid"] == other["uuid"])]
    STORE.applies.append({"uuid": user["uuid"], "to_uuid": other["uuid"], "content": req.get("content"),
                          "create_time": now(), "status": 0})
    return None


@route("v1/friend/apply_list", ("POST",))
def apply_list(req):
    """Pending applications to the user (friend.FriendApplyList)."""
    user = req.need_user()
    applies = [apply_json(a) for a in reversed(STORE.applies) if a["to_uuid"] == user["uuid"] and a["status"] == 0]
    page = page_of(applies, req.int("page", 1), req.int("perpage", PER_PAGE) or PER_PAGE)
    return dict(page, count=len(applies))


@route("v1/friend/handle_apply", ("POST",))
def handle_apply(req):
    """Answers the application from "uuid": type 1 accepts, 2 refuses."""
    user = req.need_user()
    apply = next((a for a in STORE.applies if a["uuid"] == req.get("uuid") and a["to_uuid"] == user["uuid"]
                  and a["status"] == 0), None)
    if apply is None:
        raise ApiError(404, "申请不存在")
    apply["status"] = req.int("type")
    if apply["status"] == 1:
        STORE.friends.setdefault(user["uuid"], set()).add(apply["uuid"])
        STORE.friends.setdefault(apply["uuid"], set()).add(user["uuid"])
    return None


@route("v1/friend/friend_list", ("POST",))
def friend_list(req):
    """The user's friends (friend.FriendList)."""
    user = req.need_user()
    rows = [{"uuid": f["uuid"], "nickname": f["nickname"], "avatar": f["avatar"], "content": f["intro"],
             "chat_id": f["uuid"]} for f in (STORE.users[u] for u in sorted(STORE.friends.get(user["uuid"], ())))]
    return page_of(rows, req.int("page", 1))


@route("v1/friend/handle_friend", ("POST",))
def handle_friend(req):
    """type 1 blocks to_uuid (and ends the friendship), 2 deletes the friend."""
    user = req.need_user()
    other = req.get("to_uuid")
    if other not in STORE.users:
        raise ApiError(404, "用户不存在")
    STORE.friends.setdefault(user["uuid"], set()).discard(other)
    STORE.friends.setdefault(other, set()).discard(user["uuid"])
    if req.get("type") == "1":
        STORE.blocked.setdefault(user["uuid"], set()).add(other)
    return None


@route("v1/friend/search", ("POST",))
def search_user(req):
    """Users whose nickname or uuid holds the keyword."""
    user = req.user()
    word = req.get("keyword").strip()
    if not word:
        raise ApiError(400, "请输入搜索内容")
    rows = [{"uuid": u["uuid"], "nickname": u["nickname"], "avatar": u["avatar"],
             "is_friend": int(bool(user) and is_friend(user, u))}
            for u in STORE.users.values() if word in u["nickname"] or word == u["uuid"]]
    return page_of(rows, req.int("page", 1), req.int("perpage", 15) or 15)


@route("v1/inform")
def inform(req):
    """Reports a user (to_uuid or uuid) with a reason (inform_type, app.friend.ReportReason's type). No moderator can
    be had here: the report is written to the server's log, where one would read it."""
    user = req.need_user()
    report = {"uuid": user["uuid"], "to_uuid": req.get("to_uuid") or req.get("uuid"),
              "inform_type": req.get("inform_type"), "create_time": now()}
    STORE.reports.append(report)
    print("report on %(to_uuid)s by %(uuid)s: reason %(inform_type)s" % report, flush=True)
    return None


@route("v1/steal_ticket/steal_user_ticket", ("POST", "GET"))
def steal_user_ticket(req):
    """Takes one ticket from be_steal_uuid's book house, once a day per house."""
    user = req.need_user()
    other = STORE.users.get(req.get("be_steal_uuid"))
    if other is None or other is user:
        raise ApiError(400, "不能偷自己的推荐票~")
    if any(s["uuid"] == user["uuid"] and s["to_uuid"] == other["uuid"] and s["update_time"].startswith(today())
           for s in STORE.steals):
        raise ApiError(400, "今天已经偷过TA的推荐票了")
    if other["total_ticket"] < 1:
        raise ApiError(400, "TA的推荐票已经被偷光了")
    add_record(other, "推荐票被%s偷走" % user["nickname"], ticket=-1, kind="2")
    add_record(user, "从%s的书屋偷到推荐票" % other["nickname"], ticket=1)
    STORE.steals.append({"id": STORE.new_id(), "uuid": user["uuid"], "to_uuid": other["uuid"], "ticket": "1",
                         "update_time": now()})
    return None


@route("v1/steal_ticket/user_ticket_info")
def user_ticket_info(req):
    """The book house owner uuid (else the user): tickets held, and tickets stolen today."""
    user = STORE.users.get(req.get("uuid")) or req.need_user()
    got = sum(int(s["ticket"]) for s in STORE.steals
              if s["uuid"] == user["uuid"] and s["update_time"].startswith(today()))
    return {"uuid": user["uuid"], "nickname": user["nickname"], "avatar": user["avatar"],
            "ticket": str(user["total_ticket"]), "today_get_ticket": str(got)}


@route("v1/steal_ticket/steal_ticket_list")
def steal_ticket_list(req):
    """Book house records of uuid (else the user): type 1 what they stole, 2 what was stolen from them."""
    uid = req.get("uuid") or req.need_user()["uuid"]
    mine = req.get("type") != "2"
    rows = []
    for s in reversed(STORE.steals):
        if (s["uuid"] if mine else s["to_uuid"]) == uid:
            other = STORE.users[s["to_uuid"] if mine else s["uuid"]]
            rows.append(dict(s, total_ticket=str(other["total_ticket"]), intifacy="0", user_info=user_brief(other)))
    page = page_of(rows, req.int("page", 1))
    return dict(page, steal_list=page["data"])


# ---------------------------------------------------------------- writer centre

WRITER_SEXES = {"100": ("1", "男频"), "200": ("2", "女频")}


def writer_category_json(cid):
    if cid in WRITER_SEXES:
        sex, name = WRITER_SEXES[cid]
        return {"id": int(cid), "pid": 0, "category_name": name, "category_cover": "",
                "book_num": sum(1 for b in BOOKS.values() if b["sex"] == sex)}
    c = CATEGORIES[cid]
    return {"id": int(cid), "pid": 100 if c["sex"] == "1" else 200, "category_name": c["category_name"],
            "category_cover": "", "book_num": len(select_books(category=cid))}


@route("v1/author/category", ("GET",))
def author_category(req):
    """Categories for a writer's book: pid 0 (or none) the two readerships, else that readership's ones."""
    pid = req.get("pid", "0")
    ids = list(WRITER_SEXES) if pid == "0" else [c["category_id"] for c in DATA["categories"]
                                                 if WRITER_SEXES.get(pid, ("",))[0] == c["sex"]]
    return page_of([writer_category_json(i) for i in ids], 1, req.int("page_size", 100) or 100)


def author_of(req):
    user = req.need_user()
    author = STORE.authors.get(user["uuid"])
    if author is None:
        raise ApiError(590, "请先签约成为作者", 590)
    return user, author


def writer_json(user, author):
    """A writer (writer.EvdeTorData) with their takings: coins given to their books."""
    books = [b for b in STORE.writer_books.values() if b["uuid"] == user["uuid"]]
    income = sum(g["midou"] for g in STORE.gifts if any(g["book_main_id"] == b["id"] for b in books))
    withdrawn = sum(w["midou"] for w in STORE.withdrawals if w["uuid"] == user["uuid"])
    bank = next(iter(STORE.banks.get(user["uuid"], [])), None)
    words = sum(len(c["chapter_content"]) for b in books for c in b["chapters"] if c["chapter_type"] == 2)
    out = dict(author, reward_midou=income, collect_midou=0, subscribe_midou=0, withdrawal_midou=withdrawn,
               withdrawal_money=withdrawn // 100, balance=income - withdrawn, book_num=len(books), book=len(books),
               read_num=sum(int(book_stats(BOOKS[b["id"]])["read_num"]) for b in books if b["id"] in BOOKS),
               book_words=str(words), book_subscribe_num=0, user_info=user_brief(user), bank=bank_json(bank),
               create_day=int((time.time() - time.mktime(time.strptime(author["create_date"], "%Y-%m-%d %H:%M:%S")))
                              // 86400) + 1)
    out.update(writing_data(user, books))
    return out


def writing_data(user, books):
    """Readers and coin takings of the writer's books today, in the last 7 and 30 days (writer.WritingData)."""
    ids = {b["id"] for b in books}
    out = {"total_follow": len(fans_of(user["uuid"])),
           "total_income": sum(g["midou"] for g in STORE.gifts if g["book_main_id"] in ids)}
    for name, since in (("day", today() + " 00:00:00"), ("week", ago(7)), ("month", ago(30))):
        out[name + "_read"] = sum(1 for rows in STORE.shelves.values() for bid, row in rows.items()
                                  if bid in ids and row["last_read_chapter"] and row["last_read_date"] >= since)
        out[name + "_income"] = sum(g["midou"] for g in STORE.gifts
                                    if g["book_main_id"] in ids and g["create_date"] >= since)
    return out


def ago(days):
    return time.strftime("%Y-%m-%d %H:%M:%S", time.localtime(time.time() - days * 86400))


@route("v1/author", ("POST",))
def sign_author(req):
    """Signs the user as a writer under author_name."""
    user = req.need_user()
    if user["uuid"] in STORE.authors:
        raise ApiError(400, "已经是签约作者了")
    name = req.get("author_name").strip()
    if not name:
        raise ApiError(400, "请填写笔名")
    STORE.authors[user["uuid"]] = {"id": int(STORE.new_id()), "uuid": user["uuid"], "author_name": name,
                                   "author_intro": req.get("author_intro"), "country_id": 0, "province_id": 0,
                                   "city_id": 0, "district_id": 0, "address": "", "code": "", "mobile": user["phone"],
                                   "publish_status": 1, "audit_status": 1, "audit_reason": "", "create_date": now(),
                                   "web_url": ""}
    return None


def writer_book_of(req, bid, user):
    book = STORE.writer_books.get(bid)
    if book is None or book["uuid"] != user["uuid"]:
        raise ApiError(404, "作品不存在")
    return book


def writer_book_json(book):
    """A writer's book (writer.WriterBookData)."""
    live = [c for c in book["chapters"] if c["chapter_type"] == 2]
    stats = book_stats(BOOKS[book["id"]]) if book["id"] in BOOKS else {"fav_num": 0, "read_num": 0, "all_midou": 0}
    out = {k: book[k] for k in ("id", "uuid", "book_name", "book_cover", "book_sex", "book_intro", "finish_type",
                                "create_date", "free_type", "vip_free_chapter_num", "user_free_chapter_num",
                                "vip_midou_num", "user_midou_num")}
    out.update({"today_fav_num": 0, "fav_num": stats["fav_num"], "today_reward_num": 0,
                "reward_num": stats["all_midou"], "today_subscribe_num": 0, "subscribe_num": 0,
                "read_num": stats["read_num"], "is_show": int(book["id"] in BOOKS), "auto_audit_status": 1,
                "chapter_count": len(live), "chapter_words": str(sum(len(c["chapter_content"]) for c in live)),
                "last_update_time": max([c["update_date"] for c in live] or [book["create_date"]]),
                "one_category": writer_category_json(book["one_category"]),
                "two_category": writer_category_json(book["two_category"]), "chapter": []})
    return out


def publish(book, author):
    """Publishes the timed drafts whose time has come, then puts a writer's book with published chapters into
    the book mall (and takes it out without any)."""
    for c in book["chapters"]:
        if c["chapter_type"] == 0 and c["publish_type"] == 1 and c["publish_date"] <= now():
            c["chapter_type"] = 2
    live = [c for c in book["chapters"] if c["chapter_type"] == 2]
    if not live:
        BOOKS.pop(book["id"], None)
        return
    BOOKS[book["id"]] = {"id": book["id"], "name": book["book_name"], "author": author["author_name"],
                         "category_id": book["two_category"], "sex": CATEGORIES[book["two_category"]]["sex"],
                         "finish_type": "1" if book["finish_type"] == 0 else "0", "labels": [], "color": "#5A7D9A",
                         "create_date": book["create_date"], "intro": book["book_intro"],
                         "base": {"read_num": 0, "fav_num": 0, "all_ticket": 0, "all_midou": 0},
                         "chapters": [{"title": c["chapter_name"], "content": c["chapter_content"]} for c in live]}


@route("v1/author/book", ("GET", "POST"))
def author_books(req):
    """GET: the writer's books; POST: creates one (book_name, book_intro, book_one_category,
    book_two_category)."""
    user, author = author_of(req)
    if req.method == "GET":
        books = [writer_book_json(b) for b in STORE.writer_books.values() if b["uuid"] == user["uuid"]]
        return page_of(books, req.int("page", 1), req.int("page_size", PER_PAGE) or PER_PAGE)
    name = req.get("book_name").strip()
    two = req.get("book_two_category")
    if not name or two not in CATEGORIES:
        raise ApiError(400, "请填写书名并选择分类")
    bid = STORE.new_id()
    STORE.writer_books[bid] = {"id": bid, "uuid": user["uuid"], "book_name": name, "book_cover": "",
                               "book_sex": req.get("book_sex", "0"), "book_intro": req.get("book_intro"),
                               "finish_type": 1, "create_date": now(), "free_type": 0, "vip_free_chapter_num": 0,
                               "user_free_chapter_num": 0, "vip_midou_num": 0, "user_midou_num": 0,
                               "one_category": "100" if CATEGORIES[two]["sex"] == "1" else "200",
                               "two_category": two, "volumes": [], "chapters": []}
    return bid


def volume_json(v):
    return {k: v[k] for k in ("id", "uuid", "book_id", "ticket_name", "ticket_intro", "create_date")}


@route("v1/author/book/ticket", ("GET", "POST"))
def author_volumes(req):
    """A book's volumes ("ticket"s): GET lists them, POST adds one (ticket_name, ticket_intro)."""
    user, author = author_of(req)
    book = writer_book_of(req, req.get("book_id"), user)
    if req.method == "POST":
        if not req.get("ticket_name").strip():
            raise ApiError(400, "请填写分卷名")
        book["volumes"].append({"id": STORE.new_id(), "uuid": user["uuid"], "book_id": book["id"],
                                "ticket_name": req.get("ticket_name"), "ticket_intro": req.get("ticket_intro"),
                                "create_date": now()})
        return book["volumes"][-1]["id"]
    return page_of([volume_json(v) for v in book["volumes"]], req.int("page", 1), req.int("page_size", 15) or 15)


def volume_of(user, vid):
    for book in STORE.writer_books.values():
        for v in book["volumes"]:
            if v["id"] == vid and book["uuid"] == user["uuid"]:
                return book, v
    raise ApiError(404, "分卷不存在")


@route("v1/author/book/ticket/{volume_id}/edit", ("GET",))
def author_volume_detail(req, volume_id):
    user, author = author_of(req)
    book, volume = volume_of(user, volume_id)
    return dict(volume_json(volume), chapter=[chapter_json(book, c) for c in book["chapters"]
                                              if c["ticket_id"] == volume_id])


@route("v1/author/book/ticket/{volume_id}", ("PUT", "POST"))
def author_volume_edit(req, volume_id):
    user, author = author_of(req)
    book, volume = volume_of(user, volume_id)
    for key in ("ticket_name", "ticket_intro"):
        if key in req.params:
            volume[key] = req.params[key]
    return None


def chapter_json(book, c):
    """A writer's chapter (writer.WriterBookChapterData)."""
    volume = next((v for v in book["volumes"] if v["id"] == c["ticket_id"]), None)
    out = dict(c, chapter_words=len(c["chapter_content"]), chapter_intro=c["chapter_content"][:40],
               audit_status=2, audit_reason="", last_update_time=c["update_date"],
               ticket=volume_json(volume) if volume else None)
    out["book"] = {k: book[k] for k in ("id", "uuid", "book_name", "book_cover")}
    return out


def chapter_fields(req, chapter):
    for key in ("chapter_name", "chapter_content", "ticket_id", "publish_date"):
        if key in req.params:
            chapter[key] = req.params[key]
    for key in ("chapter_type", "publish_type"):
        if key in req.params:
            chapter[key] = req.int(key)
    if chapter["publish_type"] == 1 and not chapter["publish_date"]:
        chapter["publish_date"] = now()
    chapter["update_date"] = now()


@route("v1/author/book/chapter", ("GET", "POST"))
def author_chapters(req):
    """A book's chapters: GET lists those of chapter_type (0 drafts, 1 the bin, 2 published); POST writes one
    (chapter_name, chapter_content, chapter_type, publish_type 1 with publish_date: a draft published then;
    ticket_id volume)."""
    user, author = author_of(req)
    book = writer_book_of(req, req.get("book_id"), user)
    if req.method == "GET":
        publish(book, author)
        rows = [chapter_json(book, c) for c in book["chapters"] if c["chapter_type"] == req.int("chapter_type")]
        return page_of(rows, req.int("page", 1), req.int("page_size", 15) or 15)
    if not req.get("chapter_name").strip() or not req.get("chapter_content").strip():
        raise ApiError(400, "章节名和正文不能为空")
    chapter = {"id": STORE.new_id(), "uuid": user["uuid"], "book_id": book["id"], "ticket_id": "",
               "chapter_name": "", "chapter_content": "", "chapter_type": 0, "publish_type": 0, "publish_date": "",
               "is_free": 1, "create_date": now(), "update_date": now()}
    chapter_fields(req, chapter)
    book["chapters"].append(chapter)
    publish(book, author)
    return chapter["id"]


def chapters_of(user, ids):
    found = [(b, c) for b in STORE.writer_books.values() if b["uuid"] == user["uuid"]
             for c in b["chapters"] if c["id"] in ids.split(",")]
    if not found:
        raise ApiError(404, "章节不存在")
    return found


@route("v1/author/book/chapter/free", ("POST",))
def author_chapter_free(req):
    """Makes chapters (ids) free (is_free 1) or paid (0)."""
    user, author = author_of(req)
    for book, c in chapters_of(user, req.get("ids")):
        c["is_free"] = req.int("is_free")
    return None


@route("v1/author/book/chapter/status", ("POST", "PUT", "GET"))
def author_chapter_status(req):
    """Moves chapters (ids) to chapter_type: 0 back into the drafts, 1 into the bin."""
    user, author = author_of(req)
    for book, c in chapters_of(user, req.get("ids")):
        c["chapter_type"] = req.int("chapter_type")
        publish(book, author)
    return None


@route("v1/author/book/chapter/{chapter_id}/edit", ("GET",))
def author_chapter_detail(req, chapter_id):
    user, author = author_of(req)
    book, chapter = chapters_of(user, chapter_id)[0]
    return chapter_json(book, chapter)


@route("v1/author/book/chapter/{chapter_ids}", ("PUT", "POST", "DELETE"))
def author_chapter_edit(req, chapter_ids):
    """PUT edits a chapter; DELETE puts chapters (comma-separated ids) in the bin, or deletes them for good
    when they are already there."""
    user, author = author_of(req)
    for book, c in chapters_of(user, chapter_ids):
        if req.method == "DELETE":
            if c["chapter_type"] == 1:
                book["chapters"].remove(c)
            else:
                c["chapter_type"] = 1
        else:
            chapter_fields(req, c)
        publish(book, author)
    return None


@route("v1/author/book/words", ("GET", "POST"))
def author_words(req):
    """The writer's shortcut words: GET lists, POST adds words_name."""
    user = req.need_user()
    words = STORE.words.setdefault(user["uuid"], [])
    if req.method == "POST":
        name = req.get("words_name").strip()
        if not name:
            raise ApiError(400, "请输入快捷词")
        words.append({"id": STORE.new_id(), "uuid": user["uuid"], "words_name": name, "create_date": now()})
        return words[-1]["id"]
    return page_of(words, req.int("page", 1), req.int("page_size", 100) or 100)


@route("v1/author/book/words/{word_id}", ("DELETE", "POST"))
def author_word_delete(req, word_id):
    user = req.need_user()
    STORE.words[user["uuid"]] = [w for w in STORE.words.get(user["uuid"], []) if w["id"] != word_id]
    return None


@route("v1/author/book/{book_id}/edit", ("GET",))
def author_book_detail(req, book_id):
    user, author = author_of(req)
    return writer_book_json(writer_book_of(req, book_id, user))


@route("v1/author/book/{book_id}", ("PUT", "POST", "DELETE"))
def author_book_edit(req, book_id):
    """PUT edits a book (book_name, book_intro, book_cover, finish_type 0 finished, 1 serialising, categories);
    DELETE removes it."""
    user, author = author_of(req)
    book = writer_book_of(req, book_id, user)
    if req.method == "DELETE":
        del STORE.writer_books[book_id]
        BOOKS.pop(book_id, None)
        return None
    for key in ("book_name", "book_intro", "book_cover"):
        if key in req.params:
            book[key] = req.params[key]
    if "finish_type" in req.params:
        book["finish_type"] = req.int("finish_type")
    if req.get("book_two_category") in CATEGORIES:
        book["two_category"] = req.get("book_two_category")
    publish(book, author)
    return None


def bank_json(bank):
    if bank is None:
        return None
    kind = next((b for b in BANK_TYPES if b["id"] == bank["bank_type"]), BANK_TYPES[0])
    return dict(bank, bank_type=kind)


BANK_TYPES = [{"id": 1, "bank_name": "银行卡", "bank_card": "1", "create_date": "2024-01-01 00:00:00"},
              {"id": 2, "bank_name": "PayPal", "bank_card": "0", "create_date": "2024-01-01 00:00:00"}]


@route("v1/author/bank/type", ("GET",))
def author_bank_types(req):
    return page_of(BANK_TYPES, req.int("page", 1), req.int("page_size", 15) or 15)


def bank_fields(req, bank):
    if not req.get("bank_no") or not any(t["id"] == req.int("bank_type") for t in BANK_TYPES):
        raise ApiError(400, "请填写完整的收款信息")
    bank.update({"bank_type": req.int("bank_type"), "bank_no": req.get("bank_no"), "bank_name": req.get("bank_name")})


@route("v1/author/bank", ("POST", "GET"))
def author_bank(req):
    """The writer's payout accounts: GET lists, POST adds (bank_type, bank_no, bank_name)."""
    user, author = author_of(req)
    banks = STORE.banks.setdefault(user["uuid"], [])
    if req.method == "POST":
        bank = {"id": int(STORE.new_id()), "uuid": user["uuid"], "create_date": now()}
        bank_fields(req, bank)
        banks.append(bank)
        return str(bank["id"])
    return page_of([bank_json(b) for b in banks], req.int("page", 1))


@route("v1/author/bank/{bank_id}", ("PUT", "POST", "DELETE"))
def author_bank_edit(req, bank_id):
    user, author = author_of(req)
    banks = STORE.banks.setdefault(user["uuid"], [])
    # The app names the card by its id, or by the writer's uuid for the writer's (first) card.
    bank = next((b for b in banks if bank_id in (str(b["id"]), user["uuid"])), None)
    if bank is None:
        raise ApiError(404, "收款账户不存在")
    if req.method == "DELETE":
        banks.remove(bank)
    else:
        bank_fields(req, bank)
    return None


@route("v1/author/midou", ("GET",))
def author_midou(req):
    """The writer's coin takings: balance and each coin gift to their books (writer.WriterMidouIncomeData)."""
    user, author = author_of(req)
    info = writer_json(user, author)
    mine = {b["id"] for b in STORE.writer_books.values() if b["uuid"] == user["uuid"]}
    rows = [{"id": int(g["id"]), "from_uuid": g["uuid"], "to_uuid": user["uuid"], "book_id": g["book_main_id"],
             "midou_num": g["midou"], "income_type": 1, "midou_type": 1, "send_type": 1, "send_reason": g["name"],
             "create_date": g["create_date"]} for g in reversed(STORE.gifts) if g["book_main_id"] in mine and g["midou"]]
    return {"balance": info["balance"], "withdrawal_money": info["withdrawal_money"], "frozen_money": 0,
            "midou": page_of(rows, req.int("page", 1), req.int("page_size", 15) or 15)}


@route("v1/author/withdraw", ("GET", "POST"))
def author_withdraw(req):
    """GET: the writer's withdrawals; POST: asks to pay out "midou" coins to bank_id (100 coins a unit)."""
    user, author = author_of(req)
    if req.method == "POST":
        midou = req.int("midou")
        bank = next((b for b in STORE.banks.get(user["uuid"], []) if b["id"] == req.int("bank_id")), None)
        if bank is None:
            raise ApiError(400, "请先添加收款账户")
        if midou <= 0 or midou % 100:
            raise ApiError(400, "提现数量须为100的整数倍")
        if midou > writer_json(user, author)["balance"]:
            raise ApiError(400, "可提现书币不足")
        kind = bank_json(bank)["bank_type"]
        STORE.withdrawals.append({"id": int(STORE.new_id()), "uuid": user["uuid"], "bank_type_name": kind["bank_name"],
                                  "bank_no": bank["bank_no"], "bank_name": bank["bank_name"], "midou": midou,
                                  "money": "%.2f" % (midou / 100), "handling_midou": 0, "handling_money": "0.00",
                                  "transaction_id": "", "transfer_time": "", "transaction_bank_type_name": "",
                                  "audit_status": 0, "audit_reason": "", "create_date": now(), "update_date": now()})
        return None
    rows = [w for w in reversed(STORE.withdrawals) if w["uuid"] == user["uuid"]]
    return {"list": page_of(rows, req.int("page", 1), req.int("page_size", 15) or 15),
            "setting": [{"key": "WITHDRAWAL_EXCHANGE_RATE", "value": "100"}]}


@route("v1/author/article", ("GET",))
def author_articles(req):
    """Articles for writers (writer.WriterArticleListDataWrap): the column articles, with their praises."""
    user = req.need_user()
    rows = [article_json(a) for a in reversed(STORE.columns)]
    return {"list": page_of(rows, req.int("page", 1), req.int("page_size", 15) or 15)}


def article_json(a):
    """An article for writers (WriterArticleListDataWrap's WriterArticleData) with its praises."""
    praises = [p for p in STORE.praises if p["object_id"] == int(a["id"])]
    return {"id": int(a["id"]), "article_name": a["title"], "article_cover": (a["images"] or [""])[0],
            "article_content": a["content"], "article_read": 0, "article_zan": len(praises),
            "create_date": a["create_time"], "zan": praises}


@route("v1/author/article/{article_id}/edit", ("GET",))
def author_article_detail(req, article_id):
    req.need_user()
    a = next((a for a in STORE.columns if a["id"] == article_id), None)
    if a is None:
        raise ApiError(404, "文章不存在")
    return article_json(a)


@route("v1/author/zan", ("POST",))
def author_zan(req):
    """Praises an article (object_id, zan_type), once per user."""
    user = req.need_user()
    oid = req.int("object_id")
    if not any(int(a["id"]) == oid for a in STORE.columns):
        raise ApiError(404, "内容不存在")
    if any(p["object_id"] == oid and p["uuid"] == user["uuid"] for p in STORE.praises):
        raise ApiError(400, "已经赞过了")
    STORE.praises.append({"id": int(STORE.new_id()), "object_id": oid, "uuid": user["uuid"],
                          "zan_type": req.int("zan_type", 1), "create_date": now(), "user": user_brief(user)})
    return None


@route("v1/author/{author_id}/edit", ("GET",))
def author_edit_detail(req, author_id):
    user, author = author_of(req)
    return writer_json(user, author)


@route("v1/author/{author_id}", ("GET", "PUT", "POST"))
def author_detail(req, author_id):
    """GET: a writer by uuid (404 before signing); PUT: edits author_name, author_intro, publish_status."""
    if req.method == "GET":
        user = STORE.users.get(author_id) or req.need_user()
        author = STORE.authors.get(user["uuid"])
        if author is None:
            raise ApiError(590, "请先签约成为作者", 590)
        return writer_json(user, author)
    user, author = author_of(req)
    for key in ("author_name", "author_intro"):
        if key in req.params:
            author[key] = req.params[key]
    if "publish_status" in req.params:
        author["publish_status"] = req.int("publish_status")
    return None


# ---------------------------------------------------------------- chat: the WebSocket and chat groups

def chat_socket(handler, query):
    """The chat WebSocket (ws://host/ws). The user is named by the Authorization header or a "token" query
    parameter; on connect the server sends {"type": "bind", "data": {"client_id", "uid"}}, then pushes
    {"type": "chat" | "group_chat", "data": ...} as messages arrive, first those kept while the user had no socket
    open. Pings are answered."""
    auth = handler.headers.get("Authorization", "") or dict(query).get("token", "")
    uid = STORE.tokens.get(auth.split(" ", 1)[-1].strip())
    if uid is None:
        return handler.send(401, b"login required", "text/plain")
    accept = base64.b64encode(hashlib.sha1((handler.headers["Sec-WebSocket-Key"]
                                            + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").encode()).digest()).decode()
    handler.send_response(101)
    handler.send_header("Upgrade", "websocket")
    handler.send_header("Connection", "Upgrade")
    handler.send_header("Sec-WebSocket-Accept", accept)
    handler.end_headers()
    handler.close_connection = True
    conn = {"handler": handler, "lock": threading.Lock(), "client_id": secrets.token_hex(8), "uid": uid}
    with LOCK:
        STORE.sockets.setdefault(uid, []).append(conn)
        waiting = STORE.undelivered.pop(uid, [])
    ws_send(conn, {"type": "bind", "data": {"client_id": conn["client_id"], "uid": uid}})
    for message in waiting:
        ws_send(conn, message)
    try:
        while True:
            head = handler.rfile.read(2)
            if len(head) < 2:
                break
            opcode, length = head[0] & 0x0F, head[1] & 0x7F
            if length == 126:
                length = struct.unpack(">H", handler.rfile.read(2))[0]
            elif length == 127:
                length = struct.unpack(">Q", handler.rfile.read(8))[0]
            mask = handler.rfile.read(4) if head[1] & 0x80 else b"\0\0\0\0"
            payload = bytes(b ^ mask[i % 4] for i, b in enumerate(handler.rfile.read(length)))
            if opcode == 8:
                break
            if opcode == 9:
                ws_frame(conn, 0xA, payload)
    finally:
        with LOCK:
            STORE.sockets[uid].remove(conn)


def ws_frame(conn, opcode, payload):
    size = len(payload)
    head = bytes([0x80 | opcode]) + (bytes([size]) if size < 126 else
                                     bytes([126]) + struct.pack(">H", size) if size < 65536 else
                                     bytes([127]) + struct.pack(">Q", size))
    with conn["lock"]:
        try:
            conn["handler"].wfile.write(head + payload)
            conn["handler"].wfile.flush()
        except OSError:
            pass


def ws_send(conn, message):
    ws_frame(conn, 0x1, json.dumps(message, ensure_ascii=False).encode("utf-8"))


def push(uids, sender, data, after=None):
    """Sends data over the open sockets of uids (once the answer is out, with after: the request's after list); one
    who is not the sender and has none open keeps it until their socket opens."""
    for uid in set(uids):
        conns = STORE.sockets.get(uid, [])
        if not conns and uid != sender:
            STORE.undelivered.setdefault(uid, []).append(data)
        for c in conns:
            if after is None:
                ws_send(c, data)
            else:
                after.append(lambda c=c: ws_send(c, data))


def chat_user(uid, group=None):
    """A chat member (app.chat.model.ChatUser)."""
    u = STORE.users[uid]
    return {"uuid": uid, "nickname": (group or {}).get("members", {}).get(uid, {}).get("nickname") or u["nickname"],
            "avatar": u["avatar"], "in_group": int(bool(group) and uid in group["members"])}


def group_json(g, uid):
    """A chat group as its member uid sees it (app.chat.model.GroupDetailData)."""
    mine = g["members"].get(uid, {})
    return {"id": g["id"], "group_name": g["group_name"], "group_avatar": g["group_avatar"], "group_code": g["id"],
            "creator_uuid": g["creator_uuid"], "owner_uuid": g["owner_uuid"], "group_num": len(g["members"]),
            "is_official": 0, "create_date": g["create_date"], "update_date": g["update_date"],
            "is_owner": int(g["owner_uuid"] == uid), "group_notice": g["group_notice"],
            "is_join_audit": g["is_join_audit"], "group_alias": mine.get("group_alias", ""),
            "nickname": mine.get("nickname", ""), "owner": chat_user(g["owner_uuid"], g)}


def group_event(g, sender, text):
    """Tells the group's members, over their sockets, what happened in it ("group_chat" message)."""
    message = {"id": int(STORE.new_id()), "chat_type": "2", "message_type": "6", "from_uuid": sender,
               "to_uuid": g["id"], "message_content": text, "message_extend": None, "from_message_id": None,
               "from": chat_user(sender, g), "create_date": now()}
    push(g["members"], sender, {"type": "group_chat", "data": {"message": message, "group": {
        "id": g["id"], "group_name": g["group_name"], "group_avatar": g["group_avatar"]}}})


def chat_group_of(req, owner_only=False):
    user = req.need_user()
    g = STORE.groups_chat.get(req.get("group_id"))
    if g is None or user["uuid"] not in g["members"]:
        raise ApiError(404, "群聊不存在")
    if owner_only and g["owner_uuid"] != user["uuid"]:
        raise ApiError(403, "只有群主可以操作")
    return user, g


def join_group(g, uid):
    g["members"][uid] = {"nickname": "", "group_alias": "", "join_date": now()}
    g["update_date"] = now()


@route("v1/im/chat_group/create", ("POST",))
def chat_group_create(req):
    """Creates a chat group owned by the user (group_name, is_join_audit 1 when joining needs the owner)."""
    user = req.need_user()
    name = req.get("group_name").strip()
    if not name:
        raise ApiError(400, "请输入群名称")
    g = {"id": STORE.new_id(), "group_name": name, "group_avatar": "", "creator_uuid": user["uuid"],
         "owner_uuid": user["uuid"], "create_date": now(), "update_date": now(), "group_notice": "",
         "is_join_audit": req.int("is_join_audit"), "members": {}}
    join_group(g, user["uuid"])
    STORE.groups_chat[g["id"]] = g
    group_event(g, user["uuid"], "%s创建了群聊" % user["nickname"])
    return {"id": g["id"], "group_id": g["id"], "group_name": name}


@route("v1/im/chat_group/detail")
def chat_group_detail(req):
    user, g = chat_group_of(req)
    return group_json(g, user["uuid"])


@route("v1/im/chat_group/dismiss")
def chat_group_dismiss(req):
    user, g = chat_group_of(req, owner_only=True)
    group_event(g, user["uuid"], "群聊已解散")
    del STORE.groups_chat[g["id"]]
    return None


@route("v1/im/chat_group/add_user", ("POST",))
def chat_group_add_user(req):
    """Adds friends (uuids, comma-separated) to the group; in a group that needs the owner, only the owner
    may (others send_apply)."""
    user, g = chat_group_of(req)
    if g["is_join_audit"] and g["owner_uuid"] != user["uuid"]:
        raise ApiError(403, "该群需要群主审核，请发送邀请申请")
    for uid in [u for u in req.get("uuids").split(",") if u]:
        if not is_friend(user, STORE.users.get(uid, {"uuid": ""})):
            raise ApiError(400, "只能邀请好友入群")
        if uid not in g["members"]:
            join_group(g, uid)
            group_event(g, user["uuid"], "%s邀请%s加入了群聊" % (user["nickname"], STORE.users[uid]["nickname"]))
    return None


@route("v1/im/chat_group/send_apply", ("POST",))
def chat_group_send_apply(req):
    """Asks the owner to let invitee_uuid into the group."""
    user, g = chat_group_of(req)
    invitee = req.get("invitee_uuid")
    if invitee not in STORE.users or invitee in g["members"]:
        raise ApiError(400, "不能邀请该用户")
    STORE.group_applies.append({"id": int(STORE.new_id()), "group_id": g["id"], "inviter_uuid": user["uuid"],
                                "invitee_uuid": invitee, "create_date": now(), "status": 0})
    return None


def apply_item_json(a):
    g = STORE.groups_chat.get(a["group_id"])
    return {"id": a["id"], "group_id": int(a["group_id"]), "inviter_uuid": a["inviter_uuid"],
            "inviter": chat_user(a["inviter_uuid"], g), "invitee_uuid": a["invitee_uuid"],
            "invitee": chat_user(a["invitee_uuid"], g), "group": group_json(g, a["invitee_uuid"]) if g else None,
            "create_date": a["create_date"], "status": a["status"]}


@route("v1/im/chat_group/list_apply")
def chat_group_list_apply(req):
    """Invitations into the groups the user owns, not yet answered."""
    user = req.need_user()
    rows = [apply_item_json(a) for a in reversed(STORE.group_applies) if a["group_id"] in STORE.groups_chat
            and STORE.groups_chat[a["group_id"]]["owner_uuid"] == user["uuid"] and a["status"] == 0]
    return page_of(rows, req.int("page", 1), req.int("page_size", PER_PAGE) or PER_PAGE)


@route("v1/im/chat_group/my_invite_list")
def chat_group_my_invites(req):
    """Invitations of the user into groups (app.chat.model.GroupInviteData), not yet answered."""
    user = req.need_user()
    rows = [apply_item_json(a) for a in reversed(STORE.group_applies)
            if a["invitee_uuid"] == user["uuid"] and a["group_id"] in STORE.groups_chat and a["status"] == 0]
    return page_of(rows, req.int("page", 1), req.int("page_size", PER_PAGE) or PER_PAGE)


@route("v1/im/chat_group/audit_apply")
def chat_group_audit_apply(req):
    """Answers an invitation in the app's codes: the owner's apply list agrees with 2 and refuses with 1, the
    invitee's invite list agrees with 0 and refuses with 4. Stored: 1 let in, 2 refused."""
    user = req.need_user()
    a = next((a for a in STORE.group_applies if a["id"] == req.int("apply_id")), None)
    g = STORE.groups_chat.get(a["group_id"]) if a else None
    owner = g is not None and g["owner_uuid"] == user["uuid"]
    if g is None or a["status"] != 0 or not (owner or a["invitee_uuid"] == user["uuid"]):
        raise ApiError(404, "申请不存在")
    a["status"] = 1 if req.int("status") == (2 if owner else 0) else 2
    if a["status"] == 1:
        join_group(g, a["invitee_uuid"])
        group_event(g, user["uuid"], "%s加入了群聊" % STORE.users[a["invitee_uuid"]]["nickname"])
    return None


@route("v1/im/chat_group/list_user")
def chat_group_list_user(req):
    """The group's members, the owner first."""
    user, g = chat_group_of(req)
    uids = sorted(g["members"], key=lambda u: (u != g["owner_uuid"], g["members"][u]["join_date"]))
    rows = [dict(chat_user(u, g), group_alias=g["members"][u]["group_alias"]) for u in uids]
    return page_of(rows, req.int("page", 1), req.int("page_size", 15) or 15)


@route("v1/im/chat_group/list_friend")
def chat_group_list_friend(req):
    """The user's friends not yet in the group (app.group.data.FriendItem), whom the user can add."""
    user, g = chat_group_of(req)
    rows = [chat_user(u, g) for u in sorted(STORE.friends.get(user["uuid"], ()))
            if u not in g["members"]]
    return page_of(rows, req.int("page", 1), req.int("page_size", 15) or 15)


@route("v1/im/chat_group/remove_user")
def chat_group_remove_user(req):
    """The owner removes a member, or a member leaves (uuid = themselves)."""
    user, g = chat_group_of(req)
    uid = req.get("uuid")
    if uid != user["uuid"] and g["owner_uuid"] != user["uuid"]:
        raise ApiError(403, "只有群主可以移除成员")
    if uid == g["owner_uuid"] or uid not in g["members"]:
        raise ApiError(400, "不能移除该成员")
    group_event(g, user["uuid"], "%s离开了群聊" % STORE.users[uid]["nickname"])
    del g["members"][uid]
    return None


@route("v1/im/chat_group/modify_user", ("POST",))
def chat_group_modify_user(req):
    """Sets the user's nickname in the group and their own name (alias) for it."""
    user, g = chat_group_of(req)
    mine = g["members"][user["uuid"]]
    for key in ("nickname", "group_alias"):
        if key in req.params:
            mine[key] = req.params[key]
    return None


@route("v1/im/chat_group/list")
def chat_group_list(req):
    """The groups the user is a member of."""
    user = req.need_user()
    rows = [group_json(g, user["uuid"]) for g in STORE.groups_chat.values() if user["uuid"] in g["members"]]
    return page_of(rows, req.int("page", 1), req.int("page_size", PER_PAGE) or PER_PAGE)


@route("v1/im/chat_group/modify", ("POST",))
def chat_group_modify(req):
    """The owner changes the group's name, join audit or notice; a field not sent stays as it is."""
    user, g = chat_group_of(req, owner_only=True)
    if "group_name" in req.params:
        if not req.get("group_name").strip():
            raise ApiError(400, "请输入群名称")
        g["group_name"] = req.get("group_name").strip()
    if "is_join_audit" in req.params:
        g["is_join_audit"] = req.int("is_join_audit")
    if "group_notice" in req.params:
        g["group_notice"] = req.get("group_notice")
    g["update_date"] = now()
    return None


@route("v1/im/send", ("POST",))
def im_send(req):
    """Sends a message (type: 1 text, 2 image, 3 red packet {"midou", "message"}, 4 book, 5 book list; content) to
    chat_id, a user's uuid or a group the user is in. The sender gets it back as kept (a chat MessageBean); once the
    answer is out it goes over the sockets of both sides ("chat") or of the group's members ("group_chat"). A red
    packet takes its coins from the sender."""
    user = req.need_user()
    chat_id, kind, content = req.get("chat_id"), req.get("type", "1"), req.get("content")
    group = STORE.groups_chat.get(chat_id)
    if group is not None and user["uuid"] not in group["members"]:
        raise ApiError(404, "群聊不存在")
    if group is None and (chat_id not in STORE.users or user["uuid"] in STORE.blocked.get(chat_id, ())):
        raise ApiError(404, "用户不存在")
    if not content.strip():
        raise ApiError(400, "说点什么吧")
    midou = 0
    if kind == "3":
        midou = int(json.loads(content).get("midou") or 0)
        if midou <= 0:
            raise ApiError(400, "请输入正确的数量")
        if user["total_midou"] < midou:
            raise ApiError(400, "金币不足，请先充值")
        add_record(user, "发金币红包", midou=-midou, kind="2")
    m = {"id": int(STORE.new_id()), "chat_type": "2" if group else "1", "message_type": kind,
         "from_uuid": user["uuid"], "to_uuid": chat_id, "message_content": content, "message_extend": None,
         "from_message_id": None, "from": chat_user(user["uuid"], group), "create_date": now(),
         "midou": midou, "taker": None, "time": int(time.time() * 1000)}
    STORE.chat_messages[m["id"]] = m
    return chat_out(req, m, user)


def chat_out(req, m, user):
    """Pushes message m, once the answer is out, to both sides ("chat") or to the group's members ("group_chat"), and
    gives it as the sender keeps it (a chat MessageBean)."""
    group = STORE.groups_chat.get(m["to_uuid"])
    message = {k: v for k, v in m.items() if k not in ("midou", "taker", "time")}
    if group:
        data = {"type": "group_chat", "data": {"message": message, "group": {
            "id": group["id"], "group_name": group["group_name"], "group_avatar": group["group_avatar"]}}}
        uids = list(group["members"])
    else:
        data, uids = {"type": "chat", "data": message}, [m["from_uuid"], m["to_uuid"]]
    push(uids, m["from_uuid"], data, req.after)
    return {"msg_id": m["id"], "chat_id": m["to_uuid"], "chat_type": m["chat_type"], "msg_type": m["message_type"],
            "from_uuid": user["uuid"], "from_nickname": user["nickname"], "from_avatar": user["avatar"],
            "content": m["message_content"], "status": "1", "is_read": 1, "time": m["time"]}


@route("v1/im/rollback", ("POST",))
def im_rollback(req):
    """Withdraws the user's message msg_id, sent less than two minutes ago: both sides keep a tip (type 6) in
    its place."""
    user = req.need_user()
    m = STORE.chat_messages.get(req.int("msg_id"))
    if m is None or m["from_uuid"] != user["uuid"] or m["message_type"] in ("3", "6"):
        raise ApiError(404, "消息不存在")
    if time.time() * 1000 - m["time"] > 120000:
        raise ApiError(400, "只能撤回2分钟内的消息")
    m.update(message_type="6", message_content="%s撤回了一条消息" % user["nickname"])
    return chat_out(req, m, user)


@route("v1/im/receive", ("POST",))
def im_receive(req):
    """Takes the coins of red packet id: once, by someone in its chat other than its sender (411 when it is gone)."""
    user = req.need_user()
    m = STORE.chat_messages.get(req.int("id"))
    group = STORE.groups_chat.get(m["to_uuid"]) if m else None
    if m is None or not m["midou"] or m["from_uuid"] == user["uuid"] \
            or user["uuid"] not in (group["members"] if group else (m["to_uuid"],)):
        raise ApiError(404, "红包不存在")
    if m["taker"]:
        raise ApiError(411, "红包已被领取")
    m["taker"] = user["uuid"]
    add_record(user, "领取金币红包", midou=m["midou"])
    return None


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
