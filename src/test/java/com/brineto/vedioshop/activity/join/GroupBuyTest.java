/*
 * Runs the group-buy screens end to end against the stub server, each test starting from a session
 * that logIn or newUser writes into MMKV just as the login screen would. Screens are built with
 * open, which points an intent at the wanted class, so an intent that one screen started can be
 * replayed to open the next. started and Robolectric's queue of started activities link the
 * screens together. Views are found by their text and list rows by order id, both polled through
 * StubServerRule.await because the data comes back asynchronously; wallet balances are set
 * directly on the stub's WalletRoutes to decide whether an order can be paid.
 */
package com.brineto.vedioshop.activity.join;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.brineto.vedioshop.StubServerRule;
import com.brineto.vedioshop.activity.address.AddressActivity;
import com.brineto.vedioshop.activity.user.JoinInviteActivity;
import com.brineto.vedioshop.model.AddressModel;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.JoinOrderModel;
import com.brineto.vedioshop.model.UserModel;
import com.brineto.vedioshop.repository.UserRepository;
import com.brineto.vedioshop.resource.Resource;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import stubserver.AccountRoutes;
import stubserver.WalletRoutes;

/**
 * The group-buy screens against stubs/server, with a user logged in as the app stores one (LoginViewModel).
 * User 1 (13800000000) has ordered in the first tier; its seeded orders are a success (1000), a failed one,
 * a consigned one (1002) and an exchanged one.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyTest {
    /**
     * Each test gets its own rule instance, as JUnit creates a new test object for every test
     * method.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    /** Logs in and stores the user as LoginViewModel does: its JSON under "user" in MMKV "user". */
    public static void logIn(String phone) {
        // Logs in through the app's repository with password 123456. The LiveData starts out empty
        // or loading, so the wait below holds until a final result arrives.
        LiveData<Resource<ApiResponse<UserModel>>> login = UserRepository.getInstance().login(phone, "123456");
        StubServerRule.await(() -> login.getValue() != null && !login.getValue().isLoading());
        // Stores the inner user object of the response (data of data) as JSON, so screens reading
        // MMKV "user" see this user as logged in; a failed login leaves no data here and this line
        // throws.
        MMKV.mmkvWithID("user").encode("user", new Gson().toJson(login.getValue().getData().getData()));
    }

    /** Registers a new user (balance 0) as the register screen does, and logs in. */
    public static String newUser(StubServerRule server) {
        // The phone is fixed, so each call registers this one number.
        String phone = "13900000009";
        UserRepository repository = UserRepository.getInstance();
        AccountRoutes account = server.server().module(AccountRoutes.class);
        // Asks the server to send an SMS code. The stub records the code in AccountRoutes, which
        // the wait below polls, so the test reads the code from there instead of receiving a
        // message.
        repository.submitPhoneSign(phone);
        StubServerRule.await(() -> account.smsCode(phone) != null);
        // Registers with the code just read and password 123456, passing null for the invite code.
        LiveData<Resource<ApiResponse>> registered = repository.register(phone, account.smsCode(phone), "123456", null);
        StubServerRule.await(() -> registered.getValue() != null && !registered.getValue().isLoading());
        // Registration alone stores no session, so the new user is then logged in and written to
        // MMKV like any other.
        logIn(phone);
        return phone;
    }

    /**
     * View.findViewsWithText matches any view whose text contains the given text, ignoring case,
     * and this returns the first match or null; a label that holds a count after its title is
     * therefore found by the title alone.
     */
    public static View withText(View root, String text) {
        ArrayList<View> views = new ArrayList<>();
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views.isEmpty() ? null : views.get(0);
    }

    /**
     * Polls because the toast usually follows a server answer. Only the latest toast is compared,
     * so an earlier toast with the same text satisfies it at once.
     */
    static void awaitToast(String text) {
        StubServerRule.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits until the activity has started the given screen (passing over any other it started) and gives its intent. */
    static Intent started(Activity from, Class<?> type) {
        // One-slot array so the lambda can keep the intent it last read.
        Intent[] next = new Intent[1];
        // Each poll pops one intent from the activity's queue of started activities and drops
        // intents for other screens, so two calls need two matching starts.
        StubServerRule.await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null
                && type.getName().equals(next[0].getComponent().getClassName()));
        return next[0];
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setClass points the intent at type with the application as context, so an intent taken
        // from another screen (or an empty one) opens this class with its extras; setup runs the
        // activity through create, start and resume.
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** The row of the order in a list of orders, laid out. */
    static View row(RecyclerView list, int orderId) {
        // Polls until the order is in the adapter and its view holder exists, that is, the row is
        // bound and laid out. The position is looked up again on each poll because the list may be
        // replaced while it loads.
        StubServerRule.await(() -> position(list, orderId) >= 0 && list.findViewHolderForAdapterPosition(position(list, orderId)) != null);
        return list.findViewHolderForAdapterPosition(position(list, orderId)).itemView;
    }

    private static int position(RecyclerView list, int orderId) {
        // Reads the adapter as a BaseListAdapter of JoinOrderModel and scans it linearly by order
        // id, giving -1 when the order is absent.
        List<JoinOrderModel> orders = ((com.brineto.vedioshop.base.BaseListAdapter<JoinOrderModel, ?>) list.getAdapter()).getItems();
        for (int i = 0; i < orders.size(); i++) {
            if (orders.get(i).getOrderId() == orderId) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void productPageShowsTheProductAndOpensTheOrder() {
        logIn("13800000000");
        JoinGroupInfoActivity page = open(JoinGroupInfoActivity.class,
                new Intent().putExtra("join_product_id", 101).putExtra("join_product_type", 0));
        View root = page.getWindow().getDecorView();
        // Waits for the product title and the stock label, both filled in after the product
        // request returns.
        StubServerRule.await(() -> withText(root, "有机大米 5kg") != null && withText(root, "现货") != null);

        withText(root, "立即拼团").performClick();
        // Read without waiting, because the click starts the order page synchronously.
        Intent confirm = shadowOf(page).getNextStartedActivity();
        assertEquals(JoinOrderConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        // The started intent carries number 1.
        assertEquals(1, confirm.getIntExtra("number", 0));

        // With no product id in the intent, the page closes itself at once and toasts 商品不存在
        // (product does not exist).
        JoinGroupInfoActivity missing = open(JoinGroupInfoActivity.class, new Intent());
        assertTrue(missing.isFinishing());
        assertEquals("商品不存在", ShadowToast.getTextOfLatestToast());
    }

    /** The order page as the product page opens it, with an address chosen on the address page. */
    private JoinOrderConfirmActivity confirmPage(int productId, String title) {
        // Only join_product_id is set here.
        JoinGroupInfoActivity product = open(JoinGroupInfoActivity.class, new Intent().putExtra("join_product_id", productId));
        View productPage = product.getWindow().getDecorView();
        StubServerRule.await(() -> withText(productPage, title) != null);
        withText(productPage, "立即拼团").performClick();
        // The order page is built from the exact intent the product page started, so it gets the
        // same extras.
        JoinOrderConfirmActivity confirm = open(JoinOrderConfirmActivity.class, shadowOf(product).getNextStartedActivity());
        // the user's default address has been asked for (and would replace an earlier choice)
        boolean[] asked = {false};
        ((JoinOrderConfirmViewModel) confirm.getViewModel()).getAddress().observeForever(address -> asked[0] = true);
        // The observer fires on the first value of the address LiveData. After that, the address
        // sent back below is the last one written.
        StubServerRule.await(() -> asked[0]);
        ((View) withText(confirm.getWindow().getDecorView(), "请选择收货地址").getParent()).performClick();
        ShadowActivity.IntentForResult choose = shadowOf(confirm).getNextStartedActivityForResult();
        assertEquals(AddressActivity.class.getName(), choose.intent.getComponent().getClassName());
        // The address page is opened for a result with request code 101, and the address is
        // returned to that request below.
        assertEquals(101, choose.requestCode);
        AddressModel address = new Gson().fromJson("{'name': '小新', 'phone': '13900000009', 'province': '浙江省',"
                + " 'city': '杭州市', 'district': '西湖区', 'detail': '文三路1号'}", AddressModel.class);
        // Delivers RESULT_OK with the address as extra "address" to the page's result handling, as
        // if it had been picked on the address page. Gson's fromJson parses leniently, which lets
        // the JSON use single quotes.
        shadowOf(confirm).receiveResult(choose.intent, Activity.RESULT_OK, new Intent().putExtra("address", address));
        return confirm;
    }

    @Test
    public void newUserWithEnoughBalanceBuysAndPicksUp() {
        // A fresh user starts with balance 0, so the first submit must fail for lack of funds.
        String phone = newUser(server);
        JoinOrderConfirmActivity confirm = confirmPage(101, "有机大米 5kg");
        View submit = withText(confirm.getWindow().getDecorView(), "提交订单");
        submit.performClick();
        awaitToast("充值金额不足");

        // The balance is raised directly in the stub wallet, and the same submit view is clicked
        // again.
        server.server().module(WalletRoutes.class).wallet(phone).balance = 100;
        submit.performClick();
        // Waits for the records screen to be started and opens it from that intent; the order page
        // closes after a successful order.
        JoinOrderRecordActivity records = open(JoinOrderRecordActivity.class, started(confirm, JoinOrderRecordActivity.class));
        assertTrue(confirm.isFinishing());
        withText(row(records.binding.orderList, 1006), "提货").performClick();
        awaitToast("提货成功");
        // Starting from 100, the stub wallet is left at 41 after the order and the pick-up. The
        // balance is compared within 0.001 as a floating value.
        assertEquals(41.0, server.server().module(WalletRoutes.class).wallet(phone).balance, 0.001);
    }

    @Test
    public void orderIsRefusedBeforeItsTierAndAfterTheDaysTries() {
        String phone = newUser(server);
        // A balance of 1000 keeps funds from stopping any order here, so the refusals come only
        // from the tries and the tier.
        server.server().module(WalletRoutes.class).wallet(phone).balance = 1000;
        JoinOrderConfirmActivity confirm = confirmPage(101, "有机大米 5kg");
        // Waits for a log line starting with onVideoCached under tag vedioshop before any try is
        // spent.
        StubServerRule.await(() -> logged("onVideoCached"));
        View submit = withText(confirm.getWindow().getDecorView(), "提交订单");
        // Three orders succeed, each confirmed by waiting for the records screen to start. started
        // pops each intent, so every round waits for a new start.
        for (int i = 0; i < 3; i++) {
            submit.performClick();
            started(confirm, JoinOrderRecordActivity.class);
        }
        // A fourth try is refused with a toast asking to watch a video for more tries.
        submit.performClick();
        awaitToast("次数用完,请观看视频增加次数");
        // One more order goes through only after a log line starting with "onReward true".
        StubServerRule.await(() -> logged("onReward true"));
        submit.performClick();
        started(confirm, JoinOrderRecordActivity.class);

        // Product 301 is refused with a toast saying earlier group buys must be finished first.
        JoinOrderConfirmActivity thirdTier = confirmPage(301, "空气炸锅");
        withText(thirdTier.getWindow().getDecorView(), "提交订单").performClick();
        awaitToast("拼团的权限不够,请先完成前面拼团");
    }

    private static boolean logged(String start) {
        // Reads what Robolectric's ShadowLog captured for tag vedioshop and matches by message
        // prefix, so later text on a line is ignored.
        return ShadowLog.getLogsForTag("vedioshop").stream().anyMatch(log -> log.msg.startsWith(start));
    }

    @Test
    public void ordersArePickedUpConsignedAndExchanged() {
        logIn("13800000000");
        JoinOrderRecordActivity records = open(JoinOrderRecordActivity.class, new Intent());
        // Order 1000 is consigned from the records list, and the pick list below still offers 兑换
        // for it.
        withText(row(records.binding.orderList, 1000), "寄售").performClick();
        awaitToast("寄售成功");

        JoinOrderPickActivity picks = open(JoinOrderPickActivity.class, new Intent());
        withText(row(picks.binding.orderList, 1000), "兑换").performClick();
        awaitToast("兑换完成");
        // Order 1002 is picked up from the same pick list.
        withText(row(picks.binding.orderList, 1002), "提货").performClick();
        awaitToast("提货成功");

        // Clicking the row itself, not one of its buttons, starts the detail screen with the order
        // id as join_order_id.
        row(picks.binding.orderList, 1000).performClick();
        Intent detail = shadowOf(picks).getNextStartedActivity();
        assertEquals(1000, detail.getIntExtra("join_order_id", 0));
        View detailPage = open(JoinOrderDetailActivity.class, detail).getWindow().getDecorView();
        // The detail shows 兑换完成, the state that the exchange above left order 1000 in.
        StubServerRule.await(() -> withText(detailPage, "有机大米 5kg") != null && withText(detailPage, "兑换完成") != null);

        JoinRecordHistoryActivity history = open(JoinRecordHistoryActivity.class, new Intent());
        // History shows four rows once loaded.
        StubServerRule.await(() -> history.binding.orderList.getAdapter().getItemCount() == 4);
    }

    @Test
    public void autoGroupBuyShowsTheCurrentOrder() {
        logIn("13800000000");
        JoinOrderRecordActivity records = open(JoinOrderRecordActivity.class, new Intent());
        // Turning the switch on makes the screen load the current order, and selectedOrder is set
        // once that order arrives.
        records.binding.currentOrderSwitch.performClick();
        StubServerRule.await(() -> records.selectedOrder != null);
        // The switch stays checked once an order has been found.
        assertTrue(records.binding.currentOrderSwitch.isChecked());
    }

    @Test
    public void invitePageShowsLevelAndShares() {
        logIn("13800000000");
        JoinInviteActivity invites = open(JoinInviteActivity.class, new Intent());
        View root = invites.getWindow().getDecorView();
        // Waits for the level title and the names of both invitees, all loaded from the server.
        StubServerRule.await(() -> withText(root, "银牌团长") != null && withText(root, "阿木") != null
                && withText(root, "青青") != null);
        // Because withText matches by containment, the label is found by its title alone, and its
        // full text must also contain the count 2.
        assertTrue(((TextView) withText(root, "有效分享人数")).getText().toString().contains("2"));
    }
}
