/*
 * Stand-in for the channel API server, which is not part of this project. It serves the four GET
 * endpoints that the app asks from the channels in stubs/channels.json; the broadcaster and category
 * lists are derived from those channels.
 */
package channelapi;

import com.galledex.android.datamodel.AllChanelDataModel.ChannelMasterLstBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChannelApiServer {

    public static HttpServer start(int port) throws IOException {
        final List<ChannelMasterLstBean> channels = new Gson().fromJson(
                new String(Files.readAllBytes(Paths.get("stubs/channels.json")), StandardCharsets.UTF_8),
                new TypeToken<List<ChannelMasterLstBean>>() {}.getType());
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/api/TVChannel/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String endpoint = exchange.getRequestURI().getPath().substring("/api/TVChannel/".length());
                String query = exchange.getRequestURI().getQuery();
                int id = query == null ? 0 : Integer.parseInt(query.substring(query.indexOf('=') + 1));
                List<Object> broadcasters = new ArrayList<>(), categories = new ArrayList<>(), picked = new ArrayList<>();
                for (ChannelMasterLstBean channel : channels) {
                    Map<String, Object> broadcaster = new LinkedHashMap<>(), category = new LinkedHashMap<>();
                    broadcaster.put("BroadCasterid", channel.getBroadCasterid());
                    broadcaster.put("BroadCaster", channel.getBroadCaster());
                    category.put("CategoryId", channel.getCategoryId());
                    category.put("CategoryName", channel.getCategoryName());
                    if (!broadcasters.contains(broadcaster)) broadcasters.add(broadcaster);
                    if (!categories.contains(category)) categories.add(category);
                    if (endpoint.equals("getChannelMasterByBroadCastId") ? channel.getBroadCasterid() == id
                            : endpoint.equals("getChannelMasterByCategoryId") && channel.getCategoryId() == id) {
                        picked.add(channel);
                    }
                }
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("Success", 1);
                answer.put("Messages", "Success");
                if (endpoint.equals("getAllBroadCaster")) answer.put("BroadCastList", broadcasters);
                else if (endpoint.equals("getAllCategory")) answer.put("TVCategoryLst", categories);
                else if (endpoint.startsWith("getChannelMasterBy")) answer.put("ChannelMasterLst", picked);
                else answer = null;
                byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(8080);
        System.out.println("Channel API stand-in on http://localhost:8080");
    }
}
