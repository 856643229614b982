/*
 * Group-buy ("join") routes of stubs/server: products by tier (good.php, goodId 100, 200, 300), product
 * detail (product.php), the permission check (judge.php), ordering (order.php), order records, pick-up
 * (tihuo.php), consignment (zhunyu.php), details, auto group-buy, invite level and share list. Seeded from
 * data.json ("join"); users are named by phone; prices in yuan.
 * - A tier is open to a user once they have an order (not failed) in the tier below; the first is open.
 * - order.php answers 0 ok (the price leaves the wallet's balance; the order is a success, status 2),
 *   1 the day's free tries (freeTries, plus one for each watch-video task done today) are used up,
 *   2 the daily limit (dailyLimit) is reached, 3 the balance is short, 4 the tier is not open.
 *   Each order pays the inviter commissionRate of the price (commission type 1), and a user's first
 *   order pays the inviter promotionReward (type 2, a valid share).
 * - Order states (StatusTexts.groupBuyStatus): 0 failed, 1 exchanging, 2 success, 3 consigned,
 *   4 picked up, 5 exchanged. tihuo.php picks up a 2 or 3; zhunyu.php consigns a 2 and exchanges a 3
 *   (the balance gets packingAmount, the price plus exchangeRate), at most zhunyuPerDay times a day.
 * - Level (user.php): the highest seeded level whose shares the user's valid shares reach.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Serves the group-buy routes from in-memory products, levels and orders loaded in register,
 * answering with the app's paged lists or single views. Ordering, consignment and level lookups
 * reach into the AccountRoutes and WalletRoutes modules through the server, for users, inviters,
 * invitees, watched videos, balances and commissions, so those modules must be registered on the
 * same server. Tier access, daily counts and valid shares are worked out afresh on each request by
 * scanning the order list. Orders are changed in place as they move between states. Auto group-buy
 * state and consignment counts live only in this object's maps.
 */
public final class JoinRoutes implements StubServer.Module {

    /** A group-buy product: images are comma-separated keys (the first is its picture), price is paid. */
    public static final class Product {
        public Integer id;
        /**
         * The goodId of the tier; open() treats the tier 100 below as the one that unlocks it, so
         * tiers go in steps of 100.
         */
        public Integer tier;
        public String title;
        public String images;
        public String tags;
        /**
         * What placeOrder takes from the balance and the base of packing(); originalPrice is only
         * shown, in good.php's productPrice.
         */
        public Double price;
        public Double originalPrice;
        public String shopName;
        public String category;
    }

    public static final class Order {
        public Integer orderId;
        public String phone;
        public Integer productId;
        public Integer status;
        public String orderName;
        public String orderPhone;
        public String orderAddress;
        public String createTime;
        /**
         * express and expressNo stay null until tihuo.php sets them, and express.php refuses an
         * order while express is null.
         */
        public String express;
        public String expressNo;
    }

    public static final class Level {
        /**
         * The least number of valid shares that earns this level; user.php reads the levels in
         * seeded order.
         */
        public Integer shares;
        public String name;
    }

    /**
     * Kept for accounts() and wallet(), which look up the other modules on each call.
     */
    private StubServer server;
    private List<Product> products;
    private List<Order> orders;
    private List<Level> levels;
    /**
     * Phones whose auto group-buy is on; autopin.php toggles membership and pinb.php only reads
     * it.
     */
    private final Set<String> autoPin = new HashSet<>();
    /**
     * Consign and exchange counts keyed phone:today, so each day starts a fresh count; entries of
     * past days are never removed.
     */
    private final Map<String, Integer> zhunyuDone = new HashMap<>();
    /**
     * Defaults used when data.json has no join settings.
     */
    private int dailyLimit = 5;
    private int freeTries = 3;
    private int zhunyuPerDay = 2;
    private double exchangeRate = 0.05;
    private double commissionRate = 0.1;
    private double promotionReward = 25;
    /**
     * Shared by seeded and new orders, so ids start at 1000 and do not repeat within one run.
     */
    private int nextId = 1000;

    @Override
    public void register(StubServer server) {
        this.server = server;
        JsonObject seed = server.seed("join");
        // When settings is present, each of its six keys must be present too: get returns null for
        // a missing one and getAsInt then throws.
        if (seed.has("settings")) {
            JsonObject s = seed.getAsJsonObject("settings");
            dailyLimit = s.get("dailyLimit").getAsInt();
            freeTries = s.get("freeTries").getAsInt();
            zhunyuPerDay = s.get("zhunyuPerDay").getAsInt();
            exchangeRate = s.get("exchangeRate").getAsDouble();
            commissionRate = s.get("commissionRate").getAsDouble();
            promotionReward = s.get("promotionReward").getAsDouble();
        }
        products = StubServer.list(seed, "products", Product.class);
        levels = StubServer.list(seed, "levels", Level.class);
        orders = StubServer.list(seed, "orders", Order.class);
        // Seeded orders are renumbered from 1000 in seed order, replacing any orderId the seed
        // holds.
        for (Order o : orders) {
            o.orderId = nextId++;
        }

        server.get("good.php", r -> {
            // Without goodId the tier 100 is listed.
            int tier = r.intParam("goodId", 100);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Product p : products) {
                if (p.tier == tier) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", p.id);
                    m.put("productName", p.title);
                    // Only the first of the comma-separated image keys is sent as the list
                    // picture.
                    m.put("productImage", p.images.split(",")[0]);
                    m.put("groupPrice", yuan(p.price));
                    m.put("productPrice", yuan(p.originalPrice));
                    m.put("tags", p.tags);
                    rows.add(m);
                }
            }
            return StubServer.ok(StubServer.page(rows, r));
        });
        server.get("product.php", r -> {
            // The reply is a list of at most one product; an unknown id gives an empty list, not a
            // failure.
            List<Map<String, Object>> rows = new ArrayList<>();
            Product p = product(r.intParam("id", 0));
            if (p != null) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", p.id);
                m.put("title", p.title);
                m.put("images", p.images);
                m.put("tags", p.tags);
                m.put("productPrice", p.price);
                rows.add(m);
            }
            return StubServer.ok(rows);
        });
        // Code 4 is the same answer order.php gives for a tier that is not open.
        server.get("judge.php", r -> open(r.param("phone", ""), r.intParam("goodId", 0))
                ? StubServer.ok(null) : StubServer.fail(4, "权限不足"));
        server.get("order.php", this::placeOrder);
        server.get("pinlist.php", r -> {
            // type is a comma-separated list of status numbers, so 2,3 lists successful and
            // consigned orders; Set.of throws on a repeated value such as 2,2.
            Set<String> states = Set.of(r.param("type", "").split(","));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Order o : ordersOf(r.param("phone", ""))) {
                if (states.contains(String.valueOf(o.status))) {
                    rows.add(view(o));
                }
            }
            return StubServer.ok(StubServer.page(rows, r));
        });
        server.get("pinno.php", r -> {
            String phone = r.param("phone", "");
            Map<String, Object> m = new LinkedHashMap<>();
            // pinNo counts today's orders of any status, the same count placeOrder checks against
            // its limits.
            m.put("pinNo", ordersToday(phone));
            m.put("orderNo", ordersOf(phone).size());
            return StubServer.ok(m);
        });
        server.get("autopin.php", r -> {
            String phone = r.param("phone", "");
            if (accounts().userByPhone(phone) == null) {
                return StubServer.fail(5, "用户不存在");
            }
            // remove returns true when auto group-buy was on, so on is the new state; both answers
            // carry code 0.
            boolean on = !autoPin.remove(phone);
            if (on) {
                autoPin.add(phone);
            }
            return StubServer.reply(0, on ? "自动拼团已开启" : "自动拼团已关闭", null);
        });
        server.get("pinb.php", r -> {
            String phone = r.param("phone", "");
            if (!autoPin.contains(phone)) {
                return StubServer.reply(0, "自动拼团未开启", null);
            }
            List<Order> mine = ordersOf(phone);
            // The latest order, if there is one, stands for the running auto group-buy.
            return StubServer.reply(1, "自动拼团中", mine.isEmpty() ? null : view(mine.get(0)));
        });
        server.get("tihuo.php", r -> {
            Order o = order(r.intParam("oid", 0));
            if (o == null || (o.status != 2 && o.status != 3)) {
                return StubServer.fail(1, "该订单不能提货");
            }
            o.status = 4;
            o.express = "中通快递";
            // The tracking number is ZT, then the digits of createTime, then the order id.
            o.expressNo = "ZT" + o.createTime.replaceAll("\\D", "") + o.orderId;
            return StubServer.reply(0, "提货成功", null);
        });
        server.get("zhunyu.php", r -> {
            String phone = r.param("phone", "");
            Order o = order(r.intParam("oid", 0));
            if (o == null || !o.phone.equals(phone) || (o.status != 2 && o.status != 3)) {
                return StubServer.fail(1, "该订单不能寄售");
            }
            String key = phone + ":" + WalletRoutes.today();
            // Consigning and exchanging share one daily count: with zhunyuPerDay 2, consigning an
            // order and then exchanging it uses up the day.
            if (zhunyuDone.getOrDefault(key, 0) >= zhunyuPerDay) {
                return StubServer.fail(2, "寄售次数用完，请先选择提货");
            }
            // Counted before the state changes; both branches below succeed.
            zhunyuDone.merge(key, 1, Integer::sum);
            if (o.status == 3) {
                o.status = 5;
                // Exchange credits packing(), the price plus exchangeRate rounded to cents; the
                // price itself left the balance when the order was placed.
                wallet().wallet(phone).balance += packing(product(o.productId));
                return StubServer.reply(0, "兑换完成", null);
            }
            o.status = 3;
            return StubServer.reply(0, "寄售成功", null);
        });
        server.get("express.php", r -> {
            Order o = order(r.intParam("oid", 0));
            if (o == null || o.express == null) {
                return StubServer.fail(1, "还没有物流信息");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("orderId", o.orderId);
            m.put("express", o.express);
            m.put("expressNo", o.expressNo);
            return StubServer.ok(m);
        });
        server.get("orderdetails.php", r -> {
            Order o = order(r.intParam("orderId", 0));
            if (o == null) {
                return StubServer.fail(1, "订单不存在");
            }
            // The order's productId must name a known product; product() gives null otherwise and
            // the reads below throw.
            Product p = product(o.productId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("title", p.title);
            m.put("imageName", p.images.split(",")[0]);
            m.put("shopName", p.shopName);
            m.put("count", "1");
            m.put("remark", o.orderName + " " + o.orderPhone + " " + o.orderAddress);
            m.put("category", p.category);
            m.put("price", yuan(p.price));
            m.put("orderNumber", o.orderId);
            m.put("status", o.status);
            return StubServer.ok(m);
        });
        server.get("user.php", r -> {
            AccountRoutes.User u = accounts().userByPhone(r.param("phone", ""));
            if (u == null) {
                return StubServer.fail(5, "用户不存在");
            }
            int shares = validShares(u).size();
            String level = null;
            // Each level whose shares the count reaches replaces the previous pick, so with levels
            // seeded in rising order the highest reached wins: levels 0 A, 3 B, 10 C and 4 shares
            // give B; if none is reached, level stays null.
            for (Level l : levels) {
                level = shares >= l.shares ? l.name : level;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("level", level);
            m.put("sharenum", String.valueOf(shares));
            return StubServer.ok(m);
        });
        server.get("usershare.php", r -> {
            AccountRoutes.User u = accounts().userByPhone(r.param("phone", ""));
            List<Map<String, Object>> rows = new ArrayList<>();
            // An unknown phone gives an empty page instead of a failure.
            for (AccountRoutes.User invitee : u != null ? validShares(u) : new ArrayList<AccountRoutes.User>()) {
                List<Order> theirs = ordersOf(invitee.userPhone);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("userNikename", invitee.userNikename);
                m.put("userImage", invitee.userImage);
                // ordersOf lists the latest first, so the last entry is the invitee's first order;
                // a valid share always has one.
                m.put("createTime", theirs.get(theirs.size() - 1).createTime);
                rows.add(m);
            }
            return StubServer.ok(StubServer.page(rows, r));
        });
    }

    private Object placeOrder(StubServer.Request r) {
        Product p = product(r.intParam("goodid", 0));
        String phone = r.param("phone", "");
        AccountRoutes.User u = accounts().userByPhone(phone);
        if (p == null || u == null) {
            return StubServer.fail(5, "商品不存在");
        }
        if (!open(phone, p.tier)) {
            return StubServer.fail(4, "拼团的权限不够,请先完成前面拼团");
        }
        // Checks run in a fixed order: a tier that is not open gets 4 before any count is made,
        // and a user both at the daily limit and out of free tries gets 2.
        int today = ordersToday(phone);
        if (today >= dailyLimit) {
            return StubServer.fail(2, "当天拼团次数用完");
        }
        // Free tries grow with the videos watched today: freeTries 3 and one video allow 4 orders,
        // so a fifth gets code 1 even below dailyLimit 5.
        if (today >= freeTries + wallet().watchedToday(u.userId)) {
            return StubServer.fail(1, "次数用完,请观看视频增加次数");
        }
        WalletRoutes.Wallet w = wallet().wallet(phone);
        if (w.balance < p.price) {
            return StubServer.fail(3, "充值金额不足");
        }
        w.balance -= p.price;
        // Read before the new order is added, so it is true only for the user's first order.
        boolean first = ordersOf(phone).isEmpty();
        Order o = new Order();
        o.orderId = nextId++;
        o.phone = phone;
        o.productId = p.id;
        o.status = 2;
        o.orderName = r.param("ordername");
        o.orderPhone = r.param("orderphone");
        o.orderAddress = r.param("orderaddress");
        o.createTime = StubServer.now();
        orders.add(o);
        AccountRoutes.User inviter = inviter(u);
        if (inviter != null) {
            // Commission is a share of the price: 99.00 at commissionRate 0.1 pays about 9.90.
            wallet().addCommission(inviter.userPhone, 1, u.userNikename + " 拼团佣金", p.price * commissionRate);
            if (first) {
                wallet().addCommission(inviter.userPhone, 2, u.userNikename + " 有效分享奖励", promotionReward);
            }
        }
        return StubServer.reply(0, "拼团成功", view(o));
    }

    /** The app's JoinOrderModel of an order. */
    private Map<String, Object> view(Order o) {
        // packingAmount is what exchanging the order would credit, sent as a two-decimal string
        // like orderAmount.
        Product p = product(o.productId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderId", o.orderId);
        m.put("title", p.title);
        m.put("image", p.images.split(",")[0]);
        m.put("orderAmount", yuan(p.price));
        m.put("packingAmount", yuan(packing(p)));
        m.put("status", o.status);
        m.put("createTime", o.createTime);
        return m;
    }

    /** Whether the tier (goodId) is open to the user: the first always, the others after an order below. */
    private boolean open(String phone, int tier) {
        // The lowest tier among the products is the one open to every known user; with no
        // products, lowest stays Integer.MAX_VALUE.
        int lowest = Integer.MAX_VALUE;
        for (Product p : products) {
            lowest = Math.min(lowest, p.tier);
        }
        if (tier == lowest) {
            // Even the first tier needs a known user.
            return accounts().userByPhone(phone) != null;
        }
        for (Order o : ordersOf(phone)) {
            // Any order that has not failed in the tier 100 below opens this one, so tier 300
            // needs such an order in tier 200.
            if (o.status != 0 && product(o.productId).tier == tier - 100) {
                return true;
            }
        }
        return false;
    }

    /** A user's orders, the latest first. */
    private List<Order> ordersOf(String phone) {
        List<Order> rows = new ArrayList<>();
        for (Order o : orders) {
            if (o.phone.equals(phone)) {
                // Inserting at the front reverses the list order, which is creation order because
                // orders are only appended.
                rows.add(0, o);
            }
        }
        return rows;
    }

    private int ordersToday(String phone) {
        int n = 0;
        for (Order o : ordersOf(phone)) {
            // Relies on createTime, set from StubServer.now(), beginning with the string
            // WalletRoutes.today() gives.
            n += o.createTime.startsWith(WalletRoutes.today()) ? 1 : 0;
        }
        return n;
    }

    /** The user's invitees who have placed a group-buy order. */
    private List<AccountRoutes.User> validShares(AccountRoutes.User u) {
        List<AccountRoutes.User> rows = new ArrayList<>();
        for (AccountRoutes.User invitee : wallet().invitees(u.userId)) {
            // Any order counts here, a failed one too.
            if (!ordersOf(invitee.userPhone).isEmpty()) {
                rows.add(invitee);
            }
        }
        return rows;
    }

    private AccountRoutes.User inviter(AccountRoutes.User u) {
        for (AccountRoutes.User other : accounts().users()) {
            // An inviter code is the hex of the user's id plus 1118481, compared without regard to
            // case: user 5 has code 111116. A null code matches no one.
            if (Integer.toHexString(other.userId + 1118481).equalsIgnoreCase(u.userInviterCode)) {
                return other;
            }
        }
        return null;
    }

    private double packing(Product p) {
        // Rounded to cents: a price of 99 at exchangeRate 0.05 gives 103.95.
        return Math.round(p.price * (1 + exchangeRate) * 100) / 100.0;
    }

    private static String yuan(double amount) {
        return String.format("%.2f", amount);
    }

    private Product product(int id) {
        for (Product p : products) {
            if (p.id == id) {
                return p;
            }
        }
        return null;
    }

    private Order order(int id) {
        for (Order o : orders) {
            if (o.orderId == id) {
                return o;
            }
        }
        return null;
    }

    private AccountRoutes accounts() {
        return server.module(AccountRoutes.class);
    }

    private WalletRoutes wallet() {
        return server.module(WalletRoutes.class);
    }
}
