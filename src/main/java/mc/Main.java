/*
 * Bukkit plugin that hands out fixed bundles of renamed food and toy items in exchange for
 * emeralds held in the player's hand. onEnable reads the emerald price into the static AMMOUNT,
 * registers five permissions and fills four item lists once. onCommand then checks permission,
 * charges non-operators and calls givemenu, which copies one list into the inventory. onDisable
 * unregisters the same Permission objects that onEnable added. The item lists and price hold their
 * values only after onEnable has run.
 */
package mc;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    public Config cfg = new Config();
    /**
     * Menu contents built in onEnable; the same ItemStack object appears several times in a list,
     * one entry per item given.
     */
    public ArrayList<ItemStack> bigmac = new ArrayList<ItemStack>();
    public ArrayList<ItemStack> burger = new ArrayList<ItemStack>();
    public ArrayList<ItemStack> chicken = new ArrayList<ItemStack>();
    public ArrayList<ItemStack> salad = new ArrayList<ItemStack>();
    /**
     * mac.all gates the random meal; the four others gate menus 1 to 4 in the same order as
     * givemenu's numbers.
     */
    public Permission all = new Permission("mac.all");
    public Permission bigmacperm = new Permission("mac.bigmac");
    public Permission burgerperm = new Permission("mac.burger");
    public Permission chickenperm = new Permission("mac.chicken");
    public Permission saladperm = new Permission("mac.salad");
    /**
     * Emerald price per meal, 1 until onEnable replaces it from config; static so every message
     * and check shares one value.
     */
    public static int AMMOUNT = 1;

    
    @Override
    public void onDisable() {
 
        // Removes the very objects added in onEnable, so a later enable starts with none of these
        // names registered by this plugin.
        PluginManager pm = getServer().getPluginManager();

        pm.removePermission(all);
        pm.removePermission(bigmacperm);
        pm.removePermission(burgerperm);
        pm.removePermission(chickenperm);
        pm.removePermission(saladperm);
    }
    
    @Override
    public void onEnable() { 
        // A failure to write the default file is ignored, and the price is still read from
        // getConfig below.
        try {
        cfg.write();
        } catch (IOException ex) {}
        AMMOUNT = getConfig().getInt("AMMOUNT");
        PluginManager pm = getServer().getPluginManager();
        
        pm.addPermission(all);
        pm.addPermission(bigmacperm);
        pm.addPermission(burgerperm);
        pm.addPermission(chickenperm);
        pm.addPermission(saladperm);
        
        
        // Each item gets its own lore list; the food items share one tag line while each toy
        // carries its own text.
        List<String> breadLore = new ArrayList<String>();
        breadLore.add("§c§l[McDonalds]");
        List<String> milkLore = new ArrayList<String>();
        milkLore.add("§c§l[McDonalds]");
        List<String> friesLore = new ArrayList<String>();
        friesLore.add("§c§l[McDonalds]");
        List<String> porkLore = new ArrayList<String>();
        porkLore.add("§c§l[McDonalds]");
        List<String> beefLore = new ArrayList<String>();
        beefLore.add("§c§l[McDonalds]");
        List<String> chickensLore = new ArrayList<String>();
        chickensLore.add("§c§l[McDonalds]");
        List<String> carrotLore = new ArrayList<String>();
        carrotLore.add("§c§l[McDonalds]");
        List<String> appleLore = new ArrayList<String>();
        appleLore.add("§c§l[McDonalds]");
        List<String> potatoLore = new ArrayList<String>();
        potatoLore.add("§c§l[McDonalds]");
        List<String> spongeLore = new ArrayList<String>();
        spongeLore.add("§7O! It's a Sponge!! Bong! Bong!");
        List<String> blazeStaffLore = new ArrayList<String>();
        blazeStaffLore.add("§eO! It's a Blaze Staff!! WOOSHHH!");
        List<String> bitCoinLore = new ArrayList<String>();
        bitCoinLore.add("§6WUT! A BitCoin?? Sell THEM!!!!!!");
        List<String> godAppleLore = new ArrayList<String>();
        godAppleLore.add("§cA God Apple? No, It's a n00b apple!");
        
        // renameItem and giveLore edit and return the same stack, so each reassignment keeps the
        // object created here.
        ItemStack bread = new ItemStack(Material.BREAD);
        bread = renameItem(bread, "§eBread");
        bread = giveLore(bread, breadLore);
        ItemStack milk = new ItemStack(Material.MILK_BUCKET);
        milk = renameItem(milk, "§cStrawberry Milkshake");
        milk = giveLore(milk, milkLore);
        ItemStack fries = new ItemStack(Material.BAKED_POTATO);
        fries = renameItem(fries, "§6Golden Fries");
        fries = giveLore(fries, friesLore);
        
        ItemStack pork = new ItemStack(Material.GRILLED_PORK);
        pork = renameItem(pork, "§3Burger");
        pork = giveLore(pork, porkLore);
        ItemStack beef = new ItemStack(Material.COOKED_BEEF);
        beef = renameItem(beef, "§3Burger");
        beef = giveLore(beef, beefLore);
        ItemStack chickens = new ItemStack(Material.COOKED_CHICKEN);
        chickens = renameItem(chickens, "§3Chicken Burger");
        chickens = giveLore(chickens, chickensLore);
        
        ItemStack carrot = new ItemStack(Material.CARROT_ITEM);
        carrot = renameItem(carrot, "§6Carrot");
        carrot = giveLore(carrot, carrotLore);
        ItemStack apple = new ItemStack(Material.APPLE);
        apple = renameItem(apple, "§cApple");
        apple = giveLore(apple, appleLore);
        ItemStack potato = new ItemStack(Material.POTATO_ITEM);
        potato = renameItem(potato, "§ePotato");
        potato = giveLore(potato, potatoLore);
        
        ItemStack sponge = new ItemStack(Material.SPONGE);
        sponge = renameItem(sponge, "§a[TOY] §eSponge");
        sponge = giveLore(sponge, spongeLore);
        ItemStack blazeStaff = new ItemStack(Material.BLAZE_ROD);
        blazeStaff = renameItem(blazeStaff, "§4[TOY] §6Blaze Staff");
        blazeStaff = giveLore(blazeStaff, blazeStaffLore);
        ItemStack bitCoin = new ItemStack(Material.GOLD_NUGGET);
        bitCoin = renameItem(bitCoin, "§a[TOY] §6BitCoin");
        bitCoin = giveLore(bitCoin, bitCoinLore);
        ItemStack godApple = new ItemStack(Material.GOLDEN_APPLE);
        godApple = renameItem(godApple, "§a[TOY] §eGod Apple");
        godApple = giveLore(godApple, godAppleLore);
        
        // Because bread, pork and the rest are single objects added many times, editing one stack
        // later would change every entry pointing to it. BigMac: 4 bread, 2 pork, 6 fries, milk
        // and the sponge toy, 14 entries.
        for(int k = 0; k < 4; k++)bigmac.add(bread);
        for(int k = 0; k < 2; k++)bigmac.add(pork);
        for(int k = 0; k < 6; k++)bigmac.add(fries);
        bigmac.add(milk);
        bigmac.add(sponge);
        
        // Hamburger menu: 2 bread, beef, 6 fries, milk and the blaze staff toy, 11 entries.
        for(int k = 0; k < 2; k++)burger.add(bread);
        burger.add(beef);
        for(int k = 0; k < 6; k++)burger.add(fries);
        burger.add(milk);
        burger.add(blazeStaff);
        
        // Chicken menu: 2 bread, the chicken burger, 6 fries and milk, then nine BitCoin toys
        // below, 19 entries.
        for(int k = 0; k < 2; k++)chicken.add(bread);
        chicken.add(chickens);
        for(int k = 0; k < 6; k++)chicken.add(fries);
        chicken.add(milk);
        
        for(int k = 0; k < 9; k++)chicken.add(bitCoin);
        
        // Salad menu: 4 carrots, 3 apples, 3 potatoes, 6 fries, milk and the god apple toy, 18
        // entries.
        for(int k = 0; k < 4; k++)salad.add(carrot);
        for(int k = 0; k < 3; k++)salad.add(apple);
        for(int k = 0; k < 3; k++)salad.add(potato);
        for(int k = 0; k < 6; k++)salad.add(fries);
        salad.add(milk);
        salad.add(godApple);
        
    }
    
    /**
     * Only players are handled; other senders fall through to the final return. The label,
     * compared without case, picks between happymeal and mac.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
           Player player = (Player) sender;
           
          if (label.equalsIgnoreCase("happymeal")) {
              // No argument gives a random menu, which needs mac.all rather than any single menu
              // permission.
              if (args.length == 0) {
              if (player.hasPermission(all)) {
                  // Operators get their meal without paying emeralds
                  if (!player.isOp()) {
                      // The held item must be emeralds; any other item, or an empty hand, stops
                      // here without charging.
                      if (player.getInventory().getItemInHand().getType() != Material.EMERALD) {
                          player.sendMessage("§c§l[McDonalds] §4You need to have " + AMMOUNT + " §2emerald(s) §4in your hand!");
                          return false;
                          
                      
                      } else {
                      ItemStack emeralds = player.getItemInHand();
                      // Passes when the amount is at least AMMOUNT: with 3 emeralds and AMMOUNT 1,
                      // 3 - 1 = 2 > -1, leaving 2; exactly 1 emerald gives 0 > -1 and is also
                      // accepted, leaving a stack of 0.
                      if (emeralds.getAmount() - AMMOUNT > -1) {
                          
                        emeralds.setAmount(emeralds.getAmount() - AMMOUNT);
                        // Writes the reduced stack back to the hand so the charge shows in the
                        // inventory.
                        player.setItemInHand(emeralds);
                      } else {
                          player.sendMessage("§c§l[McDonalds] §4You need to have " + AMMOUNT + " §2emerald(s) §4in your hand!");
                          return false;
                      }
                  }
                  }
                        // nextInt(4) yields 0 to 3, mapped one to one onto menus 1 to 4, so each
                        // menu has an even chance; payment has already been taken by this point.
                        Random generator = new Random(); 
                        int i = generator.nextInt( 4 );
                
                        if (i == 0) {
                        givemenu(1, player);
                        }if (i == 1) {
                        givemenu(2, player);
                        }if (i == 2) {
                        givemenu(3, player);
                        }if (i == 3) {
                        givemenu(4, player);
                        }
                  
                  
                  
                  
              } else {
              player.sendMessage("§c§l[McDonalds] §4You don't have premission for the random Happy Meal!");
              }
          } else if (args.length == 1) {
                  // With a menu number, non-operators are charged only when the number matches a
                  // menu whose permission they hold. An unknown number or a missing permission
                  // skips payment, so the checks below then do nothing or send a denial without
                  // taking emeralds.
                  if (!(player.isOp())) {
                  if ((args[0].equalsIgnoreCase("1") && player.hasPermission(bigmacperm)) || (args[0].equalsIgnoreCase("2") && player.hasPermission(burgerperm)) || (args[0].equalsIgnoreCase("3") && player.hasPermission(chickenperm)) || (args[0].equalsIgnoreCase("4") && player.hasPermission(saladperm))) {
                     if (player.getInventory().getItemInHand().getType() != Material.EMERALD) {
                          player.sendMessage("§c§l[McDonalds] §4You need to have " + AMMOUNT + " §2emerald(s) §4in your hand!");
                          return false;
                          
                      
                      } else {
                      ItemStack emeralds = player.getItemInHand();
                      // Same test as the random path: the hand must hold at least AMMOUNT
                      // emeralds.
                      if (emeralds.getAmount() - AMMOUNT > -1) {
                          
                        emeralds.setAmount(emeralds.getAmount() - AMMOUNT);
                        player.setItemInHand(emeralds);
                      } else {
                          player.sendMessage("§c§l[McDonalds] §4You need to have " + AMMOUNT + " §2emerald(s) §4in your hand!");
                          return false;
                      }
                  }
                  }
              
                  }
              // Reached by operators and by players who have paid; each branch tests the
              // permission again before handing anything out. Arguments other than 1 to 4 match no
              // branch, and two or more arguments skip this block entirely.
              if (args[0].equalsIgnoreCase("1")) {
                  if (player.hasPermission(bigmacperm)) {
                      givemenu(1, player);
                  } else {
                     player.sendMessage("§c§l[McDonalds] §4You don't have premission for the BigMac Menu!");
                  }
              }if (args[0].equalsIgnoreCase("2")) {
                  if (player.hasPermission(burgerperm)) {
                      givemenu(2, player);
                  } else {
                     player.sendMessage("§c§l[McDonalds] §4You don't have premission for the Hamburger Menu!");
                  }
              } if (args[0].equalsIgnoreCase("3")) {
                  if (player.hasPermission(chickenperm)) {
                      givemenu(3, player);
                  } else {
                     player.sendMessage("§c§l[McDonalds] §4You don't have premission for the Chicken Sensation Menu!");
                  }
              }if (args[0].equalsIgnoreCase("4")) {
                  if (player.hasPermission(saladperm)) {
                      givemenu(4, player);
                  } else {
                     player.sendMessage("§c§l[McDonalds] §4You don't have premission for the Salad Menu!");
                  }
              }
          }
          }
          // The help page shows only for /mac with no arguments; any argument after mac sends
          // nothing.
          if (label.equalsIgnoreCase("mac")) {
              if (args.length == 0) {
                  player.sendMessage("§e------------§c§lMc Donalds§e-------------");
                  player.sendMessage("§e/mac §7[Shows this help page.]");
                  player.sendMessage("§e/HappyMeal §7[Random Happy Meal!]");
                  player.sendMessage("§e/HappyMeal 1 §7[BigMac Menu.]");
                  player.sendMessage("§e/HappyMeal 2 §7[Hamburger Menu.]");
                  player.sendMessage("§e/HappyMeal 3 §7[Chicken Sensation Menu.]");
                  player.sendMessage("§e/HappyMeal 4 §7[Salad Menu.]");
                  player.sendMessage("§e---------§c§lBy: ExampleCrew§e----------");
                  player.sendMessage("§e------------§c§lBy: demo_dev§e------------");
                  player.sendMessage("§e-----------§2§lplugins.example/dev§e-----------");
              }
          }
        }
        return false;
    }
    
    
    /**
     * Sends the menu message, then adds each list entry to the inventory one at a time, so the
     * shared bread object is added four times for the BigMac menu. Menu numbers other than 1 to 4
     * do nothing.
     */
    public void givemenu(int menu, Player player) {
        if (menu == 1){
            player.sendMessage("§c§l[McDonalds] §eYou have been given the §2BigMac§e menu.");
            for (int k = 0; k < bigmac.size(); k++) {
                ItemStack item = bigmac.get(k);
                player.getInventory().addItem(item);
            }
    
      
                // Returning here skips the remaining menu tests, which could not match anyway
                // since menu holds a single value.
                return;
        }
         // Same loop as menu 1, over the hamburger list.
         if (menu == 2){
            player.sendMessage("§c§l[McDonalds] §eYou have been given the §2Hamburger§e menu.");
             for (int k = 0; k < burger.size(); k++) {
                ItemStack item = burger.get(k);
                player.getInventory().addItem(item);
            }
      
                return;
        }
        // Same loop over the chicken list, which includes the nine BitCoin toys.
        if (menu == 3){
            player.sendMessage("§c§l[McDonalds] §eYou have been given the §2Chicken Sensation§e menu.");
             for (int k = 0; k < chicken.size(); k++) {
                ItemStack item = chicken.get(k);
                player.getInventory().addItem(item);
            }
      
                return;
        }
        // Same loop over the salad list.
        if (menu == 4){
            player.sendMessage("§c§l[McDonalds] §eYou have been given the §2Salad§e menu.");
            for (int k = 0; k < salad.size(); k++) {
                ItemStack item = salad.get(k);
                player.getInventory().addItem(item);
            }
      
                return;
        }
      
    }
    
    
        /**
         * Replaces any earlier lore with the given list, writes the meta back with setItemMeta and
         * returns the same stack, which lets onEnable chain it after renameItem.
         */
        public ItemStack giveLore(ItemStack is, List<String> lore)
   {
     ItemMeta im = is.getItemMeta();

     im.setLore(lore);
     is.setItemMeta(im);
     return is;
   }
    
     /**
      * Sets the display name with its colour codes and writes the meta back; the name survives a
      * later giveLore because giveLore reads the stack's current meta, which already has it.
      */
     public ItemStack renameItem(ItemStack is, String name)
   {
     ItemMeta im = is.getItemMeta();

     im.setDisplayName(name);
     is.setItemMeta(im);
     return is;
   }
    

}
