/*
 * Tests the plug-in's Main class by loading it through the stub Server and sending chat commands
 * for stub players. Each test starts from a deleted config.yml and a freshly loaded plug-in, then
 * checks the messages the player got, the emeralds left in hand and the stacks added to the
 * inventory. Main.AMMOUNT is static, so the price read by the most recent load is the one every
 * later command sees.
 */
package mc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MainTest {
    /**
     * Relative to the working directory; Server.load places the data folder under plugins.
     */
    static final File CONFIG = new File("plugins/mcdonalds/config.yml");
    /**
     * The refusal text at the default price of 1.
     */
    static final String NEED = "§c§l[McDonalds] §4You need to have 1 §2emerald(s) §4in your hand!";
    Server server = new Server();
    Main main;

    @BeforeEach
    void firstStart() throws Exception {
        // Deleting ahead of each load makes every test a first start, so onEnable has to write the
        // default config.
        CONFIG.delete();
        main = (Main) server.load();
    }

    /**
     * Zero emeralds leaves the stub's empty AIR hand; the granted names are matched against
     * Permission names.
     */
    static Player player(boolean op, int emeralds, String... granted) {
        return new Player(op, emeralds, Arrays.asList(granted));
    }

    @Test
    void enableWritesConfigRegistersPermissionsAndBuildsMenus() throws Exception {
        assertTrue(new String(Files.readAllBytes(CONFIG.toPath()), StandardCharsets.UTF_8).endsWith("AMMOUNT: 1"));
        assertEquals(1, Main.AMMOUNT);
        // The stub keeps names in a TreeSet, so this string is alphabetical whatever order they
        // were added in.
        assertEquals("[mac.all, mac.bigmac, mac.burger, mac.chicken, mac.salad]", server.getPluginManager().getPermissions().toString());
        assertEquals(Arrays.asList(14, 11, 19, 18), Arrays.asList(main.bigmac.size(), main.burger.size(), main.chicken.size(), main.salad.size()));
        assertEquals("§a[TOY] §6BitCoin", main.chicken.get(18).getItemMeta().getDisplayName());
    }

    @Test
    void existingConfigIsKeptAndSetsThePrice() throws Exception {
        // A fresh Server is needed because the first one already holds the permissions and its
        // addPermission throws on duplicates; the field main still points to the first plug-in.
        Files.write(CONFIG.toPath(), "AMMOUNT: 2".getBytes(StandardCharsets.UTF_8));
        server = new Server();
        server.load();
        assertEquals(2, Main.AMMOUNT);
        assertEquals("AMMOUNT: 2", new String(Files.readAllBytes(CONFIG.toPath()), StandardCharsets.UTF_8));
        Player player = player(false, 1, "mac.bigmac");
        server.dispatch(player, "/happymeal 1");
        // One emerald is below the price of 2, so the hand keeps its one emerald and nothing is
        // given.
        assertEquals(Arrays.asList("§c§l[McDonalds] §4You need to have 2 §2emerald(s) §4in your hand!"), player.messages);
        assertEquals(1, player.getItemInHand().getAmount());
        assertTrue(player.getInventory().contents.isEmpty());
    }

    @Test
    void macShowsTheHelpPage() {
        Player player = player(false, 0);
        assertTrue(server.dispatch(player, "/mac"));
        assertEquals(10, player.messages.size());
        // Index 6 of the ten help lines is the fourth menu's entry.
        assertEquals("§e/HappyMeal 4 §7[Salad Menu.]", player.messages.get(6));
    }

    @Test
    void happymealGivesARandomMenuForOneEmerald() {
        Player player = player(false, 3, "mac.all");
        server.dispatch(player, "/happymeal");
        // Three emeralds minus the price of 1 leaves 2.
        assertEquals(2, player.getItemInHand().getAmount());
        List<List<ItemStack>> menus = Arrays.asList(main.bigmac, main.burger, main.chicken, main.salad);
        // ItemStack does not override equals, so this only passes when the inventory holds the
        // very stack objects of one menu list.
        assertTrue(menus.contains(player.getInventory().contents));
        assertTrue(player.messages.get(0).startsWith("§c§l[McDonalds] §eYou have been given the §2"));
    }

    @Test
    void happymealNumberGivesThatMenuWithItsPermission() {
        String[] perms = {"mac.bigmac", "mac.burger", "mac.chicken", "mac.salad"};
        String[] names = {"BigMac", "Hamburger", "Chicken Sensation", "Salad"};
        List<List<ItemStack>> menus = Arrays.asList(main.bigmac, main.burger, main.chicken, main.salad);
        for (int n = 0; n < 4; n++) {
            Player player = player(false, 1, perms[n]);
            server.dispatch(player, "/happymeal " + (n + 1));
            assertEquals(Arrays.asList("§c§l[McDonalds] §eYou have been given the §2" + names[n] + "§e menu."), player.messages);
            assertEquals(menus.get(n), player.getInventory().contents);
            // One emerald minus the price of 1 leaves an amount of 0.
            assertEquals(0, player.getItemInHand().getAmount());
        }
    }

    @Test
    void disableRemovesThePermissions() {
        // Disables the plug-in that firstStart loaded, whose permissions the shared plugin manager
        // holds.
        main.onDisable();
        assertTrue(server.getPluginManager().getPermissions().isEmpty());
    }

    @Test
    void noEmeraldInHandIsRefused() {
        Player random = player(false, 0, "mac.all");
        server.dispatch(random, "/happymeal");
        Player menu = player(false, 0, "mac.salad");
        server.dispatch(menu, "/happymeal 4");
        for (Player player : Arrays.asList(random, menu)) {
            assertEquals(Arrays.asList(NEED), player.messages);
            assertTrue(player.getInventory().contents.isEmpty());
        }
    }

    @Test
    void withoutPermissionNothingIsPaidOrGiven() {
        Player random = player(false, 2, "mac.bigmac");
        server.dispatch(random, "/happymeal");
        assertEquals(Arrays.asList("§c§l[McDonalds] §4You don't have premission for the random Happy Meal!"), random.messages);
        assertEquals(2, random.getItemInHand().getAmount());
        Player menu = player(false, 2);
        server.dispatch(menu, "/happymeal 3");
        assertEquals(Arrays.asList("§c§l[McDonalds] §4You don't have premission for the Chicken Sensation Menu!"), menu.messages);
        assertEquals(2, menu.getItemInHand().getAmount());
        Player other = player(false, 2, "mac.bigmac");
        server.dispatch(other, "/happymeal 3");
        // An unknown menu number adds no message, since the list must still equal the single
        // refusal sent to menu.
        server.dispatch(other, "/happymeal 5");
        assertEquals(menu.messages, other.messages);
        assertEquals(2, other.getItemInHand().getAmount());
        assertTrue(random.getInventory().contents.isEmpty() && menu.getInventory().contents.isEmpty() && other.getInventory().contents.isEmpty());
    }

    @Test
    void anOpEatsFree() {
        // An op holds no emeralds, yet both commands give a menu; the random menu is added first,
        // so the burger stacks come last.
        Player op = player(true, 0);
        server.dispatch(op, "/happymeal");
        server.dispatch(op, "/happymeal 2");
        assertEquals(2, op.messages.size());
        assertEquals(Material.AIR, op.getItemInHand().getType());
        List<ItemStack> got = op.getInventory().contents;
        assertEquals(main.burger, got.subList(got.size() - main.burger.size(), got.size()));
    }
}
