/*
 * Shop routes of stubs/server: banners, categories, product pages and details (specs with stock),
 * appraisals, collections (products, videos, shops), addresses, orders and opening a shop. Seeded from
 * data.json ("shop"); seeded orders are placed and moved on through the same steps as the app's.
 * Prices are in cents. Collect types: 0 product, 1 video, 2 shop.
 * Order states (OrderModel.orderStatus, the app's tabs): 0 unpaid, 1 paid, 2 shipped, 3 received (to
 * appraise), 4 appraised, -1 cancelled. The stub plays the shop too: a paid order is shipped
 * (courier and number set) shipAfterSeconds after payment, and an application to open a shop is
 * approved reviewAfterSeconds after it is made (shopStatus: 0 approved, 1 under review), both checked
 * when they are next read.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ShopRoutes implements StubServer.Module {

    /** A shop as the app's ShopModel reads it. */
    public static final class Shop {
        public Integer shopId;
        public Integer shopUserId;
        public String shopName;
        public String shopImage;
        public String shopNo;
        public String shopAccount;
        public String shopRealName;
        public String shopPhone;
        public Integer shopStatus = 1;
        public String shopCreateTime;
        transient long appliedAt;
    }

    public static final class Category {
        public Integer id;
        public Integer parentId = 0;
        public String title;
        public String image;
    }

    /** A spec as the app's SpecModel reads it; specNumber is the stock. */
    public static final class Spec {
        public Integer specId;
        public Integer specProductId;
        public String specName;
        public Integer specPrice;
        public Integer specScore = 0;
        public Integer specNumber;
    }

    /** A product; productBanner and productIntro are comma-separated image keys. */
    public static final class Product {
        public Integer productId;
        public Integer productShopId;
        public Integer productCategoryId;
        public String productName;
        public String productImage;
        public String productBanner;
        public String productIntro;
        public String productExpressAddress;
        public Integer productRead = 0;
        public Integer productSale = 0;
        public Integer productStatus = 0;
        public String productCreateTime;
        public List<Spec> specList = new ArrayList<>();
    }

    public static final class Banner {
        public Integer bannerId;
        public String bannerImage;
        public Integer bannerProductId;
    }

    public static final class Appraise {
        public Integer appraiseId;
        public Integer appraiseProductId;
        public Integer appraiseUserId;
        public Integer appraiseScore;
        public String appraiseContent;
        public String appraiseImage;
        public String appraiseCreateTime;
    }

    /** An address as the app's AddressModel reads it, with its id and default flag. */
    public static final class Address {
        public Integer id;
        public Integer userId;
        public String name;
        public String phone;
        public String province;
        public String city;
        public String district;
        public String detail;
        public Integer isDefault = 0;
    }

    /** One spec of an order (the app's OrderDetail). */
    public static final class OrderDetail {
        public Integer detailId;
        public Integer specId;
        public Integer productId;
        public String productName;
        public String productImage;
        public String specName;
        public Integer specPrice;
        public Integer detailNumber;
    }

    /** An order as the app's OrderModel reads it. */
    public static final class Order {
        public Integer orderId;
        public Integer orderUserId;
        public Integer orderShopId;
        public String orderShopName;
        public String orderShopImage;
        public String orderSn;
        public String orderAddressName;
        public String orderAddressPhone;
        public String orderAddressProvince;
        public String orderAddressCity;
        public String orderAddressDistrict;
        public String orderAddressDetail;
        public Integer orderPayMethod;
        public Integer orderPrice = 0;
        public Integer orderScore = 0;
        public String orderExpress;
        public String orderExpressNo;
        public String orderCreateTime;
        public String orderPayTime;
        public String orderExpressTime;
        public String orderReceiveTime;
        public Integer orderStatus = 0;
        public String remark;
        public List<OrderDetail> detailList = new ArrayList<>();
        transient long paidAt;
    }

    public static final class Collect {
        public Integer collectId;
        public Integer collectUserId;
        public Integer collectTargetId;
        public Integer collectType;
        public String collectCreateTime;
    }

    /** The body of api/app/order/insert (the app's OrderRequest). */
    static final class OrderRequest {
        Integer userId;
        String remark;
        Integer addressId;
        Integer score;
        List<Spec> specList;
    }

    /** A seeded order: placed by userId to addressId with specs [specId, number], then moved on to status. */
    static final class SeedOrder {
        Integer userId;
        Integer addressId;
        int[][] specs;
        int status;
    }

    private StubServer server;
    private List<Shop> shops;
    private List<Category> categories;
    private List<Product> products;
    private List<Banner> banners;
    private List<Appraise> appraises;
    private List<Address> addresses;
    private List<Collect> collects;
    private final List<Order> orders = new ArrayList<>();
    private String express;
    public int shipAfterSeconds;
    public int reviewAfterSeconds;
    private int nextId = 1000;

    @Override
    public void register(StubServer server) {
        this.server = server;
        JsonObject seed = server.seed("shop");
        JsonObject settings = seed.has("settings") ? seed.getAsJsonObject("settings") : new JsonObject();
        express = settings.has("express") ? settings.get("express").getAsString() : "快递";
        shipAfterSeconds = settings.has("shipAfterSeconds") ? settings.get("shipAfterSeconds").getAsInt() : 0;
        reviewAfterSeconds = settings.has("reviewAfterSeconds") ? settings.get("reviewAfterSeconds").getAsInt() : 0;
        shops = StubServer.list(seed, "shops", Shop.class);
        categories = StubServer.list(seed, "categories", Category.class);
        products = StubServer.list(seed, "products", Product.class);
        for (Product p : products) {
            for (Spec s : p.specList) {
                s.specProductId = p.productId;
            }
        }
        banners = StubServer.list(seed, "banners", Banner.class);
        appraises = StubServer.list(seed, "appraises", Appraise.class);
        addresses = StubServer.list(seed, "addresses", Address.class);
        collects = StubServer.list(seed, "collects", Collect.class);
        for (SeedOrder s : StubServer.list(seed, "orders", SeedOrder.class)) {
            List<Spec> specs = new ArrayList<>();
            for (int[] pair : s.specs) {
                Spec spec = new Spec();
                spec.specId = pair[0];
                spec.specNumber = pair[1];
                specs.add(spec);
            }
            Order o = createOrder(s.userId, address(s.addressId), specs, null, 0);
            if (s.status >= 1) {
                pay(o, 1);
            }
            if (s.status >= 2) {
                ship(o);
            }
            if (s.status >= 3) {
                o.orderStatus = 3;
                o.orderReceiveTime = StubServer.now();
            }
        }

        server.get("api/app/banner/list", r -> StubServer.ok(banners));
        server.get("api/app/category/list/all", r -> {
            List<Category> rows = new ArrayList<>();
            for (Category c : categories) {
                if (r.param("parentId") == null || c.parentId == r.intParam("parentId", 0)) {
                    rows.add(c);
                }
            }
            return StubServer.ok(rows);
        });
        server.get("api/app/product/list", this::productPage);
        server.get("api/app/product/select/{id}", r -> {
            Product p = product(r.intParam("id", 0));
            if (p == null) {
                return StubServer.fail(1, "商品不存在");
            }
            p.productRead++;
            return StubServer.ok(detail(p, r.intParam("userId", 0)));
        });
        server.get("api/app/product/list/appraise/{id}", r -> {
            int productId = r.intParam("id", 0);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = appraises.size() - 1; i >= 0; i--) {
                if (appraises.get(i).appraiseProductId == productId) {
                    rows.add(view(appraises.get(i)));
                }
            }
            return StubServer.ok(StubServer.page(rows, r));
        });

        server.post("api/app/user/collect", r -> {
            int userId = r.intParam("userId", 0);
            int targetId = r.intParam("targetId", 0);
            int type = r.intParam("type", 0);
            if (collect(userId, targetId, type) == null) {
                Collect c = new Collect();
                c.collectId = nextId++;
                c.collectUserId = userId;
                c.collectTargetId = targetId;
                c.collectType = type;
                c.collectCreateTime = StubServer.now();
                collects.add(c);
            }
            return StubServer.ok(null);
        });
        server.post("api/app/user/cancel/collect", r -> {
            collects.remove(collect(r.intParam("userId", 0), r.intParam("targetId", 0), r.intParam("type", 0)));
            return StubServer.ok(null);
        });
        server.get("api/app/user/select/collect", r -> StubServer.ok(
                collect(r.intParam("userId", 0), r.intParam("targetId", 0), r.intParam("type", 0))));
        server.get("api/app/user/select/collect/{id}", r -> {
            int userId = r.intParam("id", 0);
            Map<String, Object> counts = new LinkedHashMap<>();
            counts.put("shop", collected(userId, 2).size());
            counts.put("video", collected(userId, 1).size());
            counts.put("product", collected(userId, 0).size());
            return StubServer.ok(counts);
        });
        server.get("api/app/user/select/product/{id}", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int id : collected(r.intParam("id", 0), 0)) {
                if (product(id) != null) {
                    rows.add(item(product(id)));
                }
            }
            return StubServer.ok(StubServer.page(rows, r));
        });
        server.get("api/app/user/select/shop/{id}", r -> {
            List<Shop> rows = new ArrayList<>();
            for (int id : collected(r.intParam("id", 0), 2)) {
                if (shop(id) != null) {
                    rows.add(shop(id));
                }
            }
            return StubServer.ok(StubServer.page(rows, r));
        });

        server.get("api/app/address/list", r -> StubServer.ok(addressesOf(r.intParam("userId", 0))));
        server.get("api/app/address/list/default", r -> {
            for (Address a : addressesOf(r.intParam("userId", 0))) {
                if (a.isDefault == 1) {
                    return StubServer.ok(a);
                }
            }
            return StubServer.fail(1, "没有默认地址");
        });
        server.post("api/app/address/insert", r -> {
            Address a = new Address();
            a.userId = r.intParam("addressUserId", 0);
            a.name = r.param("addressName", "");
            a.phone = r.param("addressPhone", "");
            a.province = r.param("addressProvince", "");
            a.city = r.param("addressCity", "");
            a.district = r.param("addressDistrict", "");
            a.detail = r.param("addressDetail", "");
            if (accounts().user(a.userId) == null || a.name.isEmpty() || a.phone.isEmpty() || a.detail.isEmpty()) {
                return StubServer.fail(1, "请填写完整的收货地址");
            }
            a.id = nextId++;
            a.isDefault = addressesOf(a.userId).isEmpty() ? 1 : 0;
            addresses.add(a);
            return StubServer.ok(a);
        });
        server.post("api/app/address/default/{id}", r -> {
            Address a = ownAddress(r);
            if (a == null) {
                return StubServer.fail(1, "地址不存在");
            }
            for (Address other : addressesOf(a.userId)) {
                other.isDefault = other == a ? 1 : 0;
            }
            return StubServer.ok(null);
        });
        server.post("api/app/address/delete/{id}", r -> {
            Address a = ownAddress(r);
            if (a == null) {
                return StubServer.fail(1, "地址不存在");
            }
            addresses.remove(a);
            List<Address> left = addressesOf(a.userId);
            if (a.isDefault == 1 && !left.isEmpty()) {
                left.get(0).isDefault = 1;
            }
            return StubServer.ok(null);
        });

        server.post("api/app/order/insert", r -> {
            OrderRequest q = StubServer.GSON.fromJson(r.body, OrderRequest.class);
            if (q == null || accounts().user(q.userId == null ? 0 : q.userId) == null) {
                return StubServer.fail(1, "请先登录");
            }
            Address a = address(q.addressId);
            if (a == null || !a.userId.equals(q.userId)) {
                return StubServer.fail(2, "请选择收货地址");
            }
            if (q.specList == null || q.specList.isEmpty()) {
                return StubServer.fail(3, "请选择商品规格");
            }
            for (Spec s : q.specList) {
                Spec stock = spec(s.specId);
                if (stock == null || s.specNumber == null || s.specNumber < 1) {
                    return StubServer.fail(3, "请选择商品规格");
                }
                if (stock.specNumber < s.specNumber) {
                    return StubServer.fail(4, "库存不足");
                }
            }
            Order o = createOrder(q.userId, a, q.specList, q.remark, q.score == null ? 0 : q.score);
            Map<String, Object> created = new LinkedHashMap<>();
            created.put("orderId", o.orderId);
            created.put("orderSn", o.orderSn);
            created.put("payAmount", o.orderPrice);
            return StubServer.ok(created);
        });
        server.post("api/app/order/payment", r -> {
            Order o = order(r.intParam("orderId", 0));
            if (o == null || o.orderStatus != 0) {
                return StubServer.fail(1, "订单不是待付款状态");
            }
            pay(o, r.intParam("orderPayMethod", 0));
            return StubServer.ok(null);
        });
        server.post("api/app/order/cancel/{id}", r -> {
            Order o = order(r.intParam("id", 0));
            if (o == null || o.orderStatus != 0) {
                return StubServer.fail(1, "只能取消待付款的订单");
            }
            o.orderStatus = -1;
            for (OrderDetail d : o.detailList) {
                spec(d.specId).specNumber += d.detailNumber;
                product(d.productId).productSale -= d.detailNumber;
            }
            return StubServer.ok(null);
        });
        server.post("api/app/order/receiving/{id}", r -> {
            Order o = order(r.intParam("id", 0));
            if (o == null || o.orderStatus != 2) {
                return StubServer.fail(1, "订单还未发货");
            }
            o.orderStatus = 3;
            o.orderReceiveTime = StubServer.now();
            return StubServer.ok(null);
        });
        server.post("api/app/order/appraise/{id}", r -> {
            Order o = order(r.intParam("id", 0));
            if (o == null || o.orderStatus != 3) {
                return StubServer.fail(1, "订单不能评价");
            }
            String content = r.param("content", "");
            if (content.isEmpty()) {
                return StubServer.fail(2, "请输入评价内容");
            }
            for (OrderDetail d : o.detailList) {
                Appraise a = new Appraise();
                a.appraiseId = nextId++;
                a.appraiseProductId = d.productId;
                a.appraiseUserId = o.orderUserId;
                a.appraiseScore = r.intParam("score", 5);
                a.appraiseContent = content;
                a.appraiseImage = r.param("image");
                a.appraiseCreateTime = StubServer.now();
                appraises.add(a);
            }
            o.orderStatus = 4;
            return StubServer.ok(null);
        });
        server.post("api/app/order/delete/{id}", r -> {
            Order o = order(r.intParam("id", 0));
            if (o == null || (o.orderStatus != 4 && o.orderStatus != -1)) {
                return StubServer.fail(1, "只能删除已完成或已取消的订单");
            }
            orders.remove(o);
            return StubServer.ok(null);
        });
        server.get("api/app/order/list", r -> {
            int userId = r.intParam("userId", 0);
            String status = r.param("orderStatus");
            List<Order> rows = new ArrayList<>();
            for (int i = orders.size() - 1; i >= 0; i--) {
                Order o = shipIfDue(orders.get(i));
                if (o.orderUserId == userId && (status == null || o.orderStatus == Integer.parseInt(status))) {
                    rows.add(o);
                }
            }
            return StubServer.ok(StubServer.page(rows, r));
        });
        server.get("api/app/order/select/{id}", r -> {
            Order o = order(r.intParam("id", 0));
            return o != null ? StubServer.ok(shipIfDue(o)) : StubServer.fail(1, "订单不存在");
        });

        server.get("api/app/shop/select/user/{userId}", r -> {
            Shop s = shopOfUser(r.intParam("userId", 0));
            return s != null ? StubServer.ok(s) : StubServer.fail(1, "还没有开店");
        });
        server.post("api/app/shop/apply", r -> {
            int userId = r.intParam("shopUserId", 0);
            if (accounts().user(userId) == null || r.param("shopName", "").isEmpty()) {
                return StubServer.fail(2, "请填写店铺名称");
            }
            Shop existing = shopOfUser(userId);
            if (existing != null) {
                return StubServer.fail(1, existing.shopStatus == 0 ? "已经开店" : "开店申请正在审核");
            }
            Shop s = new Shop();
            s.shopId = nextId++;
            s.shopUserId = userId;
            s.shopName = r.param("shopName");
            s.shopImage = r.param("shopImage");
            s.shopNo = r.param("shopNo");
            s.shopAccount = r.param("shopAccount");
            s.shopRealName = r.param("shopRealName");
            s.shopPhone = accounts().user(userId).userPhone;
            s.shopCreateTime = StubServer.now();
            s.appliedAt = System.currentTimeMillis();
            shops.add(s);
            return StubServer.ok(null);
        });
    }

    private Object productPage(StubServer.Request r) {
        int categoryId = r.intParam("categoryId", 0);
        int shopId = r.intParam("shopId", 0);
        String keyword = r.param("keywordName", "");
        List<Product> rows = new ArrayList<>();
        for (Product p : products) {
            Shop s = shop(p.productShopId);
            if (p.productStatus == 0 && s != null && s.shopStatus == 0
                    && (categoryId == 0 || p.productCategoryId == categoryId)
                    && (shopId == 0 || p.productShopId == shopId)
                    && p.productName.contains(keyword)) {
                rows.add(p);
            }
        }
        String sort = r.param("sortColumn", "product_id");
        if (sort.equals("product_read")) {
            rows.sort(Comparator.comparing((Product p) -> p.productRead).reversed());
        } else if (sort.equals("product_sale")) {
            rows.sort(Comparator.comparing((Product p) -> p.productSale).reversed());
        } else if (sort.equals("spec_price")) {
            rows.sort(Comparator.comparing(ShopRoutes::lowestPrice));
        } else {
            rows.sort(Comparator.comparing((Product p) -> p.productId).reversed());
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (Product p : rows) {
            items.add(item(p));
        }
        return StubServer.ok(StubServer.page(items, r));
    }

    private Order createOrder(Integer userId, Address a, List<Spec> specs, String remark, int score) {
        Order o = new Order();
        o.orderId = nextId++;
        o.orderUserId = userId;
        o.orderSn = StubServer.now().replaceAll("\\D", "") + o.orderId;
        o.orderAddressName = a.name;
        o.orderAddressPhone = a.phone;
        o.orderAddressProvince = a.province;
        o.orderAddressCity = a.city;
        o.orderAddressDistrict = a.district;
        o.orderAddressDetail = a.detail;
        o.orderScore = score;
        o.remark = remark;
        o.orderCreateTime = StubServer.now();
        for (Spec wanted : specs) {
            Spec s = spec(wanted.specId);
            Product p = product(s.specProductId);
            s.specNumber -= wanted.specNumber;
            p.productSale += wanted.specNumber;
            OrderDetail d = new OrderDetail();
            d.detailId = nextId++;
            d.specId = s.specId;
            d.productId = p.productId;
            d.productName = p.productName;
            d.productImage = p.productImage;
            d.specName = s.specName;
            d.specPrice = s.specPrice;
            d.detailNumber = wanted.specNumber;
            o.detailList.add(d);
            o.orderPrice += s.specPrice * wanted.specNumber;
            o.orderShopId = p.productShopId;
        }
        Shop shop = shop(o.orderShopId);
        o.orderShopName = shop.shopName;
        o.orderShopImage = shop.shopImage;
        orders.add(o);
        return o;
    }

    private void pay(Order o, int method) {
        o.orderStatus = 1;
        o.orderPayMethod = method;
        o.orderPayTime = StubServer.now();
        o.paidAt = System.currentTimeMillis();
    }

    private void ship(Order o) {
        o.orderStatus = 2;
        o.orderExpress = express;
        o.orderExpressNo = "SF" + o.orderSn;
        o.orderExpressTime = StubServer.now();
    }

    /** The shop's side: a paid order is shipped once shipAfterSeconds have passed since payment. */
    private Order shipIfDue(Order o) {
        if (o.orderStatus == 1 && System.currentTimeMillis() - o.paidAt >= shipAfterSeconds * 1000L) {
            ship(o);
        }
        return o;
    }

    private Map<String, Object> item(Product p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("productId", p.productId);
        m.put("productName", p.productName);
        m.put("productImage", p.productImage);
        m.put("productSale", p.productSale);
        m.put("productRead", p.productRead);
        m.put("specPrice", lowestPrice(p));
        return m;
    }

    private Map<String, Object> detail(Product p, int userId) {
        Shop s = shop(p.productShopId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("productId", p.productId);
        m.put("productShopId", p.productShopId);
        m.put("shopName", s.shopName);
        m.put("shopImage", s.shopImage);
        m.put("productCategoryId", p.productCategoryId);
        for (Category c : categories) {
            if (c.id.equals(p.productCategoryId)) {
                m.put("categoryName", c.title);
            }
        }
        m.put("productName", p.productName);
        m.put("productImage", p.productImage);
        m.put("productBanner", p.productBanner);
        m.put("productIntro", p.productIntro);
        m.put("productExpressAddress", p.productExpressAddress);
        m.put("productRead", p.productRead);
        m.put("productSale", p.productSale);
        m.put("productStatus", p.productStatus);
        m.put("productCreateTime", p.productCreateTime);
        m.put("isCollect", collect(userId, p.productId, 0) != null ? 1 : 0);
        m.put("specList", p.specList);
        return m;
    }

    private Map<String, Object> view(Appraise a) {
        AccountRoutes.User u = accounts().user(a.appraiseUserId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("appraiseId", a.appraiseId);
        m.put("userNikename", u != null ? u.userNikename : null);
        m.put("userImage", u != null ? u.userImage : null);
        m.put("appraiseScore", a.appraiseScore);
        m.put("appraiseContent", a.appraiseContent);
        m.put("appraiseImage", a.appraiseImage);
        m.put("appraiseCreateTime", a.appraiseCreateTime);
        return m;
    }

    private static int lowestPrice(Product p) {
        int price = Integer.MAX_VALUE;
        for (Spec s : p.specList) {
            price = Math.min(price, s.specPrice);
        }
        return p.specList.isEmpty() ? 0 : price;
    }

    private Collect collect(int userId, int targetId, int type) {
        for (Collect c : collects) {
            if (c.collectUserId == userId && c.collectTargetId == targetId && c.collectType == type) {
                return c;
            }
        }
        return null;
    }

    /** The ids a user has collected of one type, the latest first. */
    private List<Integer> collected(int userId, int type) {
        List<Integer> ids = new ArrayList<>();
        for (Collect c : collects) {
            if (c.collectUserId == userId && c.collectType == type) {
                ids.add(0, c.collectTargetId);
            }
        }
        return ids;
    }

    private List<Address> addressesOf(int userId) {
        List<Address> rows = new ArrayList<>();
        for (Address a : addresses) {
            if (a.userId == userId) {
                rows.add(a);
            }
        }
        return rows;
    }

    private Address address(Integer id) {
        for (Address a : addresses) {
            if (a.id.equals(id)) {
                return a;
            }
        }
        return null;
    }

    /** The address of the path's id, if it belongs to the form's userId. */
    private Address ownAddress(StubServer.Request r) {
        Address a = address(r.intParam("id", 0));
        return a != null && a.userId == r.intParam("userId", 0) ? a : null;
    }

    private Order order(int id) {
        for (Order o : orders) {
            if (o.orderId == id) {
                return o;
            }
        }
        return null;
    }

    private Spec spec(Integer id) {
        for (Product p : products) {
            for (Spec s : p.specList) {
                if (s.specId.equals(id)) {
                    return s;
                }
            }
        }
        return null;
    }

    public Product product(Integer id) {
        for (Product p : products) {
            if (p.productId.equals(id)) {
                return p;
            }
        }
        return null;
    }

    public Shop shop(Integer id) {
        for (Shop s : shops) {
            if (s.shopId.equals(id)) {
                return s;
            }
        }
        return null;
    }

    /** The user's shop (approved or under review, as the review stands now), or null. */
    public Shop shopOfUser(int userId) {
        for (Shop s : shops) {
            if (s.shopUserId == userId && s.shopStatus != 2) {
                if (s.shopStatus == 1 && System.currentTimeMillis() - s.appliedAt >= reviewAfterSeconds * 1000L) {
                    s.shopStatus = 0;
                }
                return s;
            }
        }
        return null;
    }

    /** The products a shop sells, as product lists show them. */
    public List<Map<String, Object>> productsOfShop(int shopId) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Product p : products) {
            if (p.productShopId == shopId && p.productStatus == 0) {
                rows.add(item(p));
            }
        }
        return rows;
    }

    private AccountRoutes accounts() {
        return server.module(AccountRoutes.class);
    }
}
