/* Stand-in for the Bukkit server API: not the real Bukkit, only what the Mc Donalds plug-in and its start call. */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** The server's part: loads the plug-in that plugin.yml names and passes it one player's commands. */
public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private Map<String, Object> commands;
    private JavaPlugin plugin;

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /** Creates the class that plugin.yml's main names, with its data folder plugins/name, and enables it. */
    public JavaPlugin load() throws Exception {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        commands = (Map<String, Object>) description.get("commands");
        new File("plugins").mkdir();
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, new File("plugins", (String) description.get("name")));
        plugin.onEnable();
        return plugin;
    }

    /** Runs a line typed in the chat; false when plugin.yml declares no such command. */
    public boolean dispatch(Player player, String line) {
        String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
        // Only the command keys match; Bukkit also resolves aliases.
        if (!commands.containsKey(words[0].toLowerCase())) return false;
        // The result of onCommand is ignored; Bukkit sends the usage line when it is false.
        plugin.onCommand(player, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
        return true;
    }

    /** Arguments: op or player, the emeralds in hand, then the permissions granted. */
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        JavaPlugin plugin = server.load();
        System.out.println("Enabled, permissions: " + server.getPluginManager().getPermissions());
        Player player = new Player(args[0].equals("op"), Integer.parseInt(args[1]), Arrays.asList(args).subList(2, args.length));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.trim().isEmpty()) continue;
            int said = player.messages.size(), got = player.getInventory().contents.size();
            if (!server.dispatch(player, line)) System.out.println("Unknown command. Type \"/help\" for help.");
            for (String message : player.messages.subList(said, player.messages.size())) System.out.println("message: " + message);
            for (ItemStack item : player.getInventory().contents.subList(got, player.getInventory().contents.size())) System.out.println("item: " + item);
            System.out.println("hand: " + player.getItemInHand());
        }
        plugin.onDisable();
        System.out.println("Disabled, permissions: " + server.getPluginManager().getPermissions());
    }
}
