/*
 * Account routes of stubs/server: the SMS code request, register, login, forgotten password, fetching a
 * user, updating a user's nickname or avatar (whichever is sent), and the version check the login screens
 * make, with the release's package it names. Users are seeded from data.json ("account") and kept in memory; passwords are stored in the form
 * the app sends (Encryptor's digest, upper-case).
 * SMS is not sent anywhere: the code of each request is printed on the server's console and can be read
 * by tests through smsCode(phone).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

public final class AccountRoutes implements StubServer.Module {

    /** A user as the app's UserModel reads it (the password is kept apart and never sent). */
    public static final class User {
        public Integer userId;
        public String userNo;
        public String userPhone;
        public String userNikename;
        public String userImage;
        public String userRealName;
        public Integer userScore = 0;
        public Integer userStatus = 0;
        public String userCreateTime;
        public String userUpdateTime;
        public Integer userFollow = 0;
        public Integer userFans = 0;
        public String userInviterCode;
        public Integer userIsInviter = 0;
    }

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> passwords = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new LinkedHashMap<>();
    private final Random random = new Random();
    /** The release update.php offers (versioncode, versionname, downloadUrl, description); tests may raise it. */
    public JsonObject update;
    private int nextId = 1;

    @Override
    public void register(StubServer server) {
        JsonObject seed = server.seed("account");
        if (seed.has("users")) {
            for (JsonElement e : seed.getAsJsonArray("users")) {
                User u = StubServer.GSON.fromJson(e, User.class);
                users.put(u.userPhone, u);
                passwords.put(u.userPhone, e.getAsJsonObject().get("password").getAsString());
                nextId = Math.max(nextId, u.userId + 1);
            }
        }
        update = seed.getAsJsonObject("update");

        server.post("api/common/code", r -> {
            String phone = r.param("phone", "");
            String code = String.format("%06d", random.nextInt(1_000_000));
            smsCodes.put(phone, code);
            System.out.println("stubserver: SMS code for " + phone + ": " + code);
            return StubServer.ok(null);
        });
        server.post("api/app/user/register", r -> {
            String phone = r.param("phone", "");
            if (!checkCode(phone, r.param("code"))) {
                return StubServer.fail(2002, "验证码不正确");
            }
            if (users.containsKey(phone)) {
                return StubServer.fail(2003, "该手机号码已注册");
            }
            smsCodes.remove(phone);
            User u = new User();
            u.userId = nextId++;
            u.userNo = String.valueOf(u.userId);
            u.userPhone = phone;
            u.userNikename = phone;
            u.userInviterCode = r.param("inviterCode");
            u.userCreateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            users.put(phone, u);
            passwords.put(phone, r.param("password"));
            return StubServer.ok(null);
        });
        server.post("api/app/user/login", r -> {
            String phone = r.param("phone", "");
            if (!users.containsKey(phone) || !passwords.get(phone).equals(r.param("password"))) {
                return StubServer.fail(2004, "用户名或密码错误");
            }
            return StubServer.ok(users.get(phone));
        });
        server.post("api/app/user/forgot", r -> {
            String phone = r.param("phone", "");
            if (!checkCode(phone, r.param("code"))) {
                return StubServer.fail(2002, "验证码不正确");
            }
            if (!users.containsKey(phone)) {
                return StubServer.fail(2001, "该手机号码未注册");
            }
            smsCodes.remove(phone);
            passwords.put(phone, r.param("password"));
            return StubServer.ok(null);
        });
        server.get("api/app/user/select/{id}", r -> {
            User u = user(r.intParam("id", 0));
            return u != null ? StubServer.ok(u) : StubServer.fail(2001, "用户不存在");
        });
        server.post("api/app/user/update/{id}", r -> {
            User u = user(r.intParam("id", 0));
            if (u == null) {
                return StubServer.fail(2001, "用户不存在");
            }
            u.userNikename = r.param("name", u.userNikename);
            u.userImage = r.param("userImage", u.userImage);
            u.userUpdateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            return StubServer.ok(null);
        });
        server.get("update.php", r -> StubServer.ok(update));
        // the release's package, as the update check's downloadUrl names it
        server.get("apk/{name}", r -> ("release " + r.param("name")).getBytes(StandardCharsets.UTF_8));
    }

    private boolean checkCode(String phone, String code) {
        return code != null && code.equals(smsCodes.get(phone));
    }

    /** The code of the last SMS request for this phone (what the user would read on the phone). */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public User user(int id) {
        for (User u : users.values()) {
            if (u.userId == id) {
                return u;
            }
        }
        return null;
    }

    public User userByPhone(String phone) {
        return users.get(phone);
    }

    public Collection<User> users() {
        return users.values();
    }
}
