/*
 * Holds the pool of item stacks that supply chests are filled from, either passed in or loaded
 * from items.yml in the plugin data folder. getRandomItem picks uniformly from the pool, or builds
 * an "Error" placeholder when the pool is empty. SupplyMain writes the pool back to items.yml when
 * the plugin is disabled.
 */
package net.alvonia.supplydrop;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class RandomItems {

    private List<ItemStack> itemStacks = new ArrayList<>();
    private final SupplyMain plugin;

    /**
     * The given list itself becomes the pool, so later addItemStack calls change the caller's list
     * too.
     */
    public RandomItems(List<ItemStack> items,SupplyMain supplyMain) {
        itemStacks = items;
        this.plugin = supplyMain;
    }

    public RandomItems(SupplyMain supplyMain) {
        this.plugin = supplyMain;
        itemStacks = new ArrayList<>();
        setCustom();
    }

    public ItemStack getRandomItem(){
        if(itemStacks.size() >= 1) {
            // A fresh Random each call; nextInt(size) gives an index from 0 to size - 1, so with 3
            // items any of indexes 0, 1 or 2.
            return itemStacks.get(new Random().nextInt(itemStacks.size()));
        }else{
            // Placeholder is a glass pane with data value 7; its lore is the "notfound" text split
            // on '/', so "a/b" becomes two lore lines.
            ItemStack itemStack = new ItemStack(Material.THIN_GLASS, 1, (short) 7);
            ItemMeta meta = itemStack.getItemMeta();
            meta.setDisplayName(ChatColor.RED + "Error");
            String[] lines = plugin.getConfig().getString("notfound").split("/");
            List<String> lore = new ArrayList<>();
            for(String line : lines){
                lore.add(ChatColor.translateAlternateColorCodes('&',line));
            }
            meta.setLore(lore);
            itemStack.setItemMeta(meta);
            return itemStack;
        }
    }

    public List<ItemStack> getItemStacks() {
        return itemStacks;
    }

    public void addItemStack(ItemStack itemStack){
        itemStacks.add(itemStack);
    }

    public void setItemStacks(List<ItemStack> itemStacks) {
        this.itemStacks = itemStacks;
    }

    /**
     * Creates items.yml when missing, then replaces the pool with the list under "items" only if
     * that key exists; a new or empty file leaves the pool empty. The file is saved again right
     * after loading.
     */
    private void setCustom(){
        File file = new File(plugin.getDataFolder(),"items.yml");

        if(!file.exists()){
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                plugin.getLogger().info(ChatColor.RED + "Can't get custom items ! " + e.getCause());
            }
        }

        if(file.exists()){
            YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
            if(config.get("items") != null){
                // The cast is unchecked, so list entries are not verified to be ItemStacks here.
                setItemStacks((List<ItemStack>)config.getList("items"));
                try {
                    config.save(file);
                } catch (Exception e) {
                    e.printStackTrace();
                    plugin.getLogger().info("Can't save custom items");
                }
            }
        }
    }
}
