/*
 * Replacement server (stand-in for the app's own server): the "me" and settings commands.
 *   UploadFace      Category Face or Cover: stores the Base64 image, served under /profileimg/,
 *                   and sets the user's FaceUrl or CoverUrl to it
 *   ModifyUser      Mode = Title, Signature, TrueName, Email, Address, Birthday or Gender, the
 *                   value under that key; stored on the user
 *   ListUserSignIn  this month's days up to today with their sign-in flags, the streak, today
 *   SignIn          one sign-in a day; a second one the same day is refused
 *   QueryProblem    the caller's feedback threads, newest first, paged (DTProblem)
 *   ViewProblem     one thread: the question and its replies (DTProblemDeal); marks it read
 *   AddProblem      a new question (UpProblemID 0) or a reply to the caller's thread
 * The app's logout sends no command.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

final class ProfileCommands implements Registry.Group {

    /** The feedback types, by the Type code the app sends. */
    static final List<String> PROBLEM_TYPES = List.of("建议", "问题", "其他");

    static final class Problem {
        long id;
        long userId;
        long upId;
        String question;
        String type;
        String addTime;
        String answer = "";
        String answerTime = "";
        /** The owner has opened the thread (ViewProblem). */
        boolean read;
    }

    static final class Data {
        final Map<String, byte[]> images = new HashMap<>();
        /** Profile fields the login body does not carry, per user id and Mode. */
        final Map<Long, Map<String, String>> profiles = new HashMap<>();
        final Map<Long, TreeSet<LocalDate>> signIns = new HashMap<>();
        final Map<Long, Problem> problems = new HashMap<>();
    }

    private Server server;

    @Override
    public void register(Registry r) {
        server = r.server();
        r.command("UploadFace", ProfileCommands::uploadFace);
        r.command("ModifyUser", ProfileCommands::modifyUser);
        r.command("ListUserSignIn", ProfileCommands::listUserSignIn);
        r.command("SignIn", ProfileCommands::signIn);
        r.command("QueryProblem", ProfileCommands::queryProblem);
        r.command("ViewProblem", ProfileCommands::viewProblem);
        r.command("AddProblem", ProfileCommands::addProblem);
        r.route("/profileimg/", this::image);
    }

    static Data data(State state) {
        return state.part(Data.class, Data::new);
    }

    /** Face or Cover: keeps the image and points the user's URL at it. */
    public static JsonObject uploadFace(Call c) throws Refusal {
        User user = c.user();
        byte[] image;
        try {
            image = Base64.getMimeDecoder().decode(c.str("Base64String"));
        } catch (IllegalArgumentException e) {
            throw new Refusal("The picture could not be read.");
        }
        if (image.length == 0) {
            throw new Refusal("The picture is empty.");
        }
        String category = c.str("Category");
        if (!category.equals("Face") && !category.equals("Cover")) {
            throw new Refusal("Unknown picture category: " + category);
        }
        String file = user.id + "-" + category + "-" + c.state.nextId("ProfileImage", 1)
                + (image[0] == (byte) 0x89 ? ".png" : ".jpg");
        data(c.state).images.put(file, image);
        String url = c.url("profileimg/" + file);
        if (category.equals("Face")) {
            user.faceUrl = url;
            user.modifiedFace = true;
        } else {
            user.coverUrl = url;
        }
        return Json.obj("FaceUrl", user.faceUrl, "CoverUrl", user.coverUrl);
    }

    /** One profile field, named by Mode, with its value under the same key. */
    public static JsonObject modifyUser(Call c) throws Refusal {
        User user = c.user();
        String mode = c.str("Mode");
        String value = c.str(mode).trim();
        switch (mode) {
            case "Title" -> {
                if (value.isEmpty()) {
                    throw new Refusal("Please enter a nickname.");
                }
                user.title = value;
                user.modifiedTitle = true;
            }
            case "Signature" -> user.signature = value;
            case "Gender" -> {
                if (!value.equals("M") && !value.equals("F")) {
                    throw new Refusal("Unknown gender: " + value);
                }
            }
            case "Birthday" -> {
                try {
                    LocalDate.parse(value);
                } catch (DateTimeParseException e) {
                    throw new Refusal("Not a date: " + value);
                }
            }
            case "TrueName", "Email", "Address" -> {
            }
            default -> throw new Refusal("Unknown profile field: " + mode);
        }
        data(c.state).profiles.computeIfAbsent(user.id, id -> new HashMap<>()).put(mode, value);
        return new JsonObject();
    }

    private static JsonObject listUserSignIn(Call c) throws Refusal {
        User user = c.user();
        TreeSet<LocalDate> days = data(c.state).signIns.getOrDefault(user.id, new TreeSet<>());
        LocalDate today = LocalDate.now();
        JsonArray month = new JsonArray();
        for (int d = 1; d <= today.getDayOfMonth(); d++) {
            month.add(Json.obj("Day", d, "Flag", days.contains(today.withDayOfMonth(d)) ? "1" : "0"));
        }
        int streak = streak(days, today);
        String notice = days.contains(today) ? "今天已签到，明天再来。" : "今天还没有签到。";
        return Json.obj("Notice", notice, "Continuous", streak, "Today", today.toString(), "arDay", month);
    }

    private static JsonObject signIn(Call c) throws Refusal {
        User user = c.user();
        TreeSet<LocalDate> days = data(c.state).signIns.computeIfAbsent(user.id, id -> new TreeSet<>());
        LocalDate today = LocalDate.now();
        if (!days.add(today)) {
            throw new Refusal("今天已经签到过了。");
        }
        return Json.obj("Content", "签到成功，已连续签到" + streak(days, today) + "天。");
    }

    /** Days signed in a row up to today, or up to yesterday while today is still open. */
    static int streak(TreeSet<LocalDate> days, LocalDate today) {
        LocalDate day = days.contains(today) ? today : today.minusDays(1);
        int streak = 0;
        while (days.contains(day)) {
            streak++;
            day = day.minusDays(1);
        }
        return streak;
    }

    private static JsonObject queryProblem(Call c) throws Refusal {
        User user = c.user();
        List<JsonObject> rows = new ArrayList<>();
        data(c.state).problems.values().stream()
                .filter(p -> p.userId == user.id && p.upId == 0)
                .sorted((a, b) -> Long.compare(b.id, a.id))
                .forEach(p -> rows.add(row(p)));
        return Json.obj("DTProblem", DataTable.page(rows, c));
    }

    private static JsonObject viewProblem(Call c) throws Refusal {
        Problem problem = ownProblem(c, c.lng("ProblemID", 0));
        problem.read = true;
        List<JsonObject> replies = new ArrayList<>();
        data(c.state).problems.values().stream()
                .filter(p -> p.upId == problem.id)
                .sorted((a, b) -> Long.compare(a.id, b.id))
                .forEach(p -> replies.add(row(p)));
        JsonObject body = row(problem);
        body.add("DTProblemDeal", DataTable.all(replies));
        return body;
    }

    private static JsonObject addProblem(Call c) throws Refusal {
        User user = c.user();
        String question = c.str("Question").trim();
        if (question.isEmpty()) {
            throw new Refusal("请输入问题内容。");
        }
        long upId = c.lng("UpProblemID", 0);
        Problem thread = upId == 0 ? null : ownProblem(c, upId);
        int type = c.integer("Type", 0);
        Problem p = new Problem();
        p.id = c.state.nextId("Problem", 1);
        p.userId = user.id;
        p.upId = upId;
        p.question = question;
        p.type = thread != null ? thread.type : type >= 1 && type <= PROBLEM_TYPES.size() ? String.valueOf(type) : "3";
        p.addTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // A new question counts as unread until its thread is first opened; a reply is written
        // from the open thread.
        p.read = thread != null;
        data(c.state).problems.put(p.id, p);
        return Json.obj("ProblemID", p.id);
    }

    private static Problem ownProblem(Call c, long id) throws Refusal {
        User user = c.user();
        Problem problem = data(c.state).problems.get(id);
        if (problem == null || problem.userId != user.id || problem.upId != 0) {
            throw new Refusal("No such question.");
        }
        return problem;
    }

    private static JsonObject row(Problem p) {
        return Json.obj("ProblemID", p.id, "Question", p.question, "QuestionTime", p.addTime,
                "Answer", p.answer, "AnswerTime", p.answerTime, "AddTime", p.addTime,
                "No", String.valueOf(p.id), "IsRead", p.read ? "1" : "0",
                "TypeName", PROBLEM_TYPES.get(Integer.parseInt(p.type) - 1), "Type", p.type);
    }

    private void image(HttpExchange ex) throws IOException {
        byte[] image;
        synchronized (server.state()) {
            image = data(server.state()).images.get(ex.getRequestURI().getPath().substring("/profileimg/".length()));
        }
        if (image == null) {
            Envelope.send(ex, 404, "text/plain", new byte[0]);
        } else {
            Envelope.send(ex, 200, image[0] == (byte) 0x89 ? "image/png" : "image/jpeg", image);
        }
    }
}
