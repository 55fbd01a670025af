// Stand-in for the app's REST backend and its rewards service, which can't be had here: the
// in-memory state both keep, seeded from backend/seed.json on the class path. Tests may read and
// change it (e.g. mark a card paid: card(number).userId = id, paid = true, termDate = "31.12.2030");
// the backend itself never marks a card paid.
package backend;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class State {

    public static class City { public long id; public String name, country; public double lat, lng; }

    /** is_parent and show are worked out from parentId: a rubric with children is a parent, top level shows. */
    public static class Rubric { public long id, parentId; public String name; }

    /** type 4 is a company user, any other a card user. subs: the ids this user follows. */
    public static class User {
        public long id, cityId;
        public int type;
        public String email, password, name, lastName, companyName, phone, gender, dateR, avatar;
        public boolean push = true;
        public List<String> tokens = new ArrayList<>();
        public List<Long> rubrics = new ArrayList<>(), subs = new ArrayList<>(), favs = new ArrayList<>(),
                categories = new ArrayList<>(), hobbies = new ArrayList<>();
        public Boolean hasCar, hasPets;
        public Integer income;
    }

    /** type 1 is an action, 0 a company; userId is the company user who owns it. */
    public static class Content {
        public long id, userId, cityId, rubricId;
        public int type, sale;
        public String name, companyName, shortText, text, logo, photo, dateEnd, url, phone, saleUnit;
        public List<String> photos = new ArrayList<>();
        public List<Site> sites = new ArrayList<>();
        public List<Address> addresses = new ArrayList<>();
    }

    public static class Site { public int type; public String url; }

    public static class Address { public String place, phone, workMode; public double lat, lng; }

    /** One of url, feedId, actionId, companyId, card, contents is set. */
    public static class Banner { public long companyId, actionId, feedId; public int card, contents; public String url, image; }

    public static class Retailer {
        public long id, categoryId;
        public String title, image, cashback;
        public boolean featured;
        public List<String> countries = new ArrayList<>();
    }

    /** userId 0: nobody holds it. termDate "dd.MM.yyyy"; a card counts as active only when paid. */
    public static class Card { public String number, termDate; public int cost, term; public long userId; public boolean paid; }

    public static class Coupon { public long id; public String code; public int cost, term; }

    /** whoUserId opened the chat with forUserId; hiddenFor: users who deleted it from their list. */
    public static class Chat {
        public long id, whoUserId, forUserId;
        public String date;
        public List<Msg> messages = new ArrayList<>();
        public Set<Long> hiddenFor = new HashSet<>();
    }

    /** unread: not yet read by the other member. date "yyyy-MM-dd HH:mm:ss". */
    public static class Msg { public long userId; public String text, date; public boolean unread; }

    public static class Post { public long id, userId, rubricId; public String title, text, date; public List<String> photos = new ArrayList<>(); }

    /** parentId: the comment it answers, 0 for a comment on the post. */
    public static class Comment { public long id, postId, userId, parentId; public String text, date; public List<String> photos = new ArrayList<>(); }

    /** A notification for userId about fromUserId: a comment (postId, response: an answer to a comment) or a follow (postId 0). */
    public static class Notice { public long id, userId, fromUserId, postId; public boolean response; public String text, date; }

    /** A request left on an offer (contentId) of the company user companyUserId; userId is the sender if signed in. */
    public static class Form {
        public long id, companyUserId, contentId, userId;
        public String username, email, phone, comment, city, date;
        public boolean unread = true;
    }

    public static class Balance { public int ref; public double casback, wait; }

    public static class PushToken { public String fcm, value, platform, appToken; }

    /**
     * What users sent for a person to read: kind "write" (to companyId), "help", "report" (on feedId or
     * reportedUserId), "recovery" or "order"; userId is the sender if signed in.
     */
    public static class Letter { public String kind, email, name, text; public long userId, companyId, feedId, reportedUserId; }

    /** A file a user sent: its name as sent, its MIME type and bytes. */
    public static class Upload { public String name, type; public byte[] data; }

    public List<City> cities = new ArrayList<>();
    public List<Rubric> contentRubrics = new ArrayList<>(), feedRubrics = new ArrayList<>(),
            categories = new ArrayList<>(), retailerCategories = new ArrayList<>();
    public List<User> users = new ArrayList<>();
    public List<Content> contents = new ArrayList<>();
    public List<Banner> banners = new ArrayList<>();
    public List<Retailer> retailers = new ArrayList<>();
    public List<Card> cards = new ArrayList<>();
    public List<Coupon> coupons = new ArrayList<>();
    public List<Chat> chats = new ArrayList<>();
    public List<Post> posts = new ArrayList<>();
    public List<Comment> comments = new ArrayList<>();
    public List<Notice> notices = new ArrayList<>();
    public List<Form> forms = new ArrayList<>();
    public List<Letter> letters = new ArrayList<>();
    /** Cashback balance per user id. */
    public Map<Long, Balance> balances = new HashMap<>();
    /** Push token per user id. */
    public Map<Long, PushToken> pushTokens = new HashMap<>();
    /** How often each push statistic id was reported. */
    public Map<Long, Integer> pushStats = new HashMap<>();
    /** Uploaded files by path ("files/up/..."). */
    public Map<String, Upload> files = new HashMap<>();
    /** Next id for anything created. */
    public long seq = 1000;

    /** Puts every field back to the seed. */
    public synchronized void reset() {
        State seed;
        try (Reader in = new InputStreamReader(State.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(in, State.class);
        } catch (Exception e) {
            throw new IllegalStateException("backend/seed.json: " + e, e);
        }
        try {
            for (Field f : State.class.getDeclaredFields())
                if (!Modifier.isStatic(f.getModifiers())) f.set(this, f.get(seed));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public long nextId() { return seq++; }

    public City city(long id) { for (City c : cities) if (c.id == id) return c; return null; }

    public User user(long id) { for (User u : users) if (u.id == id) return u; return null; }

    public User userByEmail(String email) {
        for (User u : users) if (u.email != null && u.email.equalsIgnoreCase(email == null ? "" : email.trim())) return u;
        return null;
    }

    public User userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (User u : users) if (u.tokens.contains(token)) return u;
        return null;
    }

    public Content content(long id) { for (Content c : contents) if (c.id == id) return c; return null; }

    public Post post(long id) { for (Post p : posts) if (p.id == id) return p; return null; }

    public Comment comment(long id) { for (Comment c : comments) if (c.id == id) return c; return null; }

    public Chat chat(long id) { for (Chat c : chats) if (c.id == id) return c; return null; }

    public Form form(long id) { for (Form f : forms) if (f.id == id) return f; return null; }

    /** The card with this number, spaces ignored. */
    public Card card(String number) {
        String n = number == null ? "" : number.replaceAll("\\s", "");
        for (Card c : cards) if (c.number.equals(n)) return c;
        return null;
    }

    /** The card a user holds, or null. */
    public Card cardOf(long userId) { for (Card c : cards) if (c.userId == userId) return c; return null; }

    public Coupon coupon(String code) {
        for (Coupon k : coupons) if (code != null && k.code.equalsIgnoreCase(code.trim())) return k;
        return null;
    }
}
