"""Stand-in for the video API at http://api.example/mobapp/api.php, which can't be had here.

GET api.php?cat_id=N[&ep_search=T] answers {"ALL_IN_ONE_VIDEO": [...]}: category N's videos in
videos.json, with ep_search only those whose video_title holds T, ignoring case. The app reaches
it as its HTTP proxy. Run: python3 stubs/api.py (port 8765)
"""
import json, os
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'videos.json')) as f:
    VIDEOS = json.load(f)


class Api(BaseHTTPRequestHandler):
    def do_GET(self):
        query = parse_qs(urlsplit(self.path).query)
        cat_id = query.get('cat_id', [''])[0]
        search = query.get('ep_search', [''])[0].lower()
        found = [v for v in VIDEOS if v['cat_id'] == cat_id and search in v['video_title'].lower()]
        self.send_response(200)
        self.end_headers()
        self.wfile.write(json.dumps({'ALL_IN_ONE_VIDEO': found}).encode())


ThreadingHTTPServer(('127.0.0.1', 8765), Api).serve_forever()
