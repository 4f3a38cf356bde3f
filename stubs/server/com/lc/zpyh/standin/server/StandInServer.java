package com.lc.zpyh.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's server (BuildConfig.HOST_URL cannot be had here): an HTTP server on
 * 127.0.0.1 with an ephemeral port, its state in memory, seeded from a JSON file that its caller
 * names. It reads form, JSON and multipart bodies and answers each path the app calls with the
 * envelope the app's beans read ({code, msg, list}), computed from its state. Tests start it with
 * a seed of their own and point the app at it with the system property host.url.
 */
public final class StandInServer {

    /** One request as the app sent it: its path, parameters (from any body kind), files and headers. */
    public static final class Request {

        public String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public final Map<String, String> headers = new HashMap<>();

        public String param(String name) {
            return params.get(name);
        }
    }

    /**
     * Order states as the app's order screens name them: 0 待支付, 1 支付成功, 2 配餐中, 5 待取餐,
     * 6 已完成, 9 待确认 (no cabinet), 10 售后, 14 已取消.
     */
    static final int UNPAID = 0;
    static final int PREPARING = 2;
    static final int IN_CABINET = 5;
    static final int NO_CABINET = 9;
    static final int COMPLETED = 6;
    static final int REFUNDED = 10;
    static final int CANCELLED = 14;

    /** How long an unpaid order may be paid, ms. */
    static final long PAY_WITHIN = 15 * 60 * 1000;

    private final HttpServer mServer;
    private final JsonObject mState;
    private final Map<String, Function<Request, JsonObject>> mRoutes = new HashMap<>();
    private final List<Request> mRequests = new CopyOnWriteArrayList<>();
    private final Map<String, byte[]> mImages = new java.util.concurrent.ConcurrentHashMap<>();

    private StandInServer(JsonObject seed) throws IOException {
        mState = seed;
        // A seed gives an order's refund window from now (refundWithin, ms); an unpaid one without
        // payBefore gets the time to pay that a placed order gets.
        for (JsonElement order : array("orders")) {
            if (order.getAsJsonObject().has("refundWithin")) {
                order.getAsJsonObject().addProperty("refundBefore", System.currentTimeMillis() + order.getAsJsonObject().get("refundWithin").getAsLong());
            }
            if (order.getAsJsonObject().get("orderState").getAsInt() == UNPAID && !order.getAsJsonObject().has("payBefore")) {
                order.getAsJsonObject().addProperty("payBefore", System.currentTimeMillis() + PAY_WITHIN);
            }
        }
        mRoutes.put("user/login/userAgreements", request -> agreement());
        mRoutes.put("user/login/userAgreementQuery", request -> agreement());
        mRoutes.put("app/user/getUserAgreementAndPrivacyPolicy", request -> mState.has("privacy") ? ok(mState.get("privacy")) : fail(1, "暂无隐私条款"));
        mRoutes.put("app/user/putSendSms", this::sendSms);
        mRoutes.put("app/user/verificationCode", this::smsLogin);
        mRoutes.put("user/login/accountPasswordLogin", this::passwordLogin);
        mRoutes.put("user/login/resetPassword", this::resetPassword);
        mRoutes.put("user/login/secondTest", this::oneTapLogin);
        mRoutes.put("app/user/bindPushRid", this::bindPush);
        mRoutes.put("app/user/fillInTheInvitationCode", this::invitationCode);
        mRoutes.put("user/login/AndroidWeChatLogin", this::weChatLogin);
        mRoutes.put("app/user/userBindMobilePhoneNumber", this::bindWeChatPhone);
        mRoutes.put("user/login/IsqqOpenId", request -> ok(new JsonPrimitive(byId("users", "qqOpenId", request.param("QQOpenId")) != null)));
        mRoutes.put("user/login/qqUserLogin", this::qqLogin);
        mRoutes.put("app/user/saveUser", this::saveQqUser);
        mRoutes.put("app/user/QQverificationCode", this::bindQqPhone);
        mRoutes.put("app/school/selectSchoolByProvincesName", this::schools);
        mRoutes.put("app/canteen/selectCanteenAndSupermarketBySchoolId", this::canteens);
        mRoutes.put("app/merchant/selectMerchantsCS", request -> shops(request, request.param("schoolid"), null));
        mRoutes.put("app/merchant/selectMerchantsCanteen", request -> shops(request, request.param("schoolId"), request.param("canteenId")));
        mRoutes.put("app/user/returnhotWords", this::hotWords);
        mRoutes.put("app/commodity/searchCommodity", this::searchGoods);
        mRoutes.put("app/canteen/selectCanteenBySchoolId", this::canteens);
        mRoutes.put("app/school/getCateensCommitBySchoolId", this::multiCanteen);
        mRoutes.put("app/cart/selectMyCart", this::cart);
        mRoutes.put("app/cart/addCart", this::addCart);
        mRoutes.put("app/cart/deleteByIds", this::deleteCartLines);
        mRoutes.put("app/orderSheet/selectToBeConfirmed", this::toBeConfirmed);
        mRoutes.put("app/shipping-address/selectAddressServiceByUserIdAndSchoolId", this::addresses);
        mRoutes.put("app/shipping-address/selectCabinetryBySchoolId", this::cabinets);
        mRoutes.put("app/user-coupon-table/selectUserCounpsUsable", this::usableCoupons);
        mRoutes.put("app/v2/merchant-time/selectApprovedDeliveryTime", this::deliveryTimes);
        mRoutes.put("app/orderSheet/selectCommonRemark", request -> ok(mState.has("remarks") ? mState.get("remarks") : new JsonArray()));
        mRoutes.put("app/orderSheet/addOrdes", this::placeOrder);
        mRoutes.put("pay/checkTheRemainingTimeOfTheOrder", this::timeLeft);
        mRoutes.put("app/merchant/selectMerchantInfo", this::merchantInfo);
        mRoutes.put("app/commodity/selectSpecificationSetByCommodityId", this::specifications);
        mRoutes.put("app/commodity/commodityCondimentsQuery", request -> goodsList(request.param("commodityId"), "condiments"));
        mRoutes.put("app/commodity/selectSpecificationSetByCommodityIdAndName", this::specification);
        mRoutes.put("app/orderSheet/deleteOrderByMerchantId", this::clearCart);
        mRoutes.put("app/user/attention", request -> follow(request, true));
        mRoutes.put("uesr/my/cancelAttention", request -> follow(request, false));
        mRoutes.put("app/share/selectByType", this::share);
        mRoutes.put("app/merchant/selectMerChantEvaluation", this::storeEvaluations);
        mRoutes.put("app/merchant/merchantByID", this::merchantById);
        mRoutes.put("app/merchant/MerchantAnnouncement", this::announcement);
        mRoutes.put("app/coupons/selectCounpByCanteenId", this::storeCoupons);
        mRoutes.put("app/user/receiveCoupons", this::receiveCoupon);
        mRoutes.put("app/commodity/selectByName", this::goodsByName);
        mRoutes.put("app/commodity/selectByCommodityId", this::goodsDetail);
        mRoutes.put("app/orderSheet/selectOrdersByUserId", this::orders);
        mRoutes.put("app/orderSheet/cancelOrder", this::cancelOrder);
        mRoutes.put("pay/reimburse", this::refund);
        mRoutes.put("app/orderSheet/buyAgain", this::buyAgain);
        mRoutes.put("app/orderSheet/confirmReceipt", this::openCabinet);
        mRoutes.put("app/orderSheet/selectReceiveOrderByCabinetryId", this::ordersInCabinet);
        mRoutes.put("app/orderSheet/selectOrderDetails", this::orderDetail);
        mRoutes.put("app/orderSheet/selectCommentContent", request -> ok(mState.has("commentPhrases") ? mState.get("commentPhrases") : new JsonArray()));
        mRoutes.put("app/orderSheet/addPostAComment", this::comment);
        mRoutes.put("app/commodity/selectCommodityEvaluation", request -> byId("goods", request.param("commodityId")) == null
                ? fail(1, "商品不存在") : ok(evaluationsOf("commodityId", request.param("commodityId"))));
        mRoutes.put("uesr/my/isfavorites", request -> ok(new JsonPrimitive(favorite(request) != null)));
        mRoutes.put("uesr/my/favorites", request -> favor(request, true));
        mRoutes.put("uesr/my/cancelFavorite", request -> favor(request, false));
        mRoutes.put("pay/payPrepay", this::prepay);
        mRoutes.put("app/orderSheet/paymentOk", this::paymentOk);
        // home, messages and the coupons taken from home
        mRoutes.put("app/index/indexInfoData", this::home);
        mRoutes.put("app/index/category", this::category);
        mRoutes.put("app/cart/selectMyCartCount", this::cartCount);
        mRoutes.put("app/message/selectMyMessageNoCount", this::unreadCount);
        mRoutes.put("app/message/selectMessagesById", this::messages);
        mRoutes.put("app/message/selectMyMessageOne", this::message);
        mRoutes.put("app/news/selcetNewsOne", this::article);
        // mine, coupons, feedback and the pages the mine tab opens
        mRoutes.put("uesr/my/userPersonalInformation", this::personalInformation);
        mRoutes.put("uesr/my/userCouponQuery", this::userCoupons);
        mRoutes.put("uesr/my/userWatchList", this::watchList);
        mRoutes.put("uesr/my/favoritesList", this::favoritesList);
        mRoutes.put("app/user/updateUser", this::updateUser);
        mRoutes.put("uesr/my/cooperation", request -> mState.has("cooperation") ? ok(mState.get("cooperation")) : refuse("暂无合作信息"));
        mRoutes.put("uesr/my/userComment", this::userComments);
        mRoutes.put("app/user/selectMyReferees", this::referees);
        mRoutes.put("app/oss/UploadImg", this::uploadImage);
        mRoutes.put("merchant/comment/saves", this::feedback);
        // start: popup ad and shared links
        mRoutes.put("app/popup", request -> mState.has("popup") ? data(mState.get("popup")) : fail(1, "暂无弹窗"));
        mRoutes.put("app/share/selectByShare", this::sharedItem);
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
    }

    /**
     * Starts a server seeded from a JSON file: a class-path resource of that name, else a file path.
     */
    public static StandInServer start(String seed) throws IOException {
        InputStream in = StandInServer.class.getClassLoader().getResourceAsStream(seed);
        if (in == null) {
            in = Files.newInputStream(Paths.get(seed));
        }
        try (Reader reader = new java.io.InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new StandInServer(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    /** The base URL the app's api paths are appended to, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
    }

    /** What the server holds now, for a test to check what the app changed. */
    public JsonObject state() {
        return mState;
    }

    /** Every request answered so far, oldest first, for a test to check what the app sent. */
    public List<Request> requests() {
        return mRequests;
    }

    public void stop() {
        mServer.stop(0);
    }

    // ---- answers ----

    private JsonObject agreement() {
        JsonElement text = mState.get("agreement");
        return text == null ? fail(1, "暂无用户协议") : ok(text);
    }

    /** Schools whose name holds the asked name (all for an empty one). */
    private JsonObject schools(Request request) {
        String name = request.param("schoolName");
        if (name == null) {
            return fail(1, "请输入学校名称");
        }
        JsonArray found = new JsonArray();
        for (JsonElement school : array("schools")) {
            if (string(school, "name").contains(name)) {
                found.add(school);
            }
        }
        return ok(found);
    }

    private JsonObject canteens(Request request) {
        String schoolId = request.param("schoolid");
        if (isEmpty(schoolId)) {
            return fail(1, "请先选择学校");
        }
        JsonArray found = new JsonArray();
        for (JsonElement canteen : array("canteens")) {
            if (schoolId.equals(string(canteen, "schoolId"))) {
                found.add(canteen);
            }
        }
        return ok(found);
    }

    /**
     * One page ({code, data}) of the shops of a school: those of one canteen when canteenId is
     * given, else those of its supermarkets.
     */
    private JsonObject shops(Request request, String schoolId, String canteenId) {
        if (isEmpty(schoolId)) {
            return fail(1, "请先选择学校");
        }
        JsonArray found = new JsonArray();
        for (JsonElement shop : array("shops")) {
            JsonObject canteen = canteen(shop);
            if (canteen != null && schoolId.equals(string(canteen, "schoolId"))
                    && (canteenId == null ? canteen.has("supermarket") : canteenId.equals(string(canteen, "id")))) {
                found.add(shop);
            }
        }
        return data(page(request, found));
    }

    private JsonObject hotWords(Request request) {
        JsonElement words = mState.has("hotWords") ? mState.getAsJsonObject("hotWords").get(String.valueOf(request.param("schoolId"))) : null;
        return ok(words == null ? new JsonArray() : words);
    }

    /**
     * Goods named like commodityName in the shops of the school, or of one canteen when canteenId
     * is given and not "0"; each with the name of its shop.
     */
    private JsonObject searchGoods(Request request) {
        String name = request.param("commodityName");
        String schoolId = request.param("schoolId");
        String canteenId = request.param("canteenId");
        if (isEmpty(name) || isEmpty(schoolId)) {
            return fail(1, "请输入关键字");
        }
        JsonArray found = new JsonArray();
        for (JsonElement goods : array("goods")) {
            JsonObject shop = byId("shops", string(goods, "merchantId"));
            JsonObject canteen = shop == null ? null : canteen(shop);
            if (string(goods, "name").contains(name) && canteen != null && schoolId.equals(string(canteen, "schoolId"))
                    && (isEmpty(canteenId) || "0".equals(canteenId) || canteenId.equals(string(canteen, "id")))) {
                JsonObject row = goods.getAsJsonObject().deepCopy();
                row.addProperty("merchantName", string(shop, "shopName"));
                found.add(row);
            }
        }
        return ok(found);
    }

    /** The page (pageNum, pageSize; 1 and 20 unless asked) of what was found. */
    private static JsonArray page(Request request, JsonArray found) {
        int pageNum = Integer.parseInt(request.params.getOrDefault("pageNum", "1"));
        int pageSize = Integer.parseInt(request.params.getOrDefault("pageSize", "20"));
        JsonArray page = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i >= 0 && i < found.size() && i < pageNum * pageSize; i++) {
            page.add(found.get(i));
        }
        return page;
    }

    /** A new cart line of the user, with the next cart id, in the cart. */
    private JsonObject newCartLine(JsonElement userId, JsonElement commodityId, JsonElement count) {
        JsonObject line = new JsonObject();
        line.addProperty("cartId", mState.get("nextCartId") == null ? array("carts").size() + 1 : mState.get("nextCartId").getAsInt());
        mState.addProperty("nextCartId", line.get("cartId").getAsInt() + 1);
        line.add("userId", userId);
        line.add("commodityId", commodityId);
        line.add("count", count);
        line.addProperty("condimentsId", "");
        append("carts", line);
        return line;
    }

    /** Whether the school lets one order take goods from several canteens. */
    private JsonObject multiCanteen(Request request) {
        JsonObject school = byId("schools", request.param("schoolId"));
        if (school == null) {
            return fail(1, "学校不存在");
        }
        JsonObject commit = new JsonObject();
        commit.addProperty("mutiCanteenCommit", school.has("mutiCanteenCommit") && school.get("mutiCanteenCommit").getAsBoolean());
        return ok(commit);
    }

    /**
     * The user's cart lines in the school, grouped by merchant; only one canteen's when stid is
     * given, only one merchant's when merchantid is.
     */
    private JsonObject cart(Request request) {
        String userId = request.param("userid");
        String schoolId = request.param("schoolid");
        if (isEmpty(userId) || isEmpty(schoolId)) {
            return fail(1, "请先登录");
        }
        JsonArray merchants = new JsonArray();
        for (JsonElement line : array("carts")) {
            JsonObject goods = byId("goods", string(line, "commodityId"));
            JsonObject shop = byId("shops", string(goods, "merchantId"));
            JsonObject canteen = canteen(shop);
            if (!userId.equals(string(line, "userId")) || !schoolId.equals(string(canteen, "schoolId"))
                    || !isEmpty(request.param("stid")) && !request.param("stid").equals(string(canteen, "id"))
                    || !isEmpty(request.param("merchantid")) && !request.param("merchantid").equals(string(shop, "id"))) {
                continue;
            }
            JsonObject merchant = null;
            for (JsonElement listed : merchants) {
                if (string(listed, "merchantid").equals(string(shop, "id"))) {
                    merchant = listed.getAsJsonObject();
                }
            }
            if (merchant == null) {
                merchant = new JsonObject();
                merchant.add("merchantid", shop.get("id"));
                merchant.add("merchantName", shop.get("shopName"));
                merchant.add("canteenId", canteen.get("id"));
                merchant.addProperty("statusa", shop.has("status") ? shop.get("status").getAsInt() : 0);
                merchant.add("carts", new JsonArray());
                merchants.add(merchant);
            }
            JsonObject row = line.getAsJsonObject().deepCopy();
            describe(row, goods);
            row.addProperty("spimg", string(goods, "img"));
            row.add("spjg", row.get("price"));
            row.addProperty("spzt", goods.has("offSale") ? 1 : 0);
            row.addProperty("ggzzt", 0);
            merchant.getAsJsonArray("carts").add(row);
        }
        return ok(merchants);
    }

    /** Adds count (1 or -1) to the user's line of that goods, making or dropping the line. */
    private JsonObject addCart(Request request) {
        JsonObject goods = byId("goods", request.param("commodityId"));
        String userId = request.param("userId");
        int count = Integer.parseInt(request.params.getOrDefault("count", "0"));
        if (goods == null || isEmpty(userId) || count == 0) {
            return refuse("参数错误");
        }
        if (goods.has("offSale")) {
            return refuse("商品已下架");
        }
        JsonObject line = null;
        for (JsonElement each : array("carts")) {
            if (userId.equals(string(each, "userId")) && string(each, "commodityId").equals(string(goods, "id"))
                    && none(string(each, "specificationId")).equals(none(request.param("specificationId")))
                    && none(string(each, "condimentsId")).equals(none(request.param("condimentsId")))) {
                line = each.getAsJsonObject();
            }
        }
        if (line == null) {
            if (count < 0) {
                return refuse("购物车里没有该商品");
            }
            line = newCartLine(new JsonPrimitive(userId), goods.get("id"), new JsonPrimitive(0));
            line.addProperty("specificationId", none(request.param("specificationId")).isEmpty() ? null : request.param("specificationId"));
            line.addProperty("condimentsId", none(request.param("condimentsId")));
        }
        int now = line.get("count").getAsInt() + count;
        if (now <= 0) {
            mState.getAsJsonArray("carts").remove(line);
        } else {
            line.addProperty("count", now);
        }
        return ok(new JsonPrimitive("操作成功"));
    }

    private JsonObject deleteCartLines(Request request) {
        List<JsonElement> lines = new ArrayList<>();
        for (String id : String.valueOf(request.param("ids")).split(",")) {
            JsonObject line = byId("carts", "cartId", id);
            if (line == null) {
                return refuse("购物车里没有该商品");
            }
            lines.add(line);
        }
        lines.forEach(mState.getAsJsonArray("carts")::remove);
        // No list: the cart screen reads this reply as PublicMsgBean, the cart page as SchoolBean.
        return ok(JsonNull.INSTANCE);
    }

    /**
     * The user's cart lines of cartIds grouped by merchant, with each merchant's freight and
     * packing fee; null when a line is not the user's.
     */
    private JsonArray merchantsOf(String userId, String cartIds) {
        JsonArray merchants = new JsonArray();
        for (String id : String.valueOf(cartIds).split(",")) {
            JsonObject line = byId("carts", "cartId", id);
            if (line == null || !string(line, "userId").equals(userId)) {
                return null;
            }
            JsonObject goods = byId("goods", string(line, "commodityId"));
            JsonObject shop = byId("shops", string(goods, "merchantId"));
            JsonObject merchant = null;
            for (JsonElement listed : merchants) {
                if (string(listed, "merchantId").equals(string(shop, "id"))) {
                    merchant = listed.getAsJsonObject();
                }
            }
            if (merchant == null) {
                merchant = new JsonObject();
                merchant.add("merchantId", shop.get("id"));
                merchant.add("merchantName", shop.get("shopName"));
                merchant.add("canteenId", shop.get("canteenId"));
                merchant.addProperty("freight", shop.has("freight") ? shop.get("freight").getAsInt() : 0);
                merchant.addProperty("packingFee", shop.has("packingFee") ? shop.get("packingFee").getAsInt() : 0);
                merchant.add("carts", new JsonArray());
                merchants.add(merchant);
            }
            JsonObject row = new JsonObject();
            row.add("cartId", line.get("cartId"));
            row.add("commodityId", line.get("commodityId"));
            row.add("count", line.get("count"));
            row.add("specificationId", line.get("specificationId"));
            row.add("condimentsId", line.get("condimentsId"));
            describe(row, goods);
            merchant.getAsJsonArray("carts").add(row);
        }
        return merchants;
    }

    private JsonObject toBeConfirmed(Request request) {
        JsonArray merchants = merchantsOf(request.param("userid"), request.param("cartIds"));
        return merchants == null ? fail(1, "购物车里没有该商品") : ok(merchants);
    }

    private JsonObject addresses(Request request) {
        JsonArray found = new JsonArray();
        for (JsonElement address : array("addresses")) {
            JsonObject cabinet = byId("cabinets", string(address, "cabinetryId"));
            if (string(address, "userId").equals(request.param("userid")) && string(cabinet, "schoolId").equals(request.param("schoolid"))) {
                JsonObject row = address.getAsJsonObject().deepCopy();
                row.add("cabinetryName", cabinet.get("name"));
                found.add(row);
            }
        }
        return ok(found);
    }

    private JsonObject cabinets(Request request) {
        JsonArray found = new JsonArray();
        for (JsonElement cabinet : array("cabinets")) {
            if (string(cabinet, "schoolId").equals(request.param("schoolid"))) {
                found.add(cabinet);
            }
        }
        return ok(found);
    }

    /** The user's unused coupons whose threshold the goods total meets. */
    private JsonObject usableCoupons(Request request) {
        int total = 0;
        for (String sum : String.valueOf(request.param("merchontSum")).split(",")) {
            total += sum.matches("\\d+") ? Integer.parseInt(sum) : 0;
        }
        JsonArray found = new JsonArray();
        for (JsonElement coupon : array("coupons")) {
            if (usable(coupon.getAsJsonObject(), request.param("userid"), total)) {
                found.add(coupon);
            }
        }
        return ok(found);
    }

    private static boolean usable(JsonObject coupon, String userId, int goodsTotal) {
        return string(coupon, "userId").equals(userId) && !coupon.has("used") && !coupon.has("expired")
                && (coupon.get("meetTheConditions") == null || coupon.get("meetTheConditions").isJsonNull()
                || coupon.get("meetTheConditions").getAsInt() <= goodsTotal);
    }

    /** The appointment days and times the first of the merchants offers. */
    private JsonObject deliveryTimes(Request request) {
        JsonObject shop = byId("shops", String.valueOf(request.param("merchantids")).split(",")[0]);
        if (shop == null) {
            return fail(1, "商家不存在");
        }
        JsonObject times = new JsonObject();
        times.add("deliveryTime", shop.has("deliveryTime") ? shop.get("deliveryTime") : new JsonArray());
        return ok(times);
    }

    /**
     * Makes one unpaid order of the cart lines: goods, packing and freight less the coupon, which
     * must match what the app shows (zzfj). The lines leave the cart and the coupon is used.
     */
    private JsonObject placeOrder(Request request) {
        String userId = request.param("userid");
        JsonArray merchants = merchantsOf(userId, request.param("cartIds"));
        JsonObject address = byId("addresses", request.param("addressid"));
        if (merchants == null || address == null || !string(address, "userId").equals(userId)) {
            return fail(1, merchants == null ? "购物车里没有该商品" : "请选择收货地址");
        }
        int goodsTotal = 0;
        int freight = 0;
        for (JsonElement merchant : merchants) {
            freight += merchant.getAsJsonObject().get("freight").getAsInt() + merchant.getAsJsonObject().get("packingFee").getAsInt();
            for (JsonElement line : merchant.getAsJsonObject().getAsJsonArray("carts")) {
                goodsTotal += line.getAsJsonObject().get("price").getAsInt() * line.getAsJsonObject().get("count").getAsInt();
            }
        }
        int discount = 0;
        JsonObject coupon = isEmpty(request.param("yhj")) ? null : byId("coupons", "userPreferentialId", request.param("yhj"));
        if (!isEmpty(request.param("yhj"))) {
            if (coupon == null || !usable(coupon, userId, goodsTotal)) {
                return fail(1, "优惠券不可用");
            }
            discount = coupon.get("creditFor").getAsInt();
        }
        int toPay = Math.max(0, goodsTotal + freight - discount);
        if (!String.valueOf(toPay).equals(request.param("zzfj"))) {
            return fail(1, "订单金额有误");
        }
        for (JsonElement merchant : merchants) {
            for (JsonElement line : merchant.getAsJsonObject().getAsJsonArray("carts")) {
                mState.getAsJsonArray("carts").remove(byId("carts", "cartId", string(line, "cartId")));
            }
        }
        if (coupon != null) {
            coupon.addProperty("used", true);
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderId", array("orders").size() + 1);
        order.addProperty("orderNumber", String.valueOf(System.currentTimeMillis()) + order.get("orderId"));
        order.addProperty("userId", userId);
        order.addProperty("orderState", UNPAID);
        order.add("merchants", merchants);
        order.add("merchantId", merchants.get(0).getAsJsonObject().get("merchantId"));
        order.add("merchantName", merchants.get(0).getAsJsonObject().get("merchantName"));
        JsonArray details = new JsonArray();
        for (JsonElement merchant : merchants) {
            for (JsonElement line : merchant.getAsJsonObject().getAsJsonArray("carts")) {
                JsonObject detail = line.getAsJsonObject().deepCopy();
                detail.add("commodityPrice", detail.get("price"));
                details.add(detail);
            }
        }
        order.add("details", details);
        order.addProperty("evaluationState", 0);
        order.addProperty("addressId", request.param("addressid"));
        order.addProperty("infos", request.param("infos"));
        order.addProperty("orderPrice", goodsTotal);
        order.addProperty("couponDiscountAmount", discount);
        order.addProperty("orderFreight", freight);
        order.addProperty("actualAmountPaid", toPay - freight);
        order.addProperty("payBefore", System.currentTimeMillis() + PAY_WITHIN);
        append("orders", order);
        JsonObject placed = new JsonObject();
        for (String key : new String[]{"orderId", "orderNumber", "actualAmountPaid", "orderFreight"}) {
            placed.add(key, order.get(key));
        }
        return ok(placed);
    }

    /** A store with its goods under their classifies, the user's cart lines on each goods item. */
    private JsonObject merchantInfo(Request request) {
        JsonObject shop = byId("shops", request.param("merchantid"));
        if (shop == null) {
            return fail(1, "商家不存在");
        }
        String userId = request.param("userId");
        JsonObject info = shop.deepCopy();
        info.add("name", shop.get("shopName"));
        info.addProperty("userAttention", followers(shop).contains(new JsonPrimitive(String.valueOf(userId))) ? 1 : 0);
        info.addProperty("attentionCount", followers(shop).size());
        info.addProperty("evaluationCount", evaluationsOf("merchantId", string(shop, "id")).size());
        JsonArray classifies = new JsonArray();
        for (JsonElement goods : array("goods")) {
            if (!string(goods, "merchantId").equals(string(shop, "id"))) {
                continue;
            }
            JsonObject classify = null;
            for (JsonElement each : classifies) {
                if (string(each, "classifyName").equals(string(goods, "classify"))) {
                    classify = each.getAsJsonObject();
                }
            }
            if (classify == null) {
                classify = new JsonObject();
                classify.addProperty("classifyId", classifies.size() + 1);
                classify.add("classifyName", goods.getAsJsonObject().get("classify"));
                JsonObject child = new JsonObject();
                child.add("classifyPid", classify.get("classifyId"));
                child.add("classifyName", goods.getAsJsonObject().get("classify"));
                child.add("commodities", new JsonArray());
                JsonArray childrens = new JsonArray();
                childrens.add(child);
                classify.add("childrens", childrens);
                classifies.add(classify);
            }
            JsonObject commodity = new JsonObject();
            commodity.add("commodityId", goods.getAsJsonObject().get("id"));
            commodity.add("commodityName", goods.getAsJsonObject().get("name"));
            commodity.add("classifyName", goods.getAsJsonObject().get("classify"));
            commodity.addProperty("img", string(goods, "img"));
            commodity.add("price", goods.getAsJsonObject().get("price"));
            for (String key : new String[]{"sales", "inventory", "prePrice", "isSoldOut"}) {
                if (goods.getAsJsonObject().has(key)) {
                    commodity.add(key, goods.getAsJsonObject().get(key));
                }
            }
            JsonArray cart = new JsonArray();
            for (JsonElement line : array("carts")) {
                if (string(line, "userId").equals(userId) && string(line, "commodityId").equals(string(goods, "id"))) {
                    cart.add(line);
                }
            }
            commodity.add("cart", cart);
            classify.getAsJsonArray("childrens").get(0).getAsJsonObject().getAsJsonArray("commodities").add(commodity);
        }
        info.add("classifies", classifies);
        JsonObject reply = success();
        reply.add("merchantInfo", info);
        return reply;
    }

    private static JsonArray followers(JsonObject shop) {
        if (!shop.has("followers")) {
            shop.add("followers", new JsonArray());
        }
        return shop.getAsJsonArray("followers");
    }

    /** A goods item's specification groups (empty for a plain one). */
    private JsonObject specifications(Request request) {
        JsonObject goods = byId("goods", request.param("id"));
        if (goods == null) {
            return fail(1, "商品不存在");
        }
        JsonObject specs = goods.has("specs") ? goods.getAsJsonObject("specs").deepCopy() : new JsonObject();
        specs.remove("sets");
        return ok(specs);
    }

    /** A list a goods item holds, e.g. its condiments. */
    private JsonObject goodsList(String goodsId, String name) {
        JsonObject goods = byId("goods", goodsId);
        if (goods == null) {
            return fail(1, "商品不存在");
        }
        return ok(goods.has(name) ? goods.get(name) : new JsonArray());
    }

    /** The specification set (its id and price) of the first and second choices. */
    private JsonObject specification(Request request) {
        JsonObject goods = byId("goods", request.param("commdityId"));
        if (goods != null && goods.has("specs")) {
            for (JsonElement set : goods.getAsJsonObject("specs").getAsJsonArray("sets")) {
                if (string(set, "idOne").equals(request.param("idOne")) && none(string(set, "idTwo")).equals(none(request.param("idTwo")))) {
                    return ok(set);
                }
            }
        }
        return fail(1, "该规格已售罄");
    }

    private JsonObject clearCart(Request request) {
        List<JsonElement> lines = new ArrayList<>();
        for (JsonElement line : array("carts")) {
            JsonObject goods = byId("goods", string(line, "commodityId"));
            if (string(line, "userId").equals(request.param("userId")) && string(goods, "merchantId").equals(request.param("merchantId"))) {
                lines.add(line);
            }
        }
        if (lines.isEmpty()) {
            return refuse("购物车已经是空的");
        }
        lines.forEach(mState.getAsJsonArray("carts")::remove);
        return ok(new JsonPrimitive("清空成功"));
    }

    private JsonObject follow(Request request, boolean on) {
        JsonObject shop = byId("shops", request.param("merchantId"));
        JsonPrimitive user = new JsonPrimitive(String.valueOf(request.param("userId")));
        if (shop == null || isEmpty(request.param("userId")) || followers(shop).contains(user) == on) {
            return fail(1, on ? "已关注" : "未关注");
        }
        if (on) {
            followers(shop).add(user);
        } else {
            followers(shop).remove(user);
        }
        return ok(JsonNull.INSTANCE);
    }

    private JsonObject share(Request request) {
        String kind = "商品".equals(request.param("type")) ? "goods" : "shops";
        JsonObject item = byId(kind, request.param("id"));
        if (item == null) {
            return fail(1, "分享内容不存在");
        }
        JsonObject content = new JsonObject();
        content.addProperty("content", "【" + (item.has("shopName") ? string(item, "shopName") : string(item, "name")) + "】"
                + mState.get("shareText").getAsString() + " " + baseUrl() + "share/" + kind + "/" + string(item, "id"));
        return ok(content);
    }

    private static final Pattern SHARED = Pattern.compile("share/(goods|shops)/(\\d+)");

    /** What a share text handed out by share() points at: the goods with its store, or the store. */
    private JsonObject sharedItem(Request request) {
        Matcher link = SHARED.matcher(String.valueOf(request.param("share")));
        JsonObject item = link.find() ? byId(link.group(1), link.group(2)) : null;
        if (item == null) {
            return fail(1, "分享内容不存在");
        }
        JsonObject shop = "goods".equals(link.group(1)) ? byId("shops", string(item, "merchantId")) : item;
        JsonObject shared = new JsonObject();
        shared.add("merchantId", shop.get("id"));
        shared.add("merchantName", shop.get("shopName"));
        shared.add("logo", shop.get("img"));
        if (item != shop) {
            shared.add("commodityName", item.get("name"));
            shared.add("img", item.get("img"));
        }
        return ok(shared);
    }

    private JsonArray evaluationsOf(String key, String id) {
        JsonArray found = new JsonArray();
        for (JsonElement evaluation : array("evaluations")) {
            if (string(evaluation, key).equals(id)) {
                found.add(evaluation);
            }
        }
        return found;
    }

    private JsonObject storeEvaluations(Request request) {
        return byId("shops", request.param("merchantId")) == null ? fail(1, "商家不存在")
                : ok(evaluationsOf("merchantId", request.param("merchantId")));
    }

    private JsonObject merchantById(Request request) {
        JsonObject shop = byId("shops", request.param("merchantID"));
        if (shop == null) {
            return fail(1, "商家不存在");
        }
        JsonObject canteen = canteen(shop);
        JsonObject info = shop.deepCopy();
        info.add("merchantName", shop.get("shopName"));
        info.add("canteenName", canteen.get("name"));
        info.add("schoolName", byId("schools", string(canteen, "schoolId")).get("name"));
        return ok(info);
    }

    private JsonObject announcement(Request request) {
        JsonObject shop = byId("shops", request.param("merchantId"));
        return shop == null ? fail(1, "商家不存在") : ok(new JsonPrimitive(string(shop, "announcement")));
    }

    /** The store's coupons (type "1": the canteen's); getSart is 1 for those the user has taken. */
    private JsonObject storeCoupons(Request request) {
        JsonArray coupons = new JsonArray();
        for (JsonElement coupon : array("storeCoupons")) {
            if (string(coupon, "1".equals(request.param("type")) ? "canteenId" : "merchantId").equals(request.param("id"))) {
                JsonObject row = coupon.getAsJsonObject().deepCopy();
                row.addProperty("getSart", taken(string(coupon, "couponId"), request.param("userId")) ? 1 : 0);
                coupons.add(row);
            }
        }
        JsonObject reply = success();
        reply.add("coupons", coupons);
        return reply;
    }

    private boolean taken(String couponId, String userId) {
        for (JsonElement mine : array("coupons")) {
            if (string(mine, "couponId").equals(couponId) && string(mine, "userId").equals(userId)) {
                return true;
            }
        }
        return false;
    }

    /** A store or canteen coupon becomes one of the user's coupons, once. */
    private JsonObject receiveCoupon(Request request) {
        JsonObject coupon = byId("storeCoupons", "couponId", request.param("couponId"));
        String userId = request.param("userId");
        if (coupon == null || isEmpty(userId)) {
            return refuse("优惠券不存在");
        }
        if (taken(string(coupon, "couponId"), userId)) {
            return refuse("您已领取过该优惠券");
        }
        JsonObject mine = coupon.deepCopy();
        mine.addProperty("userPreferentialId", 1000 + array("coupons").size());
        mine.addProperty("userId", userId);
        mine.addProperty("starttime", java.time.LocalDate.now().toString());
        mine.addProperty("endtime", java.time.LocalDate.now().plusDays(coupon.get("couponEffectiveTime").getAsLong()).toString());
        mine.add("senderName", coupon.has("canteenId") ? byId("canteens", string(coupon, "canteenId")).get("name")
                : byId("shops", string(coupon, "merchantId")).get("shopName"));
        append("coupons", mine);
        return ok(new JsonPrimitive("领取成功"));
    }

    /** A store's goods named like name, with the user's cart lines of each. */
    private JsonObject goodsByName(Request request) {
        String name = request.param("name");
        if (isEmpty(name) || byId("shops", request.param("merchantid")) == null) {
            return fail(1, "请输入关键字");
        }
        JsonArray found = new JsonArray();
        for (JsonElement goods : array("goods")) {
            if (string(goods, "merchantId").equals(request.param("merchantid")) && string(goods, "name").contains(name)) {
                JsonObject row = goods.getAsJsonObject().deepCopy();
                JsonArray cartCount = new JsonArray();
                for (JsonElement line : array("carts")) {
                    if (string(line, "userId").equals(request.param("userId")) && string(line, "commodityId").equals(string(goods, "id"))) {
                        cartCount.add(line);
                    }
                }
                row.add("cartCount", cartCount);
                found.add(row);
            }
        }
        return ok(found);
    }

    private JsonObject goodsDetail(Request request) {
        JsonObject goods = byId("goods", request.param("id"));
        if (goods == null) {
            return fail(1, "商品不存在");
        }
        JsonObject detail = goods.deepCopy();
        detail.add("commodityName", goods.get("name"));
        detail.addProperty("details", string(goods, "details"));
        detail.addProperty("img", string(goods, "img"));
        for (JsonElement imgs : detail.has("imgs") ? detail.getAsJsonArray("imgs") : new JsonArray()) {
            for (int i = 1; i <= 5; i++) {
                imgs.getAsJsonObject().addProperty("commodityImg" + i, string(imgs, "commodityImg" + i));
            }
        }
        detail.addProperty("status", byId("shops", string(goods, "merchantId")).get("status").getAsInt());
        return ok(detail);
    }

    private JsonObject favorite(Request request) {
        for (JsonElement favorite : array("favorites")) {
            if (string(favorite, "userId").equals(request.param("userId")) && string(favorite, "commodityId").equals(request.param("commodityId"))) {
                return favorite.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject favor(Request request, boolean on) {
        if (isEmpty(request.param("userId")) || byId("goods", request.param("commodityId")) == null || (favorite(request) != null) == on) {
            return fail(1, on ? "已收藏" : "未收藏");
        }
        if (on) {
            JsonObject favorite = new JsonObject();
            favorite.addProperty("userId", request.param("userId"));
            favorite.addProperty("commodityId", request.param("commodityId"));
            append("favorites", favorite);
        } else {
            mState.getAsJsonArray("favorites").remove(favorite(request));
        }
        return ok(new JsonPrimitive(on));
    }

    /**
     * One page of the user's orders: those of one state (type), or the completed ones not yet
     * commented (evaluationState 0), or all.
     */
    private JsonObject orders(Request request) {
        String type = request.param("type");
        boolean toComment = "0".equals(request.param("evaluationState"));
        JsonArray found = new JsonArray();
        for (JsonElement order : array("orders")) {
            int state = order.getAsJsonObject().get("orderState").getAsInt();
            if (string(order, "userId").equals(request.param("userid"))
                    && (toComment ? state == COMPLETED && "0".equals(string(order, "evaluationState"))
                    : isEmpty(type) || type.equals(String.valueOf(state)))) {
                found.add(withTimeLeft(order.getAsJsonObject()));
            }
        }
        return ok(page(request, found));
    }

    /** A copy of an order with the ms left of its refund window (difference), as the app counts it down. */
    private static JsonObject withTimeLeft(JsonObject order) {
        JsonObject row = order.deepCopy();
        if (order.has("refundBefore")) {
            row.addProperty("difference", Math.max(0, order.get("refundBefore").getAsLong() - System.currentTimeMillis()));
        }
        return row;
    }

    /** The user's order in one of the states, or null. */
    private JsonObject orderIn(String key, String id, String userId, int... states) {
        JsonObject order = byId("orders", key, id);
        if (order == null || userId != null && !string(order, "userId").equals(userId)) {
            return null;
        }
        for (int state : states) {
            if (order.get("orderState").getAsInt() == state) {
                return order;
            }
        }
        return null;
    }

    private JsonObject cancelOrder(Request request) {
        JsonObject order = orderIn("orderNumber", request.param("orderNum"), request.param("userId"), UNPAID);
        if (order == null) {
            return refuse("该订单不能取消");
        }
        order.addProperty("orderState", CANCELLED);
        return ok(new JsonPrimitive("取消成功"));
    }

    /** A paid order still being prepared is refunded while its refund window (difference, ms) is open. */
    private JsonObject refund(Request request) {
        JsonObject order = orderIn("orderId", request.param("orderId"), null, PREPARING);
        JsonObject reply = new JsonObject();
        boolean open = order != null && order.has("refundBefore") && order.get("refundBefore").getAsLong() > System.currentTimeMillis();
        if (open) {
            order.addProperty("orderState", REFUNDED);
        }
        reply.addProperty("success", open);
        reply.addProperty("msg", open ? "退款成功" : "该订单已超出退款时间");
        return reply;
    }

    /** The order's goods go back into the user's cart; the reply names the store's school. */
    private JsonObject buyAgain(Request request) {
        JsonObject order = byId("orders", "orderId", request.param("orderId"));
        JsonObject again = new JsonObject();
        if (order == null) {
            again.addProperty("succee", 1);
            again.addProperty("msg", "订单不存在");
            return ok(again);
        }
        for (JsonElement detail : order.getAsJsonArray("details")) {
            newCartLine(order.get("userId"), detail.getAsJsonObject().get("commodityId"), detail.getAsJsonObject().get("count"));
        }
        JsonObject school = byId("schools", string(canteen(byId("shops", string(order, "merchantId"))), "schoolId"));
        again.addProperty("succee", 0);
        again.add("schoolId", school.get("id"));
        again.add("schoolName", school.get("name"));
        return ok(again);
    }

    /**
     * Opening the cabinet (openType 1, from the order), taking the meal at it (openType 0, from the
     * cabinet's list) or confirming an order delivered without one (openType 0) hands it over: the
     * order is completed.
     */
    private JsonObject openCabinet(Request request) {
        JsonObject order = orderIn("orderId", request.param("orderId"), request.param("userId"), IN_CABINET, NO_CABINET);
        if (order == null || !isEmpty(request.param("cabinetryId")) && !request.param("cabinetryId").equals(string(order, "cabinetryId"))) {
            return refuse("该订单不在柜中");
        }
        order.addProperty("orderState", COMPLETED);
        order.addProperty("evaluationState", 0);
        return ok(new JsonPrimitive("柜门已打开"));
    }

    /** An order as the detail screens read it: its stored fields, its lines and the names they show. */
    private JsonObject orderDetail(Request request) {
        JsonObject order = byId("orders", "orderId", request.param("orderid"));
        if (order == null) {
            return fail(1, "订单不存在");
        }
        JsonObject detail = withTimeLeft(order);
        detail.add("orderDetailsList", order.get("details"));
        detail.add("sjmc", order.get("merchantName"));
        JsonObject cabinet = byId("cabinets", string(order, "cabinetryId"));
        detail.addProperty("gjmc", string(cabinet, "name"));
        detail.addProperty("sjsjh", string(order, "sjdh"));
        detail.addProperty("gjglysjh", string(order, "xgdh"));
        detail.addProperty("orderPrice", order.has("orderPrice") ? order.get("orderPrice").getAsInt() : order.get("actualAmountPaid").getAsInt());
        return ok(detail);
    }

    /** A completed order not yet commented takes the user's ratings; they join the store's comments. */
    private JsonObject comment(Request request) {
        JsonObject order = orderIn("orderId", request.param("orderid"), request.param("userid"), COMPLETED);
        if (order == null || !"0".equals(string(order, "evaluationState"))) {
            return refuse("该订单不能评价");
        }
        order.addProperty("evaluationState", 1);
        JsonObject evaluation = new JsonObject();
        evaluation.add("merchantId", order.get("merchantId"));
        evaluation.add("orderId", order.get("orderId"));
        evaluation.addProperty("userId", request.param("userid"));
        evaluation.addProperty("userName", "用户" + request.param("userid"));
        evaluation.add("commodityName", order.getAsJsonArray("details").get(0).getAsJsonObject().get("commodityName"));
        for (String key : new String[]{"deliverySpeed", "healthSituation", "heatPreservation"}) {
            evaluation.addProperty(key, Integer.parseInt(request.params.getOrDefault(key, "0")));
        }
        evaluation.addProperty("content", request.param("content"));
        append("evaluations", evaluation);
        return ok(new JsonPrimitive("评价成功"));
    }

    private JsonObject ordersInCabinet(Request request) {
        JsonArray found = new JsonArray();
        for (JsonElement order : array("orders")) {
            if (string(order, "userId").equals(request.param("userid")) && string(order, "cabinetryId").equals(request.param("cabinetryId"))
                    && order.getAsJsonObject().get("orderState").getAsInt() == IN_CABINET) {
                found.add(order);
            }
        }
        return ok(found);
    }

    // ---- users ----

    /** "Sends" a code to a phone: the server keeps it under smsCodes, where a test reads it. */
    private JsonObject sendSms(Request request) {
        String phone = request.param("phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            return refuse("手机号格式错误");
        }
        if (!mState.has("smsCodes")) {
            mState.add("smsCodes", new JsonObject());
        }
        mState.getAsJsonObject("smsCodes").addProperty(phone, String.format("%04d", new java.util.Random().nextInt(10000)));
        return ok(new JsonPrimitive("验证码已发送"));
    }

    /** Whether the code was sent to the phone; a code is used once. */
    private boolean codeMatches(String phone, String code) {
        JsonObject codes = mState.getAsJsonObject("smsCodes");
        if (codes == null || code == null || !codes.has(String.valueOf(phone)) || !codes.get(phone).getAsString().equals(code)) {
            return false;
        }
        codes.remove(phone);
        return true;
    }

    private static JsonObject userInfo(JsonObject user) {
        JsonObject info = user.deepCopy();
        info.remove("passWord");
        return info;
    }

    /** The user of the phone, made on its first login. */
    private JsonObject userOfPhone(String phone, boolean[] first) {
        JsonObject user = byId("users", "userPhone", phone);
        if (user == null) {
            user = newUser();
            user.addProperty("userPhone", phone);
            user.addProperty("userAccount", phone);
            first[0] = true;
        }
        return user;
    }

    /** A new user, with the next user id and an invitation code of its own. */
    private JsonObject newUser() {
        JsonObject user = new JsonObject();
        user.addProperty("userId", 100 + array("users").size());
        user.addProperty("inviteCode", "INV" + user.get("userId").getAsString());
        append("users", user);
        return user;
    }

    /** The reply of the code and one-tap logins: the token, the user (as useInfo) and whether it is new. */
    private static JsonObject loggedIn(JsonObject user, boolean first) {
        JsonObject list = new JsonObject();
        list.addProperty("token", "token" + user.get("userId").getAsString());
        list.add("useInfo", userInfo(user));
        list.add("userInfo", userInfo(user));
        list.addProperty("first", first);
        return ok(list);
    }

    private JsonObject smsLogin(Request request) {
        if (!codeMatches(request.param("phone"), request.param("code"))) {
            return fail(1, "验证码错误");
        }
        boolean[] first = {false};
        return loggedIn(userOfPhone(request.param("phone"), first), first[0]);
    }

    private JsonObject passwordLogin(Request request) {
        JsonObject user = byId("users", "userPhone", request.param("userPhone"));
        if (user == null || !string(user, "passWord").equals(request.param("passWord")) || isEmpty(request.param("passWord"))) {
            return fail(1, "账号或密码错误");
        }
        JsonObject list = new JsonObject();
        list.add("userInfo", userInfo(user));
        list.addProperty("first", false);
        return ok(list);
    }

    private JsonObject resetPassword(Request request) {
        JsonObject user = byId("users", "userPhone", request.param("userPhone"));
        if (user == null || isEmpty(request.param("newPassWord"))) {
            return refuse("该手机号未注册");
        }
        if (!codeMatches(request.param("userPhone"), request.param("code"))) {
            return refuse("验证码错误");
        }
        user.addProperty("passWord", request.param("newPassWord"));
        return ok(new JsonPrimitive("密码修改成功"));
    }

    /** One-tap login: the carrier's token stands for the phone of the device's SIM (carrierPhone). */
    private JsonObject oneTapLogin(Request request) {
        if (isEmpty(request.param("opToken")) || isEmpty(request.param("token")) || !mState.has("carrierPhone")) {
            return fail(1, "一键登录失败");
        }
        boolean[] first = {false};
        return loggedIn(userOfPhone(mState.get("carrierPhone").getAsString(), first), first[0]);
    }

    private JsonObject bindPush(Request request) {
        JsonObject user = byId("users", "userId", request.param("userId"));
        if (user == null) {
            return fail(1, "用户不存在");
        }
        user.addProperty("rid", request.param("rid"));
        return ok(JsonNull.INSTANCE);
    }

    private JsonObject invitationCode(Request request) {
        JsonObject user = byId("users", "userId", request.param("userId"));
        JsonObject inviter = byId("users", "inviteCode", request.param("invitationCode"));
        if (user == null || inviter == null || inviter == user) {
            return refuse("邀请码不存在");
        }
        user.add("invitedBy", inviter.get("userId"));
        user.addProperty("invitedAt", java.time.LocalDate.now().toString());
        if (!isEmpty(request.param("passWord"))) {
            user.addProperty("passWord", request.param("passWord"));
        }
        return ok(new JsonPrimitive("填写成功"));
    }

    /** The WeChat identity the sign-in gave and its user, made (with no phone) for a new openid; a phone must then be bound. */
    private JsonObject weChatLogin(Request request) {
        String openid = request.param("openid");
        if (isEmpty(openid)) {
            return fail(1000, "授权失败");
        }
        JsonObject user = byId("users", "vxOpenId", openid);
        if (user == null) {
            user = newUser();
            user.addProperty("vxOpenId", openid);
            user.addProperty("userName", "微信用户");
            user.addProperty("userPhone", "");
        }
        JsonObject wxInfo = new JsonObject();
        wxInfo.addProperty("openid", openid);
        wxInfo.addProperty("nickname", "微信用户");
        wxInfo.addProperty("sex", 1);
        wxInfo.addProperty("headimgurl", "");
        JsonObject list = new JsonObject();
        list.add("userInfo", userInfo(user));
        list.add("wxInfo", wxInfo);
        list.addProperty("needToBindMobilePhoneNumber", isEmpty(string(user, "userPhone")));
        return ok(list);
    }

    private JsonObject bindWeChatPhone(Request request) {
        JsonObject user = byId("users", "vxOpenId", request.param("openid"));
        if (user == null || isEmpty(request.param("openid")) || !codeMatches(request.param("phone"), request.param("code"))) {
            return fail(1, "验证错误");
        }
        user.addProperty("userPhone", request.param("phone"));
        user.addProperty("userAccount", request.param("phone"));
        if (!isEmpty(request.param("passWord"))) {
            user.addProperty("passWord", request.param("passWord"));
        }
        JsonObject list = new JsonObject();
        list.add("userInfo", userInfo(user));
        return ok(list);
    }

    private JsonObject qqLogin(Request request) {
        JsonObject user = byId("users", "qqOpenId", request.param("QQOpenId"));
        return user == null ? fail(101, "用户不存在") : ok(userInfo(user));
    }

    /** A QQ user is made with no phone; the app then binds one. */
    private JsonObject saveQqUser(Request request) {
        if (isEmpty(request.param("qqOpenId"))) {
            return fail(1, "授权失败");
        }
        JsonObject user = newUser();
        user.addProperty("qqOpenId", request.param("qqOpenId"));
        user.addProperty("userName", request.param("userName"));
        user.addProperty("userGender", request.param("userGender"));
        user.addProperty("userPhone", "");
        return ok(userInfo(user));
    }

    private JsonObject bindQqPhone(Request request) {
        JsonObject user = byId("users", "userId", request.param("userId"));
        if (user == null || !codeMatches(request.param("phone"), request.param("code"))) {
            return fail(1, "验证码错误");
        }
        user.addProperty("userPhone", request.param("phone"));
        if (!isEmpty(request.param("passWord"))) {
            user.addProperty("passWord", request.param("passWord"));
        }
        JsonObject reply = ok(userInfo(user));
        reply.addProperty("msg", "绑定成功");
        return reply;
    }

    /** Seconds left to pay an unpaid order. */
    private JsonObject timeLeft(Request request) {
        JsonObject order = byId("orders", "orderNumber", request.param("orderNum"));
        if (order == null) {
            return fail(1, "订单不存在");
        }
        long left = (order.get("payBefore").getAsLong() - System.currentTimeMillis()) / 1000;
        return ok(new JsonPrimitive(Math.max(0, left)));
    }

    /**
     * WeChat prepay data for an unpaid order. Nothing pays here: only WeChat could, and the app
     * then reports it through paymentOk.
     */
    private JsonObject prepay(Request request) {
        JsonObject order = byId("orders", "orderNumber", request.param("orderNum"));
        if (order == null || order.get("orderState").getAsInt() != UNPAID) {
            return fail(1, order == null ? "订单不存在" : "订单无需支付");
        }
        JsonObject pay = new JsonObject();
        pay.addProperty("appId", "wxstandin");
        pay.addProperty("partnerId", "1900000109");
        pay.addProperty("prepayId", "wx" + order.get("orderNumber").getAsString());
        pay.addProperty("packageValue", "Sign=WXPay");
        pay.addProperty("nonceStr", Long.toHexString(System.nanoTime()));
        pay.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        pay.addProperty("sign", "standin");
        return ok(pay);
    }

    private JsonObject paymentOk(Request request) {
        JsonObject order = byId("orders", "orderNumber", request.param("orderNum"));
        if (order == null || order.get("orderState").getAsInt() != UNPAID) {
            return fail(1, order == null ? "订单不存在" : "订单无需支付");
        }
        order.addProperty("orderState", PREPARING);
        order.addProperty("paymentOrder", request.param("paymentOrder"));
        return ok(new JsonPrimitive("支付成功"));
    }

    /**
     * Adds to a cart line its goods name, the names of its specifications and condiments, and its
     * unit price: that of its specification set or of the goods, plus its condiments'.
     */
    private static void describe(JsonObject row, JsonObject goods) {
        row.add("commodityName", goods.get("name"));
        int price = goods.get("price").getAsInt();
        JsonObject specs = goods.getAsJsonObject("specs");
        String setId = none(string(row, "specificationId"));
        if (specs != null && !setId.isEmpty()) {
            for (JsonElement set : specs.getAsJsonArray("sets")) {
                if (string(set, "id").equals(setId)) {
                    price = set.getAsJsonObject().get("price").getAsInt();
                    row.addProperty("nameOne", specName(specs.getAsJsonArray("specificationCategoryListOne"), string(set, "idOne")));
                    row.addProperty("nameTwo", specName(specs.getAsJsonArray("specificationCategoryListTwo"), string(set, "idTwo")));
                }
            }
        }
        JsonArray fjpl = new JsonArray();
        List<String> names = new ArrayList<>();
        for (String id : none(string(row, "condimentsId")).split(",")) {
            for (JsonElement condiment : goods.has("condiments") ? goods.getAsJsonArray("condiments") : new JsonArray()) {
                if (string(condiment, "condimentsId").equals(id)) {
                    price += condiment.getAsJsonObject().get("price").getAsInt();
                    fjpl.add(condiment);
                    names.add(string(condiment, "title"));
                }
            }
        }
        row.add("fjpl", fjpl);
        row.addProperty("condimentsName", String.join("、", names));
        row.addProperty("price", price);
    }

    private static String specName(JsonArray specs, String id) {
        for (JsonElement spec : specs == null ? new JsonArray() : specs) {
            if (string(spec, "specificationId").equals(id)) {
                return string(spec, "specificationName");
            }
        }
        return null;
    }

    /** An id the app sends as "null" or "" means none. */
    private static String none(String id) {
        return id == null || "null".equals(id) ? "" : id;
    }

    // ---- home ----

    /**
     * The home of a school ({code, data}): its news titles, the ad areas and entries kept under
     * homes ("{base}" in them stands for this server's base URL, encoded as a query value, as in
     * "/web/detail?url={base}web/week") and its categories, each with the URL its list is asked from.
     */
    private JsonObject home(Request request) {
        String schoolId = request.param("schoolId");
        if (byId("schools", schoolId) == null) {
            return fail(1, "学校不存在");
        }
        JsonElement kept = mState.has("homes") ? mState.getAsJsonObject("homes").get(schoolId) : null;
        String base = URLEncoder.encode(baseUrl(), StandardCharsets.UTF_8);
        JsonObject home = kept == null ? new JsonObject() : JsonParser.parseString(kept.toString().replace("{base}", base)).getAsJsonObject();
        for (String area : new String[]{"firstAdvertiseArea", "headIconList", "secAdvertiseArea", "thirdAdvertiseArea"}) {
            if (!home.has(area)) {
                home.add(area, new JsonArray());
            }
        }
        JsonArray news = new JsonArray();
        JsonArray categories = new JsonArray();
        for (JsonElement item : array("news")) {
            if (schoolId.equals(string(item, "schoolId"))) {
                JsonObject row = new JsonObject();
                row.addProperty("newsId", string(item, "newsId"));
                row.addProperty("title", string(item, "title"));
                news.add(row);
            }
        }
        for (JsonElement category : array("categories")) {
            if (schoolId.equals(string(category, "schoolId"))) {
                JsonObject row = new JsonObject();
                row.addProperty("classifyName", string(category, "classifyName"));
                row.addProperty("displayType", string(category, "displayType"));
                row.addProperty("requestUrl", baseUrl() + "app/index/category?categoryId=" + string(category, "id"));
                categories.add(row);
            }
        }
        home.add("news", news);
        home.add("categoryList", categories);
        return data(home);
    }

    /**
     * One page ({code, data}) of a home category: the shops of its school, or for displayType
     * "2" their goods as goods rows; each row with its store's coupons.
     */
    private JsonObject category(Request request) {
        JsonObject category = byId("categories", request.param("categoryId"));
        if (category == null) {
            return fail(1, "分类不存在");
        }
        JsonArray found = new JsonArray();
        for (JsonElement shop : array("shops")) {
            if (!string(category, "schoolId").equals(string(canteen(shop), "schoolId"))) {
                continue;
            }
            if (!"2".equals(string(category, "displayType"))) {
                JsonObject row = shop.getAsJsonObject().deepCopy();
                row.add("merchantCoupons", couponsOf(shop));
                found.add(row);
                continue;
            }
            for (JsonElement goods : array("goods")) {
                if (string(goods, "merchantId").equals(string(shop, "id"))) {
                    JsonObject row = new JsonObject();
                    row.add("id", goods.getAsJsonObject().get("id"));
                    row.addProperty("commodityName", string(goods, "name"));
                    row.addProperty("img", string(goods, "img"));
                    row.add("price", goods.getAsJsonObject().get("price"));
                    row.addProperty("sales", goods.getAsJsonObject().has("sales") ? goods.getAsJsonObject().get("sales").getAsInt() : 0);
                    row.add("shopId", shop.getAsJsonObject().get("id"));
                    row.addProperty("shopName", string(shop, "shopName"));
                    row.addProperty("score", string(shop, "score"));
                    row.add("status", shop.getAsJsonObject().get("status"));
                    row.add("merchantCoupons", couponsOf(shop));
                    found.add(row);
                }
            }
        }
        return data(page(request, found));
    }

    /** The coupons a store hands out. */
    private JsonArray couponsOf(JsonElement shop) {
        JsonArray coupons = new JsonArray();
        for (JsonElement coupon : array("storeCoupons")) {
            if (string(coupon, "merchantId").equals(string(shop, "id"))) {
                coupons.add(coupon);
            }
        }
        return coupons;
    }

    /** The number of goods in the user's cart lines at the school's shops ({code, list}). */
    private JsonObject cartCount(Request request) {
        String userId = request.param("userId");
        String schoolId = request.param("schoolId");
        if (isEmpty(userId) || isEmpty(schoolId)) {
            return fail(1, "请先登录");
        }
        int count = 0;
        for (JsonElement line : array("carts")) {
            JsonObject shop = byId("shops", string(byId("goods", string(line, "commodityId")), "merchantId"));
            if (userId.equals(string(line, "userId")) && schoolId.equals(string(canteen(shop), "schoolId"))) {
                count += line.getAsJsonObject().get("count").getAsInt();
            }
        }
        return ok(new JsonPrimitive(count));
    }

    /** The user's messages of one type, or all (messageState 0 unread, 1 read). */
    private JsonArray messagesOf(String userId, String type) {
        JsonArray found = new JsonArray();
        for (JsonElement message : array("messages")) {
            if (userId.equals(string(message, "userId")) && (type == null || type.equals(string(message, "type")))) {
                found.add(message);
            }
        }
        return found;
    }

    /** How many of the user's messages are unread ({code, count}). */
    private JsonObject unreadCount(Request request) {
        if (isEmpty(request.param("userid"))) {
            return fail(1, "请先登录");
        }
        int count = 0;
        for (JsonElement message : messagesOf(request.param("userid"), null)) {
            count += "0".equals(string(message, "messageState")) ? 1 : 0;
        }
        JsonObject reply = success();
        reply.addProperty("count", count);
        return reply;
    }

    /** One page ({code, messages}) of the user's messages of a type. */
    private JsonObject messages(Request request) {
        if (isEmpty(request.param("userid")) || isEmpty(request.param("type"))) {
            return fail(1, "参数错误");
        }
        JsonObject reply = success();
        reply.add("messages", page(request, messagesOf(request.param("userid"), request.param("type"))));
        return reply;
    }

    /** One message; reading it marks it read. */
    private JsonObject message(Request request) {
        JsonObject message = byId("messages", "messageId", request.param("id"));
        if (message == null) {
            return fail(1, "消息不存在");
        }
        message.addProperty("messageState", 1);
        return ok(message);
    }

    /** A news article: its title, HTML content and time. */
    private JsonObject article(Request request) {
        JsonObject news = byId("news", "newsId", request.param("id"));
        if (news == null) {
            return fail(1, "资讯不存在");
        }
        JsonObject article = new JsonObject();
        for (String key : new String[]{"title", "content", "createTime"}) {
            article.addProperty(key, string(news, key));
        }
        return ok(article);
    }

    // ---- mine ----

    /** The user's profile as the mine tab reads it: one row of avatar, phone and name. */
    private JsonObject personalInformation(Request request) {
        JsonObject user = byId("users", "userId", request.param("userId"));
        if (user == null) {
            return fail(1, "用户不存在");
        }
        JsonObject row = new JsonObject();
        for (String key : new String[]{"userImg", "userPhone", "userName"}) {
            row.addProperty(key, string(user, key));
        }
        JsonArray list = new JsonArray();
        list.add(row);
        return ok(list);
    }

    /**
     * The user's coupons in one state (type "0" unused, "1" used, "2" expired), as the coupon pages
     * read them: a store coupon (couponsType 0) names its store's id, any other its canteen's
     * (0 for a platform coupon).
     */
    private JsonObject userCoupons(Request request) {
        String type = request.param("type");
        if (isEmpty(request.param("userId")) || !"0".equals(type) && !"1".equals(type) && !"2".equals(type)) {
            return fail(1, "参数错误");
        }
        JsonArray found = new JsonArray();
        for (JsonElement coupon : array("coupons")) {
            String state = coupon.getAsJsonObject().has("used") ? "1" : coupon.getAsJsonObject().has("expired") ? "2" : "0";
            if (!string(coupon, "userId").equals(request.param("userId")) || !state.equals(type)) {
                continue;
            }
            JsonObject shop = byId("shops", string(coupon, "merchantId"));
            JsonObject canteen = byId("canteens", string(coupon, "canteenId"));
            JsonObject row = new JsonObject();
            row.add("id", shop != null ? shop.get("id") : canteen != null ? canteen.get("id") : new JsonPrimitive(0));
            row.addProperty("name", shop != null ? string(shop, "shopName") : canteen != null ? string(canteen, "name") : string(coupon, "senderName"));
            row.add("creditFor", coupon.getAsJsonObject().get("creditFor"));
            row.add("meetTheConditions", coupon.getAsJsonObject().get("meetTheConditions"));
            row.addProperty("couponStartTime", string(coupon, "starttime"));
            row.addProperty("couponOverdueTime", string(coupon, "endtime"));
            row.addProperty("couponsType", shop != null ? 0 : 1);
            found.add(row);
        }
        return ok(page(request, found));
    }

    /** The shops whose followers hold the user. */
    private JsonObject watchList(Request request) {
        if (isEmpty(request.param("userId"))) {
            return fail(1, "请先登录");
        }
        JsonArray found = new JsonArray();
        for (JsonElement shop : array("shops")) {
            if (followers(shop.getAsJsonObject()).contains(new JsonPrimitive(request.param("userId")))) {
                JsonObject row = new JsonObject();
                row.add("merchantId", shop.getAsJsonObject().get("id"));
                row.addProperty("merchantName", string(shop, "shopName"));
                row.addProperty("merchantImg", string(shop, "img"));
                found.add(row);
            }
        }
        return ok(found);
    }

    /** One page of the user's favourite goods, each with its store. */
    private JsonObject favoritesList(Request request) {
        if (isEmpty(request.param("userId"))) {
            return fail(1, "请先登录");
        }
        JsonArray found = new JsonArray();
        for (JsonElement favorite : array("favorites")) {
            JsonObject goods = byId("goods", string(favorite, "commodityId"));
            if (goods != null && string(favorite, "userId").equals(request.param("userId"))) {
                JsonObject shop = byId("shops", string(goods, "merchantId"));
                JsonObject row = new JsonObject();
                row.add("commodityId", goods.get("id"));
                row.addProperty("commodityName", string(goods, "name"));
                row.addProperty("img", string(goods, "img"));
                row.add("price", goods.get("price"));
                row.add("merchantId", shop.get("id"));
                row.addProperty("merchantName", string(shop, "shopName"));
                found.add(row);
            }
        }
        return ok(page(request, found));
    }

    /** Changes the profile fields given; a name is required. */
    private JsonObject updateUser(Request request) {
        JsonObject user = byId("users", "userId", request.param("userId"));
        if (user == null || isEmpty(request.param("userName"))) {
            return refuse(user == null ? "用户不存在" : "请输入昵称");
        }
        for (String key : new String[]{"userName", "userImg", "userGender", "schoolId"}) {
            if (!isEmpty(request.param(key))) {
                user.addProperty(key, request.param(key));
            }
        }
        return ok(new JsonPrimitive("修改成功"));
    }

    /** One page of the reviews the user wrote, each with its store's name and logo. */
    private JsonObject userComments(Request request) {
        if (isEmpty(request.param("userId"))) {
            return fail(1, "请先登录");
        }
        JsonArray found = new JsonArray();
        for (JsonElement evaluation : evaluationsOf("userId", request.param("userId"))) {
            JsonObject shop = byId("shops", string(evaluation, "merchantId"));
            JsonObject row = new JsonObject();
            row.addProperty("merchantName", string(shop, "shopName"));
            row.addProperty("merchantImg", string(shop, "img"));
            for (String key : new String[]{"commodityName", "commentTime", "deliverySpeed", "healthSituation", "heatPreservation"}) {
                row.add(key, evaluation.getAsJsonObject().get(key));
            }
            found.add(row);
        }
        return ok(page(request, found));
    }

    /** One page of the users who gave the user's invitation code (invitedBy), and when. */
    private JsonObject referees(Request request) {
        if (byId("users", "userId", request.param("userid")) == null) {
            return fail(1, "用户不存在");
        }
        JsonArray found = new JsonArray();
        for (JsonElement user : array("users")) {
            if (string(user, "invitedBy").equals(request.param("userid"))) {
                JsonObject row = new JsonObject();
                row.addProperty("userName", string(user, "userName"));
                row.addProperty("userPhone", string(user, "userPhone"));
                row.addProperty("time", string(user, "invitedAt"));
                found.add(row);
            }
        }
        return ok(page(request, found));
    }

    /** Keeps an uploaded image in memory; its URL (under baseUrl) serves it back. */
    private JsonObject uploadImage(Request request) {
        byte[] bytes = request.files.get("file");
        if (bytes == null || bytes.length == 0) {
            return refuse("请选择图片");
        }
        String path = "img/" + (mImages.size() + 1) + ".jpg";
        mImages.put(path, bytes);
        return ok(new JsonPrimitive(baseUrl() + path));
    }

    /**
     * A feedback of a known user about a school and one of its canteens, kept under feedbacks.
     */
    private JsonObject feedback(Request request) {
        String userId = request.param("userId");
        JsonObject canteen = byId("canteens", request.param("canteenId"));
        if (byId("users", "userId", userId) == null) {
            return refuse("请先登录");
        }
        if (isEmpty(request.param("content"))) {
            return refuse("请输入反馈意见");
        }
        if (!isEmpty(request.param("canteenId")) && !string(canteen, "schoolId").equals(request.param("schoolId"))) {
            return refuse("请选择学校和食堂");
        }
        JsonObject feedback = new JsonObject();
        for (String key : new String[]{"userId", "schoolId", "canteenId", "merchantId", "content", "commentImg1", "commentImg2", "commentImg3", "commentType"}) {
            feedback.addProperty(key, request.param(key));
        }
        append("feedbacks", feedback);
        return ok(new JsonPrimitive("反馈已提交"));
    }

    // ---- state ----

    private JsonArray array(String name) {
        return mState.has(name) ? mState.getAsJsonArray(name) : new JsonArray();
    }

    /** Adds an item to a list of the state, making the list with its first item. */
    private void append(String name, JsonObject item) {
        if (!mState.has(name)) {
            mState.add(name, new JsonArray());
        }
        mState.getAsJsonArray(name).add(item);
    }

    private JsonObject byId(String name, String id) {
        return byId(name, "id", id);
    }

    private JsonObject byId(String name, String key, String id) {
        for (JsonElement item : array(name)) {
            if (string(item, key).equals(id)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject canteen(JsonElement shop) {
        return byId("canteens", string(shop, "canteenId"));
    }

    private static String string(JsonElement item, String key) {
        JsonElement value = item == null ? null : item.getAsJsonObject().get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    // ---- envelope ----

    static JsonObject ok(JsonElement list) {
        JsonObject reply = success();
        reply.add("list", list);
        return reply;
    }

    /** A success whose payload the caller adds under the key its bean reads. */
    static JsonObject success() {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("msg", "success");
        return reply;
    }

    /** A refusal for the replies whose bean carries its message in list (PublicMsgBean). */
    static JsonObject refuse(String msg) {
        JsonObject reply = fail(1, msg);
        reply.addProperty("list", msg);
        return reply;
    }

    /** The envelope of the v2 replies (HttpResponse): the payload under data. */
    static JsonObject data(JsonElement data) {
        JsonObject reply = success();
        reply.add("data", data);
        return reply;
    }

    static JsonObject fail(int code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        return reply;
    }

    // ---- transport ----

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Function<Request, JsonObject> route = mRoutes.get(path);
        byte[] out;
        int status;
        if (route == null && mImages.containsKey(path)) {
            status = 200;
            out = mImages.get(path);
            exchange.getResponseHeaders().add("Content-Type", "image/jpeg");
        } else if (route == null) {
            status = 404;
            out = ("no such path: " + path).getBytes(StandardCharsets.UTF_8);
        } else {
            Request request = read(exchange);
            request.path = path;
            mRequests.add(request);
            JsonObject reply;
            synchronized (mState) {
                reply = route.apply(request);
            }
            status = 200;
            out = reply.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(out);
        }
    }

    private static Request read(HttpExchange exchange) throws IOException {
        Request request = new Request();
        exchange.getRequestHeaders().forEach((name, values) -> request.headers.put(name.toLowerCase(), values.get(0)));
        String type = String.valueOf(request.headers.get("content-type"));
        byte[] body = readAll(exchange.getRequestBody());
        readForm(exchange.getRequestURI().getRawQuery(), request);
        if (type.startsWith("application/json")) {
            JsonObject json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                JsonElement value = entry.getValue();
                request.params.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        } else if (type.startsWith("multipart/form-data")) {
            readMultipart(type.replaceFirst(".*boundary=", ""), body, request);
        } else {
            readForm(new String(body, StandardCharsets.UTF_8), request);
        }
        return request;
    }

    /** Form fields, from a form body or a URL's query. */
    private static void readForm(String form, Request request) throws IOException {
        for (String pair : String.valueOf(form).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                request.params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    /** Parts are split on the boundary in ISO-8859-1, which keeps every byte as one char. */
    private static void readMultipart(String boundary, byte[] body, Request request) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4).replaceFirst("\r\n$", "");
            Matcher name = NAME.matcher(head);
            if (!name.find()) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (FILENAME.matcher(head).find()) {
                request.files.put(name.group(1), bytes);
            } else {
                request.params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
