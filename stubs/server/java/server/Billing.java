// Stand-in billing server: plans, payment modes, orders, offers, transactions, entitlement, wallets, PayU BIN look-ups.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static server.StubServer.*;

/*
 * Shapes chosen for models missing from the tree (keys = the property names the callers read):
 *  errors (IBillWatcher.onFailure(code, message)): {"code": "V500"|..., "message": ...}; V500 = access token invalid/expired (401)
 *  SubscriptionListResponse / PlanGroup {data{baskets[{basketId, isDefault, status, subscriptionIds}], subscriptionPlans[SubscriptionPlan], paymentModes}}
 *  SubscriptionPlan.price {amount, currency, currencySign}
 *  OrderResponse {transactionResult: TransactionResult{orderId, key, userId, successMessage, details{status IP|CO|AB|CR,
 *    subscriptionId, customPostParams}, paymentDetails{gateway}}}
 *  EntitlementResponse / SubscriptionInfo {status new|active|expired, subscriptionId, startDate, endDate, expiryDate, planName, planType}
 *  OfferResponse {result[Offer]} (+ offers); OfferCodeValidation {offer: Offer{offerCode, title, description, subscriptionId, price, discountedPrice}}
 *  ResultsResponse {results{transactions[TransactionItem] newest first, totalCount}}; TransactionItem {billingId, orderId, purchaseTrxId, status, type purchase|cancel,
 *    subscriptionId, price{amount, currency, price, promoCode}, startDate|endDate|transactionDate{gmtDate "E, dd MMM yyyy hh:mm:ss z", timeStamp (s)},
 *    transactionDetails{planType}, paymentDetails{gateway, extras{mode (the mode's name), paymentGateway}}, paymentInfo{merchant{name = gateway}}, autoRenew}
 *  CancellationResult {status, message}; balance {balance{amount 0, currency}, linked}, or error AW101 while the wallet is not linked
 *  charge (WalletChargeResponse) {amazonWalletChargeResponse{payUrl, transactionKey, status "unpaid", orderId}}; payUrl is a local page
 *    (an empty payUrl would make the app treat the charge as done)
 *  card validate (OfferCodeResponse; path segment = the card's first digits, body payUDetails.offerCode) {statusCode 1|0, message,
 *    data{binsData{bin, cardType creditcard|debitcard, brand VISA|MAST|AMEX|RUPAY, isSiSupported 1|0}}, offerCodeDetails{valid, offerCode}}
 *  VPA {success, vpa, customerName, message}: a well-formed VPA on an unknown handle (not upi, ybl, okaxis, oksbi, okicici, paytm) is invalid
 * Payments are never taken: card/UPI/wallet/Play purchases stay unpaid (order AB); only an offer that brings the price to 0
 * (promoCompleteOrder) completes an order and starts a subscription.
 */
final class Billing {
    static final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    static final long DAY = 86_400_000L;

    static void routes(StubServer s) {
        String v1 = "/(?:sms/)?v1/[^/]+/";
        // The plans are a public catalogue: a guest asks without a token (a token sent is still checked).
        s.on("GET", v1 + "subscriptions(?:ByBucket)?", r -> { if (r.h("accessToken") != null && !r.h("accessToken").isEmpty()) user(r); return json(o("data", catalogue(r, null))); });
        s.on("GET", v1 + "subscriptions/([^/]+)/paymentModes", r -> { user(r); plan(r.g(1)); return json(o("data", catalogue(r, r.g(1)))); });
        s.on("POST", v1 + "order", Billing::create);
        s.on("GET", v1 + "order/([^/]+)", r -> json(result(order(user(r), r.g(1)))));
        s.on("PUT", v1 + "order/([^/]+)", Billing::update);
        s.on("GET", v1 + "offerListing/([^/]+)", r -> { JsonArray a = offers(r.g(1)); return json(o("result", a, "offers", a)); });
        s.on("POST", v1 + "validateOfferCode", r -> { user(r); return json(o("offer", offer(r.f("offerCode"), r.f("subscriptionId")), "status", "success")); });
        s.on("POST", v1 + "promoCompleteOrder", Billing::promo);
        s.on("GET", v1 + "transaction/list", r -> { Accounts.User u = user(r); java.util.List<JsonObject> l = new java.util.ArrayList<>(u.transactions);
            java.util.Collections.reverse(l); return json(o("results", o("transactions", arr(l), "totalCount", l.size()))); }); // newest first
        s.on("GET", v1 + "transaction/latest", r -> { Accounts.User u = user(r); JsonArray a = new JsonArray();
            if (!u.transactions.isEmpty()) a.add(u.transactions.get(u.transactions.size() - 1)); return json(o("results", a)); });
        s.on("POST", v1 + "[^/]+/cancellation", Billing::cancel);
        s.on("GET", v1 + "user/entitlement/status", r -> entitlement(user(r)));
        s.on("GET", v1 + "payments/wallet/([^/]+)/balance", r -> { if (!user(r).walletLinked) throw bfail(400, "AW101", "Link your Amazon Pay wallet first");
            // Amazon Pay reports the wallet's actual balance; this stub answers every linked
            // wallet with a fixed balance of 0 INR.
            return json(o("balance", o("amount", 0, "currency", "INR"), "linked", true)); });
        s.on("PUT", v1 + "payments/wallet/([^/]+)/charge", Billing::charge);
        s.on("POST", v1 + "([^/]+)/card/([^/]+)/validate", Billing::cardBin);
        // A VPA is judged by its form and handle alone. No payee is looked up, so every accepted
        // VPA gets the same fixed customer name. A real UPI check confirms the address with the
        // payee's bank and returns the holder's name.
        s.on("POST", v1 + "[^/]+/upi/vpa/validate", r -> { user(r); String v = r.f("vpa"); boolean ok = v != null && v.matches("[\\w.-]+@(?:upi|ybl|okaxis|oksbi|okicici|paytm)"); // known UPI handles only
            return json(o("success", ok, "vpa", v, "customerName", ok ? "Test Customer" : "", "message", ok ? "Valid VPA" : "Invalid VPA")); });
        s.on("POST", "/accounts/v1/([^/]+)/providers/([^/]+)", r -> { Accounts.User u = Accounts.auth(r);
            if (!r.g(1).equals(u.accountId)) throw fail(403, 112, "Account mismatch"); u.walletLinked = true;
            return text("application/json", ""); }); // an empty answer: the app reads the link's body as a raw ResponseBody
        s.on("POST", "/payu/merchant/postservice(?:\\.php)?", Billing::payuBin);
        s.on("POST", "/payu/_payment", Billing::payuPayment);
        s.on("GET", "/amazonpay/pay", r -> text("text/html", "<html><body>Payment not completed</body></html>"));
    }

    static ApiError bfail(int http, String code, String message) { return new ApiError(json(http, o("code", code, "message", message))); }

    static Accounts.User user(Req r) {
        try {
            return Accounts.auth(r);
        } catch (ApiError e) {
            throw bfail(401, "V500", "Access token is invalid or expired");
        }
    }

    static long now() { return System.currentTimeMillis(); }

    static String status(Accounts.User u) {
        return u.sub == null ? "new" : u.sub.get("endDate").getAsLong() < now() ? "expired" : "active";
    }

    static Res entitlement(Accounts.User u) {
        JsonObject e = o("status", status(u));
        if (u.sub != null) {
            e.add("subscriptionId", u.sub.get("subscriptionId"));
            e.add("startDate", u.sub.get("startDate"));
            e.add("endDate", u.sub.get("endDate"));
            e.add("expiryDate", u.sub.get("endDate"));
            e.add("planName", plan(u.sub.get("subscriptionId").getAsString()).get("name"));
            e.add("planType", e.get("planName"));
        }
        return json(e);
    }

    static JsonObject plan(String id) {
        for (JsonElement e : data.getAsJsonArray("plans"))
            if (id != null && id.equals(str(e.getAsJsonObject(), "subscriptionId"))) return e.getAsJsonObject();
        throw bfail(400, "INVALID_PLAN", "Unknown subscription " + id);
    }

    static JsonObject catalogue(Req r, String only) {
        JsonArray plans = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("plans")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            if (only != null && !only.equals(str(p, "subscriptionId"))) continue;
            p.add("paymentModes", data.get("paymentModes"));
            plans.add(p);
        }
        return o("baskets", data.get("baskets"), "subscriptionPlans", plans, "paymentModes", data.get("paymentModes"));
    }

    static JsonObject offer(String code, String subId) {
        JsonObject p = plan(subId);
        for (JsonElement e : data.getAsJsonArray("offers")) {
            JsonObject f = e.getAsJsonObject();
            if (code == null || !code.equalsIgnoreCase(str(f, "offerCode"))) continue;
            if (f.has("subscriptionIds") && !f.get("subscriptionIds").toString().contains("\"" + subId + "\"")) break;
            int price = p.getAsJsonObject("price").get("amount").getAsInt();
            return o("offerCode", str(f, "offerCode"), "title", str(f, "title"), "description", str(f, "description"), "subscriptionId", subId,
                    "price", price, "discountedPrice", price - price * f.get("percent").getAsInt() / 100);
        }
        throw bfail(400, "INVALID_OFFER", "Offer code " + code + " is not valid");
    }

    static JsonArray offers(String subId) {
        JsonArray a = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("offers")) {
            try { a.add(offer(str(e.getAsJsonObject(), "offerCode"), subId)); } catch (ApiError ignored) { }
        }
        return a;
    }

    static JsonObject order(Accounts.User u, String id) {
        JsonObject o = orders.get(id);
        if (o == null || !u.uid.equals(str(o, "userId"))) throw bfail(404, "ORDER_NOT_FOUND", "Unknown order " + id);
        return o;
    }

    static JsonObject result(JsonObject order) {
        return o("transactionResult", o("orderId", order.get("orderId"), "key", order.get("key"), "userId", order.get("userId"),
                "successMessage", "CO".equals(str(order, "status")) ? "Subscription activated" : "",
                "details", o("status", order.get("status"), "subscriptionId", order.get("subscriptionId"), "customPostParams", new JsonObject()),
                "paymentDetails", o("gateway", order.get("gateway"))));
    }

    static JsonObject newOrder(Accounts.User u, String subId, String gateway, String mode, String promo) {
        JsonObject p = plan(subId);
        JsonObject ord = o("orderId", "ORD" + token(6).toUpperCase(), "key", token(8), "userId", u.uid, "subscriptionId", subId,
                "status", "CR", "gateway", gateway == null ? "GPLAY" : gateway, "paymentMode", mode, "promoCode", promo,
                "amount", p.getAsJsonObject("price").get("amount"));
        orders.put(str(ord, "orderId"), ord);
        u.transactions.add(txn(ord, p, "pending", now(), now()));
        return ord;
    }

    static Res create(Req r) {
        Accounts.User u = user(r);
        return json(result(newOrder(u, r.f("subscriptionId"), r.f("pg"), r.f("paymentModeCode"), r.f("promoCodeId"))));
    }

    static Res update(Req r) {
        Accounts.User u = user(r);
        JsonObject ord = order(u, r.g(1));
        String type = r.f("purchaseType");
        ord.addProperty("status", "IP".equals(type) ? "IP" : "AB");
        if (!"IP".equals(type)) setTxn(u, str(ord, "orderId"), "failed");
        return json(result(ord));
    }

    static Res promo(Req r) {
        Accounts.User u = user(r);
        String subId = r.f("subscriptionId");
        JsonObject f = offer(r.f("offerCode"), subId);
        if (f.get("discountedPrice").getAsInt() != 0) throw bfail(402, "PAYMENT_REQUIRED", "This offer does not cover the full price");
        JsonObject ord = newOrder(u, subId, "PROMO", "PROMO", str(f, "offerCode"));
        ord.addProperty("status", "CO");
        long start = u.sub != null && "active".equals(status(u)) ? u.sub.get("endDate").getAsLong() : now();
        long end = start + plan(subId).get("days").getAsLong() * DAY;
        u.sub = o("subscriptionId", subId, "startDate", start, "endDate", end);
        u.transactions.remove(u.transactions.size() - 1);
        JsonObject t = txn(ord, plan(subId), "active", start, end);
        t.getAsJsonObject("price").addProperty("promoCode", str(f, "offerCode"));
        u.transactions.add(t);
        return json(result(ord));
    }

    static Res cancel(Req r) {
        Accounts.User u = user(r);
        for (JsonObject t : u.transactions)
            if ("active".equals(str(t, "status"))) {
                t.addProperty("status", "cancelled");
                t.addProperty("type", "cancel");
                t.addProperty("autoRenew", false);
                t.add("cancellationDate", date(now()));
                return json(o("status", "success", "message", "Your subscription will not renew"));
            }
        throw bfail(400, "NO_ACTIVE_SUBSCRIPTION", "There is no active subscription to cancel");
    }

    static Res charge(Req r) {
        Accounts.User u = user(r);
        if (!u.walletLinked) throw bfail(400, "WALLET_NOT_LINKED", "Link the wallet first");
        String id = r.f("orderId");
        if (id != null && orders.containsKey(id)) setTxn(u, id, "failed");
        // Unlike an Amazon Pay charge, nothing is debited here. The order's transaction is marked
        // failed, and payUrl points at this server's amazonpay/pay page, which only says that the
        // payment was not completed.
        return json(o("amazonWalletChargeResponse", o("payUrl", r.base + "amazonpay/pay?orderId=" + id, "transactionKey", token(8),
                "status", "unpaid", "message", "Insufficient wallet balance", "orderId", id)));
    }

    // BIN rules: 34/37 AMEX, 4 VISA, 5 MAST (debit), else RUPAY (debit); fewer than 6 digits is an error (statusCode 0).
    static Res cardBin(Req r) {
        user(r);
        String c = r.g(2).replaceAll("\\D", "");
        if (c.length() < 6) return json(o("statusCode", 0, "message", "Please enter a valid card number"));
        String bin = c.substring(0, 6);
        String brand = bin.startsWith("34") || bin.startsWith("37") ? "AMEX" : bin.startsWith("4") ? "VISA" : bin.startsWith("5") ? "MAST" : "RUPAY";
        JsonObject res = o("statusCode", 1, "message", "success", "data", o("binsData", o("bin", bin,
                "cardType", brand.equals("MAST") || brand.equals("RUPAY") ? "debitcard" : "creditcard", "brand", brand,
                "isSiSupported", brand.equals("RUPAY") ? 0 : 1)));
        String code = r.f("offerCode");
        if (code != null && !code.isEmpty()) {
            boolean valid = false;
            for (JsonElement e : data.getAsJsonArray("offers")) valid |= code.equalsIgnoreCase(str(e.getAsJsonObject(), "offerCode"));
            res.add("offerCodeDetails", o("valid", valid, "offerCode", code));
        }
        return json(res);
    }

    static Res payuBin(Req r) {
        String cmd = r.f("command"), bin = r.f("var2") != null ? r.f("var2") : r.f("var1");
        String type = bin != null && bin.startsWith("4") ? "VISA" : "MASTERCARD";
        // PayU looks the BIN up. This stub instead answers every BIN, even a null one, as a
        // domestic credit card from one test bank: VISA when it starts with 4 and MASTERCARD
        // otherwise, so a "5" or "6" BIN both give MASTERCARD.
        if ("check_isDomestic".equals(cmd)) return json(o("isDomestic", "Y", "issuingBank", "TEST BANK", "cardType", type, "cardCategory", "CC"));
        // Any other command gets the same fixed answer, with SI support always 1 and the BIN
        // echoed back unchanged.
        return json(o("status", 1, "data", o("isSiSupported", 1, "cardType", type, "issuingBank", "TEST BANK", "bin", bin)));
    }

    /** PayU's payment page: nothing is charged; the order (txnid) is abandoned and the page reports the failure to the app's PayU bridge. */
    static Res payuPayment(Req r) {
        JsonObject ord = r.f("txnid") == null ? null : orders.get(r.f("txnid"));
        if (ord != null) {
            ord.addProperty("status", "AB");
            Accounts.User u = Accounts.users.get(str(ord, "userId"));
            if (u != null) setTxn(u, str(ord, "orderId"), "failed");
        }
        String error = o("error", o("code", "E308", "message", "Payment not completed")).toString();
        return text("text/html", "<html><body>Payment not completed<script>PayU.onFailure('" + error + "');</script></body></html>");
    }

    static void seedLapsed(Accounts.User u, JsonObject j) {
        String subId = str(j, "subscriptionId");
        long start = now() - j.get("daysAgoStart").getAsLong() * DAY, end = now() - j.get("daysAgoEnd").getAsLong() * DAY;
        u.sub = o("subscriptionId", subId, "startDate", start, "endDate", end);
        JsonObject ord = o("orderId", "ORD" + token(6).toUpperCase(), "userId", u.uid, "subscriptionId", subId, "status", "CO", "gateway", "GPLAY");
        orders.put(str(ord, "orderId"), ord);
        u.transactions.add(txn(ord, plan(subId), "expired", start, end));
    }

    static final java.time.format.DateTimeFormatter GMT = java.time.format.DateTimeFormatter.ofPattern("E, dd MMM yyyy hh:mm:ss z", java.util.Locale.ENGLISH).withZone(java.time.ZoneId.of("GMT"));

    static JsonObject date(long t) { return o("gmtDate", GMT.format(Instant.ofEpochMilli(t)), "timeStamp", t / 1000); }

    /** The payment mode's name (the catalogue's paymentModes) for the order's mode code; the code itself if it names none. */
    static String modeName(String code) {
        for (JsonElement e : data.getAsJsonArray("paymentModes")) if (e.getAsJsonObject().get("code").getAsString().equals(code)) return str(e.getAsJsonObject(), "name");
        return code;
    }

    static JsonObject txn(JsonObject ord, JsonObject plan, String status, long start, long end) {
        JsonObject price = plan.getAsJsonObject("price");
        return o("billingId", ord.get("orderId"), "orderId", ord.get("orderId"), "purchaseTrxId", ord.get("orderId"), "status", status, "type", "purchase",
                "subscriptionId", plan.get("subscriptionId"), "autoRenew", "active".equals(status),
                "price", o("amount", price.get("amount"), "currency", price.get("currency"), "price", price.get("amount"), "promoCode", ""),
                "startDate", date(start), "endDate", date(end), "transactionDate", date(now()),
                "transactionDetails", o("planType", plan.get("name")), "paymentDetails", o("gateway", ord.get("gateway"),
                        "extras", o("mode", modeName(str(ord, "paymentMode") != null ? str(ord, "paymentMode") : str(ord, "gateway")), "paymentGateway", ord.get("gateway"))),
                "paymentInfo", o("merchant", o("name", ord.get("gateway"))));
    }

    static void setTxn(Accounts.User u, String orderId, String status) {
        for (JsonObject t : u.transactions) if (orderId.equals(str(t, "orderId"))) t.addProperty("status", status);
    }
}
