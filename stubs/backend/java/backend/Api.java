// Stand-in for the app's REST backend and its rewards service, which can't be had here: every
// endpoint that src/main/java/com/cydenia/kids/api/*.java calls, each answer computed from the
// request and the State. App errors go out as HTTP 200 with result "error" and a Russian msg, as
// the app shows "Сервер недоступен" for any other status; the rewards paths answer bare JSON.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import backend.Backend.Reply;
import backend.Backend.Req;

class Api {
    /** CashbackAPI.user signs user_id_rs as md5(id + this salt). */
    private static final String SALT = "SECRET_SALT_PLACEHOLDER";
    /** Retailers per page of CashbackAPI.retailers (its page size is the server's to choose). */
    static final int RETAILERS_PAGE = 10;

    private final Backend b;
    private final State s;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    Api(Backend b) {
        this.b = b;
        this.s = b.state;
    }

    /** An app error: HTTP 200, result "error", this msg. */
    static class Fail extends RuntimeException {
        Fail(String msg) { super(msg, null, false, false); }
    }

    Reply handle(Req r) {
        try {
            Object out = route(r);
            if (out == null) return json(404, envelope("error", "Нет такого метода", null));
            return out instanceof Reply ? (Reply) out : json(200, out);
        } catch (Fail f) {
            return json(200, envelope("error", f.getMessage(), null));
        }
    }

    private Object route(Req r) {
        switch (r.path) {
            // AuthAPI
            case "api/v1/auth/login": return login(r);
            case "api/v1/auth/recovery-password": return recoveryPassword(r);
            case "api/v1/auth/registration": return registration(r);
            case "api/v1/auth/city": return authCity(r);
            // MainAPI
            case "api/v1/main/content": return mainContent(r);
            // ContentAPI
            case "api/v1/content/list": return contentList(r);
            case "api/v1/content/detail": return contentDetail(r);
            case "api/v1/content/fav": return contentFav(r);
            case "api/v1/content/map": return contentMap(r);
            case "api/v1/content/city": return contentCity(r);
            case "api/v1/content/write": return write(r, "write", "Сообщение отправлено");
            case "api/v1/help/write.php": return write(r, "help", "Спасибо! Ваше сообщение отправлено в поддержку");
            case "api/v1/content/stat_push.php": return stat(r);
            case "api/v1/content/form": return form(r);
            case "api/v1/content/forms": return forms(r);
            case "api/v1/content/forms-unread": return formsUnread(r);
            case "api/v1/content/form-unread": return formUnread(r);
            case "api/v1/content/form-delete": return formDelete(r);
            // CardAPI
            case "api/v1/card/activate": return cardActivate(r);
            case "api/v1/card/coupon": return cardCoupon(r);
            case "api/v1/card/check": return cardCheck(r);
            case "api/v1/card/buy": return cardBuy(r);
            // ChatAPI
            case "api/v1/chat/chat": return chat(r);
            case "api/v1/chat/chats": return chats(r);
            case "api/v1/chat/messages": return messages(r);
            case "api/v1/chat/message": return message(r);
            case "api/v1/chat/unread": return unread(r);
            case "api/v1/chat/chat_delete": return chatDelete(r);
            // FeedAPI
            case "api/v1/feed/feeds": return feeds(r);
            case "api/v1/feed/feed": return feed(r);
            case "api/v1/feed/comments": return comments(r);
            case "api/v1/feed/comment": return comment(r);
            case "api/v1/feed/delete": return feedDelete(r);
            case "api/v1/feed/notify": return notify(r);
            // UserAPI
            case "api/v1/user/additional_info.php": return additionalInfo(r, true);
            case "api/v1/user/hobbies.php": return additionalInfo(r, false);
            case "api/v1/user/feeds": return ok(postList(postsOf(me(r).id)));
            case "api/v1/user/contents": return userContents(r);
            case "api/v1/user/fav": return userFav(r);
            case "api/v1/user/fcm_token": return pushToken(r);
            case "api/v1/user/follow": return follow(r);
            case "api/v1/user/subscribers": return subscribers(r);
            case "api/v1/user/user_profile": return userProfile(r);
            case "api/v1/user/change_avatar": return changeAvatar(r);
            case "api/v1/user/profile": return profile(r);
            case "api/v1/user/change_password": return changePassword(r);
            case "api/v1/user/change_email": return changeEmail(r);
            case "api/v1/user/rubrics": return userRubrics(r);
            case "api/v1/user/report": return report(r);
            case "api/v1/user/get_profile": return ok(own(me(r), r.text("token")));
            case "api/v1/user/categories.php": return ok(rubrics(s.categories));
            // CashbackAPI, the rewards service: bare JSON
            case "api/ratailers.php": return retailers(r);
            case "api/categories.php": return rubrics(s.retailerCategories);
            case "api/user_rs_cashback.php": return cashbackUser(r);
            default: return null;
        }
    }

    // region Auth

    private Object login(Req r) {
        State.User u = s.userByEmail(r.text("email"));
        if (u == null || !u.password.equals(r.str("password"))) throw new Fail("Неверный e-mail или пароль");
        return ok(own(u, newToken(u)));
    }

    private Object recoveryPassword(Req r) {
        String email = r.text("email");
        if (email.isEmpty()) throw new Fail("Введите e-mail");
        State.User u = s.userByEmail(email);
        if (u == null) throw new Fail("Пользователь с таким e-mail не найден");
        letter("recovery", u.email, u.name, "Восстановление пароля", u.id, 0, 0);
        return done("Инструкция по восстановлению пароля отправлена на " + u.email);
    }

    /** check=1 only validates e-mail and passwords; check=0 creates the account from every part. */
    private Object registration(Req r) {
        String email = r.text("email");
        String password = r.str("password");
        checkNewEmail(email);
        checkNewPassword(password, r.str("passwordConfirm"));
        if ("1".equals(r.text("check"))) return said("Данные верны");
        if (r.text("name").isEmpty()) throw new Fail("Введите имя");

        State.User u = new State.User();
        u.id = s.nextId();
        u.type = 1;
        u.email = email;
        u.password = password;
        u.name = r.text("name");
        u.lastName = r.str("lastName");
        u.gender = r.str("gender");
        u.dateR = r.str("dateR");
        if (!r.text("city").isEmpty()) u.cityId = city(r).id;
        List<State.Upload> avatar = r.uploads("avatar");
        if (!avatar.isEmpty()) u.avatar = store(avatar.get(0));
        // The sign-up sends its category choice as rubrics[]; the profile reads it back as category_ids.
        u.rubrics = r.longs("rubrics[]");
        u.categories = new ArrayList<>(u.rubrics);
        u.hobbies = r.longs("hobbies[]");
        u.hasPets = "1".equals(r.text("hasPets"));
        u.hasCar = "1".equals(r.text("hasCar"));
        u.income = r.lng("income") > 0 ? (int) r.lng("income") : null;
        s.users.add(u);
        return ok(own(u, newToken(u)));
    }

    /** A guest's city: a User holding the city id (the city is added when it is new). */
    private Object authCity(Req r) {
        if (r.text("city").isEmpty()) throw new Fail("Выберите город");
        State.City c = city(r);
        return ok(obj("id", 0, "city_id", c.id, "city", c.name, "country", c.country));
    }

    private String newToken(State.User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        u.tokens.add(token);
        return token;
    }

    private void checkNewEmail(String email) {
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail("Введите корректный e-mail");
        if (s.userByEmail(email) != null) throw new Fail("Этот e-mail уже зарегистрирован");
    }

    private void checkNewPassword(String password, String confirm) {
        if (password == null || password.length() < 6) throw new Fail("Пароль должен быть не короче 6 символов");
        if (!password.equals(confirm)) throw new Fail("Пароли не совпадают");
    }

    /** The city named in the request (city, country, lat, lng), added when it is new. */
    private State.City city(Req r) {
        String name = r.text("city");
        for (State.City c : s.cities) if (c.name.equalsIgnoreCase(name)) return c;
        State.City c = new State.City();
        c.id = s.nextId();
        c.name = name;
        c.country = r.text("country").isEmpty() ? null : r.text("country");
        c.lat = r.dbl("lat");
        c.lng = r.dbl("lng");
        s.cities.add(c);
        return c;
    }

    // endregion

    // region Main and content

    private Object mainContent(Req r) {
        long cityId = r.lng("city_id");
        List<Object> sales = new ArrayList<>();
        for (State.Content c : s.contents)
            if (c.cityId == cityId && (c.type == 1 || c.sale > 0) && sales.size() < 10) sales.add(content(c));
        List<State.Post> posts = sortedPosts(s.posts, false);
        List<Object> banners = new ArrayList<>();
        for (State.Banner bn : s.banners)
            banners.add(obj("company_id", bn.companyId, "action_id", bn.actionId, "url", bn.url, "card", bn.card,
                    "image", b.abs(bn.image), "contents", bn.contents,
                    "feed", s.post(bn.feedId) == null ? null : post(s.post(bn.feedId))));
        return ok(obj("banners", banners, "content_rubrics", rubrics(s.contentRubrics),
                "feed_rubrics", rubrics(s.feedRubrics), "contents", sales,
                "feeds", postList(posts.subList(0, Math.min(5, posts.size())))));
    }

    /** Offers of a city, in a rubric (a parent takes in its children) and matching a search text. */
    private List<State.Content> findContents(long cityId, long rubricId, String search) {
        String q = search.toLowerCase(Locale.ROOT);
        List<State.Content> out = new ArrayList<>();
        for (State.Content c : s.contents) {
            if (c.cityId != cityId) continue;
            if (rubricId != 0 && c.rubricId != rubricId && parentOf(c.rubricId) != rubricId) continue;
            if (!q.isEmpty() && !(c.name + " " + c.companyName + " " + c.shortText).toLowerCase(Locale.ROOT).contains(q)) continue;
            out.add(c);
        }
        return out;
    }

    private long parentOf(long rubricId) {
        for (State.Rubric r : s.contentRubrics) if (r.id == rubricId) return r.parentId;
        return 0;
    }

    private Object contentList(Req r) {
        List<State.Content> found = findContents(r.lng("city_id"), r.lng("rubric_id"), r.text("search"));
        List<Object> list = new ArrayList<>();
        for (State.Content c : page(found, (int) r.lng("page"), (int) r.lng("count_in_page"))) list.add(content(c));
        return ok(obj("list", list, "all", found.size()));
    }

    private Object contentDetail(Req r) {
        State.Content c = s.content(r.lng("content_id"));
        if (c == null) throw new Fail("Предложение не найдено");
        List<Object> photos = new ArrayList<>(), sites = new ArrayList<>(), addresses = new ArrayList<>();
        for (String p : c.photos) photos.add(b.abs(p));
        for (State.Site site : c.sites) sites.add(obj("type", site.type, "url", site.url));
        for (State.Address a : c.addresses) addresses.add(address(c, a));
        return ok(obj("content", content(c), "photos", photos, "sites", sites, "addresses", addresses));
    }

    private Object contentFav(Req r) {
        State.User u = me(r);
        long id = r.lng("company_id");
        if (s.content(id) == null) throw new Fail("Предложение не найдено");
        String action = r.text("action");
        if (action.equals("add")) {
            if (!u.favs.contains(id)) u.favs.add(id);
        } else if (action.equals("delete")) {
            u.favs.remove(Long.valueOf(id));
        } else {
            throw new Fail("Неизвестное действие");
        }
        return ok(u.favs);
    }

    private Object contentMap(Req r) {
        List<Object> all = new ArrayList<>();
        for (State.Content c : findContents(r.lng("city_id"), r.lng("rubric_id"), ""))
            for (State.Address a : c.addresses) all.add(address(c, a));
        return ok(obj("list", page(all, (int) r.lng("page"), (int) r.lng("count_in_page")), "all", all.size()));
    }

    private Object contentCity(Req r) {
        State.City c = s.city(r.lng("city_id"));
        if (c == null) throw new Fail("Город не найден");
        return ok(obj("lat", c.lat, "lng", c.lng));
    }

    /** ContentAPI.write and helpWrite: a message for the company or for support. */
    private Object write(Req r, String kind, String answer) {
        if (r.text("email").isEmpty()) throw new Fail("Введите e-mail");
        if (r.text("text").isEmpty()) throw new Fail("Введите текст сообщения");
        State.User u = s.userByToken(r.str("token"));
        letter(kind, r.text("email"), r.text("name"), r.text("text"), u == null ? 0 : u.id, r.lng("company_id"), 0);
        return done(answer);
    }

    private Object stat(Req r) {
        s.pushStats.merge(r.lng("stat_id"), 1, Integer::sum);
        return done("Статистика учтена");
    }

    // endregion

    // region Forms

    /** A request left on an offer: it goes to the company user who owns the offer. */
    private Object form(Req r) {
        long actionId = r.lng("action_id");
        State.Content c = s.content(actionId != 0 ? actionId : r.lng("company_id"));
        if (c == null) throw new Fail("Предложение не найдено");
        if (r.text("username").isEmpty()) throw new Fail("Введите имя");
        if (r.text("phone").isEmpty() && r.text("email").isEmpty()) throw new Fail("Введите телефон или e-mail");
        State.User from = s.userByToken(r.str("token"));
        State.Form f = new State.Form();
        f.id = s.nextId();
        f.companyUserId = c.userId;
        f.contentId = c.id;
        f.userId = from == null ? 0 : from.id;
        f.username = r.text("username");
        f.email = r.text("email");
        f.phone = r.text("phone");
        f.comment = r.text("comment");
        State.City city = from == null ? null : s.city(from.cityId);
        f.city = city == null ? null : city.name;
        f.date = now();
        s.forms.add(f);
        return done("Заявка отправлена");
    }

    private List<State.Form> formsOf(State.User u) {
        List<State.Form> out = new ArrayList<>();
        for (State.Form f : s.forms) if (f.companyUserId == u.id) out.add(f);
        out.sort(Comparator.comparing((State.Form f) -> f.date).thenComparing(f -> f.id).reversed());
        return out;
    }

    private Object forms(Req r) {
        List<Object> list = new ArrayList<>();
        for (State.Form f : formsOf(me(r))) {
            State.User from = s.user(f.userId);
            list.add(obj("id", f.id, "avatar", from == null ? null : b.abs(from.avatar), "username", f.username,
                    "city", f.city, "email", f.email, "phone", f.phone, "date", f.date, "unread", f.unread,
                    "comment", f.comment, "gender", from == null ? null : from.gender));
        }
        return ok(list);
    }

    private Object formsUnread(Req r) {
        int n = 0;
        for (State.Form f : formsOf(me(r))) if (f.unread) n++;
        return ok(n);
    }

    private State.Form myForm(Req r) {
        State.User u = me(r);
        State.Form f = s.form(r.lng("form_id"));
        if (f == null || f.companyUserId != u.id) throw new Fail("Заявка не найдена");
        return f;
    }

    private Object formUnread(Req r) {
        myForm(r).unread = false;
        return done("Заявка прочитана");
    }

    private Object formDelete(Req r) {
        s.forms.remove(myForm(r));
        return done("Заявка удалена");
    }

    // endregion

    // region Card

    /**
     * A card is bought on the shop's web page, which can't be had here, so nothing here marks it paid:
     * a free card answers the price and term to pay (MyCardActivity then opens the shop page).
     */
    private Object cardActivate(Req r) {
        State.User u = me(r);
        State.Card c = s.card(r.str("card"));
        if (c == null) throw new Fail("Карта не найдена");
        if (c.userId != 0 && c.userId != u.id) throw new Fail("Карта уже привязана к другому пользователю");
        Map<String, Object> m = own(u, r.text("token"));
        if (c.paid && c.userId == u.id) return ok(m);
        m.put("card", c.number);
        m.put("cost", c.cost);
        m.put("term", c.term);
        m.put("coupon", 0);
        return ok(m);
    }

    private Object cardCoupon(Req r) {
        State.User u = me(r);
        State.Coupon k = s.coupon(r.str("coupon"));
        if (k == null) throw new Fail("Промокод не найден");
        State.Card held = s.cardOf(u.id);
        Map<String, Object> m = own(u, r.text("token"));
        m.put("card", held == null ? "" : held.number);
        m.put("cost", k.cost);
        m.put("term", k.term);
        m.put("coupon", k.id);
        return ok(m);
    }

    /** status 1 active (paid), 2 inactive (not paid), 0 no such card; only company users check cards. */
    private Object cardCheck(Req r) {
        State.User u = me(r);
        if (u.type != 4) throw new Fail("Проверка карт доступна только партнёрам");
        State.Card c = s.card(r.str("card"));
        if (c == null) return ok(obj("status", 0));
        State.User holder = s.user(c.userId);
        Map<String, Object> m = obj("status", c.paid && holder != null ? 1 : 2);
        if (holder != null) {
            State.City city = s.city(holder.cityId);
            m.put("name", fullName(holder));
            m.put("email", holder.email);
            m.put("phone", holder.phone);
            m.put("city", city == null ? null : city.name);
            if (c.paid) m.put("term", daysLeft(c) > 0 ? c.termDate : "срок истек");
        }
        return ok(m);
    }

    /** An order only: it is paid on the shop's page, so the card stays unpaid. */
    private Object cardBuy(Req r) {
        State.User u = me(r);
        long sum = r.lng("sum");
        if (sum <= 0) throw new Fail("Неверная сумма");
        String text = sum + " " + r.text("currency") + ", срок " + r.lng("term") + " дн" + ("1".equals(r.text("prolong")) ? ", продление" : "");
        letter("order", u.email, u.name, text, u.id, 0, 0);
        return done("Заказ создан: " + text + ". Оплата проходит на странице магазина");
    }

    // endregion

    // region Chat

    private State.Chat myChat(Req r, State.User u) {
        State.Chat c = s.chat(r.lng("chat_id"));
        if (c == null || (c.whoUserId != u.id && c.forUserId != u.id)) throw new Fail("Чат не найден");
        return c;
    }

    /** Opens the chat with a user, or starts one. */
    private Object chat(Req r) {
        State.User u = me(r);
        State.User other = s.user(r.lng("user_id"));
        if (other == null) throw new Fail("Пользователь не найден");
        if (other.id == u.id) throw new Fail("Нельзя написать самому себе");
        State.Chat found = null;
        for (State.Chat c : s.chats)
            if ((c.whoUserId == u.id && c.forUserId == other.id) || (c.whoUserId == other.id && c.forUserId == u.id)) found = c;
        if (found == null) {
            found = new State.Chat();
            found.id = s.nextId();
            found.whoUserId = u.id;
            found.forUserId = other.id;
            found.date = now();
            s.chats.add(found);
        }
        found.hiddenFor.remove(u.id);
        return ok(chatJson(found, u));
    }

    private Object chats(Req r) {
        State.User u = me(r);
        List<State.Chat> mine = new ArrayList<>();
        for (State.Chat c : s.chats)
            if ((c.whoUserId == u.id || c.forUserId == u.id) && !c.hiddenFor.contains(u.id) && !c.messages.isEmpty()) mine.add(c);
        mine.sort(Comparator.comparing((State.Chat c) -> last(c).date).reversed());
        List<Object> list = new ArrayList<>();
        for (State.Chat c : mine) list.add(chatJson(c, u));
        return ok(list);
    }

    /** Newest first; the other member's messages are read from now on. */
    private Object messages(Req r) {
        State.User u = me(r);
        State.Chat c = myChat(r, u);
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < c.messages.size(); i++) {
            State.Msg m = c.messages.get(i);
            boolean firstOfDay = i == 0 || !day(m.date).equals(day(c.messages.get(i - 1).date));
            list.add(0, msg(m, u, firstOfDay));
        }
        for (State.Msg m : c.messages) if (m.userId != u.id) m.unread = false;
        return ok(list);
    }

    private Object message(Req r) {
        State.User u = me(r);
        State.Chat c = myChat(r, u);
        if (r.text("message").isEmpty()) throw new Fail("Введите сообщение");
        State.Msg m = new State.Msg();
        m.userId = u.id;
        m.text = r.text("message");
        m.date = now();
        m.unread = true;
        c.messages.add(m);
        c.hiddenFor.clear();
        return ok(msg(m, u, false));
    }

    private Object unread(Req r) {
        State.User u = me(r);
        int n = 0;
        for (State.Chat c : s.chats)
            if (c.whoUserId == u.id || c.forUserId == u.id)
                for (State.Msg m : c.messages) if (m.userId != u.id && m.unread) n++;
        return ok(n);
    }

    private Object chatDelete(Req r) {
        State.User u = me(r);
        myChat(r, u).hiddenFor.add(u.id);
        return done("Чат удалён");
    }

    private State.Msg last(State.Chat c) { return c.messages.get(c.messages.size() - 1); }

    private Map<String, Object> chatJson(State.Chat c, State.User viewer) {
        State.Msg m = c.messages.isEmpty() ? null : last(c);
        return obj("id", c.id, "message", m == null ? null : msg(m, viewer, false), "date", show(m == null ? c.date : m.date),
                "for_user", user(s.user(c.forUserId)), "who_user", user(s.user(c.whoUserId)));
    }

    private Map<String, Object> msg(State.Msg m, State.User viewer, boolean isDate) {
        return obj("user_id", m.userId, "text", m.text, "date", m.date, "unread", m.unread && m.userId != viewer.id, "is_date", isDate);
    }

    // endregion

    // region Feed

    private List<State.Post> postsOf(long userId) {
        List<State.Post> out = new ArrayList<>();
        for (State.Post p : s.posts) if (p.userId == userId) out.add(p);
        return sortedPosts(out, false);
    }

    private int commentCount(long postId) {
        int n = 0;
        for (State.Comment c : s.comments) if (c.postId == postId) n++;
        return n;
    }

    /** Newest first; popular: most comments first. */
    private List<State.Post> sortedPosts(List<State.Post> posts, boolean popular) {
        List<State.Post> out = new ArrayList<>(posts);
        Comparator<State.Post> newest = Comparator.comparing((State.Post p) -> p.date).thenComparing(p -> p.id).reversed();
        out.sort(popular ? Comparator.comparing((State.Post p) -> -commentCount(p.id)).thenComparing(newest) : newest);
        return out;
    }

    private Object feeds(Req r) {
        long rubric = r.lng("rubric_id");
        List<State.Post> found = new ArrayList<>();
        long author = "1".equals(r.text("my")) ? me(r).id : 0;
        for (State.Post p : s.posts)
            if ((rubric == 0 || p.rubricId == rubric) && (author == 0 || p.userId == author)) found.add(p);
        found = sortedPosts(found, "1".equals(r.text("popular")));
        return ok(obj("list", postList(page(found, (int) r.lng("page"), (int) r.lng("count_in_page"))), "all", found.size()));
    }

    /** A new post, or an edit of one's own (feed_id); photos sent replace the old ones. */
    private Object feed(Req r) {
        State.User u = me(r);
        State.Post p;
        long rubric = r.lng("rubric_id");
        if (rubric != 0 && rubricById(s.feedRubrics, rubric) == null) throw new Fail("Рубрика не найдена");
        if (r.lng("feed_id") != 0) {
            p = s.post(r.lng("feed_id"));
            if (p == null) throw new Fail("Публикация не найдена");
            if (p.userId != u.id) throw new Fail("Можно изменить только свою публикацию");
        } else {
            if (rubric == 0) throw new Fail("Выберите рубрику");
            p = new State.Post();
            p.id = s.nextId();
            p.userId = u.id;
            p.date = now();
        }
        if (r.text("title").isEmpty()) throw new Fail("Введите заголовок");
        if (r.text("text").isEmpty()) throw new Fail("Введите текст публикации");
        p.title = r.text("title");
        p.text = r.text("text");
        if (rubric != 0) p.rubricId = rubric;
        List<State.Upload> photos = r.uploads("PHOTOS_FILE[]");
        if (!photos.isEmpty()) {
            p.photos = new ArrayList<>();
            for (State.Upload up : photos) p.photos.add(store(up));
        }
        if (!s.posts.contains(p)) s.posts.add(p);
        return ok(post(p));
    }

    /** A post's comments, each followed by its answers (level 1 = on the post). */
    private Object comments(Req r) {
        State.Post p = s.post(r.lng("feed_id"));
        if (p == null) throw new Fail("Публикация не найдена");
        List<Object> out = new ArrayList<>();
        thread(p.id, 0, 1, out);
        return ok(out);
    }

    private void thread(long postId, long parentId, int level, List<Object> out) {
        for (State.Comment c : s.comments)
            if (c.postId == postId && c.parentId == parentId) {
                List<String> photos = new ArrayList<>();
                for (String ph : c.photos) photos.add(b.abs(ph));
                out.add(obj("id", c.id, "user", user(s.user(c.userId)), "text", c.text, "photos", photos, "level", level, "date", show(c.date)));
                thread(postId, c.id, level + 1, out);
            }
    }

    /** A comment or an answer (comment_id), or an edit of one's own (edit_id); notifies the post's and the answered comment's authors. */
    private Object comment(Req r) {
        State.User u = me(r);
        String text = r.text("text");
        List<State.Upload> photos = r.uploads("PHOTOS_FILE[]");
        if (text.isEmpty() && photos.isEmpty()) throw new Fail("Введите текст комментария");
        if (r.lng("edit_id") != 0) {
            State.Comment c = s.comment(r.lng("edit_id"));
            if (c == null) throw new Fail("Комментарий не найден");
            if (c.userId != u.id) throw new Fail("Можно изменить только свой комментарий");
            c.text = text;
            if (!photos.isEmpty()) c.photos = stored(photos);
            return done("Комментарий изменён");
        }
        State.Post p = s.post(r.lng("feed_id"));
        if (p == null) throw new Fail("Публикация не найдена");
        State.Comment parent = s.comment(r.lng("comment_id"));
        if (r.lng("comment_id") != 0 && (parent == null || parent.postId != p.id)) throw new Fail("Комментарий не найден");
        State.Comment c = new State.Comment();
        c.id = s.nextId();
        c.postId = p.id;
        c.userId = u.id;
        c.parentId = parent == null ? 0 : parent.id;
        c.text = text;
        c.photos = stored(photos);
        c.date = now();
        s.comments.add(c);
        if (parent != null && parent.userId != u.id) notice(parent.userId, u.id, p.id, true, text);
        if (p.userId != u.id && (parent == null || parent.userId != p.userId)) notice(p.userId, u.id, p.id, false, text);
        return done("Комментарий добавлен");
    }

    private Object feedDelete(Req r) {
        State.User u = me(r);
        State.Post p = s.post(r.lng("feed_id"));
        if (p == null) throw new Fail("Публикация не найдена");
        if (p.userId != u.id) throw new Fail("Можно удалить только свою публикацию");
        s.posts.remove(p);
        s.comments.removeIf(c -> c.postId == p.id);
        s.notices.removeIf(n -> n.postId == p.id);
        return done("Публикация удалена");
    }

    private Object notify(Req r) {
        State.User u = me(r);
        List<State.Notice> mine = new ArrayList<>();
        for (State.Notice n : s.notices) if (n.userId == u.id) mine.add(n);
        mine.sort(Comparator.comparing((State.Notice n) -> n.date).thenComparing(n -> n.id).reversed());
        List<Object> list = new ArrayList<>();
        for (State.Notice n : mine) {
            State.Post p = s.post(n.postId);
            list.add(obj("user", user(s.user(n.fromUserId)), "feed", p == null ? null : post(p), "is_response", n.response,
                    "count", 1, "date", show(n.date), "text", n.text));
        }
        return ok(list);
    }

    private void notice(long userId, long fromUserId, long postId, boolean response, String text) {
        State.Notice n = new State.Notice();
        n.id = s.nextId();
        n.userId = userId;
        n.fromUserId = fromUserId;
        n.postId = postId;
        n.response = response;
        n.text = text;
        n.date = now();
        s.notices.add(n);
    }

    private List<Object> postList(List<State.Post> posts) {
        List<Object> out = new ArrayList<>();
        for (State.Post p : posts) out.add(post(p));
        return out;
    }

    private Map<String, Object> post(State.Post p) {
        List<String> photos = new ArrayList<>();
        for (String ph : p.photos) photos.add(b.abs(ph));
        State.Rubric rubric = rubricById(s.feedRubrics, p.rubricId);
        String text = p.text == null ? "" : p.text;
        return obj("id", p.id, "user", user(s.user(p.userId)), "short_text", text.length() > 120 ? text.substring(0, 120) + "…" : text,
                "photo", photos.isEmpty() ? null : photos.get(0), "photos", photos, "title", p.title, "text", p.text,
                "rubric_id", p.rubricId, "rubric", rubric == null ? null : rubric.name, "comment_count", commentCount(p.id));
    }

    // endregion

    // region User

    private Object additionalInfo(Req r, boolean withCategories) {
        State.User u = me(r);
        u.hobbies = r.longs("hobbies[]");
        if (withCategories) {
            u.categories = r.longs("categories[]");
            u.income = r.lng("income") > 0 ? (int) r.lng("income") : null;
        }
        if (r.has("hasPets")) u.hasPets = "1".equals(r.text("hasPets"));
        if (r.has("hasCar")) u.hasCar = "1".equals(r.text("hasCar"));
        return ok(own(u, r.text("token")));
    }

    private Object userContents(Req r) {
        State.User u = me(r);
        List<Object> list = new ArrayList<>();
        for (State.Content c : s.contents) if (c.userId == u.id) list.add(content(c));
        return ok(list);
    }

    private Object userFav(Req r) {
        List<Object> list = new ArrayList<>();
        for (long id : me(r).favs) if (s.content(id) != null) list.add(content(s.content(id)));
        return ok(list);
    }

    private Object pushToken(Req r) {
        State.User u = me(r);
        State.PushToken t = new State.PushToken();
        t.fcm = r.str("fcm");
        t.value = r.str("value");
        t.platform = r.str("platform");
        t.appToken = r.str("app_token");
        s.pushTokens.put(u.id, t);
        return done("Токен сохранён");
    }

    /** Follows or unfollows a user; answers the ids the caller follows. A new follower is notified. */
    private Object follow(Req r) {
        State.User u = me(r);
        State.User other = s.user(r.lng("user_id"));
        if (other == null) throw new Fail("Пользователь не найден");
        if (other.id == u.id) throw new Fail("Нельзя подписаться на себя");
        if ("1".equals(r.text("follow"))) {
            if (!u.subs.contains(other.id)) {
                u.subs.add(other.id);
                notice(other.id, u.id, 0, false, null);
            }
        } else {
            u.subs.remove(Long.valueOf(other.id));
        }
        return ok(u.subs);
    }

    private List<State.User> followers(long userId) {
        List<State.User> out = new ArrayList<>();
        for (State.User u : s.users) if (u.subs.contains(userId)) out.add(u);
        return out;
    }

    /** type 1: whom the user follows; type 2: who follows the user. user_id 0 is the caller. */
    private Object subscribers(Req r) {
        State.User u = r.lng("user_id") == 0 ? me(r) : s.user(r.lng("user_id"));
        if (u == null) throw new Fail("Пользователь не найден");
        List<State.User> found = new ArrayList<>();
        long type = r.lng("type");
        if (type == 1) {
            for (long id : u.subs) if (s.user(id) != null) found.add(s.user(id));
        } else if (type == 2) {
            found = followers(u.id);
        } else {
            throw new Fail("Неизвестный список");
        }
        List<Object> list = new ArrayList<>();
        for (State.User f : found) list.add(user(f));
        return ok(list);
    }

    private Object userProfile(Req r) {
        State.User u = s.user(r.lng("user_id"));
        if (u == null) throw new Fail("Пользователь не найден");
        return ok(obj("user", user(u), "feeds", postList(postsOf(u.id))));
    }

    private Object changeAvatar(Req r) {
        State.User u = me(r);
        List<State.Upload> avatar = r.uploads("avatar");
        if (avatar.isEmpty()) throw new Fail("Выберите фото");
        u.avatar = store(avatar.get(0));
        return ok(own(u, r.text("token")));
    }

    private Object profile(Req r) {
        State.User u = me(r);
        if (r.text("name").isEmpty()) throw new Fail("Введите имя");
        u.name = r.text("name");
        u.lastName = r.text("lastName");
        u.dateR = r.text("dateR");
        u.push = "1".equals(r.text("push"));
        if (!r.text("city").isEmpty()) u.cityId = city(r).id;
        return ok(own(u, r.text("token")));
    }

    private Object changePassword(Req r) {
        State.User u = me(r);
        if (!u.password.equals(r.str("password"))) throw new Fail("Неверный текущий пароль");
        checkNewPassword(r.str("new_password"), r.str("confirm_password"));
        u.password = r.str("new_password");
        return ok(own(u, r.text("token")));
    }

    /** email is the current e-mail, new_email the new one. */
    private Object changeEmail(Req r) {
        State.User u = me(r);
        if (!u.email.equalsIgnoreCase(r.text("email"))) throw new Fail("Неверный текущий e-mail");
        String email = r.text("new_email");
        if (!email.equalsIgnoreCase(u.email)) checkNewEmail(email);
        u.email = email;
        return ok(own(u, r.text("token")));
    }

    private Object userRubrics(Req r) {
        State.User u = me(r);
        long id = r.lng("rubric_id");
        if (rubricById(s.contentRubrics, id) == null && rubricById(s.feedRubrics, id) == null) throw new Fail("Рубрика не найдена");
        if ("1".equals(r.text("action"))) {
            if (!u.rubrics.contains(id)) u.rubrics.add(id);
        } else {
            u.rubrics.remove(Long.valueOf(id));
        }
        return ok(own(u, r.text("token")));
    }

    private Object report(Req r) {
        State.User u = me(r);
        if (r.text("report").isEmpty()) throw new Fail("Опишите причину жалобы");
        State.Letter l = letter("report", u.email, u.name, r.text("report"), u.id, 0, r.lng("feed_id"));
        l.reportedUserId = r.lng("user_id");
        return done("Жалоба отправлена");
    }

    // endregion

    // region Rewards service

    private Object retailers(Req r) {
        boolean featured = "1".equals(r.text("featured"));
        long cat = r.lng("cat");
        String search = r.text("search").toLowerCase(Locale.ROOT);
        String country = r.text("country");
        List<State.Retailer> found = new ArrayList<>();
        for (State.Retailer t : s.retailers) {
            if (featured && !t.featured) continue;
            if (cat != 0 && t.categoryId != cat && parentIn(s.retailerCategories, t.categoryId) != cat) continue;
            if (!search.isEmpty() && !t.title.toLowerCase(Locale.ROOT).contains(search)) continue;
            if (!country.isEmpty() && !t.countries.contains(country)) continue;
            found.add(t);
        }
        List<Object> list = new ArrayList<>();
        for (State.Retailer t : page(found, (int) r.lng("page"), RETAILERS_PAGE))
            list.add(obj("retailer_id", t.id, "title", t.title, "image", b.abs(t.image), "cashback", t.cashback, "featured", t.featured ? 1 : 0));
        return list;
    }

    /** The balance, if secret is md5(user_id_rs + salt) and email is the user's; else 403. */
    private Object cashbackUser(Req r) {
        State.User u = s.user(r.lng("user_id_rs"));
        if (u == null || !md5(u.id + SALT).equals(r.text("secret")) || !u.email.equalsIgnoreCase(r.text("email")))
            return json(403, obj("error", "Неверная подпись запроса"));
        State.Balance bal = s.balances.get(u.id);
        if (bal == null) bal = new State.Balance();
        return obj("ref", bal.ref, "casback", bal.casback, "wait", bal.wait);
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)))
                sb.append(String.format("%02x", x & 0xff));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // endregion

    // region JSON of the models (Gson names of com.cydenia.kids.models)

    /** What anyone may see of a user. */
    private Map<String, Object> user(State.User u) {
        if (u == null) return null;
        State.City c = s.city(u.cityId);
        return obj("id", u.id, "type", u.type, "name", u.name, "last_name", u.lastName, "company_name", u.companyName,
                "city", c == null ? null : c.name, "country", c == null ? null : c.country, "city_id", u.cityId,
                "gender", u.gender, "age", age(u.dateR), "avatar", b.abs(u.avatar),
                "subscribers", followers(u.id).size(), "subscriptions", u.subs.size(), "feeds", postsOf(u.id).size());
    }

    /** The signed-in user's own profile, with the token the request used. */
    private Map<String, Object> own(State.User u, String token) {
        Map<String, Object> m = user(u);
        m.put("token", token);
        m.put("push", u.push);
        m.put("email", u.email);
        m.put("phone", u.phone);
        m.put("date_r", u.dateR);
        m.put("rubric_ids", u.rubrics);
        m.put("sub_ids", u.subs);
        m.put("fav_ids", u.favs);
        State.Card card = s.cardOf(u.id);
        if (card != null) {
            m.put("card", card.number);
            m.put("card_image_url", b.abs("files/card.png"));
            m.put("term", daysLeft(card));
            m.put("term_date", card.termDate);
        }
        m.put("cost", 0);
        m.put("coupon", 0);
        m.put("category_ids", u.categories);
        m.put("hobby_ids", u.hobbies);
        m.put("has_auto", u.hasCar);
        m.put("has_pets", u.hasPets);
        m.put("income", u.income);
        return m;
    }

    private Map<String, Object> content(State.Content c) {
        return obj("id", c.id, "user_id", c.userId, "company_name", c.companyName, "name", c.name, "short_text", c.shortText,
                "text", c.text, "logo", b.abs(c.logo), "photo", b.abs(c.photo), "type", c.type, "date_end", c.dateEnd,
                "url", c.url, "phone", c.phone, "sale", c.sale, "sale_unit", c.saleUnit);
    }

    private Map<String, Object> address(State.Content c, State.Address a) {
        return obj("content_id", c.id, "name", c.name, "lat", a.lat, "lng", a.lng, "phone", a.phone, "type", c.type,
                "place", a.place, "work_mode", a.workMode);
    }

    /** is_parent: has children; show: top level (CategoriesActivity shows children when a parent opens). */
    private List<Object> rubrics(List<State.Rubric> rubrics) {
        List<Object> out = new ArrayList<>();
        for (State.Rubric r : rubrics) {
            boolean parent = false;
            for (State.Rubric c : rubrics) parent |= c.parentId == r.id;
            out.add(obj("id", r.id, "parent_id", r.parentId, "is_parent", parent, "name", r.name, "show", r.parentId == 0));
        }
        return out;
    }

    private static State.Rubric rubricById(List<State.Rubric> rubrics, long id) {
        for (State.Rubric r : rubrics) if (r.id == id) return r;
        return null;
    }

    private static long parentIn(List<State.Rubric> rubrics, long id) {
        State.Rubric r = rubricById(rubrics, id);
        return r == null ? 0 : r.parentId;
    }

    // endregion

    // region Helpers

    private State.User me(Req r) {
        State.User u = s.userByToken(r.str("token"));
        if (u == null) throw new Fail("Необходимо войти в аккаунт");
        return u;
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> envelope(String result, String msg, Object data) {
        return obj("result", result, "msg", msg, "data", data);
    }

    private static Map<String, Object> ok(Object data) { return envelope("ok", null, data); }

    /** A success whose text some callers read from msg and others from data. */
    private static Map<String, Object> done(String text) { return envelope("ok", text, text); }

    /** A success with a text and no data (for callers that read data as an object). */
    private static Map<String, Object> said(String text) { return envelope("ok", text, null); }

    private Reply json(int status, Object body) {
        return new Reply(status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        if (size <= 0) return all;
        int from = (Math.max(page, 1) - 1) * size;
        return from >= all.size() ? Collections.<T>emptyList() : all.subList(from, Math.min(all.size(), from + size));
    }

    /** Keeps an upload and answers its path, served back under files/up/. */
    private String store(State.Upload u) {
        String name = u.name == null || u.name.isEmpty() ? "file" : u.name.replaceAll("[^A-Za-z0-9._-]", "_");
        String path = "files/up/" + s.nextId() + "-" + name;
        byte[] d = u.data;
        u.type = d.length > 3 && (d[0] & 0xff) == 0x89 && d[1] == 'P' ? "image/png"
                : d.length > 1 && (d[0] & 0xff) == 0xff && (d[1] & 0xff) == 0xd8 ? "image/jpeg" : "application/octet-stream";
        s.files.put(path, u);
        return path;
    }

    private List<String> stored(List<State.Upload> uploads) {
        List<String> out = new ArrayList<>();
        for (State.Upload u : uploads) out.add(store(u));
        return out;
    }

    private State.Letter letter(String kind, String email, String name, String text, long userId, long companyId, long feedId) {
        State.Letter l = new State.Letter();
        l.kind = kind;
        l.email = email;
        l.name = name;
        l.text = text;
        l.userId = userId;
        l.companyId = companyId;
        l.feedId = feedId;
        s.letters.add(l);
        return l;
    }

    private static String fullName(State.User u) {
        return (u.name == null ? "" : u.name) + (u.lastName == null ? "" : " " + u.lastName);
    }

    /** Dates the app parses (DateUtils.dateTimeForString). */
    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()); }

    /** A stored date as the screens show it as is. */
    private static String show(String date) {
        try {
            return new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.US).format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date));
        } catch (ParseException | NullPointerException e) {
            return date;
        }
    }

    private static String day(String date) { return date == null ? "" : date.substring(0, Math.min(10, date.length())); }

    private static Date ddMMyyyy(String text) {
        if (text == null) return null;
        SimpleDateFormat f = new SimpleDateFormat("dd.MM.yyyy", Locale.US);
        f.setLenient(false);
        try {
            return f.parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /** Days a paid card still runs (0 when unpaid or over). */
    private static int daysLeft(State.Card c) {
        Date end = c.paid ? ddMMyyyy(c.termDate) : null;
        if (end == null) return 0;
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long days = Math.round((end.getTime() - today.getTimeInMillis()) / 86400000.0);
        return days < 0 ? 0 : (int) days + 1;
    }

    /** "35 лет" from a birth date "dd.MM.yyyy". */
    private static String age(String dateR) {
        Date born = ddMMyyyy(dateR);
        if (born == null) return null;
        Calendar b = Calendar.getInstance(), now = Calendar.getInstance();
        b.setTime(born);
        int n = now.get(Calendar.YEAR) - b.get(Calendar.YEAR);
        if (now.get(Calendar.DAY_OF_YEAR) < b.get(Calendar.DAY_OF_YEAR)) n--;
        if (n < 0) return null;
        int t = n % 100, o = n % 10;
        return n + (t >= 11 && t <= 14 ? " лет" : o == 1 ? " год" : o >= 2 && o <= 4 ? " года" : " лет");
    }

    // endregion
}
