/*
 * Stand-in for the ticketing server that the app talks to, which can't be had here. It loads
 * users, events and tickets from a JSON data file and answers the app's requests (login, the
 * user's events and tickets, ticket checks, statistics and offline sync) from them, keeping the
 * tickets it marks scanned in memory. Start: TicketServer DATA_FILE [PORT].
 */
package ticketserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Each request's path names the api, and its body is read as JSON when it starts with a brace and
 * as URL-encoded form fields otherwise; answer then compares api_key with the data file's key
 * before dispatching. Every reply, errors included, goes out as JSON with HTTP status 200, and
 * only its status field tells success from error; a RuntimeException while parsing or answering
 * becomes a "Bad request" error. Events belong to a user through user_id, and tickets to an event
 * through activity_id; check and statistics reach only the caller's events, while sync accepts any
 * known event. answer is synchronized, so two checks of one code cannot both find it unscanned.
 */
public class TicketServer {

    private final JsonObject data;
    private HttpServer server;

    public TicketServer(String dataFile) throws IOException {
        data = JsonParser.parseString(Files.readString(Paths.get(dataFile))).getAsJsonObject();
    }

    public static void main(String[] args) throws IOException {
        int port = new TicketServer(args[0]).start(args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("Ticket server at http://localhost:" + port + "/");
    }

    /**
     * Listens on this machine's loopback address; port 0 takes a free one. Returns the port.
     */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String api = exchange.getRequestURI().getPath().substring(1);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject reply;
        try {
            reply = answer(api, body.trim().startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : form(body));
        } catch (RuntimeException e) {
            reply = error("Bad request: " + e.getMessage());
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject form(String body) {
        JsonObject fields = new JsonObject();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.addProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    public synchronized JsonObject answer(String api, JsonObject request) {
        if (!data.get("api_key").getAsString().equals(text(request, "api_key"))) {
            return error("Invalid api key.");
        }
        switch (api) {
            case "login-api":
                return login(text(request, "email"), text(request, "password"));
            case "events-api":
                return success("msg", userEvents(text(request, "user_id")));
            case "tickets-api":
                JsonArray tickets = new JsonArray();
                for (JsonElement event : userEvents(text(request, "user_id"))) {
                    tickets.addAll(eventTickets(text(event, "activity_id")));
                }
                return success("msg", tickets);
            case "check-api":
                return check(request);
            case "statistic-api":
                return statistics(request);
            case "sync-api":
                return sync(request);
            default:
                return error("Unknown api " + api + ".");
        }
    }

    private JsonObject login(String email, String password) {
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (text(user, "email").equalsIgnoreCase(email) && text(user, "password").equals(password)) {
                JsonObject reply = success("user_id", user.getAsJsonObject().get("user_id"));
                reply.add("name", user.getAsJsonObject().get("name"));
                reply.add("email", user.getAsJsonObject().get("email"));
                return reply;
            }
        }
        return error("Wrong email or password.");
    }

    private JsonObject check(JsonObject request) {
        boolean usersEvent = userEvents(text(request, "user_id")).contains(findEvent(text(request, "event_id")));
        JsonObject ticket = usersEvent ? findTicket(request) : null;
        if (ticket == null) {
            JsonObject reply = error("No ticket with this code for this event.");
            reply.addProperty("error_code", 1);
            return reply;
        }
        JsonObject reply = new JsonObject();
        reply.add("name", ticket.get("joiner_name"));
        if (isScanned(ticket)) {
            reply.addProperty("status", "error");
            reply.addProperty("error_code", 5);
            reply.addProperty("msg", "Duplicated ticket.");
            reply.add("scanned_date", ticket.get("ticket_scanned_date"));
        } else {
            markScanned(ticket);
            reply.addProperty("status", "success");
            reply.addProperty("error_code", 0);
            reply.addProperty("msg", "Valid ticket.");
            reply.add("joiner_number", ticket.get("joiner_number"));
        }
        return reply;
    }

    private JsonObject statistics(JsonObject request) {
        String eventId = text(request, "event_id");
        if (!userEvents(text(request, "user_id")).contains(findEvent(eventId))) {
            return error("Unknown event.");
        }
        JsonArray sold = eventTickets(eventId);
        JsonArray scanned = new JsonArray();
        JsonArray remaining = new JsonArray();
        for (JsonElement ticket : sold) {
            (isScanned(ticket.getAsJsonObject()) ? scanned : remaining).add(ticket);
        }
        JsonObject msg = new JsonObject();
        switch (text(request, "type")) {
            case "global":
                msg.addProperty("total_joiners", String.valueOf(sold.size()));
                msg.addProperty("total_scanned", String.valueOf(scanned.size()));
                msg.addProperty("total_remaining", String.valueOf(remaining.size()));
                break;
            case "sold":
                msg.add("sold_tickets", sold);
                break;
            case "scanned":
                msg.add("scanned_tickets", scanned);
                break;
            case "remaining":
                msg.add("remaining_tickets", remaining);
                break;
            default:
                return error("Unknown statistic type.");
        }
        return success("msg", msg);
    }

    private JsonObject sync(JsonObject request) {
        String eventId = text(request, "event_id");
        if (findEvent(eventId) == null) {
            return error("Unknown event.");
        }
        for (JsonElement code : request.getAsJsonArray("ticket_codes")) {
            JsonObject match = new JsonObject();
            match.addProperty("event_id", eventId);
            match.add("ticket_code", code);
            JsonObject ticket = findTicket(match);
            if (ticket != null && !isScanned(ticket)) {
                markScanned(ticket);
            }
        }
        return success("event_id", new JsonPrimitive(eventId));
    }

    /**
     * The entries of the data file's list whose field has this value.
     */
    private JsonArray matching(JsonArray list, String field, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement entry : list) {
            if (text(entry, field).equals(value)) {
                found.add(entry);
            }
        }
        return found;
    }

    private JsonArray userEvents(String userId) {
        return matching(data.getAsJsonArray("events"), "user_id", userId);
    }

    private JsonElement findEvent(String eventId) {
        JsonArray events = matching(data.getAsJsonArray("events"), "activity_id", eventId);
        return events.isEmpty() ? null : events.get(0);
    }

    private JsonArray eventTickets(String eventId) {
        return matching(data.getAsJsonArray("tickets"), "activity_id", eventId);
    }

    /**
     * The ticket of request's event_id with its ticket_code, or null.
     */
    private JsonObject findTicket(JsonObject request) {
        JsonArray tickets = matching(eventTickets(text(request, "event_id")), "ticket_code", text(request, "ticket_code"));
        return tickets.isEmpty() ? null : tickets.get(0).getAsJsonObject();
    }

    private static boolean isScanned(JsonObject ticket) {
        return "1".equals(text(ticket, "ticket_status"));
    }

    private static void markScanned(JsonObject ticket) {
        ticket.addProperty("ticket_status", "1");
        ticket.addProperty("ticket_scanned_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
    }

    private static String text(JsonElement object, String name) {
        JsonElement value = object.getAsJsonObject().get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject success(String name, JsonElement value) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "success");
        reply.add(name, value);
        return reply;
    }

    private static JsonObject error(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "error");
        reply.addProperty("msg", msg);
        return reply;
    }
}
