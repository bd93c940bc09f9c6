// Stand-in content/config server: platform config, menu, views, trays, details, search, favourites, playback rights.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import static server.StubServer.*;

/*
 * Shapes chosen for models missing from the tree (keys = the property names the callers read):
 *  SVPlatformModel (platform config) = data "config": baseUrl, identityUrl, accountBaseUrl, smsUrl, upNextUrl, imageBaseUrl,
 *    jioConfig{playbackrightsURL, channelURL}, baseUrls{<viewType>: url} (for getBaseURL(viewType)),
 *    appConfig{paths{auth, privacy}, tNc{version, needsAcceptance, url, title, description, acceptTermsText, continueCTA}, kidsSafeMode, onboardingMeta{loginMsg, signupMsg, imageUrl{android{imgURL05..3}}}}, configuration{mediaTypes{live}, sbuList[{sbuId, sbuLabel}], tNc, kidsSafeMode{enableMode{enabledMessage}}, clickstream{isEnabled, endpoint}, INITOBJ (the splash starts billing with it)}
 *    timeIntervalForKSMRecoveryResend, countryDialCode, payRedirectSuccessUrl/FailureUrl, messages{<name>: text} (texts, CTA labels),
 *    platformCTA[{type, deeplink}], languages[{name, nativeName, isDefault}], cardSupportedIcon{android[{imgURL05..imgURL3}]},
 *    cardDisclaimers{creditCard|creditCardReturningUser|debitCard|debitCardReturningUser: {<gateway>: {point1, point2, point3}}},
 *    paymentGatewayIcons{<code>: PaymentModeIcon}, carousel{<railType>: {enabled, duration}}, coachCard{enabled},
 *    overlayAds{adUnitId, enableOnAndroid}, pubmatic{enable_mobile, endPointUrl} (its bidder answers no bid), downloadConfig{...}
 *  SVMainMenu {label, tabId, viewId, subMenus[SVMainMenu]} (tabs = subMenus[0].subMenus[2].subMenus)
 *  SVViewResponse {id, name, trays[SVTraysItem], asset[] (details views)}
 *  SVTraysItem {id, trayId, title, layout, apiUrl, meta{trayType, layout}, position, tabId, filters[]}
 *  SVAssetModel {asset[SVAssetItem], totalAsset}; SVAssetItem {id, title, fullTitle, mediaType, showId, showName, seasonId,
 *    seasonName, episode, genres, languages, duration, isPremium, badgeType, badgeName, SBU, jioMediaId, ageNumeric, age,
 *    image16x9, image3x4, imageUri, showImage, animation16x9, isHLSEnabled, isDVREnabled, pubmaticAdsEnabled, name, releaseYear,
 *    contentDescriptor, description, shortSynopsis, fullSynopsis}
 *  Lists come a page at a time: trays take page (from 1) and pageSize (else the tray's "pageSize" in the data file, else all),
 *    search takes page (from 0) and hitsPerPage; totalAsset, nbHits and nbPages count the whole list.
 *  SVAlgoliaResponseModel (search, trending) {hits, nbHits, page, nbPages} (+ asset, totalAsset)
 *  SVFavouriteResponse {result}; KidsUpSellResponseModel {pages[KidsUpSellPageModel]}; SVJWTTokenResponseModel {accessToken}
 *  SVPlayBackRightsResponse {mpd, m3u8, mpdKey, videoId, thumbnails}; refusal: HTTP 403 {"status":{"code":1908,...}}
 * Interactivity (data "interactivity" {showOrItemId: [CUSTOM items with assetRef{rurl, clickToAction, iconImgUrl, bannerType, votingType, autoPopulate}]}): the playback view under the player gets an IMSButtonsLayoutRail "ims-{id}" listing them.
 * Tray layouts are the app's adapter names (HeroCarouselRail, ContentCardRail, ContinueWatchRail, ChannelGridCardRail, EpisodeLayoutRail; show and movie views open with an AssetMetaLayoutRail "meta-{id}" whose apiPath "meta-{id}" gives the asset itself; details views asked for features=include:buttonsTray also get a ButtonsLayoutRail "buttons-{id}" whose editorial items are the asset itself).
 * Item images are relative names; the app puts the config's imageBaseUrl in front of them.
 * Tray apiUrl is relative to getBaseURL(trayType): "tray/{id}" for content trays, "list" for favourite/continueWatching.
 */
final class Content {
    static final Map<String, Set<String>> favourites = new ConcurrentHashMap<>();
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    static void routes(StubServer s) {
        s.on("GET", "/tray/([^/]+)", r -> assets(r, trayItems(r.g(1)), pageSize(r.g(1))));
        s.on("GET", "/editorial/([^/&?]+).*", r -> assets(r, trayItems(r.g(1))));
        s.on("GET", "/((?:buttons|meta)-[^/&?]+).*", r -> assets(r, trayItems(r.g(1))));
        s.on("GET", "/search", r -> hits(r, filter(i -> matches(i, r.q.getOrDefault("query", "")))));
        s.on("GET", "/favourite/list", r -> { Accounts.User u = guest(r); return assets(r, u == null ? List.of() : ids(favs(u))); });
        s.on("GET", "/favourite/([^/]+)", r -> { Accounts.User u = guest(r); return json(o("result", u != null && favs(u).contains(r.g(1)))); });
        s.on("POST", "/favourite/([^/]+)", r -> { item(r.g(1)); favs(Accounts.auth(r)).add(r.g(1)); return json(o("result", true, "message", "Added")); });
        s.on("DELETE", "/favourite/([^/]+)", r -> { favs(Accounts.auth(r)).remove(r.g(1)); return json(o("result", false, "message", "Removed")); });
        s.on("GET", "/(?:continue-watching|recommendation)/.*", r -> assets(r, filter(i -> "recommendation".equals(r.path.split("/")[1]) && !"SEASON".equals(str(i, "mediaType")))));
        s.on("DELETE", "/continue-watching/.*", r -> { Accounts.auth(r); return json(o("result", true, "message", "Watch history cleared")); });
        s.on("GET", "/watchnow", r -> assets(r, List.of(playable(item(r.q.get("id"))))));
        s.on("GET", "/upnext", r -> assets(r, upNext(item(r.q.get("assetId")))));
        s.on("POST", "/playback/(rights|channel)", Content::rights);
        s.on("GET", "/stream/([^/]+)\\.(mpd|m3u8)", Content::stream);
        List<JsonElement> clicks = new CopyOnWriteArrayList<>();
        s.on("POST", "/clickstream", r -> { clicks.add(r.body); return json(o("result", true)); });
        s.on("GET", "/clickstream", r -> json(arr(clicks)));
        s.on("POST", "/license", r -> text("application/octet-stream", "license:" + token(8)));
        s.on("GET", "/img/.*", r -> new Res(200, "image/png", PNG));
        s.on("GET", "/legal/(terms|privacy)", r -> text("text/html", str(data.getAsJsonObject("legal"), r.g(1)))); // the terms and privacy links' pages
        s.on("GET", "/pubmatic/.*", r -> json(o("targeting", new JsonObject()))); // the pre-roll bidder: no bid
        s.on("GET", "/[^/]+/menu/mainmenu", r -> json(based(data.get("menu"), r.base)));
        s.on("GET", "/[^/]+/view/(show|season|movie|channel)/([^/]+)", Content::details);
        s.on("GET", "/[^/]+/view/(episode|movie-playback|live-channel|cac)/([^/]+)", Content::playback);
        s.on("GET", "/[^/]+/view/([^/]+)", r -> json(view(r.g(1), r.base)));
        s.on("GET", "/[^/]+/asset/([^/]+)", r -> assets(r, List.of(item(r.g(1)))));
        s.on("GET", "/[^/]+/content/query/asset-details", r -> assets(r, byIds(r.q.getOrDefault("ids", ""))));
        s.on("GET", "/[^/]+/content/generic/trending-search", Content::trending);
        s.on("GET", "/[^/]+/static/upsellKids\\.json", r -> json(based(data.get("kidsUpsell"), r.base)));
        s.on("GET", "/[^/]+/subscription", r -> json(based(data.get("subscriptionGateway"), r.base)));
        s.on("GET", "/[^/]+/([^/]+)", r -> assets(r, children(item(r.g(1)), "showId", "SEASON")));
        s.on("GET", "/[^/&?]+-mobile", r -> json(based(data.get("config"), r.base))); // the platform config; other names are unknown (404)
    }

    static List<JsonObject> all() {
        List<JsonObject> l = new ArrayList<>();
        data.getAsJsonArray("items").forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    static List<JsonObject> filter(Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject i : all()) if (p.test(i)) l.add(i);
        return l;
    }

    static JsonObject find(String id) {
        for (JsonObject i : all()) if (i.get("id").getAsString().equals(id)) return i;
        return null;
    }

    static JsonObject item(String id) {
        JsonObject i = id == null ? null : find(id);
        if (i == null) throw fail(404, 111, "Unknown media id " + id);
        return i;
    }

    static boolean flag(JsonObject i, String k) { return i.has(k) && i.get(k).getAsBoolean(); }

    static boolean matches(JsonObject i, String q) {
        String s = q.toLowerCase().trim();
        return !s.isEmpty() && !"SEASON".equals(str(i, "mediaType"))
                && (str(i, "title").toLowerCase().contains(s) || i.has("genres") && i.get("genres").toString().toLowerCase().contains(s));
    }

    static List<JsonObject> ids(Set<String> ids) {
        List<JsonObject> l = new ArrayList<>();
        for (String id : ids) if (find(id) != null) l.add(find(id));
        return l;
    }

    static List<JsonObject> byIds(String spec) {
        return ids(new LinkedHashSet<>(List.of(spec.replace("include:", "").split(","))));
    }

    static List<JsonObject> children(JsonObject parent, String key, String type) {
        return filter(i -> parent.get("id").getAsString().equals(str(i, key)) && type.equals(str(i, "mediaType")));
    }

    static List<JsonObject> trayItems(String trayId) {
        if (trayId.startsWith("season-")) return children(item(trayId.substring(7)), "seasonId", "EPISODE");
        if (trayId.startsWith("buttons-")) return List.of(item(trayId.substring(8)));
        if (trayId.startsWith("meta-")) return List.of(item(trayId.substring(5)));
        if (trayId.startsWith("ims-")) { List<JsonObject> l = new ArrayList<>(); data.getAsJsonObject("interactivity").getAsJsonArray(trayId.substring(4)).forEach(e -> l.add(e.getAsJsonObject())); return l; }
        if (trayId.startsWith("related-")) {
            JsonObject of = item(trayId.substring(8));
            return filter(i -> i != of && str(i, "mediaType").equals(str(of, "mediaType")) && flag(i, "kids") == flag(of, "kids"));
        }
        JsonObject t = data.getAsJsonObject("trays").getAsJsonObject(trayId);
        if (t == null) throw fail(404, 110, "Unknown tray " + trayId);
        if (t.has("items")) {
            Set<String> s = new LinkedHashSet<>();
            t.getAsJsonArray("items").forEach(e -> s.add(e.getAsString()));
            return ids(s);
        }
        return filter(i -> (!t.has("mediaType") ? !"SEASON".equals(str(i, "mediaType")) && !"EPISODE".equals(str(i, "mediaType"))
                : str(t, "mediaType").equals(str(i, "mediaType")))
                && (!t.has("kids") || flag(i, "kids")) && (!t.has("premium") || flag(i, "isPremium")));
    }

    /** A catalogue item as the app reads it. */
    static JsonObject expand(JsonObject i, String base) {
        JsonObject a = i.deepCopy();
        String id = str(i, "id"), type = str(i, "mediaType");
        JsonObject show = i.has("showId") ? find(str(i, "showId")) : null, season = i.has("seasonId") ? find(str(i, "seasonId")) : null;
        if (show != null) a.addProperty("showName", str(show, "title"));
        if (season != null) a.addProperty("seasonName", str(season, "title"));
        a.addProperty("fullTitle", "EPISODE".equals(type) && show != null
                ? str(show, "title") + " S" + str(season, "season") + " E" + str(i, "episode") + " - " + str(i, "title") : str(i, "title"));
        a.addProperty("shortTitle", str(i, "title"));
        a.addProperty("name", "EPISODE".equals(type) && show != null ? str(show, "title") : str(i, "title")); // the app shows an episode's name as its show's title
        int age = i.has("age") ? i.get("age").getAsInt() : 0;
        a.addProperty("ageNumeric", age);
        a.addProperty("age", age == 0 ? "U" : age + "+");
        a.addProperty("SBU", flag(i, "kids") ? "KIDS" : "MAIN");
        a.add("languages", GSON.toJsonTree(List.of("English")));
        a.addProperty("isPremium", flag(i, "isPremium"));
        a.addProperty("badgeType", flag(i, "isPremium") ? 1 : 0);
        a.addProperty("badgeName", flag(i, "isPremium") ? "Premium" : "");
        String about = i.has("description") ? str(i, "description") : str(i, "title") + " (" + type.toLowerCase() + ")";
        for (String k : new String[]{"description", "shortSynopsis", "fullSynopsis"}) a.addProperty(k, about);
        for (String k : new String[]{"image16x9", "image3x4", "imageUri"}) a.addProperty(k, id + ".png");
        a.addProperty("showImage", (show != null ? str(show, "id") : id) + ".png");
        a.addProperty("animation16x9", "");
        a.addProperty("isHLSEnabled", false);
        a.addProperty("isDVREnabled", "LIVECHANNEL".equals(type));
        a.addProperty("pubmaticAdsEnabled", flag(i, "pubmaticAds"));
        return a;
    }

    static Res assets(Req r, List<JsonObject> items) { return assets(r, items, items.size()); }

    /** One page of the items: the request's page (from 1) and pageSize, else the list's own page size; totalAsset counts them all. */
    static Res assets(Req r, List<JsonObject> items, int pageSize) {
        int size = Math.max(1, Integer.parseInt(r.q.getOrDefault("pageSize", String.valueOf(pageSize)))), page = Integer.parseInt(r.q.getOrDefault("page", "1"));
        return json(o("asset", page(r, items, (page - 1) * size, size), "totalAsset", items.size()));
    }

    /** A search page: the request's page (from 0) of hitsPerPage hits, and how many pages there are. */
    static Res hits(Req r, List<JsonObject> items) {
        return hits(r, items, Integer.parseInt(r.q.getOrDefault("page", "0")), Math.max(1, Integer.parseInt(r.q.getOrDefault("hitsPerPage", String.valueOf(Math.max(1, items.size()))))));
    }

    static Res hits(Req r, List<JsonObject> items, int page, int size) {
        JsonArray a = page(r, items, page * size, size);
        return json(o("hits", a, "nbHits", items.size(), "page", page, "nbPages", (items.size() + size - 1) / size, "asset", a, "totalAsset", items.size()));
    }

    static JsonArray page(Req r, List<JsonObject> items, int from, int size) {
        JsonArray a = new JsonArray();
        items.stream().skip(Math.max(0, from)).limit(size).forEach(i -> a.add(expand(i, r.base)));
        return a;
    }

    /** A tray's page size when the request names none: the catalogue's, else the whole tray. */
    static int pageSize(String trayId) {
        JsonObject t = data.getAsJsonObject("trays").getAsJsonObject(trayId);
        return t != null && t.has("pageSize") ? t.get("pageSize").getAsInt() : Integer.MAX_VALUE;
    }

    static JsonObject tray(String id, JsonObject t, int pos, String tabId) {
        String type = t.has("trayType") ? str(t, "trayType") : "content";
        JsonObject tray = o("id", id, "trayId", id, "title", str(t, "title"), "layout", str(t, "layout"), "tabId", tabId, "position", pos,
                "apiUrl", t.has("apiUrl") ? str(t, "apiUrl") : "tray/" + id, "meta", o("trayType", type, "layout", str(t, "layout")),
                "filters", new JsonArray());
        if (t.has("adMeta")) tray.add("adMeta", t.get("adMeta")); // an ad slot: the ad's layout, subtype and targeting
        return tray;
    }

    static JsonObject view(String id, String base) {
        JsonArray ids = data.getAsJsonObject("views").getAsJsonArray(id);
        if (ids == null) throw fail(404, 110, "Unknown view " + id);
        JsonArray trays = new JsonArray();
        for (JsonElement e : ids) trays.add(tray(e.getAsString(), data.getAsJsonObject("trays").getAsJsonObject(e.getAsString()), trays.size(), id));
        return o("id", id, "name", id, "trays", trays, "totalTrays", trays.size());
    }

    static Res details(Req r) {
        JsonObject i = item(r.g(2));
        if (r.g(1).equals("season")) return assets(r, children(i, "seasonId", "EPISODE"));
        JsonArray trays = new JsonArray();
        if (!r.g(1).equals("channel")) { // the title, description and Read More over the page (apiPath: the asset)
            JsonObject meta = tray("meta-" + str(i, "id"), o("title", "", "layout", "AssetMetaLayoutRail"), trays.size(), "");
            meta.addProperty("apiPath", "meta-" + str(i, "id"));
            trays.add(meta);
        }
        if (r.q.getOrDefault("features", "").contains("buttonsTray"))
            trays.add(tray("buttons-" + str(i, "id"), o("title", "", "layout", "ButtonsLayoutRail"), trays.size(), ""));
        if (r.g(1).equals("show"))
            for (JsonObject s : children(i, "showId", "SEASON"))
                trays.add(tray("season-" + str(s, "id"), o("title", str(s, "title"), "layout", "EpisodeLayoutRail"), trays.size(), str(i, "id")));
        trays.add(tray("related-" + str(i, "id"), o("title", "More like this", "layout", "ContentCardRail"), trays.size(), str(i, "id")));
        JsonArray a = new JsonArray();
        a.add(expand(i, r.base));
        return json(o("id", str(i, "id"), "name", str(i, "title"), "asset", a, "trays", trays, "totalTrays", trays.size(),
                "tabItems", arr(List.of(o("id", str(i, "id"), "label", str(i, "title"))))));
    }

    /** The trays under the player: the show's interactivity, the episode's season, then more like the show or item. */
    static Res playback(Req r) {
        JsonObject i = item(r.g(2));
        String of = i.has("showId") ? str(i, "showId") : str(i, "id");
        JsonArray trays = new JsonArray();
        if (data.getAsJsonObject("interactivity").has(of))
            trays.add(tray("ims-" + of, o("title", "", "layout", "IMSButtonsLayoutRail"), trays.size(), ""));
        if (i.has("seasonId"))
            trays.add(tray("season-" + str(i, "seasonId"), o("title", str(item(str(i, "seasonId")), "title"), "layout", "EpisodeLayoutRail"), trays.size(), ""));
        trays.add(tray("related-" + of, o("title", "More like this", "layout", "ContentCardRail"), trays.size(), ""));
        return json(o("id", str(i, "id"), "name", str(i, "title"), "trays", trays, "totalTrays", trays.size()));
    }

    static Res trending(Req r) {
        String mt = r.q.getOrDefault("mediaType", "").replace("include:", "");
        List<JsonObject> l = new ArrayList<>();
        data.getAsJsonArray("trending").forEach(e -> { JsonObject i = find(e.getAsString()); if (i != null && (mt.isEmpty() || mt.equals(str(i, "mediaType")))) l.add(i); });
        return hits(r, l, Integer.parseInt(r.q.getOrDefault("page", "1")) - 1, Math.max(1, l.size())); // trending pages count from 1
    }

    static JsonObject playable(JsonObject i) {
        String t = str(i, "mediaType");
        if ("SHOW".equals(t)) { List<JsonObject> s = children(i, "showId", "SEASON"); return s.isEmpty() ? i : playable(s.get(0)); }
        if ("SEASON".equals(t)) { List<JsonObject> e = children(i, "seasonId", "EPISODE"); return e.isEmpty() ? i : e.get(0); }
        return i;
    }

    static List<JsonObject> upNext(JsonObject i) {
        List<JsonObject> same = "EPISODE".equals(str(i, "mediaType")) ? children(find(str(i, "seasonId")), "seasonId", "EPISODE") : trayItems("related-" + str(i, "id"));
        int at = same.indexOf(i);
        return at >= 0 && at + 1 < same.size() ? List.of(same.get(at + 1)) : same.isEmpty() || at >= 0 ? List.of() : List.of(same.get(0));
    }

    static Set<String> favs(Accounts.User u) { return favourites.computeIfAbsent(u.uid, k -> Collections.synchronizedSet(new LinkedHashSet<>())); }

    /** The signed-in user, or null for a guest ("dummy" or no token); a stale real token still gets the token error. */
    static Accounts.User guest(Req r) {
        String t = r.h("accessToken");
        return t == null || "dummy".equals(t) ? null : Accounts.auth(r);
    }

    static Res rights(Req r) {
        String id = r.h("vootid");
        JsonObject i = null;
        if (r.g(1).equals("channel")) { for (JsonObject c : all()) if (id != null && id.equals(str(c, "jioMediaId"))) i = c; }
        else i = id == null ? null : find(id);
        if (i == null) throw fail(404, 111, "Unknown media id " + id);
        String t = r.h("voottoken");
        Accounts.User u = t == null || t.isEmpty() || "null".equals(t) ? null : Accounts.auth(r);
        if (flag(i, "isPremium") && (u == null || !"active".equals(Billing.status(u))))
            throw fail(403, 1908, "This content needs an active subscription");
        String sid = str(i, "id");
        return json(o("mpd", r.base + "stream/" + sid + ".mpd", "m3u8", r.base + "stream/" + sid + ".m3u8",
                "mpdKey", r.base + "license", "videoId", sid, "thumbnails", ""));
    }

    /** One audio AdaptationSet of a stream's MPD, in the given language. */
    static String audio(String id, String lang) {
        return "<AdaptationSet contentType=\"audio\" mimeType=\"audio/mp4\" lang=\"" + lang + "\"><Representation id=\"a-" + lang + "\" bandwidth=\"128000\" codecs=\"mp4a.40.2\" audioSamplingRate=\"48000\"><BaseURL>"
                + id + "-" + lang + ".m4a</BaseURL></Representation></AdaptationSet>";
    }

    static Res stream(Req r) {
        item(r.g(1));
        String body = r.g(2).equals("mpd")
                ? "<?xml version=\"1.0\"?><MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" type=\"static\" mediaPresentationDuration=\"PT10S\""
                        + " minBufferTime=\"PT2S\" profiles=\"urn:mpeg:dash:profile:full:2011\"><Period>"
                        + "<AdaptationSet contentType=\"video\" mimeType=\"video/mp4\"><Representation id=\"v\" bandwidth=\"800000\" width=\"1280\" height=\"720\" codecs=\"avc1.64001f\"><BaseURL>" + r.g(1) + "-v.mp4</BaseURL></Representation></AdaptationSet>"
                        + audio(r.g(1), "en") + audio(r.g(1), "hi")
                        + "<AdaptationSet contentType=\"text\" mimeType=\"text/vtt\" lang=\"en\"><Representation id=\"t-en\" bandwidth=\"256\"><BaseURL>" + r.g(1) + "-en.vtt</BaseURL></Representation></AdaptationSet>"
                        + "</Period></MPD>"
                : "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXTINF:10.0,\n" + r.g(1) + "-0.ts\n#EXT-X-ENDLIST\n";
        return text(r.g(2).equals("mpd") ? "application/dash+xml" : "application/vnd.apple.mpegurl", body);
    }
}
