package com.course.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.*;

/**
 * 替代后端的内存状态。由 seed.json 载入；课节直播时间、订单、优惠券、消息的时间都相对于载入时的"今天"计算，
 * 所以直播日历在当月总有标记。
 */
final class State {
    static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter D = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter DHM = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");
    static final String DEFAULT_HEAD = "avatar_default.png";

    static class Teacher { long teacherId; String teacherName, logo; }
    static class Sub { int subCourseCategoryId; String subName; }
    static class Category { int courseCategoryId; String name; List<Sub> subCourseCategroy; }
    /** at: "<+n|-n|0 天偏移 或 m<当月几号>> HH:mm-HH:mm"，只有直播课节有；录播课节用 minutes。 */
    static class Chapter { long courseChapterId; String name, at; int seq, type, minutes; transient LocalDateTime start, end; }
    static class Group { String groupName; List<Chapter> chapters; }
    static class Material { long courseMaterialId, courseId; String name, file; }
    static class Course {
        long courseId; int categoryId, subCategoryId, cousrseType, buyLimit, baseBuyCount;
        String name, cover, description, isNeedMail;
        BigDecimal price, originPrice, agentPrice;
        List<Long> teacherIds; List<Group> groups; List<String> materials;
        transient List<Chapter> chapters; transient List<Material> mats;
        transient String startDate, endDate, buyLimitDate;
    }
    static class Generated {
        long firstCourseId; int count, categoryId, cousrseType, chapters, minutes;
        List<Integer> subCategoryIds; List<Long> teacherIds; List<BigDecimal> prices; String name, material;
    }
    static class Banner { long bannerId, courseId, seq; String img, forwardType, forwardUrl, forwardImgUrl, isActive; }
    static class Tag { int code; String descName; }
    static class ExchangeCode { String code, usedAt; long courseId, usedBy; }
    static class CouponCode { String code, couponName; BigDecimal amount, validAmount; int validDay; boolean used; }
    static class User {
        long userId, districtId; int gender;
        String telephone, password, wxCode, nickName, headImg, birthday, district, grade, school, subject;
    }
    static class Coupon {
        long couponId, userId; int validDay, beginDaysAgo; boolean used;
        String couponName, beginTime, endTime; BigDecimal amount, validAmount;
    }
    static class Order {
        long payOrderId, userId, courseId, couponId, userAddressId; int payChannelCode, paymentStatus, evaluateStatus, daysAgo;
        String orderNo, createTime, hasAddress; BigDecimal amount, actualAmount; Address address;
    }
    static class Comment { long courseId, userId; int star, daysAgo; String userName, headImg, content, createTime; List<Integer> description; }
    static class Message { long id, userId; int msgType, daysAgo; String content, createTime; }
    static class Agent { long userId; int userCount; String balance, total; }
    /** 字段名即 App 的 UserAddress 的 JSON 键。 */
    static class Address {
        long userAddressId, provinceId, cityId, districtId; transient long userId;
        String name, telephone, address, isDefault, provinceName, cityName, districtName;
    }
    static class Seed {
        List<Teacher> teachers; List<Category> categories; List<Course> courses; Generated generated; List<Banner> banners;
        List<Tag> commentTags; List<ExchangeCode> courseExchangeCodes; List<CouponCode> couponCodes; List<User> users;
        List<Coupon> userCoupons; List<Order> orders; List<Comment> comments; List<Message> messages; List<Agent> agents;
    }

    final Map<Long, Teacher> teachers = new LinkedHashMap<>();
    List<Category> categories;
    final Map<Long, Course> courses = new LinkedHashMap<>();
    final Map<Long, Chapter> chapters = new HashMap<>();
    final Map<Long, Course> chapterCourse = new HashMap<>();
    final Map<Long, Material> materials = new HashMap<>();
    List<Banner> banners;
    List<Tag> tags;
    final Map<String, ExchangeCode> exchangeCodes = new LinkedHashMap<>();
    final Map<String, CouponCode> couponCodes = new LinkedHashMap<>();
    final Map<Long, User> users = new LinkedHashMap<>();
    final List<Coupon> coupons = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<Comment> comments = new ArrayList<>();
    final List<Message> messages = new ArrayList<>();
    final Map<Long, Agent> agents = new HashMap<>();
    final List<Address> addresses = new ArrayList<>();
    final List<String[]> feedback = new ArrayList<>();
    final Map<String, Long> tokens = new HashMap<>();
    /** 手机号 -> {验证码, 过期时间毫秒}；lastSms 不因使用而清除，供测试读取。 */
    final Map<String, String[]> sms = new HashMap<>();
    final Map<String, String> lastSms = new HashMap<>();
    final Map<Long, LinkedHashSet<Long>> saves = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    /** 数据里提到的文件名，/course/v1/file/ 只提供这些。 */
    final Set<String> files = new HashSet<>();
    /** 地区 id -> {名称, 上级 id}，与 App 的 districts.json 同一张表。 */
    final Map<Long, String[]> districts = new HashMap<>();
    long nextUserId = 1000, nextOrderId = 1, nextCouponId = 1, nextAddressId = 1, nextMessageId = 1, uploadSeq;
    final LocalDateTime loadedAt = LocalDateTime.now().withNano(0);

    static State load() {
        try {
            State s = new State();
            Gson gson = new Gson();
            Seed seed = gson.fromJson(new String(readAll(open("seed.json")), StandardCharsets.UTF_8), Seed.class);
            s.init(seed);
            s.loadDistricts(gson);
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("seed.json 读取失败", e);
        }
    }

    private void init(Seed seed) {
        LocalDate today = loadedAt.toLocalDate();
        for (Teacher t : seed.teachers) { teachers.put(t.teacherId, t); files.add(t.logo); }
        categories = seed.categories;
        List<Course> all = new ArrayList<>(seed.courses);
        Generated g = seed.generated;
        for (int i = 0; g != null && i < g.count; i++) {
            Course c = new Course();
            c.courseId = g.firstCourseId + i;
            c.categoryId = g.categoryId;
            c.subCategoryId = g.subCategoryIds.get(i % g.subCategoryIds.size());
            c.name = String.format(g.name, i + 1);
            c.price = g.prices.get(i % g.prices.size());
            c.teacherIds = g.teacherIds;
            c.cousrseType = g.cousrseType;
            c.baseBuyCount = (i * 7) % 50;
            c.description = "<p>" + c.name + "</p>";
            Group group = new Group();
            group.groupName = "课程内容";
            group.chapters = new ArrayList<>();
            for (int k = 1; k <= g.chapters; k++) {
                Chapter ch = new Chapter();
                ch.name = "第" + k + "节";
                ch.type = 2;
                ch.minutes = g.minutes;
                group.chapters.add(ch);
            }
            c.groups = new ArrayList<>();
            c.groups.add(group);
            c.materials = new ArrayList<>();
            c.materials.add(String.format(g.material, i + 1));
            all.add(c);
        }
        for (Course c : all) {
            if (c.cover == null) c.cover = "course_" + c.courseId + ".png";
            if (c.isNeedMail == null) c.isNeedMail = "N";
            if (c.price == null) c.price = BigDecimal.ZERO;
            files.add(c.cover);
            c.chapters = new ArrayList<>();
            c.mats = new ArrayList<>();
            int seq = 0;
            for (Group gr : c.groups) {
                for (Chapter ch : gr.chapters) {
                    ch.seq = ++seq;
                    ch.courseChapterId = c.courseId * 100 + seq;
                    if (ch.at != null) {
                        String[] p = ch.at.split(" ");
                        String[] hm = p[1].split("-");
                        LocalDate day = p[0].startsWith("m")
                                ? today.withDayOfMonth(Math.min(Integer.parseInt(p[0].substring(1)), today.lengthOfMonth()))
                                : today.plusDays(Integer.parseInt(p[0]));
                        ch.start = day.atTime(LocalTime.parse(hm[0]));
                        ch.end = day.atTime(LocalTime.parse(hm[1]));
                    }
                    c.chapters.add(ch);
                    chapters.put(ch.courseChapterId, ch);
                    chapterCourse.put(ch.courseChapterId, c);
                    files.add(videoFile(ch));
                }
            }
            int n = 0;
            for (String name : c.materials == null ? new ArrayList<String>() : c.materials) {
                Material m = new Material();
                m.courseMaterialId = c.courseId * 10 + (++n);
                m.courseId = c.courseId;
                m.name = name;
                m.file = "material_" + m.courseMaterialId + name.substring(name.lastIndexOf('.'));
                c.mats.add(m);
                materials.put(m.courseMaterialId, m);
                files.add(m.file);
            }
            LocalDateTime first = null, last = null;
            for (Chapter ch : c.chapters) {
                if (ch.start == null) continue;
                if (first == null || ch.start.isBefore(first)) first = ch.start;
                if (last == null || ch.start.isAfter(last)) last = ch.start;
            }
            c.startDate = first == null ? null : first.format(DHM);
            c.endDate = last == null ? null : last.format(DHM);
            c.buyLimitDate = today.plusDays(365).atTime(23, 59, 59).format(DT);
            courses.put(c.courseId, c);
        }
        banners = seed.banners;
        for (Banner b : banners) { files.add(b.img); if (b.forwardImgUrl != null) files.add(b.forwardImgUrl); }
        tags = seed.commentTags;
        for (ExchangeCode e : seed.courseExchangeCodes) exchangeCodes.put(e.code, e);
        for (CouponCode e : seed.couponCodes) couponCodes.put(e.code, e);
        files.add(DEFAULT_HEAD);
        for (User u : seed.users) {
            users.put(u.userId, u);
            files.add(u.headImg);
        }
        for (Coupon c : seed.userCoupons) {
            c.couponId = nextCouponId++;
            LocalDateTime begin = loadedAt.minusDays(c.beginDaysAgo);
            c.beginTime = begin.format(DT);
            c.endTime = c.validDay < 0 ? null : begin.plusDays(c.validDay).format(DT);
            coupons.add(c);
        }
        for (Order o : seed.orders) {
            Course c = courses.get(o.courseId);
            BigDecimal paid = o.payChannelCode == 0 ? BigDecimal.ZERO : c.price;
            Order n = newOrder(o.userId, c, paid, paid, o.payChannelCode, 5);
            n.createTime = loadedAt.minusDays(o.daysAgo).format(DT);
        }
        for (Comment c : seed.comments) {
            c.createTime = loadedAt.minusDays(c.daysAgo).format(DT);
            comments.add(c);
            files.add(c.headImg);
        }
        for (Message m : seed.messages) {
            m.id = nextMessageId++;
            m.createTime = loadedAt.minusDays(m.daysAgo).format(DT);
            messages.add(m);
        }
        for (Agent a : seed.agents) agents.put(a.userId, a);
    }

    /** 地区表：App 的 assets/districts.json（工作目录为项目根）。 */
    private void loadDistricts(Gson gson) throws IOException {
        InputStream in = new FileInputStream("src/main/assets/districts.json");
        JsonObject root = gson.fromJson(new String(readAll(in), StandardCharsets.UTF_8), JsonObject.class);
        for (JsonElement p : root.getAsJsonArray("provinces")) {
            long pid = addDistrict(p, 0);
            for (JsonElement c : array(p, "cities")) {
                long cid = addDistrict(c, pid);
                for (JsonElement d : array(c, "districts")) addDistrict(d, cid);
            }
        }
        for (User u : users.values()) u.district = districtPath(u.districtId);
    }

    private static JsonArray array(JsonElement e, String key) {
        JsonElement a = e.getAsJsonObject().get(key);
        return a == null || a.isJsonNull() ? new JsonArray() : a.getAsJsonArray();
    }

    private long addDistrict(JsonElement e, long parent) {
        long id = e.getAsJsonObject().get("id").getAsLong();
        districts.put(id, new String[]{e.getAsJsonObject().get("name").getAsString(), String.valueOf(parent)});
        return id;
    }

    String districtName(long id) {
        String[] d = districts.get(id);
        return d == null ? null : d[0];
    }

    /** "省 市 区"，id 未知时为 null。 */
    String districtPath(long id) {
        if (districts.get(id) == null) return null;
        StringBuilder sb = new StringBuilder();
        for (String[] d = districts.get(id); d != null; d = districts.get(Long.parseLong(d[1]))) {
            sb.insert(0, sb.length() == 0 ? d[0] : d[0] + " ");
        }
        return sb.toString();
    }

    static String videoFile(Chapter ch) {
        return "chapter_" + ch.courseChapterId + ".mp4";
    }

    String now() {
        return LocalDateTime.now().format(DT);
    }

    static boolean isFree(Course c) {
        return c.price.compareTo(new BigDecimal("0.001")) < 0;
    }

    static boolean finished(Order o) {
        return o.paymentStatus == 2 || o.paymentStatus == 5;
    }

    boolean bought(long userId, long courseId) {
        for (Order o : orders) if (o.userId == userId && o.courseId == courseId && finished(o)) return true;
        return false;
    }

    int buyCount(Course c) {
        int n = c.baseBuyCount;
        for (Order o : orders) if (o.courseId == c.courseId && finished(o)) n++;
        return n;
    }

    /** 新订单；paymentStatus 5（已完成）即已购买，1 为待支付。 */
    Order newOrder(long userId, Course c, BigDecimal amount, BigDecimal actual, int channel, int paymentStatus) {
        Order o = new Order();
        o.payOrderId = nextOrderId++;
        o.orderNo = "CO" + loadedAt.format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%06d", o.payOrderId);
        o.userId = userId;
        o.courseId = c.courseId;
        o.amount = amount.setScale(2, RoundingMode.HALF_UP);
        o.actualAmount = actual.setScale(2, RoundingMode.HALF_UP);
        o.payChannelCode = channel;
        o.hasAddress = "N";
        o.createTime = now();
        orders.add(o);
        if (paymentStatus == 5) complete(o);
        else o.paymentStatus = paymentStatus;
        return o;
    }

    void complete(Order o) {
        o.paymentStatus = 5;
        o.evaluateStatus = 1;
        for (Coupon c : coupons) if (c.couponId == o.couponId && o.couponId != 0) c.used = true;
        Message m = new Message();
        m.id = nextMessageId++;
        m.userId = o.userId;
        m.msgType = 1;
        m.content = "您已成功报名《" + courses.get(o.courseId).name + "》，快去学习吧。";
        m.createTime = now();
        messages.add(m);
    }

    /** 1 未使用，2 已使用，3 已过期。 */
    int couponStatus(Coupon c) {
        if (c.used) return 2;
        if (c.endTime != null && now().compareTo(c.endTime) > 0) return 3;
        return 1;
    }

    int orderCount(long userId) {
        int n = 0;
        for (Order o : orders) if (o.userId == userId) n++;
        return n;
    }

    User userByPhone(String phone) {
        for (User u : users.values()) if (phone != null && phone.equals(u.telephone)) return u;
        return null;
    }

    User newUser(String nickName) {
        User u = new User();
        u.userId = nextUserId++;
        u.nickName = nickName;
        u.headImg = DEFAULT_HEAD;
        users.put(u.userId, u);
        return u;
    }

    /** 先在类路径找，再按工作目录（项目根或 stubs/server）找。 */
    static InputStream open(String name) throws IOException {
        InputStream in = State.class.getResourceAsStream("/" + name);
        if (in != null) return in;
        for (String dir : new String[]{"stubs/server/src/main/resources/", "src/main/resources/"}) {
            File f = new File(dir + name);
            if (f.isFile()) return new FileInputStream(f);
        }
        return null;
    }

    static byte[] readAll(InputStream in) throws IOException {
        if (in == null) throw new IOException("not found");
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
