/*
 * Wallet routes of stubs/server: wallet (balance, commission, pay password), commission and promotion
 * details, withdrawals and their records, real name, score history, tasks and daily sign-in, invitees, and
 * messages. Seeded from data.json ("wallet"); amounts are in yuan. The PHP routes name the user by phone,
 * the others by user id.
 * - Withdrawal type 1 takes the balance, type 2 the commission; the records list asks for type 0 (wallet)
 *   or 1 (commission) and gets withdrawals of type 1 or 2.
 * - cashpwd.php serves both of its callers: it sets the pay password when none is set, else checks it.
 * - Commission details: type 1 commission on invitees' group-buy orders, type 2 promotion rewards
 *   (both written by JoinRoutes).
 * - Messages: type 0 system (userId 0 for every user), 1 likes, 2 follows, 3 comments (written by
 *   VideoRoutes).
 * - Invite code of a user: hex(userId + 1118481), as the app shows it; invitees registered with it.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WalletRoutes implements StubServer.Module {

    /** A user's wallet, with the pay password and the accounts last withdrawn to. */
    public static final class Wallet {
        public String phone;
        public double balance;
        public double commission;
        public String payPassword;
        public String alipayAccount;
        public String bankName;
        public String cardNumber;
    }

    public static final class RealName {
        public String phone;
        public String name;
        public String nameid;
    }

    /** A withdrawal as the app's WithdrawRecordModel reads it (status: 0 under review). */
    public static final class Withdrawal {
        public String phone;
        public Integer type;
        public String amount;
        public String accountNo;
        public String bankName;
        public String realName;
        public Integer status = 0;
        public String createTime;
    }

    /** A commission or promotion entry as the app's CommissionList reads it. */
    public static final class CommissionRecord {
        public String phone;
        public Integer type;
        public String commissionName;
        public String commissionAmount;
        public String commissionCreateTime;
    }

    /** A score entry as the app's ScoreModel reads it (scoreMethod 1: earned). */
    public static final class Score {
        public Integer scoreId;
        public Integer scoreUserId;
        public String scoreContent;
        public Integer scoreNumber;
        public Integer scoreMethod = 1;
        public Integer scoreType = 0;
        public String scoreCreateTime;
    }

    /** A daily task: taskNumber times a day, deployScore points each time (type 1 watch a video: every row's button renews that task). */
    public static final class Task {
        public Integer taskId;
        public String taskName;
        public Integer taskType;
        public Integer taskNumber;
        public Integer deployScore;
    }

    public static final class Message {
        public Integer userId;
        public Integer type;
        public String content;
        public String time;
    }

    /** A user's sign-in: the last day signed and the days in a row up to it. */
    private static final class Sign {
        int signId;
        String day;
        int streak;
        String time;
    }

    private StubServer server;
    private final Map<String, Wallet> wallets = new HashMap<>();
    private List<RealName> realNames;
    private final List<Withdrawal> withdrawals = new ArrayList<>();
    private List<CommissionRecord> commissions;
    private List<Score> scores;
    private List<Task> tasks;
    private List<Message> messages;
    private final Map<Integer, Sign> signs = new HashMap<>();
    private final Map<String, Integer> taskDone = new HashMap<>();
    public int[] deployScores = {10, 30};
    private int nextId = 1000;

    @Override
    public void register(StubServer server) {
        this.server = server;
        JsonObject seed = server.seed("wallet");
        for (Wallet w : StubServer.list(seed, "wallets", Wallet.class)) {
            wallets.put(w.phone, w);
        }
        realNames = StubServer.list(seed, "realNames", RealName.class);
        commissions = StubServer.list(seed, "commissions", CommissionRecord.class);
        scores = StubServer.list(seed, "scores", Score.class);
        tasks = StubServer.list(seed, "tasks", Task.class);
        messages = StubServer.list(seed, "messages", Message.class);
        if (seed.has("deployScores")) {
            deployScores = StubServer.GSON.fromJson(seed.get("deployScores"), int[].class);
        }

        server.get("balance.php", r -> {
            Wallet w = wallet(r.param("phone"));
            if (w == null) {
                return StubServer.fail(5, "用户不存在");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("balance", round(w.balance));
            m.put("commission", round(w.commission));
            return StubServer.ok(m);
        });
        server.get("pscash.php", r -> {
            Wallet w = wallet(r.param("phone"));
            return w == null || w.payPassword == null ? StubServer.fail(1, "未设置支付密码") : StubServer.ok(null);
        });
        server.get("cashpwd.php", r -> {
            Wallet w = wallet(r.param("phone"));
            String pwd = r.param("pwd", "");
            if (w == null) {
                return StubServer.fail(5, "用户不存在");
            }
            if (!pwd.matches("\\d{6}")) {
                return StubServer.fail(2, "支付密码为6位数字");
            }
            if (w.payPassword == null) {
                w.payPassword = pwd;
                return StubServer.reply(0, "设置成功", null);
            }
            return w.payPassword.equals(pwd) ? StubServer.ok(null) : StubServer.fail(1, "密码错误");
        });
        server.get("incash.php", r -> {
            Wallet w = wallet(r.param("phone"));
            if (w == null || w.payPassword == null) {
                return StubServer.fail(2, "未设置支付密码");
            }
            return w.payPassword.equals(r.param("pwd")) ? StubServer.ok(null) : StubServer.fail(1, "密码错误");
        });
        server.get("tixian.php", r -> {
            Wallet w = wallet(r.param("phone"));
            Map<String, Object> m = new LinkedHashMap<>();
            if (w != null && r.intParam("type", 0) == 1) {
                m.put("alipayAccount", w.alipayAccount);
            } else if (w != null) {
                m.put("bankName", w.bankName);
                m.put("cardNumber", w.cardNumber);
            }
            return StubServer.ok(m);
        });
        server.get("withdraw.php", this::withdraw);
        server.get("withdrawlist.php", r -> {
            String phone = r.param("phone", "");
            int type = r.intParam("type", 0) + 1;
            List<Withdrawal> rows = new ArrayList<>();
            for (int i = withdrawals.size() - 1; i >= 0; i--) {
                Withdrawal w = withdrawals.get(i);
                if (w.phone.equals(phone) && w.type == type) {
                    rows.add(w);
                }
            }
            return StubServer.ok(StubServer.page(rows, r));
        });
        server.get("commission.php", r -> {
            Wallet w = wallet(r.param("phone"));
            if (w == null) {
                return StubServer.fail(5, "用户不存在");
            }
            double today = 0;
            double total = 0;
            for (CommissionRecord c : commissions) {
                if (c.phone.equals(w.phone)) {
                    total += Double.parseDouble(c.commissionAmount);
                    today += c.commissionCreateTime.startsWith(today()) ? Double.parseDouble(c.commissionAmount) : 0;
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("commission", round(w.commission));
            m.put("todayCommission", round(today));
            m.put("totalCommission", round(total));
            return StubServer.ok(m);
        });
        server.get("comdetails.php", r -> {
            String phone = r.param("phone", "");
            int type = r.intParam("type", 1);
            List<CommissionRecord> rows = new ArrayList<>();
            for (int i = commissions.size() - 1; i >= 0; i--) {
                if (commissions.get(i).phone.equals(phone) && commissions.get(i).type == type) {
                    rows.add(commissions.get(i));
                }
            }
            return StubServer.ok(StubServer.page(rows, r));
        });

        server.get("realname.php", r -> {
            String phone = r.param("id", "");
            String name = r.param("name", "");
            String nameid = r.param("nameid", "");
            if (accounts().userByPhone(phone) == null || name.isEmpty() || nameid.isEmpty()) {
                return StubServer.fail(1, "请填写姓名和身份证号");
            }
            realNames.remove(realName(phone));
            RealName n = new RealName();
            n.phone = phone;
            n.name = name;
            n.nameid = nameid;
            realNames.add(n);
            accounts().userByPhone(phone).userRealName = name;
            return StubServer.reply(0, "提交成功", null);
        });
        server.get("getname.php", r -> {
            List<RealName> rows = new ArrayList<>();
            if (realName(r.param("id", "")) != null) {
                rows.add(realName(r.param("id", "")));
            }
            return StubServer.ok(rows);
        });

        server.get("api/app/user/select/score/{id}", r -> {
            int userId = r.intParam("id", 0);
            List<Score> rows = new ArrayList<>();
            for (int i = scores.size() - 1; i >= 0; i--) {
                if (scores.get(i).scoreUserId == userId) {
                    rows.add(scores.get(i));
                }
            }
            return StubServer.ok(StubServer.page(rows, r));
        });
        server.get("api/app/sign/select/{id}", r -> StubServer.ok(signView(r.intParam("id", 0))));
        server.post("api/app/sign/insert/{id}", r -> {
            int userId = r.intParam("id", 0);
            if (accounts().user(userId) == null) {
                return StubServer.fail(5, "用户不存在");
            }
            Sign s = signs.computeIfAbsent(userId, id -> new Sign());
            if (today().equals(s.day)) {
                return StubServer.fail(1, "今天已经签到过了");
            }
            s.streak = LocalDate.now().minusDays(1).toString().equals(s.day) ? s.streak + 1 : 1;
            s.day = today();
            s.time = StubServer.now();
            s.signId = nextId++;
            score(userId, "连续签到" + s.streak + "天", deployScores[s.streak >= 7 ? 1 : 0]);
            return StubServer.reply(0, "签到成功", signView(userId));
        });
        server.get("api/app/task/list/{id}", r -> {
            int userId = r.intParam("id", 0);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Task t : tasks) {
                rows.add(taskView(t, userId));
            }
            return StubServer.ok(StubServer.page(rows, r));
        });
        server.post("api/app/task/renewal/banner", r -> {
            int userId = r.intParam("id", 0);
            for (Task t : tasks) {
                if (t.taskType == 1 && accounts().user(userId) != null) {
                    String key = userId + ":" + t.taskId + ":" + today();
                    if (taskDone.getOrDefault(key, 0) >= t.taskNumber) {
                        return StubServer.fail(1, "今天的观看次数已用完");
                    }
                    taskDone.merge(key, 1, Integer::sum);
                    score(userId, t.taskName, t.deployScore);
                    return StubServer.ok(null);
                }
            }
            return StubServer.fail(1, "没有观看视频的任务");
        });

        server.get("api/app/user/select/invite/{id}", r -> StubServer.ok(StubServer.page(invitees(r.intParam("id", 0)), r)));

        server.get("api/app/inform/list/system/{id}", r -> messagePage(r, 0));
        server.get("api/app/inform/list/video/praise/{id}", r -> messagePage(r, 1));
        server.get("api/app/inform/list/follow/{id}", r -> messagePage(r, 2));
        server.get("api/app/inform/list/video/comment/{id}", r -> messagePage(r, 3));
    }

    private Object withdraw(StubServer.Request r) {
        Wallet w = wallet(r.param("phone"));
        int money = r.intParam("money", 0);
        int type = r.intParam("type", 1);
        if (w == null) {
            return StubServer.fail(5, "用户不存在");
        }
        if (money <= 0 || money > 3000 || money % 10 != 0) {
            return StubServer.fail(2, "提现金额须为10的倍数，且不超过3000");
        }
        if (realName(w.phone) == null) {
            return StubServer.fail(3, "请先实名认证");
        }
        if (w.payPassword == null) {
            return StubServer.fail(4, "请先设置支付密码");
        }
        if ((type == 2 ? w.commission : w.balance) < money) {
            return StubServer.fail(1, "余额不足");
        }
        if (type == 2) {
            w.commission -= money;
        } else {
            w.balance -= money;
        }
        Withdrawal d = new Withdrawal();
        d.phone = w.phone;
        d.type = type == 2 ? 2 : 1;
        d.amount = String.format("%.2f", (double) money);
        d.accountNo = r.param("cardid");
        d.bankName = r.param("cardname");
        d.realName = r.param("realname");
        d.createTime = StubServer.now();
        withdrawals.add(d);
        if ("支付宝".equals(d.bankName)) {
            w.alipayAccount = d.accountNo;
        } else {
            w.bankName = d.bankName;
            w.cardNumber = d.accountNo;
        }
        return StubServer.reply(0, "提现成功", null);
    }

    private Object messagePage(StubServer.Request r, int type) {
        int userId = r.intParam("id", 0);
        List<Message> rows = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            Message m = messages.get(i);
            if (m.type == type && (m.userId == userId || (type == 0 && m.userId == 0))) {
                rows.add(m);
            }
        }
        return StubServer.ok(StubServer.page(rows, r));
    }

    /** The app's SignModel: the streak still running today (0 once a day is missed) and the two rewards. */
    private Map<String, Object> signView(int userId) {
        Sign s = signs.get(userId);
        boolean running = s != null && (today().equals(s.day) || LocalDate.now().minusDays(1).toString().equals(s.day));
        List<Map<String, Object>> deploy = new ArrayList<>();
        for (int points : deployScores) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("deployScore", points);
            deploy.add(d);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("signId", s != null ? s.signId : null);
        m.put("signUserId", userId);
        m.put("signIsContinuous", running ? s.streak : 0);
        m.put("signTime", s != null ? s.time : null);
        m.put("deployList", deploy);
        return m;
    }

    /** The app's TaskModel: the task and what the user has done of it today. */
    private Map<String, Object> taskView(Task t, int userId) {
        int done = taskDone.getOrDefault(userId + ":" + t.taskId + ":" + today(), 0);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("taskId", t.taskId);
        m.put("taskName", t.taskName);
        m.put("taskNumber", t.taskNumber);
        m.put("taskStatus", 0);
        m.put("taskDeployId", t.taskId);
        m.put("deployScore", t.deployScore);
        m.put("taskDetailId", t.taskId);
        m.put("taskDetailUserId", userId);
        m.put("taskDetailTaskId", t.taskId);
        m.put("taskDetailTaskType", t.taskType);
        m.put("taskDetailNumber", done);
        m.put("taskDetailScore", done * t.deployScore);
        m.put("taskDetailIsEnd", done >= t.taskNumber ? 1 : 0);
        m.put("taskDetailCreateTime", today());
        return m;
    }

    private RealName realName(String phone) {
        for (RealName n : realNames) {
            if (n.phone.equals(phone)) {
                return n;
            }
        }
        return null;
    }

    private static double round(double yuan) {
        return Math.round(yuan * 100) / 100.0;
    }

    static String today() {
        return LocalDate.now().toString();
    }

    private AccountRoutes accounts() {
        return server.module(AccountRoutes.class);
    }

    /** The wallet of a user's phone (an empty one the first time), or null for no such user. */
    public Wallet wallet(String phone) {
        if (phone == null || accounts().userByPhone(phone) == null) {
            return null;
        }
        return wallets.computeIfAbsent(phone, p -> {
            Wallet w = new Wallet();
            w.phone = p;
            return w;
        });
    }

    /** Adds points to a user's score with a line in the score history. */
    public void score(int userId, String content, int points) {
        Score s = new Score();
        s.scoreId = nextId++;
        s.scoreUserId = userId;
        s.scoreContent = content;
        s.scoreNumber = points;
        s.scoreCreateTime = StubServer.now();
        scores.add(s);
        accounts().user(userId).userScore += points;
    }

    /** Credits commission (type 1) or a promotion reward (type 2) to a user's wallet, with its detail line. */
    public void addCommission(String phone, int type, String name, double amount) {
        wallet(phone).commission += amount;
        CommissionRecord c = new CommissionRecord();
        c.phone = phone;
        c.type = type;
        c.commissionName = name;
        c.commissionAmount = String.format("%.2f", amount);
        c.commissionCreateTime = StubServer.now();
        commissions.add(c);
    }

    /** Sends a user a message (type 1 like, 2 follow, 3 comment). */
    public void message(int userId, int type, String content) {
        Message m = new Message();
        m.userId = userId;
        m.type = type;
        m.content = content;
        m.time = StubServer.now();
        messages.add(m);
    }

    /** How many times the user has done the watch-video task today. */
    public int watchedToday(int userId) {
        int watched = 0;
        for (Task t : tasks) {
            if (t.taskType == 1) {
                watched += taskDone.getOrDefault(userId + ":" + t.taskId + ":" + today(), 0);
            }
        }
        return watched;
    }

    /** The users who registered with this user's invite code, the latest first. */
    public List<AccountRoutes.User> invitees(int userId) {
        String code = Integer.toHexString(userId + 1118481);
        List<AccountRoutes.User> rows = new ArrayList<>();
        for (AccountRoutes.User u : accounts().users()) {
            if (code.equalsIgnoreCase(u.userInviterCode)) {
                rows.add(0, u);
            }
        }
        return rows;
    }
}
